/*
 * Hosts two tabs, for the meetings the user created and the meetings the user joined, in a
 * ViewPager driven by a SlidingTabLayout. initData builds one fragment per list and hands them,
 * with their titles, to the tab layout, which pairs titles and fragments by position.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.meeting.Fragment.MyCreateMeetingFragment;
import com.lanreren.jianyi.meeting.Fragment.MyJoinMeetingFragment;

import java.util.ArrayList;

public class MyMeetingActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.stl_top)
    SlidingTabLayout stlTop;
    @BindView(R.id.vp_body)
    ViewPager vpBody;

    private MyCreateMeetingFragment myCreateMeetingFragment;
    private MyJoinMeetingFragment myJoinMeetingFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab captions are matched to mFragments by index, so both must keep the same count and order.
     */
    private final String[] mTitles = {"我创建的会议", "我参加的会议"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meeting);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitlebarCenter.setText("我的会务");

        myCreateMeetingFragment = new MyCreateMeetingFragment();
        myJoinMeetingFragment = new MyJoinMeetingFragment();
        mFragments.add(myCreateMeetingFragment);
        mFragments.add(myJoinMeetingFragment);

        // Given the activity and the fragment list, the tab layout sets up the pager's pages
        // itself, so no adapter is created here; tab 0, the created-meetings list, is shown first.
        stlTop.setViewPager(vpBody, mTitles, MyMeetingActivity.this, mFragments);
        stlTop.setCurrentTab(0);
    }

    @OnClick({R.id.iv_titlebar_left})
    public void onClick() {
        finish();
    }
}
