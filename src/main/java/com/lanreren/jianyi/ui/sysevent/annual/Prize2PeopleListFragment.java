/*
 * Shows the winners of one prize level of one lottery as a paged list of 50 per page, and each row
 * also names the prize won. The lottery id, level and prize name arrive as fragment arguments.
 * onCreateView ties YearMeetingPresenter to this fragment and finishes the host activity when no
 * lottery id was given. onResume starts the first load, pull-to-refresh restarts at page 1, and
 * load-more asks for the next page. Every request goes through fetch and every reply through
 * onGetPrize2PersonList, which replaces the list on page 1 and appends on later pages, while
 * mIsFetching allows one request in flight at a time.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.graphics.Color;
import android.os.Bundle;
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
import com.lanreren.jianyi.databinding.FragmentPrize2PeopeleListBinding;
import com.lanreren.jianyi.databinding.ListItemYearPrize2PersonBinding;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class Prize2PeopleListFragment extends BaseFragment implements YearMeetingView {

    private FragmentPrize2PeopeleListBinding mBinding;

    private long mLotteryId;
    private int mLevel;
    private String mPrizeName;

    private boolean mIsFetching = false;

    /**
     * Page size sent with each request.
     */
    private static final int  PAGE_SIZE = 50;
    /**
     * mPage is the last page received successfully, and mTotalPage is the page count reported with
     * it. Both start at 0, so a load-more before the first reply finishes with no more data.
     */
    private int mPage;
    private int mTotalPage;



    private YearMeetingPresenter mPresenter;

    private static final String ARG_LOTTERY_ID = "lotteryId";
    private static final String ARG_LEVEL = "level";
    private static final String ARG_PRIZE_NAME = "prizeName";

    /**
     * The arguments are put into a Bundle and read back into fields when the view is created.
     */
    public static Prize2PeopleListFragment newInstance(long lotteryId, int level, String prizeName) {
        Prize2PeopleListFragment fragment = new Prize2PeopleListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_LOTTERY_ID, lotteryId);
        args.putInt(ARG_LEVEL, level);
        args.putString(ARG_PRIZE_NAME, prizeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPrize2PeopeleListBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys read back as 0 or null, so a missing lottery id takes the finish path
            // below.
            mLotteryId = args.getLong(ARG_LOTTERY_ID);
            mLevel = args.getInt(ARG_LEVEL);
            mPrizeName = args.getString(ARG_PRIZE_NAME);
        }

        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);

        // mFirstLoad is cleared first so that a following onResume does not call loadData without
        // a list. The host activity is then finished and no view is returned.
        if (mLotteryId == 0) {
            mFirstLoad = false;
            getActivity().finish();
            return null;
        }

        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(requireContext(), 1), Color.WHITE, false, true));
        mAdapter = new PersonAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        int icon = 0;
        switch (mLevel) {
            case 1:
                icon = R.drawable.pic_year_prize_level_1;
                break;
            case 2:
                icon = R.drawable.pic_year_prize_level_2;
                break;
            case 3:
                icon = R.drawable.pic_year_prize_level_3;
                break;
            case 4:
                icon = R.drawable.pic_year_prize_level_lucky;
                break;
        }
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        // Both refresh and load-more are on; the shared listener sends refresh to page 1 and
        // load-more to the next page.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 of 3 arrives, mPage is 2 and load-more fetches page 3.
                // Once page 3 arrives, mPage equals mTotalPage and the footer reports no more
                // data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    /**
     * Binds the same fields as the per-level list, plus the prize name of each winner.
     */
    private class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanYearPrizePerson, ListItemYearPrize2PersonBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_year_prize_2_person;
        }

        @Override
        public Class<ListItemYearPrize2PersonBinding> getViewBindingClass() {
            return ListItemYearPrize2PersonBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemYearPrize2PersonBinding> holder, int position) {
            ListItemYearPrize2PersonBinding binding = holder.mBinding;
            BeanYearPrizePerson itemData = getData().get(position);
            binding.nameView.setText(JeUtil.getName(itemData.getRealName()));
            binding.sysView.setText(itemData.getSystem());
            binding.teamView.setText(itemData.getTeam());
            binding.prizeView.setText(itemData.getPrizeName());
        }
    }
    /**
     * True until the first request is sent. Its value at send time is passed to the presenter, so
     * only the first request carries true.
     */
    private boolean mFirstLoad = true;

    private PersonAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes do not reload, because fetch clears mFirstLoad.
        if (mFirstLoad) {
            loadData();
        }
    }

    /**
     * Refresh, retry and the first load all restart from page 1.
     */
    private void loadData() {
        fetch(1);
    }

    private void fetch(int page) {
        // While a request runs, both the header and footer animations are closed and this page
        // request is dropped; a dropped load-more can be repeated by pulling again.
        if (mIsFetching) {
            mBinding.smartRefreshLayout.finishRefresh();
            mBinding.smartRefreshLayout.finishLoadMore();
            return;
        }

        // The loading view is shown only for a first page.
        if (page==1) {
            mBinding.emptyView.show(true);
        }

        mIsFetching = true;
        mPresenter.getPrize2PersonList(mLotteryId, mLevel, page, PAGE_SIZE, mFirstLoad);
        mFirstLoad = false;
    }

    @Override
    public void onGetPrize2PersonList(boolean success, int code, String msg, int page, int totalPages, int total, List<BeanYearPrizePerson> data) {
        // Returns before touching any view when isDiscard() is true.
        if (isDiscard()) {
            return;
        }

        // Both animations are closed, because the reply may answer either a refresh or a
        // load-more.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        mBinding.emptyView.hide();
        mIsFetching = false;
        if (success) {
            // Page bookkeeping moves only on success, so a failed load-more leaves mPage unchanged
            // and the next load-more asks for the same page again.
            mPage = page;
            mTotalPage = totalPages;

            // A null page counts as empty.
            if (data==null){
                data = new ArrayList<>();
            }

            // Page 1 replaces the list, so a refresh after three pages shows at most 50 rows
            // again. An empty page 1 brings up the empty-prize placeholder with a button that
            // reloads.
            if (mPage==1) {
                mAdapter.getData().clear();
                if (data.isEmpty()) {
                    mBinding.emptyView.showError(mPresenter.getPrizeEmptyRes(), "未开奖", "刷新", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
            }

            // Later pages are appended to the rows already shown.
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();

            // Keeps the footer in step with the pages. It reports no more data once the last
            // reported page is loaded, and it allows load-more again after a refresh back to page
            // 1 when more pages exist.
            mBinding.smartRefreshLayout.setNoMoreData(mPage>=mTotalPage);
        } else {
            // On failure the rows already loaded stay, and the server message is shown with a
            // retry that restarts from page 1.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * This and the following callbacks answer presenter requests that this fragment never sends,
     * so they are left empty.
     */
    @Override
    public void onGetMeetingPrizeLevels(boolean success, int code, String msg, List<BeanMeetingPrizeLevel> data) {

    }

    @Override
    public void onSignup(boolean success, int code, String msg) {

    }

    @Override
    public void onGetPrizeLevels(boolean success, int code, String msg, List<BeanYearPrizeLevel> data) {

    }

    @Override
    public void onGetMyPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> data) {

    }

    @Override
    public void onGetIsEnd(boolean success, int code, String msg, boolean isEnd) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean success, int code, String msg, boolean isJoin, BeanYearMeetingJoinInfo info) {

    }

    @Override
    public void onGetLevelPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> data, int level) {

    }

    @Override
    public void onUpdatePrizePersonAddress(boolean success, int code, String msg, long personId, long addrId) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean success, int code, String msg, String expireDate) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean success, int code, String msg, String expireDate, String serverTime) {

    }

    @Override
    public void onGetServerTime(boolean success, int code, String msg, String serverTime) {

    }

    @Override
    public void onGetYearEndMeetingPic1(boolean success, int code, String msg, String url) {

    }
}
