/*
 * Shows the people signed up for one lecture as a paged list with pull-to-refresh and load-more.
 * onCreateView connects a LecturePresenter to this fragment, sets up the list and asks for page 1.
 * Every request is for 20 entries, and the presenter replies through onGetSignedUpList, which
 * alone updates mPage and mTotalPage from the reply. Refresh reloads page 1, load-more requests
 * mPage + 1, and a row tap opens that person's home screen.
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
 * 本次会议已报名
 */
public class TourPersonListSignedUpFragment extends BaseFragment implements JoinListView {
    private FragmentLecPersonListBinding mBinding;
    private LecturePresenter mLecturePresenter;
    /**
     * Set through newInstance and kept in arguments, so a system-recreated instance restores it.
     */
    private long mLecId;
    private PersonAdapter mAdapter;
    private int mPage = 1;
    /**
     * Zero until the first successful reply, so an early load-more finds mPage (1) >= 0 and stops
     * instead of requesting.
     */
    private int mTotalPage = 0;

    public static TourPersonListSignedUpFragment newInstance(long lecId) {
        TourPersonListSignedUpFragment fragment = new TourPersonListSignedUpFragment();
        fragment.mLecId = lecId;
        Bundle args = new Bundle();
        args.putLong("lecId", lecId);
        fragment.setArguments(args);
        return fragment;
    }

    public TourPersonListSignedUpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            mLecId = getArguments().getLong("lecId", mLecId);
        }
        mBinding = FragmentLecPersonListBinding.inflate(inflater);
        mLecturePresenter = new LecturePresenter();
        // Registration has to happen before loadData, which triggers the first reply to this view.
        // initView has to come before initListener because the listener is set on mAdapter.
        mLecturePresenter.setJoinListView(this);
        addPresenter(mLecturePresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built with false here, where the checked-in list passes true. What the flag changes is
        // decided inside PersonAdapter.
        mAdapter = new PersonAdapter(false, new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /** 分页更多 */
    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With mTotalPage 4, a load-more after page 3 fetches page 4. After page 4 this
                // branch ends loading with no request.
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
                // The client id is converted to text by string concatenation.
                PersonHomeActivity.startThis(getContext(), item.getClient_id() + "");
            }

        });
    }

    private void loadData() {
        // Puts the empty view into its loading state. The error view's retry button reuses this
        // method.
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void updateSumCntView(int sum) {
        mBinding.sumLabelTextView.setText("本次会议已报名");
        mBinding.sumTextView.setText("共" + sum + "人");
    }

    /** 拉取指定页 */
    private void fetch(int page) {
        // Fixed page size of 20. The reply is handled in onGetSignedUpList.
        mLecturePresenter.getSignedUpList(mLecId, page, 20);
    }

    @Override
    public void onGetSignedUpList(boolean success, int errcode, String errmsg, int page, int ttlPg, int count, List<BeanLecPerson> signedUpList) {
        // Every reply stops both the refresh and load-more indicators and hides the loading state,
        // whether it succeeded or not.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (success) {
            mPage = page;
            mTotalPage = ttlPg;
            updateSumCntView(count);
            // A first-page reply clears old rows before adding the new ones, while later pages are
            // added to the end.
            if (mPage == 1) {
                (mAdapter.getData()).clear();
                if (signedUpList.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            (mAdapter.getData()).addAll(signedUpList);
            mAdapter.notifyDataSetChanged();
            // For example, page 2 with ttlPg 2 sets no-more-data to true. Page 1 with ttlPg 2
            // leaves more to load.
            mBinding.smartRefreshLayout.setNoMoreData((mPage < mTotalPage ? false : true));
        } else {
            // Later-page failures keep the current rows and mPage, so the next load-more asks for
            // the same page again.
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

    /**
     * Only the signed-up list is requested by this fragment, so this callback does nothing.
     */
    @Override
    public void onGetCheckedInList(boolean success, int errcode, String errmsg, int page, int ttlPg, int count, boolean isCheckIn, List<BeanLecPerson> checkedInList) {
    }
}
