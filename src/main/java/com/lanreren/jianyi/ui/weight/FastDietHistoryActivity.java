/*
 * Lists past fast-diet events page by page. loadData shows a loading state and fetches page 1, and
 * each pull-up load-more fetches the next page until the last page reached equals the total.
 * onGetFastDietHistory replaces the list for page 1 or appends later pages, records the paging
 * numbers, and toggles the layout's no-more-data state. The refresh listener is empty, so
 * load-more is the only gesture that fetches. TheAdapter draws each event as a timeline row
 * showing the date range, participant count, and weight and waistline loss.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityFastDietHistoryBinding;
import com.lanreren.jianyi.databinding.ItemJeFastDietReviewBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.jianyi.ui.weight.presenter.FastDietPresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.htext.RichTextUtil;

import java.util.List;

public class FastDietHistoryActivity extends BaseActivity implements FastDietView {
    private ActivityFastDietHistoryBinding mBinding;

    private TheAdapter mAdapter;

    private FastDietPresenter mFastDietPresenter;

    /**
     * The last page loaded successfully; a failed request leaves it unchanged.
     */
    private int mPage = 1;
    /**
     * Reported by the server; it is 0 until the first success, so an early load-more (1 >= 0)
     * reports no more data.
     */
    private int mTotalPage = 0;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, FastDietHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityFastDietHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mFastDietPresenter = new FastDietPresenter();
        mFastDietPresenter.setFastDietView(this);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mAdapter = new TheAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 of 3 loaded, load-more fetches page 3; after that 3 >= 3
                // and the layout reports no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void fetch(int page) {
        // Requests 10 items per page; the first two filter arguments are left null.
        mFastDietPresenter.getFastDietHistory(null, null, page, 10);
    }

    @Override
    public void onGetFastDietHistory(boolean success, int code, String msg, List<BeanJeFastDiet> list, int page, int totalPage, int total) {
        // The loading view and both refresh indicators stop before success is checked, so a failed
        // load-more only stops the spinner.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (!success) {
            // Only a failed first page shows the error screen with a retry; a failure on a later
            // page keeps the rows already shown.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
            return;
        }

        mPage = page;
        mTotalPage = totalPage;

        // Page 1 clears the old rows first, so a retry replaces the list instead of duplicating
        // it; an empty first page shows the empty state.
        if (page == 1) {
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // Keeps the layout's load-more state in line with the paging fields that onLoadMore
        // checks.
        if (mPage >= mTotalPage) {
            mBinding.smartRefreshLayout.setNoMoreData(true);
        } else {
            mBinding.smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onGetFastDietInfo(boolean success, int code, String msg, long id, BeanJeFastDiet fastDiet) {

    }

    @Override
    public void onSignupFastDiet(boolean success, int code, String msg, long id) {

    }

    @Override
    public void onGetFastDietPeople(boolean success, int code, String msg, long id, List<BeanFastDietPeople> list, int page, int totalPage, int total) {

    }

    @Override
    public void onGetFastDietSumData(boolean success, int code, String msg, long id, BeanFastDietSumData fastDietSumData) {

    }

    @Override
    public void onGetMyFastDietJoin(boolean success, int code, String msg, long id, BeanFatDeltaSum sum) {

    }

    @Override
    public void onCancelSignupFastDiet(boolean success, int code, String msg, long signUpId, long fastDietId) {

    }

    /**
     * Binds BeanJeFastDiet entries, held in the base adapter's getData list, to timeline rows.
     */
    private static class TheAdapter extends JeBaseRecyclerViewAdapter<BeanJeFastDiet, ItemJeFastDietReviewBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.item_je_fast_diet_review;
        }

        @Override
        public Class<ItemJeFastDietReviewBinding> getViewBindingClass() {
            return ItemJeFastDietReviewBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemJeFastDietReviewBinding> holder, int position) {
            BeanJeFastDiet diet = getData().get(position);
            ItemJeFastDietReviewBinding binding = holder.mBinding;

            // The first row hides its upper connector line. Other rows must set it visible again
            // because row holders are reused.
            if (position == 0) {
                binding.upLineView.setVisibility(View.INVISIBLE);
            } else {
                binding.upLineView.setVisibility(View.VISIBLE);
            }

            // Shows the date range as "start - end", using "/" as the date separator.
            binding.timeTextView.setText(TimeFormatUtil.getDatePartString(diet.getStartTime(), "/") + " - " + TimeFormatUtil.getDatePartString(diet.getEndTime(), "/"));

            binding.titleTextView.setText(diet.getTitle());

            binding.joinCntTextView.setText("共" + diet.getJoinCnt() + "人参与");

            // Each loss value is followed by its unit in size 14: "kg" for weight and "cm" for
            // waistline.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.clear();
            ssb.append(JeWeightUtil.formatWeightKgStr(diet.getLessWeight()));
            ssb.append(RichTextUtil.size(14, "kg"));
            binding.curFtWtLoseTextView.setText(ssb);
            ssb.clear();
            ssb.append(JeWeightUtil.formatWaistlineStr(diet.getLessWaistline()));
            ssb.append(RichTextUtil.size(14, "cm"));
            binding.curFtWlLoseTextView.setText(ssb);
        }
    }
}
