/*
 * Shows the people checked in to one lecture as a paged list with pull-to-refresh and load-more.
 * onCreateView wires a LecturePresenter to this fragment, builds the list and requests page 1.
 * Each request asks for 20 entries, and the presenter answers through onGetCheckedInList, the only
 * place where mPage and mTotalPage change. Refresh fetches page 1 again, load-more asks for mPage
 * + 1, and tapping a row opens that person's home screen.
 */
package com.lanreren.jianyi.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentLecPersonListBinding;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.ui.lecture.adapter.PersonAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.JoinListView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 本次会议已签到
 */
public class TourPersonListCheckInFragment extends BaseFragment implements JoinListView {
    private FragmentLecPersonListBinding mBinding;
    private LecturePresenter mLecturePresenter;
    /**
     * Set through newInstance and saved in arguments, so a fragment recreated by the system
     * through the empty constructor reads it back in onCreateView.
     */
    private long mLecId;
    private PersonAdapter mAdapter;
    private int mPage = 1;
    /**
     * Starts at 0, so a load-more before the first successful reply sees mPage (1) >= 0 and
     * reports no more data instead of fetching.
     */
    private int mTotalPage = 0;

    public static TourPersonListCheckInFragment newInstance(long lecId) {
        TourPersonListCheckInFragment fragment = new TourPersonListCheckInFragment();
        fragment.mLecId = lecId;
        Bundle args = new Bundle();
        args.putLong("lecId", lecId);
        fragment.setArguments(args);
        return fragment;
    }

    public TourPersonListCheckInFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            mLecId = getArguments().getLong("lecId", mLecId);
        }
        mBinding = FragmentLecPersonListBinding.inflate(inflater);
        mLecturePresenter = new LecturePresenter();
        // The view must be registered before loadData runs, because the reply to the first fetch
        // is delivered to it. initView must also run before initListener, which attaches the click
        // listener to mAdapter.
        mLecturePresenter.setJoinListView(this);
        addPresenter(mLecturePresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PersonAdapter(true, new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /** 分页更多 */
    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after page 2 of 3 this fetches page 3. Once page 3 of 3 has loaded,
                // mPage equals mTotalPage and the footer is marked exhausted without a request.
                if (mPage >= mTotalPage) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                fetch(1);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLecPerson item = mAdapter.getItem(position);
                // The numeric client id is passed on as a string by concatenation.
                PersonHomeActivity.startThis(getContext(), item.getClient_id() + "");
            }

        });
    }

    private void loadData() {
        // Shows the loading state on the empty view. The error view's retry button also calls this
        // method.
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void updateSumCntView(int sum) {
        mBinding.sumLabelTextView.setText("本次会议已签到");
        mBinding.sumTextView.setText("共" + sum + "人");
    }

    /** 拉取指定页 */
    private void fetch(int page) {
        // The page size is fixed at 20, and the result comes back through onGetCheckedInList.
        mLecturePresenter.getCheckedInList(true,mLecId, page, 20);
    }

    /**
     * This fragment only requests the checked-in list, so this callback has nothing to handle.
     */
    @Override
    public void onGetSignedUpList(boolean success, int errcode, String errmsg, int page, int ttlPg, int count, List<BeanLecPerson> signedUpList) {
    }

    @Override
    public void onGetCheckedInList(boolean success, int errcode, String errmsg, int page, int ttlPg, int count, boolean isCheckIn, List<BeanLecPerson> checkedInList) {
        // Both indicators are stopped on every reply, whichever gesture started the request, and
        // the loading state is cleared even on failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (success) {
            mPage = page;
            mTotalPage = ttlPg;
            updateSumCntView(count);
            // Page 1 (initial load or refresh) replaces the shown rows, while later pages are
            // appended after them.
            if (mPage == 1) {
                (mAdapter.getData()).clear();
                if (checkedInList.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            (mAdapter.getData()).addAll(checkedInList);
            mAdapter.notifyDataSetChanged();
            // Marked as done once the last page is reached, for example page 3 with ttlPg 3. A
            // ttlPg of 0 also marks it done.
            mBinding.smartRefreshLayout.setNoMoreData((mPage < mTotalPage ? false : true));
        } else {
            // A failed later page leaves the list and mPage unchanged, so the next load-more asks
            // for the same page again.
            if (page == 1) {
                mBinding.emptyView.showError(errmsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }
}
