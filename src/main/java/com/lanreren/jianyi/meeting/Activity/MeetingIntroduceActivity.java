/*
 * Renders a signed-up meeting from the JSON passed in the intent, then fills in its lecturers and
 * rooms from a separate schedule request. initData parses the meeting once into a field that the
 * price, the schedule URL and the pay step all read. pay decides from the price and the member id
 * whether to move on, forwarding the extras it received.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.databinding.ActivityMeetingIntroduceBinding;
import com.lanreren.jianyi.meeting.Model.MeetingModel;
import com.lanreren.jianyi.meeting.Model.ScheduleModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The meeting the user has just signed up for, before paying: its facts, and its lecturers and
 * rooms read from its schedules. Paying leads to SignupSuccessActivity with the same extras.
 */
public class MeetingIntroduceActivity extends BaseActivity {

    private ActivityMeetingIntroduceBinding binding;
    private Gson gson;
    private HttpTool httpTool;
    private String meetingItem;
    private String name;
    private String sex;
    /**
     * Id of the new meeting member; 0 when the sign-up answered an error.
     */
    private int meetingId;
    private MeetingModel.DataBean.PageListBean meeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeetingIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        gson = new Gson();
        Intent intent = getIntent();
        meetingItem = intent.getStringExtra("meeting_item");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        meetingId = intent.getIntExtra("meeting_id", 0);
        // The extra must hold a meeting as JSON; every later step reads this parsed object.
        meeting = gson.fromJson(meetingItem, MeetingModel.DataBean.PageListBean.class);

        binding.tvMeetingTitle.setText(meeting.getMeetingName());
        // Nested objects may be absent, and their rows then keep the layout's own text.
        if (meeting.getMeetingType() != null) {
            binding.tvMeetingType.setText("会议类型：" + meeting.getMeetingType().getTypeName());
        }
        if (meeting.getOrganizer() != null) {
            binding.tvMeetingOrganizer.setText("组织者：" + meeting.getOrganizer().getWorkerNickName());
        }
        MeetingModel.DataBean.PageListBean.MeetingBaseBean base = meeting.getMeetingBase();
        if (base != null) {
            // The base row shows province and city; the address row adds the county.
            binding.tvMeetingBase.setText("会议基地：" + base.getProvince() + base.getCity());
            binding.tvMeetingAddress.setText("会议地点：" + base.getProvince() + base.getCity() + base.getCounty());
        }
        binding.tvMeetingTime.setText("会议时间：" + day(meeting.getStartTime()) + "-" + day(meeting.getEndTime()));
        // Two decimals, so a cost of 50 shows as "50.00元"; the format uses the default locale.
        binding.tvMeetingPrice.setText(String.format("%.2f", cost()) + "元");
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        getSchedules();
    }

    /**
     * "2020-01-05 09:00:00" shows as "2020.01.05".
     */
    private static String day(String time) {
        if (time == null) {
            return "";
        }
        // Only the first 10 characters, the date part, are kept when the text is longer; null
        // gives an empty string.
        return (time.length() > 10 ? time.substring(0, 10) : time).replace("-", ".");
    }

    private double cost() {
        return meeting.getCost();
    }

    /**
     * Collects the lecturers and rooms of every schedule of the meeting, each named once.
     */
    private void getSchedules() {
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + meeting.getId();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        // One page of up to 100 schedules; any schedules beyond that are not read.
        params.put("ps", "100");
        params.put("pn", "1");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                ScheduleModel scheduleModel = gson.fromJson(resultState.getContent(), ScheduleModel.class);
                if (scheduleModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    startActivity(new Intent(MeetingIntroduceActivity.this, LoginActivity.class));
                    return;
                }
                // A failing code or a missing list leaves the lecturer and room rows unchanged.
                if (scheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS || scheduleModel.getData() == null
                        || scheduleModel.getData().getPageList() == null) {
                    return;
                }
                // LinkedHashSet drops repeats and keeps first-seen order, so a lecturer on two
                // schedules is named once.
                Set<String> teachers = new LinkedHashSet<>();
                Set<String> rooms = new LinkedHashSet<>();
                for (ScheduleModel.DataBean.PageListBean schedule : scheduleModel.getData().getPageList()) {
                    if (schedule.getTeachersList() != null) {
                        for (ScheduleModel.DataBean.PageListBean.TeachersListBean teacher : schedule.getTeachersList()) {
                            teachers.add(teacher.getWorkerNickName());
                        }
                    }
                    if (schedule.getMeetingPlace() != null) {
                        rooms.add(schedule.getMeetingPlace().getPlaceName());
                    }
                }
                // With no entries, only the label is shown.
                binding.tvMeetingTeacher.setText("主讲老师：" + String.join("、", teachers));
                binding.tvMeetingRoom.setText("会议室：" + String.join("、", rooms));
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toast("获取日程失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    /**
     * A free meeting whose sign-up succeeded needs no payment and goes straight on; for a priced one no payment is made
     * here, so the sign-up stays unpaid.
     */
    private void pay() {
        // The price is checked first, so a priced meeting stops here whatever meetingId holds.
        if (cost() > 0) {
            JeToastUtil.toast("支付未完成，报名待支付", false);
            return;
        }
        if (meetingId == 0) {
            JeToastUtil.toast("报名失败", false);
            return;
        }
        // The received extras are passed on unchanged; finish removes this screen from the back
        // stack.
        Intent intent = new Intent(this, SignupSuccessActivity.class);
        intent.putExtra("meeting_item", meetingItem);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("meeting_id", meetingId);
        startActivity(intent);
        finish();
    }
}
