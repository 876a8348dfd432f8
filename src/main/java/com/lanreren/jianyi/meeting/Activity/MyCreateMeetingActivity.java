/*
 * Shows the details of one created meeting: description, type and place, a countdown to the
 * earliest start, sign-in counts, a horizontal grid of ticket groups by team, and a schedule list.
 * The meeting comes as JSON in the "create_meeting_item" extra. initData fills the text fields and
 * then fires two requests keyed by the meeting id. The ticket-group response is stored in
 * ticketGroupModel and drives initUI and horizontalLayout. The schedule response feeds
 * scheduleListviewAdapter, which is created once and refilled afterwards. Schedules are added in
 * another screen started for a result, and a RESULT_OK return refetches the schedule list.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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
import com.lanreren.jianyi.meeting.Adapter.TeamGridviewAdapter;
import com.lanreren.jianyi.meeting.Model.CreateMeetingModel;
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

public class MyCreateMeetingActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;

    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;

    @BindView(R.id.tv_meeting_content)
    TextView tvMeetingContent;

    @BindView(R.id.hs_team)
    HorizontalScrollView hsTeam;

    @BindView(R.id.gv_team_list)
    GridView gvTeamList;

    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;

    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    @BindView(R.id.tv_unsign_up)
    TextView tvUnsignUp;

    @BindView(R.id.nsv_meeting_calendar)
    NoScrollListView nsvMeetingCalendar;

    @BindView(R.id.tv_meeting_calendar)
    TextView tvMeetingCalendar;

    /**
     * Holds only the request helper created last; both fetch methods overwrite it.
     */
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Set by the ticket-group request. initUI and horizontalLayout both read it, so they run only
     * after that response has been stored.
     */
    private TicketGroupModel ticketGroupModel;
    private ScheduleListviewAdapter scheduleListviewAdapter;

    /**
     * pageNum is reset to 1 before every schedule request, so a refresh always fetches the first
     * page of up to 100 entries.
     */
    private int pageNum = 1;
    private int pageSize = 100;

    /**
     * Latest schedule page list, passed to the adapter either at creation or through
     * setScheduleList.
     */
    private List<ScheduleModel.DataBean.PageListBean> scheduleList;

    /**
     * Request code that onActivityResult matches to recognise a return from the schedule screen.
     */
    private final int SCHEDULE_CODE = 9001;

    /**
     * Width of one team column in dp. horizontalLayout multiplies it by the screen density to get
     * pixels.
     */
    private static int ITEM_WIDTH = 96;

    private CreateMeetingModel.DataBean.PageListBean createMeetingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create_meeting);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the current schedule list untouched.
        if(resultCode == RESULT_OK){
            if(requestCode == SCHEDULE_CODE) {
                // 日程添加后刷新日程列表
                getNewSchedules(createMeetingItem.getId());
            }
        }
    }

    private void initData(){
        gson = new Gson();
        String string = getIntent().getStringExtra("create_meeting_item");
        createMeetingItem = gson.fromJson(string, CreateMeetingModel.DataBean.PageListBean.class);
        tvTitlebarCenter.setText(createMeetingItem.getMeetingName());
        // An empty description shows the placeholder text; a non-empty one is shown as it is.
        tvMeetingContent.setText("会议内容   " + (createMeetingItem.getMeetingDesc().isEmpty() ? "无" : createMeetingItem.getMeetingDesc()));
        tvMeetingType.setText("会议类型   " + createMeetingItem.getMeetingType().getTypeName());
        // Any exception while building the address, for example a meeting without a base, leaves
        // the address view unchanged and lets the requests below still start.
        try {
            tvMeetingAddress.setText("会议地点   " + createMeetingItem.getMeetingBase().getProvince() + createMeetingItem.getMeetingBase().getCity() + createMeetingItem.getMeetingBase().getCounty());
        }catch (Exception e){}
        // The two requests run independently: schedules render through their adapter, and ticket
        // groups render through initUI.
        getNewSchedules(createMeetingItem.getId());
        getTicketGroups(createMeetingItem.getId());
    }

    /**
     * Builds the countdown, the sign-in counts and the team grid from ticketGroupModel. It runs on
     * the UI thread because getTicketGroups posts it there.
     */
    private void initUI(){

        final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

        // Without an earliest start time, the empty string reaches parse and throws
        // ParseException. The catch then leaves the countdown and both sign-in counts unset, but
        // the team grid below is still built.
        String createMeetingStartTime = "";
        if(ticketGroupModel.getData().getEarliestStartTime() != null) {
            createMeetingStartTime = ticketGroupModel.getData().getEarliestStartTime().getStartTime();
        }

        SimpleDateFormat sdf = new SimpleDateFormat(DATA_FORMAT);
        Date createDate = null;
        try {
            createDate = sdf.parse(createMeetingStartTime);

            Date currentDate = new Date();
            // Milliseconds until the start. For example, 3,723,000 ms gives hour = 1, min =
            // (3,723,000 − 3,600,000) / 60,000 = 2 and sec = (3,723,000 − 3,600,000 − 120,000) /
            // 1,000 = 3, shown as 1小时2分3秒. Hours are not folded into days, so a start two days
            // away shows 48 hours.
            long count = createDate.getTime() - currentDate.getTime();
            if (count > 0) {
                int hour = (int) (count / (1000 * 60 * 60));
                Log.i("xiaoshi", "" + hour);
                int min = (int) (count - hour * (60 * 60 * 1000L)) / (60 * 1000);
                Log.i("fen", "" + min);
                int sec = (int) (count - hour * (60 * 60 * 1000L) - min * (60 * 1000)) / 1000;
                Log.i("miao", "" + sec);
                tvLeftTime.setText(hour + "小时" + min + "分" + sec + "秒");
            } else {
                // A zero or negative difference means the start time is now or already past.
                tvLeftTime.setText("会议已经开始！");
            }
            tvSignUp.setText("签到  " + ticketGroupModel.getData().getSignInfo().getSigned());
            tvUnsignUp.setText("未签到  " + ticketGroupModel.getData().getSignInfo().getUnsign());
        }catch (ParseException e){
            e.printStackTrace();
        }

        // With no team groups, the whole horizontal scroller is hidden instead of showing an empty
        // grid.
        if(ticketGroupModel.getData().getGroupByTeamId().size() > 0) {
            gvTeamList.setAdapter(new TeamGridviewAdapter(this, ticketGroupModel.getData().getGroupByTeamId()));
            horizontalLayout();
        }else{
            hsTeam.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the grid so every team sits in a single row, which the enclosing HorizontalScrollView
     * can scroll. With density 2.0 and three teams, itemWidth = 96 × 2 = 192 px and allWidth = 96
     * × 3 × 2 = 576 px, so the grid is given 576 + 80 = 656 px.
     */
    public void horizontalLayout() {

        int length = ticketGroupModel.getData().getGroupByTeamId().size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density  = dm.density;
        int allWidth = (int) (ITEM_WIDTH * length * density);
        int itemWidth = (int) (ITEM_WIDTH * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                allWidth+80, LinearLayout.LayoutParams.MATCH_PARENT);

        gvTeamList.setLayoutParams(params);
        gvTeamList.setColumnWidth(itemWidth);
        gvTeamList.setHorizontalSpacing(10);
        gvTeamList.setStretchMode(GridView.NO_STRETCH);//列宽不拉伸
        // One column per team keeps all items in one row instead of wrapping them.
        gvTeamList.setNumColumns(length);

        gvTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Back closes the screen. The other two buttons open the member screen and the schedule screen
     * with the same meeting extras, and only the schedule screen is started for a result.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_lookup, R.id.btn_add_schedule})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_titlebar_left:{
                finish();
                break;
            }
            case R.id.btn_lookup: {
                Intent intent = new Intent(this, MeetingMemberActivity.class);
                intent.putExtra("meeting_name", createMeetingItem.getMeetingName());
                intent.putExtra("meeting_type_id", createMeetingItem.getMeetingTypeId());
                // The meeting base id is passed only when the meeting has a base, as initData also tolerates.
                if (createMeetingItem.getMeetingBase() != null) intent.putExtra("meeting_base_id", createMeetingItem.getMeetingBase().getId());
                // The meeting id is put in as a String, so the receiving screen has to read it
                // with getStringExtra.
                intent.putExtra("meeting_id", ""+createMeetingItem.getId());
                intent.putExtra("meeting_people_num", createMeetingItem.getPeopleNum());
                intent.putExtra("meeting_cost", createMeetingItem.getCost());
                intent.putExtra("start_time", createMeetingItem.getStartTime());
                intent.putExtra("end_time", createMeetingItem.getEndTime());
                startActivity(intent);
                break;
            }
            case R.id.btn_add_schedule:{
                Intent intent = new Intent(this, MeetingScheduleActivity.class);
                intent.putExtra("meeting_name", createMeetingItem.getMeetingName());
                intent.putExtra("meeting_type_id", createMeetingItem.getMeetingTypeId());
                if (createMeetingItem.getMeetingBase() != null) intent.putExtra("meeting_base_id", createMeetingItem.getMeetingBase().getId());
                intent.putExtra("meeting_id", ""+createMeetingItem.getId());
                intent.putExtra("meeting_people_num", createMeetingItem.getPeopleNum());
                intent.putExtra("meeting_cost", createMeetingItem.getCost());
                intent.putExtra("start_time", createMeetingItem.getStartTime());
                intent.putExtra("end_time", createMeetingItem.getEndTime());
                // Started for a result so that onActivityResult can refetch the schedules when
                // this screen returns RESULT_OK.
                startActivityForResult(intent, SCHEDULE_CODE);

            }
        }
    }

    /**
     * Fetches page 1 of the meeting's schedule log, putting the meeting id in the URL path rather
     * than in the parameters.
     */
    private void getNewSchedules(int id){

        pageNum = 1;
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + id;

        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("ps", "" + pageSize);
        params.put("pn", "" + pageNum);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Log.i("schedulelist", result.getContent());

                ScheduleModel scheduleModel = gson.fromJson(result.getContent(), ScheduleModel.class);
                if (scheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    final Intent intent = new Intent(MyCreateMeetingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                // A non-success code returns before this point, so scheduleList and the adapter
                // keep their previous contents in that case.
                scheduleList = scheduleModel.getData().getPageList();

                // The adapter is built on whatever thread runs the callback and is only attached
                // or notified on the UI thread. The first result creates it, and later results
                // swap in the new list.
                if (scheduleListviewAdapter == null) {
                    scheduleListviewAdapter = new ScheduleListviewAdapter(MyCreateMeetingActivity.this, scheduleList);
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
            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                Log.i("meetinglist", "失败！" + error.getContent());
                MyCreateMeetingActivity.this.runOnUiThread(new Runnable() {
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
     * Fetches ticket groups by team for the meeting. On success it stores them in ticketGroupModel
     * and posts initUI.
     */
    private void getTicketGroups(int id) {

        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/ticketGroup/teamId";

        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("meetingId", "" + id);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Log.i("TicketGroups", result.getContent());

                ticketGroupModel = gson.fromJson(result.getContent(), TicketGroupModel.class);
                // A non-success code opens the login screen and skips initUI, so the countdown,
                // the sign-in counts and the team grid stay unset.
                if (ticketGroupModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MyCreateMeetingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                MyCreateMeetingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUI();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                Log.i("meetinglist", "失败！" + error.getContent());
                MyCreateMeetingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }
}
