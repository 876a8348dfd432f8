/*
 * Shows a pull-to-refresh, paged list of Gold321 history records, and tapping a record opens
 * Gold321EditListActivity in view-only mode for that record's date. onCreate registers this
 * activity as the presenter's view, builds the list and its listeners, then requests the first
 * page. The presenter answers through onGetGold321History, which records mPage and mTotalPage; the
 * load-more listener reads these to decide whether to ask for another page. Pull-to-refresh and
 * the error view's retry both restart at page 1, and a successful page 1 replaces the list instead
 * of appending to it.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityGold321HistoryBinding;
import com.lanreren.jianyi.model.BeanGold321History;
import com.lanreren.jianyi.ui.customer.presenter.Gold321Presenter;
import com.lanreren.jianyi.ui.customer.view.Gold321HistoryView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Gold321 历史记录
 */
public class Gold321HistoryActivity extends BaseActivity implements Gold321HistoryView {

    /**
     * Sent as the page size with every request, both on first load and on load-more.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityGold321HistoryBinding mBinding;
    private Gold321Presenter mGold321Presenter;
    private Gold321HistoryAdapter mAdapter;

    /**
     * Last page loaded successfully; it changes only in the callback when a request succeeds.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first success, so a load-more gesture before then stops at once because 1
     * >= 0.
     */
    private int mTotalPage = 0;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, Gold321HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGold321HistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mGold321Presenter = new Gold321Presenter();
        // The view is attached before the first request so the callback has a receiver.
        mGold321Presenter.setGold321HistoryView(this);
        addPresenter(mGold321Presenter);

        // initView must run first because the callback uses mAdapter and the refresh layout.
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new Gold321HistoryAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int inset = ScreenUtil.dp2px(this, 16.0F);
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this,
                0,
                ScreenUtil.dp2px(this, 1.0F),
                getResources().getColor(R.color.colorLightDivider),
                inset, inset));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.titleBar.setup(this);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 3 and mTotalPage 3 loading stops; with mPage 2 page 3 is requested.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // mPage is not advanced here, so a failed load-more asks for the same page again
                // on the next gesture.
                mGold321Presenter.getGold321History(mPage + 1, PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanGold321History history = mAdapter.getItem(position);
                Gold321EditListActivity.startThisOnlyView(Gold321HistoryActivity.this, history.getDate());
            }
        });
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        // Shows the loading state, which is hidden on every callback, whether it succeeds or
        // fails.
        mBinding.emptyView.show(true);
        mGold321Presenter.getGold321History(1, PAGE_SIZE);
    }

    // ========== Gold321HistoryView 回调 ==========

    @Override
    public void onGetGold321History(boolean isSuccess, int error, String errorMsg, int page, int totalPage, List<BeanGold321History> list) {
        // Both are finished because the callback does not know whether a refresh or a load-more
        // started the request.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.emptyView.hide();

        if (isSuccess) {
            mPage = page;
            mTotalPage = totalPage;

            // Page 1 comes from the first load, a refresh or a retry, so old rows are dropped. The
            // empty view is shown only if that page has no rows.
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }

            // The adapter works on the list it was given, so rows are appended to that list and
            // then the whole list is redrawn.
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            if (mPage >= mTotalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A failed later page keeps the rows already shown. Only a failed first page replaces
            // them with an error view that offers a retry.
            if (page == 1) {
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    // ========== 历史记录 Adapter ==========

    private class Gold321HistoryAdapter extends BaseQuickAdapter<BeanGold321History, BaseViewHolder> {

        public Gold321HistoryAdapter(List<BeanGold321History> list) {
            super(R.layout.list_item_gold_321_history, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanGold321History item) {
            // 显示日期
            helper.setText(R.id.dateTextView, item.getDate().replace("-", "/"));

            // 显示 CRM 数量
            helper.setText(R.id.crmCntTextView, "" + item.getCrmCnt());

            // 显示完成结果
            TextView resultTextView = helper.getView(R.id.resultTextView);
            // Any result other than RESULT_SUCCESS is shown as not completed, in the lighter text
            // colour.
            if (item.getResult() == BeanGold321History.RESULT_SUCCESS) {
                resultTextView.setText("已完成");
                resultTextView.setTextColor(getContext().getResources().getColor(R.color.colorTheme));
            } else {
                resultTextView.setText("未完成");
                resultTextView.setTextColor(getContext().getResources().getColor(R.color.textColorLighter));
            }
        }
    }
}
