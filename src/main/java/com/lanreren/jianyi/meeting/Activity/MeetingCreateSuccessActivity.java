/*
 * Shows the screen after a meeting is created; its single button closes it and opens
 * MyMeetingActivity in a new task.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;

public class MeetingCreateSuccessActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_meeting_create_success);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_back)
  public void onClick() {
    finish();
    // This activity is finished first, so going back from MyMeetingActivity does not return here.
    Intent intent = new Intent(this, MyMeetingActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }
}
