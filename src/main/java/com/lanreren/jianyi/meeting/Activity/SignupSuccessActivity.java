/*
 * Shows the confirmation screen after a meeting signup. onCreate inflates the layout and binds the
 * views, then initData reads the meeting JSON, name, sex and meeting id passed in the intent.
 * initData turns the JSON into a PageListBean, builds a greeting with the time left until the
 * meeting starts, and fills the title, date range, speaker and address lines. The remark button
 * passes the same four extras on to MeetingRemarkActivity.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.meeting.Model.MeetingModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SignupSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @BindView(R.id.tv_meeting_detail)
    TextView tvMeetingDetail;
    @BindView(R.id.tv_meeting_title)
    TextView tvMeetingTitle;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;
    @BindView(R.id.tv_meeting_teacher)
    TextView tvMeetingTeacher;
    private KProgressHUD kProgressHUD;
    private Gson gson;
    private HttpTool httpTool;
    private String meetingItem;
    private String name;
    private String sex;
    private int meetingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_success);
        // Binding must come before initData, which writes straight into the bound TextViews.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        Intent intent = getIntent();
        meetingItem = intent.getStringExtra("meeting_item");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        meetingId = intent.getIntExtra("meeting_id",0);
        // meeting_item must be a PageListBean in JSON; its startTime drives both the countdown and
        // the date line below.
        MeetingModel.DataBean.PageListBean meetingItemBean = gson.fromJson(meetingItem, MeetingModel.DataBean.PageListBean.class);

            //距会议开始的倒计时
            String startTime = meetingItemBean.getStartTime();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = null;
            try {
                // startTime must match yyyy-MM-dd HH:mm:ss. On a ParseException the rest of this
                // block is skipped, so tvMeetingDetail keeps its layout text while the lines after
                // the catch are still filled.
                parse = simpleDateFormat.parse(startTime);
            Date date=new Date();
            long cha=parse.getTime()-date.getTime();
            String honor;
            // Only the exact value 男 selects 先生; every other sex value gets 女士.
            if (sex.equals("男")){
                honor="先生";
            }else {
                honor="女士";
            }
            if (cha>0){
                // Splits the millisecond difference into hours, minutes and seconds by subtracting
                // each part in turn. For example, 7,530,000 ms gives hour 2 and leaves 330,000,
                // then min 5 leaves 30,000, then sec 30. Hours are not capped at 24, so a meeting
                // two days away shows 48 or more hours.
                int hour = (int) (cha / 3600000);
                Log.i("xiaoshi", hour+"");
                cha = (cha - (hour * 60 * 60 * 1000L));
                int min = (int) cha / 60000;
                Log.i("fen", min+"");
                cha = (cha - (min * 60 * 1000));
                int sec = (int) cha / 1000;
                Log.i("miao", sec+"");
                tvMeetingDetail.setText("恭喜"+name+honor+"！您已成功报名，会议将 于"+hour+"小时"+min+"分"+sec+"秒后开始！");
            }else {
                tvMeetingDetail.setText("恭喜"+name+honor+"！您已成功报名，会议已经开始！");
            }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        tvMeetingTitle.setText("会议内容："+meetingItemBean.getMeetingName());
        // Takes the first ten characters of the start and end times, the yyyy-MM-dd part, and
        // turns the dashes into dots, giving yyyy.MM.dd-yyyy.MM.dd.
        tvMeetingTime.setText("会议时间："+meetingItemBean.getStartTime().substring(0,10).replace("-","."
        )+"-"+meetingItemBean.getEndTime().substring(0,10).replace("-","."));
        // Wrapped so that a missing organizer leaves the speaker line at its layout text instead
        // of ending initData early.
        try {
            tvMeetingTeacher.setText("主讲老师："+meetingItemBean.getOrganizer().getWorkerNickName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Province, city and county are joined with no separator between them.
        tvMeetingAddress.setText("会议地点："+meetingItemBean.getMeetingBase().getProvince()+meetingItemBean.
                getMeetingBase().getCity()+meetingItemBean.getMeetingBase().getCounty());

    }

    @OnClick({R.id.iv_share, R.id.btn_save_photo, R.id.btn_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_remark:
               // Forwards the same extras this activity received, under the same keys, so the next
               // screen can read them the same way.
               Intent intent = new Intent(this, MeetingRemarkActivity.class);
               intent.putExtra("meeting_item",meetingItem);
               intent.putExtra("name",name);
               intent.putExtra("sex",sex);
                intent.putExtra("meeting_id",meetingId);
               startActivity(intent);
                break;
        }
    }
}
