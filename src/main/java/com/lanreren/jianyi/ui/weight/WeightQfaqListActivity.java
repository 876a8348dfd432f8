/*
 * Shows a paged FAQ list, requesting 20 entries per page, with load-more only since
 * pull-to-refresh is disabled. loadData restarts at page 1. onLoadMore fetches the next page while
 * mPage is below mTotalPage, and onQueryFaqList updates both counters. Tapping a row opens
 * WeightQfaqDetailActivity with the entry's id and creation time.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWeightFaqListBinding;
import com.lanreren.jianyi.databinding.ListItemWeightQFaqBinding;
import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.ui.weight.presenter.WeightQaPresenter;
import com.lanreren.jianyi.ui.weight.view.FaqListView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.List;

public class WeightQfaqListActivity extends BaseActivity implements FaqListView {
    private ActivityWeightFaqListBinding mBinding;
    private WeightQaPresenter mQaPresenter;
    /**
     * mPage is the last page loaded. mTotalPage is 0 until a response arrives, so a load-more
     * before then reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private QAdapter mAdapter;

    public static void startThis(Context context) {
        Intent it = new Intent(context, WeightQfaqListActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWeightFaqListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mQaPresenter = new WeightQaPresenter();
        mQaPresenter.setFaqListView(this);
        addPresenter(mQaPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        // The divider is 1dp tall with a 10dp inset on each side.
        int p = ScreenUtil.dp2px(this, 10);
        RecycleViewDivider divider = new RecycleViewDivider(this,
                0,
                ScreenUtil.dp2px(this, 1),
                ContextCompat.getColor(this, R.color.colorDivider),
                p, p
        );
        mBinding.recyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // Pull-to-refresh is off, which is why onRefresh is empty.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 3, page 3 is fetched; with mPage 3, the footer shows
                // no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                BeanWeightFaq faq = mAdapter.getData().get(position);
                // creationTime is passed so the detail screen has a date even if the loaded entry
                // lacks one.
                WeightQfaqDetailActivity.startThis(WeightQfaqListActivity.this,faq.getId(),faq.getCreateTime());
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // The page 1 response clears old rows, so a retry rebuilds the list from scratch.
        mPage = 1;
        fetch(mPage);
    }

    private void fetch(int page) {
        mQaPresenter.queryQaList(null, page, 20, false);
    }


    @Override
    public void onQueryFaqList(boolean success, int code, String message, List<BeanWeightFaq> list, int page, int totalPage, int totalCnt) {
        // Both finish calls run on every response because this handler cannot tell which gesture
        // started the request.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Only page 1 clears the list. An empty first page shows the empty state, and nothing
            // is appended.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // No-more-data is set once the loaded page reaches the total, for example page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(!(mPage < mTotalPage));
        } else {
            // A failed later page keeps the rows already shown. mPage is unchanged, so the next
            // load-more retries the same page.
            if (page == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * Binds each row's title, read count, date and a preview of the answer.
     */
    private class QAdapter extends JeBaseRecyclerViewAdapter<BeanWeightFaq, ListItemWeightQFaqBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_weight_q_faq;
        }

        @Override
        public Class<ListItemWeightQFaqBinding> getViewBindingClass() {
            return ListItemWeightQFaqBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ListItemWeightQFaqBinding> holder, int position) {
            ListItemWeightQFaqBinding binding = holder.mBinding;

            BeanWeightFaq item = getData().get(position);
            binding.questionView.setText(item.getTitle());
            binding.readCntView.setText(item.getReadCnt() + "阅读");
            binding.timeView.setText(TimeFormatUtil.getDatePartString(item.getCreateTime()));
            // The HTML answer is reduced to plain text for the one-line preview.
            String text = HtmlUtil.htmlToPlainText(item.getContent());
            binding.answerView.setText(text);
        }
    }
}
