/*
 * Shows a paged list of meetings from the meetingList endpoint inside a pull-to-refresh layout. A
 * pull-down calls getMeetings(true) and a pull-up calls getMeetings(false), and setup starts a
 * refresh at once, so the first page arrives without user action. Each good reply either replaces
 * the rows (refresh) or extends them (load more), advances pageNum and ends the matching indicator
 * through finishLoading. The server's total count decides whether more pages can be pulled. A
 * token-invalid reply opens the login screen.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.MeetingListviewAdapter;
import com.lanreren.jianyi.meeting.Model.MeetingModel;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会务管理: paged list of the meetings open to the user; a row opens its detail (and sign-up), the
 * title bar's right text opens the user's own meetings.
 */
public class MeetingManageListActivity extends BaseActivity {

    @BindView(R.id.lv_meeting_manage)
    ListView lvMeetingManage;
    @BindView(R.id.sr_meeting_manage)
    SmartRefreshLayout srMeetingManage;
    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.tv_titlebar_right1)
    TextView tvTitlebarRight1;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    private Gson gson;
    private HttpTool httpTool;
    private MeetingListviewAdapter meetingListviewAdapter;
    /**
     * Handed to the adapter in initData; rows are added and cleared in place on this same
     * instance, then notifyDataSetChanged is called.
     */
    private List<MeetingModel.DataBean.PageListBean> meetingList = new ArrayList<>();
    /**
     * Next page to request; a refresh starts again from 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_manage_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gson = new Gson();
        tvTitlebarCenter.setText("会务管理");
        tvTitlebarRight.setText("我的会务");
        // Only the back icon and the right text are used here; the left text and the second right
        // text are hidden.
        tvTitlebarLeft.setVisibility(View.GONE);
        tvTitlebarRight1.setVisibility(View.GONE);

        meetingListviewAdapter = new MeetingListviewAdapter(this, meetingList);
        lvMeetingManage.setAdapter(meetingListviewAdapter);
        lvMeetingManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MeetingManageListActivity.this, MeetingDetailActivity.class);
                // The row goes to the detail screen as JSON under "meeting_item". No header views
                // are added to the list view, so position indexes meetingList directly.
                intent.putExtra("meeting_item", gson.toJson(meetingList.get(position)));
                startActivity(intent);
            }
        });
        srMeetingManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMeetings(true);
            }
        });
        srMeetingManage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMeetings(false);
            }
        });
        // Shows the refresh header and fires the OnRefreshListener above, which loads page 1; this
        // is the only initial load.
        srMeetingManage.autoRefresh();
    }

    /**
     * Loads page 1 again when refresh is true, otherwise the next page, and appends it.
     */
    private void getMeetings(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        String url = AppNetConfig.BASEURL + "v1/meetingList";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("pn", "" + pageNum);
        params.put("ps", "" + pageSize);
        // Each request builds a new HttpTool and stores it in httpTool, replacing the previous
        // one. The callbacks capture refresh, so each reply ends the indicator of the request it
        // answers.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // A reply that arrives after the screen has started closing is dropped, so neither
                // the views nor the list are touched.
                if (isFinishing()) {
                    return;
                }
                // The body is read as a BeanList wrapping BeanData of rows; getData() gives the
                // page, with getPageList() and getDataCount().
                Type type = new TypeToken<BeanList<BeanData<MeetingModel.DataBean.PageListBean>>>() {
                }.getType();
                BeanList<BeanData<MeetingModel.DataBean.PageListBean>> response = gson.fromJson(resultState.getContent(), type);
                // The indicator is stopped before leaving for login, so the header is not left in
                // its loading state.
                if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    finishLoading(refresh);
                    startActivity(new Intent(MeetingManageListActivity.this, LoginActivity.class));
                    return;
                }
                if (response.getCode() != JeConstants.CODE_NET_SUCCESS || response.getData() == null) {
                    finishLoading(refresh);
                    JeToastUtil.toast(response.getMessage() == null ? "获取数据失败" : response.getMessage(), false);
                    return;
                }
                // Old rows are cleared only on a refresh and only after a good reply, so a failed
                // refresh leaves the current list on screen.
                if (refresh) {
                    meetingList.clear();
                }
                if (response.getData().getPageList() != null) {
                    meetingList.addAll(response.getData().getPageList());
                }
                // pageNum advances only after a good reply, so a failed load-more asks for the
                // same page next time. After page 1 arrives, pageNum becomes 2, which the next
                // pull-up sends as pn.
                pageNum++;
                meetingListviewAdapter.notifyDataSetChanged();
                finishLoading(refresh);
                // The end of data is judged by rows held against the server's total. With a total
                // of 23 and ps 10, sizes 10 and 20 keep load-more open and 23 closes it. A later
                // refresh reopens it through setNoMoreData(false).
                if (meetingList.size() >= response.getData().getDataCount()) {
                    srMeetingManage.finishLoadMoreWithNoMoreData();
                } else {
                    srMeetingManage.setNoMoreData(false);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isFinishing()) {
                    return;
                }
                finishLoading(refresh);
                JeToastUtil.toast("获取数据失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    /**
     * Ends whichever indicator started the request: the header for a refresh, the footer for a
     * load-more. It is called on every reply path, errors and token expiry included.
     */
    private void finishLoading(boolean refresh) {
        if (refresh) {
            srMeetingManage.finishRefresh();
        } else {
            srMeetingManage.finishLoadMore();
        }
    }

    /**
     * iv_titlebar_left has no bound field; it is wired only here, by id, and closes the screen.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.tv_titlebar_right:
                startActivity(new Intent(this, MyMeetingActivity.class));
                break;
        }
    }
}
