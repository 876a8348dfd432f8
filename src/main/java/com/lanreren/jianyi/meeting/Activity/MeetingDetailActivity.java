/*
 * Shows the details of one meeting, passed in as JSON under "meeting_item", and a paged list of
 * its schedule entries. initData parses that JSON and fills the header fields. It then wires the
 * refresh layout so that pull-to-refresh calls getNewSchedules and load-more calls
 * getMoreSchedules, and it starts a refresh at once. Both loaders share scheduleList, the adapter
 * and pageNum. The first replaces the list and resets paging to page 1, while the second appends
 * the next page. The sign-up button forwards the same JSON to OrganizerInfoActivity.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.ScheduleListviewAdapter;
import com.lanreren.jianyi.meeting.Model.MeetingModel;
import com.lanreren.jianyi.meeting.Model.ScheduleModel;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingDetailActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.tv_meeting_no)
    TextView tvMeetingNo;
    @BindView(R.id.tv_meeting_title)
    TextView tvMeetingTitle;
    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;
    @BindView(R.id.tv_meeting_organizer)
    TextView tvMeetingOrganizer;
    @BindView(R.id.tv_meeting_teacher)
    TextView tvMeetingTeacher;
    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;
    @BindView(R.id.tv_meeting_price)
    TextView tvMeetingPrice;
    @BindView(R.id.nsv_meeting_calendar)
    NoScrollListView nsvMeetingCalendar;
    @BindView(R.id.sr_meeting_detail)
    SmartRefreshLayout srMeetingDetail;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_meeting_calendar)
    TextView tvMeetingCalendar;
    private Gson gson;
    /**
     * The raw JSON from the intent is kept so onClick can pass it on unchanged.
     */
    private String meetingItem;
    /**
     * The adapter is given this same list, so appends in getMoreSchedules show up after a data-set
     * change.
     */
    private List<ScheduleModel.DataBean.PageListBean> scheduleList;
    private ScheduleListviewAdapter scheduleListviewAdapter;
    private HttpTool httpTool;
    /**
     * This is the one-based number of the next page to request; each successful response moves it
     * forward by one.
     */
    private int pageNum = 1;
    /**
     * Each request asks for 10 entries per page.
     */
    private int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gson = new Gson();
        meetingItem = getIntent().getStringExtra("meeting_item");
        // The intent must carry valid JSON under "meeting_item"; the calls below read its meeting
        // type and base without a null check.
        MeetingModel.DataBean.PageListBean pageListBean = gson.fromJson(meetingItem, MeetingModel.DataBean.PageListBean.class);
        tvTitlebarCenter.setText(pageListBean.getMeetingName());
        // Prints the type code, a space, then the id; for example code "A" and id 7 give "A 7".
        tvMeetingNo.setText(pageListBean.getMeetingType().getTypeCode() + " " + pageListBean.getId());
        tvMeetingTitle.setText(pageListBean.getMeetingName());
        tvMeetingType.setText(pageListBean.getMeetingType().getTypeName());
        try {
            // Any exception here, such as a missing organizer, is swallowed and leaves the
            // organizer text unchanged.
            tvMeetingOrganizer.setText(pageListBean.getOrganizer().getWorkerNickName());
        } catch (Exception e) {
        }
        // Province, city and county are joined with no separator.
        tvMeetingAddress.setText(pageListBean.getMeetingBase().getProvince() + pageListBean.getMeetingBase().getCity() + pageListBean.getMeetingBase().getCounty());
        // Formats the cost to two decimals and appends 元; a cost of 12.5 shows as "12.50元".
        tvMeetingPrice.setText(String.format("%.2f", pageListBean.getCost()) + "元");
        srMeetingDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNewSchedules(pageListBean.getId());
            }
        });
        srMeetingDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMoreSchedules(pageListBean.getId());
            }
        });
        // Triggers the refresh listener, so the first page is loaded through getNewSchedules,
        // which sets scheduleList before any load-more can use it.
        srMeetingDetail.autoRefresh();

    }


    private void getNewSchedules(int meetingId) {
        // Resetting before the params are built means a refresh always asks for page 1.
        pageNum = 1;
        HashMap<String, String> headers = new HashMap<>();
        Map params = new HashMap<>();
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + meetingId;
        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("schedulelist", resultState.getContent());
                final ScheduleModel scheduleModel = gson.fromJson(resultState.getContent(), ScheduleModel.class);
                // Any response code other than the success constant opens the login screen, and
                // the list is not touched.
                if (scheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MeetingDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The list is replaced with just this page; earlier appended pages are dropped.
                scheduleList = scheduleModel.getData().getPageList();
                // The adapter is created on the first response and reused after that.
                if (null == scheduleListviewAdapter) {
                    scheduleListviewAdapter = new ScheduleListviewAdapter(MeetingDetailActivity.this, scheduleList);
                    // View changes are posted with runOnUiThread so they run on the main thread
                    // whichever thread calls onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            nsvMeetingCalendar.setAdapter(scheduleListviewAdapter);
                            srMeetingDetail.finishRefresh();
                            // This clears a no-more-data state left by an earlier load-more, so
                            // paging works again after a refresh.
                            srMeetingDetail.setNoMoreData(false);
                            nsvMeetingCalendar.smoothScrollToPosition(0);
                            // When the whole list is already loaded, load-more is closed at once;
                            // with 6 entries in total, a page of 6 ends paging.
                            if (scheduleList.size() == scheduleModel.getData().getDataCount()) {
                                srMeetingDetail.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                } else {
                    scheduleListviewAdapter.setScheduleList(scheduleList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scheduleListviewAdapter.notifyDataSetChanged();
                            srMeetingDetail.finishRefresh();
                            srMeetingDetail.setNoMoreData(false);
                            nsvMeetingCalendar.smoothScrollToPosition(0);
                            if (scheduleList.size() == scheduleModel.getData().getDataCount()) {
                                srMeetingDetail.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
                // After page 1 this becomes 2, which is the page the next load-more will ask for.
                pageNum++;

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("meetinglist", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the refresh spinner is stopped; the list and pageNum keep their
                        // values.
                        srMeetingDetail.finishRefresh();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    /**
     * 更多
     */
    private void getMoreSchedules(int meetingId) {
        HashMap<String, String> headers = new HashMap<>();
        Map params = new HashMap<>();
        String url = AppNetConfig.BASEURL + "v1/scheduleLogList/" + meetingId;
        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("ps", pageSize + "");
        // Uses the current pageNum without resetting it, so this asks for the page after the last
        // one received.
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("schedulelist", resultState.getContent());
                final ScheduleModel scheduleModel = gson.fromJson(resultState.getContent(), ScheduleModel.class);
                if (scheduleModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MeetingDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Appends to the list created by getNewSchedules; a refresh must have succeeded
                // first, or scheduleList is still null.
                scheduleList.addAll(scheduleModel.getData().getPageList());
                if (null == scheduleListviewAdapter) {
                    scheduleListviewAdapter = new ScheduleListviewAdapter(MeetingDetailActivity.this, scheduleList);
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
                pageNum++;
                srMeetingDetail.finishLoadMore();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ends paging once the loaded count reaches the total; with 25 in total,
                        // page sizes 10, 10 and 5 reach 25 on the third call.
                        if (scheduleList.size() == scheduleModel.getData().getDataCount()) {
                            srMeetingDetail.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("meetinglist", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure pageNum stays the same, so the next load-more asks for the
                        // same page again.
                        srMeetingDetail.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    @OnClick({R.id.iv_titlebar_left, R.id.btn_signup})
    public void onClick(View view) {
        // The back icon closes the screen; the sign-up button opens OrganizerInfoActivity with the
        // unchanged meeting JSON.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_signup:
                Intent intent = new Intent(MeetingDetailActivity.this, OrganizerInfoActivity.class);
                intent.putExtra("meeting_item", meetingItem);
                startActivity(intent);
                break;
        }
    }
}
