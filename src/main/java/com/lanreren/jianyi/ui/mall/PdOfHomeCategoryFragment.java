/*
 * Shows a two-column grid of products for one category and one price range, loaded page by page
 * through MallPresenter, which reports back through onGetPdList. The first page is requested on
 * the first resume, and again from the error view's retry. Later pages are requested by the
 * refresh layout's load-more gesture while mPage is below mTotalPage. onGetPdList records the page
 * numbers, replaces the list on page 1 and appends on later pages, and switches the empty view
 * between its loading, empty, error and hidden states. Tapping an item opens its detail through
 * MallUtil.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentPdOfHomeCategoryBinding;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.adapter.PdListAdapter;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PdOfHomeCategoryFragment extends BaseFragment implements PdListView {

    private FragmentPdOfHomeCategoryBinding mBinding;
    private long mCategoryId;
    private MallPresenter mMallPresenter;
    private PdListAdapter mPdListAdapter;
    /**
     * Last page loaded, 1-based.
     */
    private int mPage = 1;
    /**
     * Page count from the last successful response; while it is still 0, onLoadMore sees 1 >= 0
     * and ends loading without fetching.
     */
    private int mTotalPage = 0;
    /**
     * Stays true until a response succeeds; it decides whether onResume fetches and whether a
     * failure shows the error view.
     */
    private boolean mFirstLoad = true;
    /**
     * Price bounds passed unchanged to every getPdList call.
     */
    private int mMin;
    private int mMax;

    /**
     * Arguments are stored in fields and also in a Bundle, so they are kept if the system recreates
     * the fragment from its no-arg constructor.
     */
    public static PdOfHomeCategoryFragment newInstance(long categoryId, int min, int max) {
        PdOfHomeCategoryFragment pdOfHomeCategoryFragment = new PdOfHomeCategoryFragment();
        pdOfHomeCategoryFragment.mCategoryId = categoryId;
        pdOfHomeCategoryFragment.mMin = min;
        pdOfHomeCategoryFragment.mMax = max;
        Bundle args = new Bundle();
        args.putLong("categoryId", categoryId);
        args.putInt("min", min);
        args.putInt("max", max);
        pdOfHomeCategoryFragment.setArguments(args);
        return pdOfHomeCategoryFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPdOfHomeCategoryBinding.inflate(inflater);
        // Reading the Bundle on each view creation restores the category and price bounds after
        // recreation, when the fields set directly by newInstance are gone.
        Bundle args = getArguments();
        if (args != null) {
            mCategoryId = args.getLong("categoryId");
            mMin = args.getInt("min");
            mMax = args.getInt("max");
        }
        // A new presenter is made and registered for each created view, and this fragment is set
        // as its list callback.
        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdListView(this);
        addPresenter(mMallPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Reusing an existing adapter keeps already loaded items if the same fragment instance
        // creates its view again.
        if (mPdListAdapter == null) {
            mPdListAdapter = new PdListAdapter(new ArrayList<>());
        }
        mBinding.recyclerView.setAdapter(mPdListAdapter);
        mBinding.emptyView.showWithParent(true);
    }

    private void initListener() {
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more triggers fetches.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 3 of 3, 3 >= 3 shows the no-more-data footer; after page 2
                // of 3 it requests page 3, and mPage only advances when that response arrives.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchData(mPage + 1);
            }
        });
        mPdListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanPd pd = mPdListAdapter.getItem(position);
                MallUtil.gotoPdDetail(requireContext(), pd);
            }
        });
    }

    public PdOfHomeCategoryFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Until a response succeeds, each resume fetches page 1; after that, a resume only
        // reapplies the empty or hidden state from the adapter's current items.
        if (mFirstLoad) {
            loadData();
        } else {
            if (mPdListAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmptyWithParent();
            } else {
                mBinding.emptyView.hideWithParent();
            }
        }
    }

    private void loadData() {
        mBinding.emptyView.showWithParent(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // Always asks for 20 items per page with this fragment's category and price bounds.
        mMallPresenter.getPdList(mCategoryId, mMin, mMax, page, 20, null, null, true);
    }

    @Override
    public void onGetPdList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanPd> data, long categoryId, int lp, int rp, Boolean isTop, Boolean isHot, Boolean isRcm) {
        // Skips the callback if it arrives while the binding is still unset.
        if (mBinding == null) {
            return;
        }
        // Both finish calls run on every callback, so whichever gesture started the request stops
        // its spinner.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hideWithParent();
        if (success) {
            mPage = currentPage;
            mTotalPage = pageCount;
            mFirstLoad = false;
            // Page 1 replaces the list and shows the empty state if nothing came back; for
            // example, page 2 with 20 items is appended after the 20 already shown.
            if (currentPage == 1) {
                mPdListAdapter.getData().clear();
                if (data.isEmpty()) {
                    mBinding.emptyView.showEmptyWithParent();
                }
            }
            mPdListAdapter.getData().addAll(data);
            mPdListAdapter.notifyDataSetChanged();
            // With currentPage 2 and pageCount 5, 2 >= 5 is false, so load-more stays enabled.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failure after a successful load leaves the shown items in place with no error
            // view; only a failed first load shows the error, whose retry restarts from page 1.
            if (mFirstLoad) {
                mBinding.emptyView.showErrorWithParent(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * Goods-list results are ignored by this fragment.
     */
    @Override
    public void onGetGoodsList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanGoodsListDataPageList> data) {

    }
}
