/*
 * Shows a paged list of team members inside a host screen. The system, team and team set are fixed
 * at creation, and the name or phone, tier and team filters arrive later through filterChanged.
 * Fetches start from onResume or loadData whenever mShouldFetch is set, so a filter change made
 * while the fragment is not resumed waits until it resumes. Replies arrive in onQueryTeamMembers,
 * which keeps only the newest request by tag and fills the adapter. On an unfiltered first page it
 * also reports the tier and total count to a TeamManageActivity host. Rows open
 * TeamMemberEditActivity, and updateItem replaces an edited row in place.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewStateLayoutBinding;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.adapter.PersonAdapter;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.InputCheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamMgPersonsFragment extends BaseFragment implements TeamMembersView {
    /**
     * Filter map keys. There is no star key here, and fetchData always sends star 0.
     */
    private static final String F_SYS = "sys";
    private static final String F_TEAM = "team";
    private static final String F_MULTI_TEAM = "teams";
    private static final String F_NAME = "name";
    private static final String F_PHONE = "phone";
    private static final String F_TIER = "tier";

    /**
     * Last page loaded and the server's page total. Load-more stops when mPage reaches mTotalPage,
     * and a failed query changes neither value.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    private long mSysId;
    private long mTeamId;
    private String mTeamIds;

    private LayoutRecyclerviewStateLayoutBinding mBinding;
    private PersonAdapter mAdapter;

    private TeamMembersPresenter mPresenter;

    private Map<String, Object> mFilterMap;
    /**
     * Replaced by a new Object on every fetch. onQueryTeamMembers ignores replies whose tag is not
     * this one.
     */
    private Object mLatestFilterTag;

    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;
    /**
     * True while a page-1 fetch is owed. It starts true so the first onResume loads, is set again
     * by invalidData and by filter changes made while not resumed, and is cleared by loadData.
     */
    private boolean mShouldFetch = true;

    /**
     * The ids are written straight into fields, not fragment arguments, so they exist only on this
     * instance. A recreated fragment goes through the savedInstanceState branch of onCreateView.
     */
    public static TeamMgPersonsFragment newInstance(long sysId, long team, String teams) {
        TeamMgPersonsFragment fragment = new TeamMgPersonsFragment();
        fragment.mSysId = sysId;
        fragment.mTeamId = team;
        fragment.mTeamIds = teams;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewStateLayoutBinding.inflate(inflater, container, false);
        // When restored from saved state, the fragment finishes its activity and returns no view.
        // mShouldFetch is cleared first, so the following onResume does not call loadData while
        // the presenter and adapter are still unset.
        if (savedInstanceState != null) {
            mShouldFetch = false;
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
            return null;
        }
        mPresenter = new TeamMembersPresenter();
        mPresenter.setTeamMembersView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new PersonAdapter();
        mBinding.recyclerLayout.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerLayout.setHasFixedSize(true);
        mBinding.recyclerLayout.setAdapter(mAdapter);
    }

    private void initListener() {
        // Refresh is off and load-more is on, so onRefresh below is left empty.
        mBinding.recyclerLayout.enableRefreshAndLoadMore(false, true);
        mBinding.recyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: once page 2 of 2 has loaded, the footer shows no-more-data. After page
                // 1 of 2, page 2 is fetched.
                if (mPage >= mTotalPage) {
                    mBinding.recyclerLayout.finishLoadMoreViewNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                BeanTeamMember teamMember = mAdapter.getData().get(pos);
                TeamMemberEditActivity.startThis(requireContext(), mSysId, teamMember, pos);
            }
        });
    }

    /**
     * mBinding stays null until onCreateView inflates it, so calls made before then do nothing.
     */
    public void showLoading() {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }
    }

    /**
     * Replaces the row only if pos is in range and the member currently at pos has the same client
     * id, so an edit for a since-reloaded list is dropped.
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
     * Shows the loading state now and marks a fetch as owed. The page-1 request itself waits for
     * the next onResume.
     */
    public void invalidData() {
        showLoading();
        mShouldFetch = true;
    }

    /**
     * Rewrites the shared filter map in place. Search text that InputCheckUtil accepts as a mobile
     * number goes to phone; any other non-empty text goes to name, and the other field is emptied.
     * Empty text clears both. A nonzero teamId selects that one team and blanks the team set,
     * while 0 restores the team and team set given to newInstance. Example: filterChanged("abc",
     * 2, 0, null) sends name abc, an empty phone, tier 2 and the original team values.
     */
    public void filterChanged(String searchText, int tier, long teamId, String teamIds) {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }
        Map<String, Object> params = getFilterPrams();
        if (TextUtils.isEmpty(searchText)) {
            params.put(F_NAME, "");
            params.put(F_PHONE, "");
        } else if (InputCheckUtil.isMobileNO(searchText)) {
            params.put(F_NAME, "");
            params.put(F_PHONE, searchText);
        } else {
            params.put(F_PHONE, "");
            params.put(F_NAME, searchText);
        }
        params.put(F_TIER, tier);
        if (teamId != 0) {
            params.put(F_TEAM, teamId);
            params.put(F_MULTI_TEAM, "");
        } else {
            params.put(F_TEAM, mTeamId);
            params.put(F_MULTI_TEAM, mTeamIds);
        }
        // Fetches at once if the fragment reports it is resumed; otherwise the fetch is left to
        // onResume through mShouldFetch.
        if (isInResumeState()) {
            loadData();
        } else {
            mShouldFetch = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShouldFetch) {
            loadData();
        }
    }

    private void loadData() {
        fetchData(1);
        mShouldFetch = false;
    }

    /**
     * Created on first use with empty name and phone, tier 0 and the newInstance ids.
     * filterChanged later edits this same instance.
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
        }

        return mFilterMap;
    }

    /**
     * Page 1 clears the list and shows loading first. The unboxing casts require sys and team to
     * stay Long and tier Integer in the map. Star is always 0 and the page size is 20.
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
        mLatestFilterTag = new Object();
        mPresenter.queryTeamMembers(sysId, teamId, multiTeamId, name, phone, tier, 0, page, 20, mLatestFilterTag);
    }

    /**
     * Each call first stops the refresh and load-more animations and hides the empty view. 1 shows
     * loading and clears the list for page 1, 2 changes nothing, 4 shows the no-results text, and
     * 3 shows the error with a retry of page 1. States 3 and 4 act only on page 1.
     */
    private void updateLoadingView(int state, String err, int page) {
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        mBinding.recyclerLayout.hideEmptyView();
        switch (state) {
            case 1: {
                mBinding.recyclerLayout.showLoading();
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
                    mBinding.recyclerLayout.showEmpty("没有搜索到符合条件人员");
                }
                break;
            }
            case 3: {
                if (page == 1) {
                    mBinding.recyclerLayout.showError(err, new View.OnClickListener() {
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
        // Reference check against the newest tag. Replies to older requests, such as those sent
        // before a filter change, are discarded.
        if (outerTag != mLatestFilterTag) {
            return;
        }
        mIsFetching = false;
        if (!resultState) {
            updateLoadingView(3, err, page);
            return;
        }
        // Reached only on success, so a failed page leaves mPage unchanged and the next load-more
        // asks for it again.
        mPage = page;
        mTotalPage = totalPage;
        updateLoadingView(2, null, page);
        if (mPage == 1) {
            // Tier counts go to a TeamManageActivity host only for a successful first page with no
            // name or phone search, so a search result total is not reported as the tier count.
            if (getActivity() != null && getActivity() instanceof TeamManageActivity) {
                String nameFilter = (String) getFilterPrams().get(F_NAME);
                String phoneFilter = (String) getFilterPrams().get(F_PHONE);
                if (TextUtils.isEmpty(nameFilter) && TextUtils.isEmpty(phoneFilter)) {
                    ((TeamManageActivity) getActivity()).updateTierCntView(tier, totalCnt);
                }
            }
            mAdapter.getData().clear();
            if (teamMembers.isEmpty()) {
                updateLoadingView(4, null, page);
            }
        }
        // Page 1 cleared the rows above, and later pages append to them. The footer is marked
        // finished when mPage has reached mTotalPage.
        mAdapter.getData().addAll(teamMembers);
        mAdapter.notifyDataSetChanged();
        mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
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
