/*
 * Shows a paged two-column grid of products for one category and price range. The first resume
 * loads page 1; load-more asks for the next page until the last received page reaches the total.
 * Results arrive in onGetPdList, which replaces the list on page 1 and appends later pages.
 * Pull-to-refresh is disabled, and tapping an item opens its detail.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.adapter.PdListAdapter;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PdListFragment extends BaseFragment implements PdListView{

    private LayoutRecyclerviewBinding mBinding;
    private long mCategoryId;
    private int mMin;
    private int mMax;
    /**
     * Last page received successfully; starts at 1.
     */
    private int mPage = 1;
    /**
     * 0 until the first success, so a load-more before it sees 1 >= 0 and reports no more data.
     */
    private int mTotalPage = 0;
    private MallPresenter mMallPresenter;
    private PdListAdapter mPdListAdapter;

    /**
     * Stays true until a successful response, so a failed first load is retried on every resume.
     */
    private boolean mFirstLoad = true;

    /**
     * The values also go into the arguments so a fragment recreated by the system gets them back
     * in onCreateView.
     */
    public static PdListFragment newInstance(long categoryId, int min, int max) {
        PdListFragment fragment = new PdListFragment();
        fragment.mCategoryId = categoryId;
        fragment.mMin = min;
        fragment.mMax = max;
        Bundle args = new Bundle();
        args.putLong("categoryId", categoryId);
        args.putInt("min", min);
        args.putInt("max", max);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater);
        Bundle args = getArguments();
        if (args != null) {
            mCategoryId = args.getLong("categoryId", mCategoryId);
            mMin = args.getInt("min", mMin);
            mMax = args.getInt("max", mMax);
        }

        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdListView(this);
        addPresenter(mMallPresenter);

        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter outlives the view, so loaded items survive view recreation and are shown
        // again in the new RecyclerView.
        if (mPdListAdapter == null) {
            mPdListAdapter = new PdListAdapter(new ArrayList<>());
        }
        mBinding.recyclerView.setAdapter(mPdListAdapter);

        // Loading state until data arrives; later resumes replace it with the empty state or hide
        // it.
        mBinding.emptyView.show(true);
        // The cast requires the RecyclerView's parent to give it margin layout parameters.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mBinding.recyclerView.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.dp2px(requireContext(), 4.0F);
        mBinding.recyclerView.setLayoutParams(layoutParams);
    }

    private void initListener() {
        // Only load-more is used; onRefresh below does nothing.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page 3 of 3 reports no more data, while page 2 of 3 requests page
                // 3.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mPdListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanPd bean = mPdListAdapter.getItem(position);
                MallUtil.gotoPdDetail(requireContext(), bean);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstLoad) {
            loadData();
        } else {
            // After a successful load, resuming only matches the empty view to the adapter's
            // contents and does not reload.
            if (mPdListAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }

        }
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // Pages are requested 20 items at a time.
        mMallPresenter.getPdList(mCategoryId, mMin, mMax, page, 20, null, null, null);
    }


    @Override
    public void onGetGoodsList(boolean success, int errorCode, String errorMsg, int page, int pageCount, List<BeanGoodsListDataPageList> pdList) {
        // not used in this fragment

    }

    @Override
    public void onGetPdList(boolean success, int errorCode, String errorMsg, int current, int pageCount, List<BeanPd> bookList, long categoryId, int lp, int rp, Boolean isTop, Boolean isHot, Boolean isRcm) {
        // Both indicators are stopped whatever the outcome, so neither keeps spinning after a
        // failure.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        // Hidden before branching, so on a failed later page the list already shown stays visible.
        mBinding.emptyView.hide();
        if (!success) {
            // A failed later page keeps the items already shown; only a failure while no items
            // are shown replaces the list with the error view.
            if (mPdListAdapter.getData().isEmpty()) {
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
            return;
        }

        // Page counters change only on success, so a failed load-more asks for the same page again
        // next time.
        mPage = current;
        mTotalPage = pageCount;
        mFirstLoad = false;

        // Page 1 clears the list so a reload or retry replaces items instead of duplicating them.
        if (mPage == 1) {
            mPdListAdapter.getData().clear();
            if (bookList.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
        mPdListAdapter.getData().addAll(bookList);
        mPdListAdapter.notifyDataSetChanged();
        // Stops further load-more attempts on the last page, for example page 2 of 2 sets no more
        // data.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }
}
