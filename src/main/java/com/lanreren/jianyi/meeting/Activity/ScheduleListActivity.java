/*
 * Lists the schedules of one meeting, whose id and name arrive as intent extras, and lets the user
 * add more before moving on. A pull-to-refresh layout with load-more turned off calls
 * getSchedules. That method fetches one page of up to 100 rows and replaces the whole list. Adding
 * a schedule opens MeetingScheduleActivity for a result, and a RESULT_OK reply reloads the list.
 * The next button ends the flow on the success screen.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.ScheduleListviewAdapter;
import com.lanreren.jianyi.meeting.Model.ScheduleModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schedules of a meeting just created: add opens MeetingScheduleActivity with the meeting's
 * extras, next finishes the creation.
 */
public class ScheduleListActivity extends BaseActivity {

    @BindView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.sr_schedule)
    SmartRefreshLayout srSchedule;
    @BindView(R.id.lv_schedule)
    SwipeMenuListView lvSchedule;

    /**
     * Request code for MeetingScheduleActivity; RESULT_OK reloads the list.
     */
    private static final int SCHEDULE_CODE = 9001;

    private Gson gson;
    private HttpTool httpTool;
    /**
     * Read once in initData from the "meeting_id" extra and placed in the request path.
     */
    private String meetingId;
    private List<ScheduleModel.DataBean.PageListBean> scheduleList = new ArrayList<>();
    private ScheduleListviewAdapter scheduleListviewAdapter;
    /**
     * Load-more is off and pn is fixed at 1, so this is the most rows the screen ever shows.
     */
    private int pageSize = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gson = new Gson();
        meetingId = getIntent().getStringExtra("meeting_id");
        String meetingName = getIntent().getStringExtra("meeting_name");
        // Without a "meeting_name" extra the title falls back to a fixed text; otherwise the name
        // is shown with a suffix.
        tvTitlebarCenter.setText(meetingName == null ? "会议日程" : meetingName + " · 日程");
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scheduleListviewAdapter = new ScheduleListviewAdapter(this, scheduleList);
        lvSchedule.setAdapter(scheduleListviewAdapter);
        // Only pull-down is enabled, since every load fetches page 1 again.
        srSchedule.setEnableLoadMore(false);
        srSchedule.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSchedules();
            }
        });
        // Starts the first load through the refresh listener above.
        srSchedule.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads by calling getSchedules directly rather than through autoRefresh, so no refresh
        // header is shown for it.
        if (requestCode == SCHEDULE_CODE && resultCode == RESULT_OK) {
            getSchedules();
        }
    }

    private void getSchedules() {
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + meetingId;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("ps", "" + pageSize);
        params.put("pn", "1");
        // Each load replaces httpTool with a new tool whose callbacks end the refresh and fill the
        // list.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isFinishing()) {
                    return;
                }
                // The header is stopped before the reply is checked, so every outcome, an expired
                // token included, ends the refresh.
                srSchedule.finishRefresh();
                ScheduleModel scheduleModel = gson.fromJson(resultState.getContent(), ScheduleModel.class);
                // An invalid token opens the login screen and leaves the current rows in place.
                if (scheduleModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    startActivity(new Intent(ScheduleListActivity.this, LoginActivity.class));
                    return;
                }
                if (scheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS || scheduleModel.getData() == null) {
                    JeToastUtil.toast("获取数据失败", false);
                    return;
                }
                // The rows are replaced rather than appended, because every request asks for page
                // 1.
                scheduleList.clear();
                if (scheduleModel.getData().getPageList() != null) {
                    scheduleList.addAll(scheduleModel.getData().getPageList());
                }
                scheduleListviewAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isFinishing()) {
                    return;
                }
                srSchedule.finishRefresh();
                JeToastUtil.toast("获取数据失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    @OnClick({R.id.btn_add, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Passes on the meeting's extras as they came from CreateMeetingActivity.
                Intent intent = new Intent(this, MeetingScheduleActivity.class);
                intent.putExtras(getIntent());
                // The result returns to onActivityResult under SCHEDULE_CODE, where RESULT_OK
                // triggers the reload.
                startActivityForResult(intent, SCHEDULE_CODE);
                break;
            case R.id.btn_next:
                // finish() removes this screen from the back stack, so going back from the success
                // screen does not return here.
                startActivity(new Intent(this, MeetingCreateSuccessActivity.class));
                finish();
                break;
        }
    }
}
