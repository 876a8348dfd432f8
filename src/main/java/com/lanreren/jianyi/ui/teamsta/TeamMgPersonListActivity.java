/*
 * Shows a paged, load-more-only list of team members for the system, team, team set and star value
 * passed in the launching intent. onCreate reads the extras, connects a TeamMembersPresenter back
 * to this view and fetches page 1. Each load-more asks for the next page of 20 until the last page
 * reported by the server is reached. Replies come back through onQueryTeamMembers, which drops any
 * reply not tagged with the newest request. Tapping a row opens TeamMemberEditActivity with the
 * row position, and the EventBus update message that comes back replaces that row in place, so the
 * register in onCreate must stay paired with the unregister in onDestroy.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityTeamMgPersonListBinding;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.adapter.PersonAdapter;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamMgPersonListActivity extends BaseActivity implements TeamMembersView {
    /**
     * Keys used both for the intent extras and for the filter map entries that fetchData reads
     * back, so the writer and the reader must use the same names.
     */
    private static final String F_SYS = "sys";
    private static final String F_TEAM = "team";
    private static final String F_MULTI_TEAM = "teams";
    private static final String F_NAME = "name";
    private static final String F_PHONE = "phone";
    private static final String F_TIER = "tier";
    private static final String F_STAR = "star";

    /**
     * Last page loaded successfully and the total page count from the server. Load-more stops once
     * mPage reaches mTotalPage. Both stay unchanged after a failed query, so the next load-more
     * retries the same page.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    private long mSysId;
    private long mTeamId;
    private String mTeamIds;

    private ActivityTeamMgPersonListBinding mBinding;
    private PersonAdapter mAdapter;

    private TeamMembersPresenter mPresenter;

    private Map<String, Object> mFilterMap;
    /**
     * Identity token of the newest query. Each fetch replaces it with a fresh Object, and replies
     * carrying any other tag are ignored.
     */
    private Object mLatestFilterTag;

    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;
    private boolean mShouldFetch = true;


    private int mStar;

    /**
     * Stores the launch values as extras under the same keys that onCreate reads. A missing
     * numeric extra reads as 0 there, and a missing title falls back to the default in initView.
     */
    public static void startThis(Context context, String title,
                                 long sysId, long teamId, String teamIds, int star) {
        Intent intent = new Intent(context, TeamMgPersonListActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra(F_SYS, sysId);
        intent.putExtra(F_TEAM, teamId);
        intent.putExtra(F_MULTI_TEAM, teamIds);
        intent.putExtra(F_STAR, star);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        EventBus.getDefault().register(this);
        mBinding = ActivityTeamMgPersonListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mSysId = getIntent().getLongExtra(F_SYS, 0);
        mTeamId = getIntent().getLongExtra(F_TEAM, 0);
        mTeamIds = getIntent().getStringExtra(F_MULTI_TEAM);
        mStar = getIntent().getIntExtra(F_STAR, 0);
        // The presenter must be created and registered before loadData, because fetchData calls it
        // right away.
        mPresenter = new TeamMembersPresenter();
        mPresenter.setTeamMembersView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        String title = getIntent().getStringExtra("extra_title");
        if (title == null) {
            title = "人员列表";
        }
        mBinding.titleBar.setTitle(title);
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is disabled, so onRefresh below is left empty and only load-more drives
        // paging.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3 of 3, mPage equals mTotalPage and the footer switches to
                // no-more-data. After page 1 of 3, page 2 is requested.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos is passed to the editor so the update event can return it and updateItem can
                // find the same row.
                BeanTeamMember teamMember = mAdapter.getData().get(pos);
                TeamMemberEditActivity.startThis(TeamMgPersonListActivity.this, mSysId, teamMember, pos);
            }
        });
    }

    /**
     * Runs on the main thread so it can change the adapter, and handles only member-update events.
     * The casts expect arg1 to be a BeanTeamMember and arg2 an Integer position. Exceptions from
     * updateItem are caught and printed rather than rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMsg) {
        // 1103: a team member was edited
        if (eventMsg.getType() == EventConstants.EVENT_TM_MEMBER_UPDATE) {
            BeanTeamMember teamMember = (BeanTeamMember) eventMsg.getArg1();
            int pos = ((Integer) eventMsg.getArg2()).intValue();
            try {
                updateItem(pos, teamMember);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Always starts from page 1 and clears the pending-fetch flag.
     */
    private void loadData() {
        fetchData(1);
        mShouldFetch = false;
    }

    /**
     * Page 1 first clears the list and shows the loading view. Values come back out of the filter
     * map through unboxing casts, so sys and team must stay Long, tier and star Integer, and the
     * rest String, or the cast throws. The request asks for 20 rows and carries a new tag, which
     * becomes the only one onQueryTeamMembers accepts.
     */
    private void fetchData(int page) {
        if (page == 1) {
            updateLoadingView(1, null, page);
        }
        mIsFetching = true;
        Map<String, Object> params = getFilterPrams();
        String name = (String) params.get(F_NAME);
        String phone = (String) params.get(F_PHONE);
        long sysId = (long) params.get(F_SYS);
        long teamId = (long) params.get(F_TEAM);
        String multiTeamId = (String) params.get(F_MULTI_TEAM);
        int tier = (int) params.get(F_TIER);
        int star = (int) params.get(F_STAR);
        mLatestFilterTag = new Object();
        mPresenter.queryTeamMembers(sysId, teamId, multiTeamId, name, phone, tier, star, page, 20, mLatestFilterTag);
    }

    /**
     * Replaces the row only when pos is in range and the member at pos still has the same client
     * id. An event for a list that was reloaded or shortened after the edit started is therefore
     * ignored.
     */
    public void updateItem(int pos, BeanTeamMember teamMember) {
        if (pos < 0 || pos >= mAdapter.getItemCount()) {
            return;
        }
        if (teamMember.getClient_id() == mAdapter.getData().get(pos).getClient_id()) {
            List<BeanTeamMember> datas = mAdapter.getData();
            datas.set(pos, teamMember);
            mAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Built lazily on first use with empty name and phone, tier 0 and the intent values. Later
     * calls return the same map instance.
     */
    private Map<String, Object> getFilterPrams() {
        if (mFilterMap == null) {
            mFilterMap = new HashMap<>();
            mFilterMap.put(F_NAME, "");
            mFilterMap.put(F_PHONE, "");
            mFilterMap.put(F_SYS, mSysId);
            mFilterMap.put(F_TEAM, mTeamId);
            mFilterMap.put(F_MULTI_TEAM, mTeamIds);
            mFilterMap.put(F_TIER, 0);
            mFilterMap.put(F_STAR, mStar);
        }

        return mFilterMap;
    }

    /**
     * Every call first ends any refresh or load-more animation and hides the empty view, then
     * applies one state. 1 shows loading and, for page 1, clears the list. 2 leaves the list as
     * is. 4 shows the no-results message. 3 shows the error with a retry that refetches page 1.
     * States 3 and 4 change the screen only for page 1, so a failed later page just stops the
     * footer spinner.
     */
    private void updateLoadingView(int state, String err, int page) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        switch (state) {
            case 1: {
                mBinding.emptyView.show(true);
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                break;
            }
            case 4: {
                if (page == 1) {
                    mBinding.emptyView.showEmpty("没有搜索到符合条件人员");
                }
                break;
            }
            case 3: {
                if (page == 1) {
                    mBinding.emptyView.showError(err, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fetchData(1);
                        }
                    });
                }
                break;
            }
        }
    }


    @Override
    public void onAddOrEditTeamMember(boolean resultState, int errCode, String err, BeanTeamMember teamMember, boolean isAdd) {

    }

    @Override
    public void onUpdateTeamMember(boolean resultState, int errCode, String err, Map<String, Object> params) {

    }

    @Override
    public void onQueryTeamMembers(boolean resultState, int errCode, String err, long sysId, long teamId, int tier, int page, int totalPage, int totalCnt, List<BeanTeamMember> teamMembers, Object outerTag) {
        // Compares by reference against the newest tag. A reply to an earlier request is dropped,
        // for example a page 2 still in flight when a retry refetches page 1.
        if (outerTag != mLatestFilterTag) {
            return;
        }
        mIsFetching = false;
        if (!resultState) {
            updateLoadingView(3, err, page);
            return;
        }
        // State 2 is applied before the list changes. For an empty first page, state 4 then shows
        // the empty message again, since updateLoadingView hides it on every call.
        mPage = page;
        mTotalPage = totalPage;
        updateLoadingView(2, null, page);
        if (mPage == 1) {
            mAdapter.getData().clear();
            if (teamMembers.isEmpty()) {
                updateLoadingView(4, null, page);
            }
        }
        // Later pages are appended to the existing rows; page 1 already cleared them above. The
        // footer is marked finished when this page is the last one.
        mAdapter.getData().addAll(teamMembers);
        mAdapter.notifyDataSetChanged();
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetTmMemberInfo(boolean resultState, int errCode, String err, long clientId, BeanTeamMember member) {

    }

    @Override
    public void onQueryTeamMemberMe(boolean resultState, int errCode, String err, BeanTeamMember teamMember) {

    }

    @Override
    public void onQueryCntByTier(boolean resultState, int errCode, String err, int tier, int cnt) {

    }
}
