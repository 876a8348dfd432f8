/*
 * Shows a paged list of per-team statistics, with a total, teacher count and group-leader count
 * for each team, for the system id passed to newInstance. onCreateView wires the presenters and
 * adapter and requests page 1. LecStatsPresenter answers through onGetLecTeamStatsList, which
 * updates the paging fields, the adapter rows and the loading, empty and error states through
 * updateLoadingView. Load-more asks for the next page until the last page is reached. Tapping a
 * row hands that team's id and name to the hosting LecStatsActivity.
 */
package com.lanreren.jianyi.ui.teamsta.lec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemLecTeamsStatBinding;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanLecItemTeamStat;
import com.lanreren.jianyi.model.BeanLecStatPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.jianyi.ui.teamsta.lec.presenter.LecStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.lec.view.LecStatsView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

import java.util.List;

public class LecStatsFragment extends BaseFragment implements LectureAllListView, LecStatsView {
    private LayoutRecyclerviewBinding mBinding;
    private StatsAdapter mAdapter;
    private LectureListPresenter mLectureListPresenter;
    private LecStatsPresenter mPresenter;

    /**
     * Last page received successfully, together with mTotalPage, which stays 0 until the first
     * response; onLoadMore compares the two to decide whether to request mPage + 1.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mTotalCnt = 0;

    /**
     * Number of team rows requested per page.
     */
    public static final int PAGE_SIZE = 200;

    private long mSysId;

    /**
     * The id is stored under "sys_id", the key onCreateView reads back with getLong, so the
     * fragment needs to be built through this factory.
     */
    public static LecStatsFragment newInstance(long sysId) {
        Bundle bundle = new Bundle();
        bundle.putLong("sys_id", sysId);
        LecStatsFragment fragment = new LecStatsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a state restore the host activity is finished and no view is returned, so none of the
        // setup below runs and the binding and presenters stay null.
        if (savedInstanceState != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
            return null;
        }
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        mSysId = getArguments().getLong("sys_id");
        mPresenter = new LecStatsPresenter();
        mPresenter.setLecStatsView(this);
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);
        addPresenter(mPresenter, mLectureListPresenter);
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
    }

    private void initListener() {
        // Pull-down refresh is disabled, which is why onRefresh is left empty; only load-more
        // drives paging.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 2 the footer is closed with no more
                // data; with mTotalPage 3 page 3 is fetched.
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
                // The position indexes the adapter's own data list, so it matches the row that was
                // bound.
                BeanLecItemTeamStat model = mAdapter.getData().get(position);
                // Filtering only happens when the host is LecStatsActivity; under any other host
                // the tap does nothing.
                if (getActivity() != null && getActivity() instanceof LecStatsActivity) {
                    ((LecStatsActivity) getActivity()).filterByTeam(model.getId(), model.getTeam_name());
                }
            }
        });
    }

    private void loadData() {
        fetchData(1);
    }

    private void fetchData(int page) {
        // Only a first-page fetch resets the screen to the loading state; later pages keep the
        // existing rows and rely on the load-more footer.
        if (page == 1) {
            updateLoadingView(1, null, page);
        }
        mPresenter.getLecTeamsStatList(mSysId, page, PAGE_SIZE);
    }

    /**
     * state 1 means loading, 2 means loaded, 3 means error and 4 means an empty result. Every call
     * first ends both refresh indicators and hides the empty view, so each state starts from a
     * clean view. Only page 1 affects the full-screen view or clears rows.
     */
    private void updateLoadingView(int state, String msg, int page) {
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
            if (page == 1) {
                mBinding.emptyView.showEmpty("没有搜索到符合条件人员");
            }
        } else if (state == 3) {
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry always restarts at page 1, which is the only page whose failure
                        // shows this error view.
                        fetchData(1);
                    }
                });
            }
        }
    }


    @Override
    public void onGetLecStatPersonsList(boolean ret, int code, String msg, long sysId, long teamId, String role, int page, int pageTotal, int cnt, List<BeanLecStatPerson> list, Object extra) {

    }

    @Override
    public void onGetLecTeamStatsList(boolean ret, int code, String msg, long sysId, int pageNum, int pageTotal, int teamCount, List<BeanLecItemTeamStat> list) {
        // On failure mPage is not advanced, so the next load-more asks for the same page again.
        if (!ret) {
            updateLoadingView(3, msg, pageNum);
            return;
        }
        mPage = pageNum;
        mTotalPage = pageTotal;
        // State 2 hides the empty view and stops the indicators before the rows change.
        updateLoadingView(2, null, pageNum);
        // The team count is kept on the adapter because it is drawn inside the header of row 0.
        mAdapter.mTeamCnt = teamCount;
        if (mPage == 1) {
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                // This runs after state 2 has hidden the empty view, so an empty first page ends
                // up showing the empty message.
                updateLoadingView(4, null, pageNum);
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        // For example, pageNum 3 with pageTotal 3 turns the footer into its no-more-data state.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetAllLectureList(boolean ret, int code, String msg, String keywords, int pageNum, int pageTotal, List<BeanLectureInList> list) {

    }

    @Override
    public void onGetStatLecOfPersonList(boolean ret, int code, String msg, long clientId, int pageNum, int pageTotal, int cnt, List<BeanLectureInList> list) {

    }

    /**
     * Binds BeanLecItemTeamStat rows to the item_lec_teams_stat layout; mTeamCnt is set by the
     * fragment before each notifyDataSetChanged.
     */
    private static class StatsAdapter extends JeBaseRecyclerViewAdapter<BeanLecItemTeamStat, ItemLecTeamsStatBinding> {
        private int mTeamCnt;

        @Override
        public int getLayoutRes() {
            return R.layout.item_lec_teams_stat;
        }

        @Override
        public Class<ItemLecTeamsStatBinding> getViewBindingClass() {
            return ItemLecTeamsStatBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemLecTeamsStatBinding> viewHolder) {
            super.postCreateViewHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemLecTeamsStatBinding> holder, int position) {
            ItemLecTeamsStatBinding mBinding = holder.mBinding;
            BeanLecItemTeamStat model = getData().get(position);
            // The header is shown only on the first row and explicitly hidden on the rest, because
            // recycled holders keep whatever visibility they were last given.
            if (position == 0) {
                mBinding.headerLayout.setVisibility(View.VISIBLE);
                mBinding.nPersonView.setText(mTeamCnt+"个");
            } else {
                mBinding.headerLayout.setVisibility(View.GONE);
            }
            mBinding.teamNameView.setText(model.getTeam_name());
            // Prefixing "" turns the counts into strings for setText.
            mBinding.nNormalView.setText(""+model.getTotalCnt());
            mBinding.nTeacherView.setText("" + model.getTeacherCnt());
            mBinding.nGLeaderView.setText("" + model.getGroupLeaderCt());
        }
    }
}
