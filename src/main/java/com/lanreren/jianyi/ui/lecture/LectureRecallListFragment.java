/*
 * Shows a paged list of ticket refunds in a RecyclerView with load-more. onCreateView connects an
 * AttendeePresenter to this fragment as its RecallListView, then requests page 1. The presenter
 * answers through onGetRecallList, which replaces or appends rows and records mPage and
 * mTotalPage. Load-more compares those two fields to decide whether to fetch the next page.
 * Tapping an item's check-out view opens that item's detail screen.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLectureListBinding;
import com.lanreren.jianyi.model.BeanLecRecall;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.view.RecallListView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.ArrayList;
import java.util.List;

public class LectureRecallListFragment extends BaseFragment implements RecallListView {

    public static LectureRecallListFragment newInstance() {
        return new LectureRecallListFragment();
    }

    private FragmentLectureListBinding mBinding;
    private RecallAdapter mAdapter;

    private AttendeePresenter mAttendeePresenter;

    private static final int PAGE_SIZE = 10;
    /**
     * mPage is the last page loaded and mTotalPage the total from the last response. With 1 and 0
     * at the start, a load-more before the first answer ends with no more data instead of
     * fetching.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLectureListBinding.inflate(inflater, container, false);
        mAttendeePresenter = new AttendeePresenter();
        // The view is set before loadData runs, because the answer to the first fetch is delivered
        // to this fragment.
        mAttendeePresenter.setRecallListView(this);
        addPresenter(mAttendeePresenter);

        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecallAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // Pull-to-refresh is off, so the list grows only through load-more.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 of 3 has loaded, load-more fetches page 3. Once mPage
                // reaches mTotalPage, it ends with no more data instead of requesting.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLecRecall recall = mAdapter.getItem(position);
                // Only taps on the check-out view open the detail screen. The listener fires only
                // because RecallAdapter registers that child id.
                if (view.getId() == R.id.checkOutView) {
                    LecRecallDetailActivity.startThis(getContext(), recall);
                }
            }
        });
    }

    private void loadData() {
        // Shows the loading state before the first page; onGetRecallList hides it again.
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void fetch(int page) {
        mAttendeePresenter.getRecallList(page, PAGE_SIZE);
    }

    @Override
    public void onGetRecallList(boolean success, int code, String msg,
                                int page, int totalPage, List<BeanLecRecall> recallList) {
        // Every answer, success or failure, first ends the loading state and both refresh
        // indicators.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list, so a retry does not duplicate rows. An empty first page
            // shows the empty state.
            if (page == 1) {
                mAdapter.getData().clear();
                if (recallList.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(recallList);
            mAdapter.notifyDataSetChanged();
            // The no-more-data flag is recomputed from the new page numbers; for example, page 3
            // of 3 sets it.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed first page shows an error whose retry runs loadData again. A failed later
            // page only ends the load-more, and since mPage is unchanged, the next load-more asks
            // for the same page.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    private class RecallAdapter extends BaseQuickAdapter<BeanLecRecall, BaseViewHolder> {

        public RecallAdapter(@Nullable List<BeanLecRecall> data) {
            super(R.layout.list_item_lecture_recall, data);
            // Registers the check-out view so that taps on it reach the fragment's child click
            // listener.
            addChildClickViewIds(R.id.checkOutView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanLecRecall recall) {
            holder.setText(R.id.themeTextView, recall.getTheme());
            String cancelTime = TimeFormatUtil.formatToCommonFull(recall.getCancel_time(), true);
            holder.setText(R.id.recallTimeTextView, "退票时间  " + cancelTime);
            String startTime = TimeFormatUtil.formatToCommonFull(recall.getStart_time(), true);
            holder.setText(R.id.lectureTimeTextView, "会议时间  " + startTime);

            // The refund flag picks the wording: 已退款 when refunded, 预计退款 for an expected refund.
            // With paid amount X and refund Y, the text reads 您已支付X元，已退款Y元.
            String refundStatus = recall.isIs_refunded() ? "已退款" : "预计退款";
            String desc =
                    "您已支付" + JeTextUtil.getMoneyAmountString(recall.getPromotion_price()) +
                    "元，" + refundStatus + JeTextUtil.getMoneyAmountString(recall.getRefund_amount()) +
                    "元";
            holder.setText(R.id.descTextView, desc);

            View statusGoingView = holder.getView(R.id.statusGoingTextView);
            View statusHandledView = holder.getView(R.id.statusHandledView);

            // Exactly one status view is made visible each time, because a recycled holder keeps
            // the visibility set for its previous row.
            if (recall.isIs_refunded()) {
                statusGoingView.setVisibility(View.GONE);
                statusHandledView.setVisibility(View.VISIBLE);
            } else {
                statusGoingView.setVisibility(View.VISIBLE);
                statusHandledView.setVisibility(View.GONE);
            }
        }
    }

}
