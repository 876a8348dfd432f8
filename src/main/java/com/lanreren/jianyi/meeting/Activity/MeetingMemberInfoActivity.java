/*
 * Displays a member's registration details in bound text views and closes when the left title item
 * is tapped.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;

/**
 * 会议注册信息
 */
public class MeetingMemberInfoActivity extends BaseActivity {

    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_meeting_no)
    TextView tvMeetingNo;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_sleepinfo)
    TextView tvSleepinfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_client_seat)
    TextView tvClientSeat;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_member_info);
        ButterKnife.bind(this);
    }

    /**
     * Finishing returns the user to whichever screen started this one.
     */
    @OnClick(R.id.tv_titlebar_left)
    public void onClick() {
        finish();
    }
}
