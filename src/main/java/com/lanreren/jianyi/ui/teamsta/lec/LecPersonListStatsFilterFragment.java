/*
 * Shows a paged list of people with a per-person count for one sys and team, narrowed by name or
 * phone, person type, lecture role and lecture id. filterChanged writes into a lazily built filter
 * map shared with fetchData. It fetches page 1 at once if the fragment is resumed, and otherwise
 * sets mShouldFetch so that onResume does it. Each request carries a fresh tag, and
 * onGetLecStatPersonsList drops any reply whose tag is not the latest. Load-more asks for the next
 * page until the total page count is reached, and tapping a row opens LecsOfPersonStatActivity for
 * that person.
 */
package com.lanreren.jianyi.ui.teamsta.lec;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemLecStatPersonBinding;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanLecItemTeamStat;
import com.lanreren.jianyi.model.BeanLecStatPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.DreamAuditingActivity;
import com.lanreren.jianyi.ui.teamsta.lec.presenter.LecStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.lec.view.LecStatsView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 讲话人员排名
 *
 */
public class LecPersonListStatsFilterFragment extends BaseFragment implements LecStatsView {
    /**
     * Keys of mFilterMap; fetchData reads each one back with a cast matching the type stored under
     * it here.
     */
    private static final String F_NAME = "name";
    private static final String F_PHONE = "phone";
    private static final String F_SYS = "sys";
    private static final String F_TEAM = "team";
    private static final String F_PERSON_TYPE = "person_type";
    private static final String F_AUDIT_STATUS = "audit_satus";
    private static final String F_LEC_IDS = "lec_ids";
    private static final String F_LEC_ROLE = "lec_role";
    private LayoutRecyclerviewBinding mBinding;
    private LecStatsPresenter mPresenter;
    private PersonAdapter mAdapter;
    /**
     * Last page applied by a successful reply; starts at 1 and together with mTotalPage decides
     * whether load-more fetches again.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;
    /**
     * Set only through newInstance, not through fragment arguments, and copied into the filter map
     * the first time getFilterPrams builds it.
     */
    private long mSysId;
    private long mTeamId;
    private boolean mIsEncouraging = false;
    private boolean mIsFetching = false;
    /**
     * Marks that page 1 must be fetched on the next onResume; loadData clears it.
     */
    private boolean mShouldFetch = true;
    private Map<String,Object> mFilterMap;
    /**
     * Identity token of the newest request; replies carrying any other object are ignored.
     */
    private Object mLatestFilterTag;

    public static LecPersonListStatsFilterFragment newInstance(long sysId, long teamId) {
        LecPersonListStatsFilterFragment fragment = new LecPersonListStatsFilterFragment();
        fragment.mSysId = sysId;
        fragment.mTeamId = teamId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        // When the fragment is being restored from saved state, the host activity is finished and
        // no view or presenter is created. Clearing mShouldFetch keeps onResume from calling
        // fetchData, which would otherwise reach the presenter that was never built.
        if (savedInstanceState != null) {
            mShouldFetch = false;
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            return null;
        }
        // The presenter must be wired before initListener, since the listeners lead to fetchData,
        // which calls it.
        mPresenter = new LecStatsPresenter();
        mPresenter.setLecStatsView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Keeps the existing padding and adds 24dp at the bottom; with clipToPadding off, the last
        // row can scroll clear of that space.
        mBinding.recyclerView.setPadding(mBinding.recyclerView.getPaddingLeft()
                , mBinding.recyclerView.getPaddingTop(), mBinding.recyclerView.getPaddingRight()
                , ScreenUtil.dp2px(requireContext(), 24));
        mBinding.recyclerView.setClipToPadding(false);
    }

