/*
 * Shows the meeting template layout and adds no behaviour of its own beyond what BaseActivity
 * provides.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;

public class MeetingTemplateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_template);
    }

}
