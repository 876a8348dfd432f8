/*
 * Puts a RecyclerView inside a SmartRefreshLayout, with a JeEmptyView for loading, empty and error
 * states, all inflated from one layout. The list methods pass their arguments on to the
 * RecyclerView. The state methods hide the list and hand display to the empty view, and
 * hideEmptyView undoes this. The refresh methods pass on to the SmartRefreshLayout, so a caller
 * sets a listener and then calls a finish method once its data arrives.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;

public class JeStateRecyclerViewLayout extends FrameLayout {
    /**
     * Public, so callers can reach RecyclerView features that the methods below don't pass on.
     */
    public RecyclerView mRecyclerView;
    private JeEmptyView mEmptyView;
    private SmartRefreshLayout mSmartRefreshLayout;

    public JeStateRecyclerViewLayout(Context context) {
        this(context, null);
    }

    public JeStateRecyclerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeStateRecyclerViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated views to this frame, so the findViewById
        // lookups below find them among its children.
        LayoutInflater.from(context).inflate(R.layout.je_state_recyclerview, this);
        mRecyclerView = findViewById(R.id.theRecyclerView);
        mEmptyView = findViewById(R.id.theEmptyView);
        mSmartRefreshLayout = findViewById(R.id.theRefreshLayout);
        // Begins with the list visible and the empty view hidden.
        hideEmptyView();
    }

    public <VH extends RecyclerView.ViewHolder> void setAdapter(RecyclerView.Adapter<VH> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }


    /**
     * 下面的这些方法和空视图切换相关，对外暴露，以便需要时使用
     */
    public void showLoading() {
        mRecyclerView.setVisibility(GONE);
        mEmptyView.showWithParent(true);
    }

    public void hideEmptyView() {
        mRecyclerView.setVisibility(VISIBLE);
        mEmptyView.hideWithParent();
    }

    public void showEmpty(String... tips) {
        // Each state method sets the list to GONE before the empty view shows, so only one of the
        // two takes up space.
        mRecyclerView.setVisibility(GONE);
        mEmptyView.showEmptyWithParent(tips);
    }

    public void showEmptyOnlyText(String... tips) {
        mRecyclerView.setVisibility(GONE);
        mEmptyView.showEmptyOnlyTextWithParent(tips);
    }

    public void showError(String tip, View.OnClickListener onClickListener) {
        mRecyclerView.setVisibility(GONE);
        mEmptyView.showErrorWithParent(tip, onClickListener);
    }

    public void finishRefreshAndLoadMoreView() {
        // Ends both the refresh and the load-more indicators, so one call serves whichever gesture
        // started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    public void finishLoadMoreViewNoMoreData() {
        // Ends load-more and marks that no more data remains. setViewNoMoreData(false) clears that
        // mark.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void setViewNoMoreData(boolean noData) {
        mSmartRefreshLayout.setNoMoreData(noData);
    }

    public void enableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore);
    }

    public void setRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(listener);
    }

}
