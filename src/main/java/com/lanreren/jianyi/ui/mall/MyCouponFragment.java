/*
 * Shows one paged, pull-to-refresh list of the user's coupons for a single type and expiry filter,
 * and reports the total count to the tab that holds it. loadData restarts at page 1, and fetchData
 * asks the CouponPresenter for a page of 20. onGetMyCouponList replaces or appends rows and
 * records the page position and page count, which the load-more handler uses to decide whether to
 * fetch again. The first load runs from onResume, and later resumes only redraw the empty view.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.ui.mall.adapter.CouponAdapter;
import com.lanreren.jianyi.ui.mall.presenter.CouponPresenter;
import com.lanreren.jianyi.ui.mall.view.CouponView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment implements CouponView {
    private int mType;
    private int mExpired;
    private int mPage = 1;
    private int mTotalPage = 0;
    private LayoutRecyclerviewBinding mBinding;
    private CouponAdapter mAdapter;
    private CouponPresenter mCouponPresenter;
    /**
     * -1 marks a fragment not made by newInstance; a restored fragment reads it back from its
     * arguments.
     */
    private int mIndexInTab = -1;
    /**
     * Stays true until a load succeeds, so a failed first load is tried again on the next resume.
     */
    private boolean mFirstLoad = true;

    /**
     * Values are set on the fields for immediate use and also stored in arguments, so a recreated
     * fragment can read them back in onCreateView.
     */
    public static MyCouponFragment newInstance(int index, int type, int expired){
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.mIndexInTab = index;
        fragment.mType = type;
        fragment.mExpired = expired;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        args.putInt("expired", expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        mCouponPresenter = new CouponPresenter();
        mCouponPresenter.setCouponView(this);
        addPresenter(mCouponPresenter);
        // A restored fragment takes its tab index and filters from its arguments; without them it
        // fails fast instead of loading the wrong list.
        if (mIndexInTab < 0 && getArguments() != null){
            mIndexInTab = getArguments().getInt("index", -1);
            mType = getArguments().getInt("type");
            mExpired = getArguments().getInt("expired");
        }
        if (mIndexInTab < 0){
            throw new IllegalStateException("something wrong, maybe need restart");
        }
        initView();
        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad){
            loadData();
        } else {
            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }
        }
    }

    private void initView(){
        mBinding.emptyView.show(true);
        int padding = ScreenUtil.dp2px(requireContext(), 4);
        mBinding.recyclerView.setPadding(0, padding, 0, 0);
        mBinding.recyclerView.setClipToPadding(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept when the view is rebuilt on the same fragment instance. Rows already
        // loaded therefore survive, and onResume does not fetch again.
        if (mAdapter == null)
            mAdapter = new CouponAdapter(new ArrayList<>(), false);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener(){
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotalPage 3, the next call asks for page 3. Before
                // any success mTotalPage is 0, so load-more ends at once with no more data.
                if (mPage >= mTotalPage){
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    private void loadData(){
        mBinding.emptyView.show(true);
        // Resetting to page 1 makes the response clear the old rows instead of appending.
        mPage = 1;
        fetchData(mPage);
    }

    private void fetchData(int page){
        mCouponPresenter.getMyCouponList(mType, mExpired, 0, page, 20);
    }

    /**
     * mPage and mTotalPage come from the response, not the request, so they move only on success.
     * A failed page after the first shows no error and leaves mPage unchanged, so the next
     * load-more asks for the same page again.
     */
    @Override
    public void onGetMyCouponList(boolean succ, int code, String msg, int couponType, int expired, int isUsed, String keywords, int page, int totalPage, int totalCount, List<BeanCoupon> list) {
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (succ){
            this.mFirstLoad = false;
            this.mPage = page;
            this.mTotalPage = totalPage;
            if (mPage == 1){
                mAdapter.getData().clear();
                if (list.isEmpty()){
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Example: page 3 of 3 sets no-more-data to true, while page 2 of 3 leaves load-more
            // open.
            mBinding.smartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);
            // The tab gets the reported totalCount rather than the number of rows loaded so far.
            updateCntInTab(totalCount);
        } else {
            if (page == 1){
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    private void updateCntInTab(int cnt){
        // Skipped when detached. When attached, the host must be MyCouponActivity or the cast
        // throws.
        if (getActivity() != null){
            ((MyCouponActivity)getActivity()).updateCnt(mIndexInTab, cnt);
        }
    }
}