    private void initListener() {
        // Only load-more is used here; page 1 comes from filter changes and onResume rather than
        // pull-to-refresh.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 3, page 3 is requested. With mPage 3
                // and mTotalPage 3, the footer switches to no-more-data instead.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    int page = mPage + 1;
                    fetchData(page);
                }
            }
        });
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which is replaced on every
                // page-1 reply.
                BeanLecStatPerson item = mAdapter.getData().get(position);
                String personName = JeUtil.getPersonName(item.getNickname(), item.getReal_name()
                        , true);
                LecsOfPersonStatActivity.startThis(requireContext(), personName
                        , item.getMobile(), item.getClient_id());
            }
        });
    }

    public void showLoading() {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }
    }

    /**
     * Clears the list and shows loading now, and defers the actual fetch to the next onResume.
     */
    public void invalidData() {
        showLoading();
        mShouldFetch = true;
    }

    /**
     * Only the name, person type, role, lecture id and team entries are overwritten; sys keeps its
     * value from the first map build.
     */
    public void filterChanged(String name, int persontype, String lecrole, long lecids
            , long teamId) {
        if (mBinding != null) {
            updateLoadingView(1, null, 1);
        }

        Map<String, Object> filterMap = getFilterPrams();
        // Empty input clears both name and phone. Input that InputCheckUtil accepts as a mobile
        // number searches by phone, and anything else searches by name.
        if (TextUtils.isEmpty(name)) {
            filterMap.put(F_NAME, "");
            filterMap.put(F_PHONE, "");
        } else if (InputCheckUtil.isMobileNO(name)) {
            filterMap.put(F_NAME, "");
            filterMap.put(F_PHONE, name);
        } else {
            filterMap.put(F_PHONE , "");
            filterMap.put(F_NAME, name);

        }
        filterMap.put(F_LEC_ROLE, lecrole);
        filterMap.put(F_PERSON_TYPE, persontype);
        filterMap.put(F_LEC_IDS, lecids);
        // A team id of 0 falls back to the team given to newInstance.
        if (teamId != 0) {
            filterMap.put(F_TEAM, teamId);
        } else {
            filterMap.put(F_TEAM, mTeamId);
        }
        // Fetches now only while resumed; otherwise onResume picks it up through mShouldFetch.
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
     * Built once with defaults. The stored value types matter, because fetchData unboxes sys, team
     * and lecture ids as long and person type as int.
     */
    private Map<String, Object> getFilterPrams() {
        if (mFilterMap == null) {
            mFilterMap = new HashMap<>();
            mFilterMap.put(F_NAME, "");
            mFilterMap.put(F_PHONE, "");
            mFilterMap.put(F_SYS, mSysId);
            mFilterMap.put(F_TEAM, mTeamId);
            mFilterMap.put(F_PERSON_TYPE, 0);
            mFilterMap.put(F_LEC_IDS, 0L);
            mFilterMap.put(F_LEC_ROLE, "");
        }
        return mFilterMap;
    }

    private void fetchData(final int page) {
        // Only a page-1 fetch clears the list and shows the loading view; later pages keep the
        // rows already on screen.
        if (page == 1) {
            updateLoadingView(1, null, page);
        }
        mIsFetching = true;
        Map<String, Object> filterMap = getFilterPrams();
        String name = (String) filterMap.get(F_NAME);
        String phone = (String) filterMap.get(F_PHONE);
        long sysId = (long) filterMap.get(F_SYS);
        long teamId = (long) filterMap.get(F_TEAM);
        int personType = (int) filterMap.get(F_PERSON_TYPE);
        String auditSatus = (String) filterMap.get(F_AUDIT_STATUS);
        long lecIds = (long) filterMap.get(F_LEC_IDS);
        String lecRole = (String) filterMap.get(F_LEC_ROLE);
        // A new object per call, so a slower reply to an earlier filter or page cannot overwrite
        // the results of a newer one.
        mLatestFilterTag = new Object();
        // The page size is fixed at 20.
        mPresenter.getLecStatPersonsList(sysId, teamId, name, phone, auditSatus, personType,
                lecRole, lecIds, page, 20, mLatestFilterTag);
    }

    // state: 1 loading, 2 hide, 3 error, 4 empty
    private void updateLoadingView(int state, String errorMsg, int page) {
        // Every state first stops both refresh animations and hides the empty view, so the
        // branches below only add what they need.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (state == 1) {
            mBinding.emptyView.show(true);
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        } else if (state == 2) {

        } else if (state == 4) {
            // The empty and error views are shown only for page 1. A failed load-more just stops
            // its footer animation.
            if (page == 1) {
                mBinding.emptyView.showEmpty("没有搜索到符合条件人员");
            }
        } else if (state == 3) {
            if (page == 1) {
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
        }
    }

    @Override
    public void onGetLecStatPersonsList(boolean isSuccess, int statusCode, String errorMsg
            , long sysId, long teamId, String role, int page, int totalPages
            , int totalCnt, List<BeanLecStatPerson> list, Object tag) {
        // Compared by reference against the tag made in the latest fetchData.
        if (tag != mLatestFilterTag) {
            return;
        }
        mIsFetching = false;
        if (!isSuccess) {
            updateLoadingView(3, errorMsg, page);
            return;
        }
        // Page and total are stored only on success, so after a failed load-more the next attempt
        // asks for the same page again.
        mPage = page;
        mTotalPage = totalPages;
        // Hides the loading view before deciding whether page 1 is empty.
        updateLoadingView(2, null, page);
        // The adapter shows the server's total count in the header of the first row, not the size
        // of the loaded list.
        mAdapter.mCnt = totalCnt;
        if (mPage == 1) {
            if (getActivity() != null) {
                if (getActivity() instanceof DreamAuditingActivity) {
                }
            }
            // Page 1 replaces the data, and later pages append to it.
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                updateLoadingView(4, null, page);
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // For example, page 3 of 3 marks no more data, so the footer stops offering load-more.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetStatLecOfPersonList(boolean isSuccess, int statusCode, String errorMsg,
                                         long client_id, int pageNum, int pageCount, int dataCount,
                                         List<BeanLectureInList> list) {
    }

    @Override
    public void onGetLecTeamStatsList(boolean isSuccess, int statusCode, String errorMsg
            , long sysId, int page, int totalPages, int totalCnt, List<BeanLecItemTeamStat> list) {

    }

    /**
     * Binds each BeanLecStatPerson to item_lec_stat_person, with a header shown only above the
     * first row.
     */
    private static class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanLecStatPerson
            , ItemLecStatPersonBinding> {
        /**
         * Total number of matching people, set from each successful reply.
         */
        private int mCnt;

        @Override
        public int getLayoutRes() {
            return R.layout.item_lec_stat_person;
        }

        @Override
        public Class<ItemLecStatPersonBinding> getViewBindingClass() {
            return ItemLecStatPersonBinding.class;
        }

        @Override
        protected void postCreateViewHolder(@NonNull JeBaseViewHolder<ItemLecStatPersonBinding>
                                                    holder) {
            super.postCreateViewHolder(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemLecStatPersonBinding> holder
                , int position) {
            ItemLecStatPersonBinding binding = holder.mBinding;
            BeanLecStatPerson item = getData().get(position);
            // The header holding the total, for example "37人", is made visible only at position 0.
            // Other rows hide it so recycled views do not keep it.
            if (position == 0) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.nPersonView.setText(mCnt + "人");
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }

            // The displayed name comes from JeUtil.getPersonName using the nickname and real name,
            // the same call used when opening the detail screen.
            binding.nameView.setText(JeUtil.getPersonName(item.getNickname(), item.getReal_name()
                    , true));
            binding.phoneView.setText(item.getMobile());
            binding.cntView.setText(item.getCnt() + "");
        }
    }
}
