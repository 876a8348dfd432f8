/*
 * Shows the details of a meeting the user has joined, read from a JSON extra, and fills the
 * remaining sections from three server requests. initData decodes the join_meeting_item extra with
 * Gson, writes the basic fields to labels, then issues the schedule, ticket-group and member
 * requests for the same meeting id. Each request answers through an HttpTool subclass whose
 * onSuccess parses the body with the shared gson and opens LoginActivity when the code is not
 * JeConstants.CODE_NET_SUCCESS. Otherwise it updates views inside runOnUiThread. A RESULT_OK
 * return for SCHEDULE_CODE reloads the schedule list.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.ScheduleListviewAdapter;
import com.lanreren.jianyi.meeting.Model.JoinMeetingModel;
import com.lanreren.jianyi.meeting.Model.MemberModel;
import com.lanreren.jianyi.meeting.Model.ScheduleModel;
import com.lanreren.jianyi.meeting.Model.TicketGroupModel;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJoinMeetingActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_meeting_title)
    TextView tvMeetingTitle;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_meeting_content)
    TextView tvMeetingContent;
    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;
    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_meeting_cost)
    TextView tvMeetingCost;
    @BindView(R.id.tv_meeting_people_num)
    TextView tvMeetingPeopleNum;
    @BindView(R.id.tv_meeting_calendar)
    TextView tvMeetingCalendar;
    @BindView(R.id.nsv_meeting_calendar)
    NoScrollListView nsvMeetingCalendar;
    @BindView(R.id.tv_meeting_condition)
    TextView tvMeetingCondition;
    @BindView(R.id.tv_meeting_other)
    TextView tvMeetingOther;

    private Gson gson;
    /**
     * The meeting passed in by the caller; its id keys every request, and onActivityResult reads
     * it again, so initData has to set it before any result arrives.
     */
    private JoinMeetingModel.DataBean.PageListBean joinMeetingItem;
    /**
     * Paging values sent as pn and ps; getNewSchedules resets pageNum to 1, so each load asks for
     * the first page of at most 100 schedule entries.
     */
    private int pageNum = 1, pageSize = 100;
    /**
     * Set by the ticket-group response just before initUI is posted; initUI reads the earliest
     * start time from it.
     */
    private TicketGroupModel ticketGroupModel;
    private List<ScheduleModel.DataBean.PageListBean> scheduleList;
    /**
     * Created on the first successful schedule load and reused afterwards, with only its list
     * replaced.
     */
    private ScheduleListviewAdapter scheduleListviewAdapter;
    /**
     * Holds only the most recently started request, because each of the three request methods
     * overwrites it.
     */
    private HttpTool httpTool;
    private final int SCHEDULE_CODE = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_join_meeting);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the schedule request code triggers a reload; cancelled results and
        // other request codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == SCHEDULE_CODE) {
                getNewSchedules(joinMeetingItem.getId());
            }
        }
    }

    private void initData() {
        gson = new Gson();
        // The caller must supply the meeting as JSON under this key; the getters below dereference
        // the decoded object directly.
        String json = getIntent().getStringExtra("join_meeting_item");
        joinMeetingItem = gson.fromJson(json, JoinMeetingModel.DataBean.PageListBean.class);

        tvTitlebarCenter.setText(joinMeetingItem.getMeetingName());
        tvMeetingContent.setText("会议内容" + "   " + joinMeetingItem.getMeetingDesc());
        tvMeetingType.setText("会议类型" + "   " + joinMeetingItem.getMeetingType().getTypeName());
        try {
            // Province, city and county are joined without separators; if building this text
            // throws, for example when the meeting base is absent, the exception is swallowed and
            // the label keeps its layout text.
            tvMeetingAddress.setText("会议地点" + "   " + joinMeetingItem.getMeetingBase().getProvince() + joinMeetingItem.getMeetingBase().getCity() + joinMeetingItem.getMeetingBase().getCounty());
        } catch (Exception e) {
        }
        tvMeetingTime.setText("会议时间" + "   " + joinMeetingItem.getStartTime());
        tvMeetingCost.setText("会议费用" + "   " + joinMeetingItem.getCost() + "元");
        tvMeetingPeopleNum.setText("参会人数" + "   " + joinMeetingItem.getPeopleNum() + "人");
        joinMeetingItem.getRemark();

        // The three requests are independent, and each fills a different part of the screen when
        // its own response arrives.
        getNewSchedules(joinMeetingItem.getId());
        getTicketGroups(joinMeetingItem.getId());
        getMeetingMembers(joinMeetingItem.getId());
    }

    /**
     * Computes the countdown to the earliest ticket-group start time and writes it to tvLeftTime;
     * it is posted to the UI thread after the ticket-group response succeeds.
     */
    private void initUI() {
        try {
            String startTimeStr = "";
            // With no earliest start time the empty string fails to parse, the ParseException
            // below is caught, and the label is left unchanged.
            if (ticketGroupModel.getData().getEarliestStartTime() != null) {
                startTimeStr = ticketGroupModel.getData().getEarliestStartTime().getStartTime();
            }
            // Start times must match this exact pattern and are read in the device's default time
            // zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = dateFormat.parse(startTimeStr);
            Date now = new Date();

            long diff = startTime.getTime() - now.getTime();
            // A start time at or before now shows the already-started message instead of a
            // countdown.
            if (diff <= 0) {
                tvLeftTime.setText("会议已经开始！");
            } else {
                // Splits the millisecond gap into whole hours, minutes and seconds, subtracting
                // each part in turn. For example, 3,725,000 ms gives 1 hour, leaving 125,000 ms,
                // then 2 minutes, leaving 5,000 ms, then 5 seconds. Hours are not wrapped at 24,
                // so a meeting two days away shows 48 hours or more.
                long hour = diff / (60 * 60 * 1000);
                Log.i("xiaoshi", hour + "");
                diff -= hour * (60 * 60 * 1000);

                long min = diff / (60 * 1000);
                Log.i("fen", min + "");
                diff -= min * (60 * 1000);

                long second = diff / (1000);
                Log.i("miao", second + "");

                tvLeftTime.setText(hour + "小时" + min + "分" + second + "秒");
            }
        } catch (ParseException e) {
            // 日期解析出错
            e.printStackTrace();
        }
    }

    /**
     * Loads the meeting's schedule list; it is also used to refresh the list after a successful
     * return from the schedule screen.
     */
    private void getNewSchedules(int meetingId) {
        pageNum = 1;
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + meetingId;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("access_token", PrefUtils.getString(MyJoinMeetingActivity.this, "eutoken", ""));
        params.put("ps", "" + pageSize);
        params.put("pn", "" + pageNum);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("schedulelist", resultState.getContent());
                ScheduleModel newScheduleModel = gson.fromJson(resultState.getContent(), ScheduleModel.class);
                // Any code other than success sends the user to the login screen and leaves the
                // list untouched.
                if (newScheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MyJoinMeetingActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    scheduleList = newScheduleModel.getData().getPageList();
                    // The first load creates the adapter and attaches it; later loads swap its
                    // data and redraw, so the list view keeps a single adapter.
                    if (scheduleListviewAdapter == null) {
                        scheduleListviewAdapter = new ScheduleListviewAdapter(MyJoinMeetingActivity.this, scheduleList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                nsvMeetingCalendar.setAdapter(scheduleListviewAdapter);
                            }
                        });
                    } else {
                        scheduleListviewAdapter.setScheduleList(scheduleList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scheduleListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Failures only log and show a toast, and the screen keeps whatever it already
                // showed.
                Log.i("meetinglist", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    /**
     * Fetches the meeting's ticket groups; the parsed response is stored in ticketGroupModel and
     * drives the countdown.
     */
    private void getTicketGroups(int meetingId) {
        // The path is fixed, and the meeting is identified by the meetingId parameter instead.
        String url = AppNetConfig.BASEURL + "v1/ticketGroup/teamId";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("access_token", PrefUtils.getString(MyJoinMeetingActivity.this, "eutoken", ""));
        params.put("meetingId", "" + meetingId);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("TicketGroups", resultState.getContent());
                ticketGroupModel = gson.fromJson(resultState.getContent(), TicketGroupModel.class);
                if (ticketGroupModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MyJoinMeetingActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initUI();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("meetinglist", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    /**
     * Fetches the member record for this meeting to fill the lodging and other-notes labels.
     */
    private void getMeetingMembers(int meetingId) {
        String url = AppNetConfig.BASEURL + "v1/MeetingMember/" + meetingId;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("access_token", PrefUtils.getString(MyJoinMeetingActivity.this, "eutoken", ""));

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("getMeetingMembers", resultState.getContent());
                MemberModel memberModel = gson.fromJson(resultState.getContent(), MemberModel.class);
                if (memberModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MyJoinMeetingActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null data field means there are no member details, so both labels
                            // show the fixed no-value text.
                            if (memberModel.getData() == null) {
                                tvMeetingCondition.setText("住宿条件" + "  " + "无");
                                tvMeetingOther.setText("其他" + "      " + "无");
                            } else {
                                tvMeetingCondition.setText("住宿条件" + "  " + memberModel.getData().getSleepInfo());
                                tvMeetingOther.setText("其他" + "      " + memberModel.getData().getRemark());
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("meetinglist", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    /**
     * Only the back arrow has an action here, and it closes the screen.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_signup, R.id.btn_my_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_signup:
                break;
            case R.id.btn_my_member:
                break;
        }
    }
}
