/*
 * Shows per-team dream audit counts for one system id as a paged list, PAGE_SIZE rows per request
 * through DreamAuditPresenter. The results arrive in onGetDreamAuditStatsList. onCreateView
 * registers three presenters, builds the list and listeners, then loads page 1. Both fetchData and
 * the result callback route the loading, error and empty display through updateLoadingView's
 * numbered states. Load-more requests the next page until mPage reaches mTotalPage, and
 * pull-to-refresh is turned off. Tapping a team row passes its id and name to the hosting
 * DreamAuditingActivity's filterByTeam.
 */
package com.lanreren.jianyi.ui.dream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentDreamAuditStatsBinding;
import com.lanreren.jianyi.databinding.ItemDreamAuditStatsBinding;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.presenter.DreamAuditPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamHallPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.jianyi.ui.dream.view.DreamHallView;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeDrawableUtil;

import java.util.List;

/**
 * 梦想追梦审批-管理员审核（集团、公司层级）-二级页面 各战队梦想追梦审批统计信息
 */
public class DreamPersonStatFragment extends BaseFragment implements DreamAuditView,
        DreamHallView, LectureAllListView {
    /**
     * The number of rows fetchData asks for per page.
     */
    public static final int PAGE_SIZE = 200;
    private FragmentDreamAuditStatsBinding mBinding;
    private StatsAdapter mAdapter;
    private DreamAuditPresenter mPresenter;
    private DreamHallPresenter mDreamHallPresenter;
    private LectureListPresenter mLectureListPresenter;
    private long mSysId;
    /**
     * mPage starts at 1 and mTotalPage at 0, so load-more ends immediately until a response
     * arrives.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;


    /**
     * The system id is stored under "extra_param1" in the arguments, which onCreateView reads
     * back.
     */
    public static DreamPersonStatFragment newInstance(long sysId) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_param1", sysId);
        DreamPersonStatFragment fragment = new DreamPersonStatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is restored from saved state, it finishes its host and returns no
        // view. In that case mBinding, the presenters and the first fetch are never set up.
        if (savedInstanceState != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
            return null;
        }

        mBinding = FragmentDreamAuditStatsBinding.inflate(inflater, container, false);

        // 获取传递的参数数据
        mSysId = getArguments().getLong("extra_param1");

        mPresenter = new DreamAuditPresenter();
        mPresenter.setDreamAuditView(this);
        mDreamHallPresenter = new DreamHallPresenter();
        mDreamHallPresenter.setDreamHallView(this);
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);
        // All three presenters are registered with the base fragment together, after each has been
        // given this fragment as its view.
        addPresenter(mPresenter, mDreamHallPresenter, mLectureListPresenter);

        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }


    private void initView() {
        mAdapter = new StatsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);


        mBinding.labelLayout.setBackground(JeDrawableUtil.getHGradient(
                0xff1d7ffd, 0xff368efd, 0xffc5e0ff, 0));


    }


    private void initListener() {
        // Only load-more pages the list; there is no pull-down refresh.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mPage 1 and mTotalPage 3 this requests page 2; once page 3 has
                // loaded, the footer reports no more data.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanDreamAuditStats bean = mAdapter.getData().get(position);
                // 点击列表-筛选该战队数据到首页列表展示
                // 判断父亲节点
                if (getActivity() == null || !(getActivity() instanceof DreamAuditingActivity)) {
                    return;
                }
                ((DreamAuditingActivity) getActivity()).filterByTeam(bean.getId(), bean.getTeamName());
            }
        });
    }


    private void loadData() {
        fetchData(1);
    }


    private void fetchData(int page) {
        // A page-1 request enters the loading state, which also clears the current rows.
        if (page == 1) {
            updateLoadingView(1, null, page);
        }
        mPresenter.getStatList(mSysId, page, PAGE_SIZE);
    }


    // state: 1 加载中, 2 成功, 3 出错, 4 无数据
    private void updateLoadingView(int state, String msg, int page) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        mBinding.emptyView.hide();
        switch (state) {
            case 1:
                mBinding.emptyView.show(true);

                // Clearing here keeps old rows from staying behind the loading view while page 1
                // reloads.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                break;

            case 3:
                if (page == 1) {
                    mBinding.emptyView.showError(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry always restarts from page 1.
                            fetchData(1);
                        }
                    });
                }
                break;

            case 4:
                if (page == 1) {
                    mBinding.emptyView.showEmpty("没有搜索到符合条件人员");
                }
                break;
        }
    }

    @Override
    public void onGetPersonListAudit(boolean succeed, int code, String msg, long jySystemId, long jySystemTeamId, String auditStatus, int pageNum, int totalPage, int totalCount, List<BeanDreamPerson> list, Object tag) {

    }

    //--------------------------------------------------------------------------------------------

    @Override
    public void onAuditDream(boolean succeed, int code, String msg, long dreamId, String status, String opinion, int pos) {

    }

    @Override
    public void onGetPersonDreamAuditList(boolean succeed, int code, String msg, long dreamClientId, int page, int totalPage, int totalCount, List<BeanJeDream> list) {

    }

    @Override
    public void onGetDreamAuditStatsList(boolean succeed, int code, String msg, long jySystemId, int page, int totalPage, int totalCount, List<BeanDreamAuditStats> list) {
        // On failure mPage and mTotalPage are left unchanged, so the next load-more asks for the
        // same next page again.
        if (!succeed) {
            updateLoadingView(3, msg, page);
            return;
        }

        mPage = page;
        mTotalPage = totalPage;
        // Success is shown before the rows are applied to hide the loading view. An empty first
        // page then switches to the empty state.
        updateLoadingView(2, null, page);

        // Page 1 replaces the list; any later page is appended.
        if (mPage == 1) {
            mAdapter.getData().clear();

            if (list.isEmpty()) {
                updateLoadingView(4, null, page);
            }
        }

        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // More data stays enabled only while the loaded page is below the total; for example, page
        // 2 of 2 stops load-more.
        mBinding.smartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);
    }


    @Override
    public void onGetDreamLogs(boolean succeed, int code, String msg, long dreamId, List<BeanDreamLog> list, int pos) {

    }


    @Override
    public void onGetAllLectureList(boolean succeed, int code, String msg, String keywords, int page, int totalPage, List<BeanLectureInList> list) {

    }


    @Override
    public void onThumbUpDreamer(boolean succeed, int code, String msg, long dreamerId, int pos) {

    }


    @Override
    public void onGetPersonListInHall(boolean succeed, int code, String msg, boolean onlyTeam, long teamId, int page, int totalPage, int totalCnt, List<BeanDreamPerson> list) {

    }


    @Override
    public void onSearchPersonsInHall(boolean succeed, int code, String msg, boolean onlyTeam, long teamId, String name, String mobile, int page, int totalPage, int total, List<BeanDreamPerson> list) {

    }


    //------------------------------------------------------------------------------------------

    private static class StatsAdapter extends JeBaseRecyclerViewAdapter
            <BeanDreamAuditStats, ItemDreamAuditStatsBinding> {
        /**
         * Even rows get this tint on the count cells and odd rows get white, giving alternating
         * stripes.
         */
        private int mEvenColor = 0xfff7f9ff; // 偶数条背景色

        @Override
        public int getLayoutRes() {
            return R.layout.item_dream_audit_stats;
        }

        @Override
        public Class<ItemDreamAuditStatsBinding> getViewBindingClass() {
            return ItemDreamAuditStatsBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemDreamAuditStatsBinding> holder) {
            super.postCreateViewHolder(holder);
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemDreamAuditStatsBinding> holder, int position) {
            ItemDreamAuditStatsBinding mBinding = holder.mBinding;
            BeanDreamAuditStats bean = getData().get(position);


            // Both branches set a colour because holders are recycled; otherwise a reused holder
            // would keep the colour from its previous position.
            if (position % 2 == 0) {
                mBinding.allCntView.setBackgroundColor(mEvenColor);
                mBinding.waitCntView.setBackgroundColor(mEvenColor);
                mBinding.passCntView.setBackgroundColor(mEvenColor);
            } else {
                mBinding.allCntView.setBackgroundColor(0xffffffff);
                mBinding.waitCntView.setBackgroundColor(0xffffffff);
                mBinding.passCntView.setBackgroundColor(0xffffffff);
            }

            mBinding.nameView.setText(bean.getTeamName());
            // The total column adds the normal, accepted and refused counts before appending the
            // empty string. The waiting column shows the normal count and the passed column the
            // accepted count.
            mBinding.allCntView.setText(bean.getNormalCnt() + bean.getAcceptedCnt() + bean.getRefusedCnt() + "");
            mBinding.waitCntView.setText(bean.getNormalCnt() + "");
            mBinding.passCntView.setText(bean.getAcceptedCnt() + "");
        }
    }
}
