/*
 * Lists teacher leave requests page by page, and opens a lecture's detail when an item's check
 * view is tapped. loadData and pull-to-refresh ask the presenter for page 1, and load-more asks
 * for the page after mPage. Every reply arrives in onGetTeacherLeaveList, which either resets the
 * list from page 1 or appends to it. fetchPage records the requested page, and a successful reply
 * records the returned page and the total page count, which decide whether more can load.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureApproveVacationListBinding;
import com.lanreren.jianyi.model.BeanTeacherLeave;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherVacatePresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherLeaveView;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LectureApproveVacationListActivity extends BaseActivity implements TeacherLeaveView {

    private ActivityLectureApproveVacationListBinding mBinding;

    private VacationListAdapter mAdapter;
    private TeacherVacatePresenter mTeacherVacatePresenter;


    /**
     * Rows requested per page from the presenter.
     */
    private int PAGE_SIZE = 20;
    /**
     * The last page confirmed by a successful reply, not the page being requested.
     */
    private int mPage = 1;
    /**
     * Page of the request in flight, read on failure to tell a first-page error from a load-more
     * error.
     */
    private int mLoadingPage = 1;
    /**
     * Starts at 0, so a load-more before any reply sees 1 >= 0 and stops at once.
     */
    private int mTotalPage = 0;

    public static void startThis(
            Context context) {
        Intent intent = new Intent(context, LectureApproveVacationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((mBinding = ActivityLectureApproveVacationListBinding.inflate(getLayoutInflater())).getRoot());

        mTeacherVacatePresenter = new TeacherVacatePresenter();
        mTeacherVacatePresenter.setTeacherLeaveView(this);
        addPresenter(mTeacherVacatePresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new VacationListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 5 this requests page 3; at mPage 5 the spinner
                // simply stops.
                if (mPage >= mTotalPage) {
                    // 没有更多了
                    refreshLayout.finishLoadMore();
                } else {
                    fetchPage(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanTeacherLeave bean = mAdapter.getItem(position);
                // Only checkView is registered for child clicks, so this fires for that view and
                // opens the lecture detail with the row's meeting affairs ID.
                LecRouter.gotoLecDetail(LectureApproveVacationListActivity.this, bean.getMeetingAffairsId());
            }
        });
    }

    /**
     * Requests page 1; the list is cleared only once page 1 comes back, so old rows stay visible
     * until then.
     */
    private void loadData() {
        // Shows the loading state over the list before page 1 is requested.
        mBinding.emptyView.show(true);
        fetchPage(1);
    }

    private void fetchPage(int page) {
        mLoadingPage = page;
        mTeacherVacatePresenter.getTeacherLeaveListOfLec(103, page, PAGE_SIZE);
    }

    @Override
    public void onGetTeacherLeaveList(
            boolean success,
            int code,
            String errorMessage,
            List<BeanTeacherLeave> list,
            int currentPage,
            int pageCount) {
        // Both the refresh and load-more indicators are finished, because the reply may answer
        // either kind of request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = currentPage;
            mTotalPage = pageCount;

            // Page 1 replaces the list and later pages are appended; an empty page 1 leaves the
            // list empty and shows the empty view.
            if (currentPage == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Disables load-more once the last page arrives, for example page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page keeps the rows already shown; only a failed first page shows an
            // error, with a retry that reloads from page 1.
            if (mLoadingPage == 1) {
                mBinding.emptyView.showError(errorMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onApplyLeave(
            boolean success, int code, String errorMessage,
            int position, long idInProcedure, long lectureId, long scheduleId) {

    }

    private class VacationListAdapter extends BaseQuickAdapter<BeanTeacherLeave, BaseViewHolder> {

        public VacationListAdapter(@Nullable List<BeanTeacherLeave> data) {
            super(R.layout.list_item_teacher_vocation, data);
            addChildClickViewIds(R.id.checkView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanTeacherLeave bean) {
            ShapeableImageView indicatorIconView = holder.getView(R.id.indicatorIconView);
            // Leave type 2 shows as sick leave with a red marker, and any other value as personal
            // leave with an amber marker.
            if (bean.getLeaveType() == 2) {
                holder.setText(R.id.typeTextView, "病假");
                indicatorIconView.setImageDrawable(new ColorDrawable(0xFFEA5050));
            } else {
                holder.setText(R.id.typeTextView, "事假");
                indicatorIconView.setImageDrawable(new ColorDrawable(0xFFFFC26A));
            }

            TextView statusTextView = holder.getView(R.id.statusTextView);
            statusTextView.setVisibility(View.INVISIBLE);
            if ("success".equals(bean.getStatus())) {
                // 状态（已通过 success，未通过 fail，其余为审批中）
                statusTextView.setText("已通过");
                statusTextView.setTextColor(0xFF979797);
            } else if ("fail".equals(bean.getStatus())) {
                statusTextView.setText("未通过");
                statusTextView.setTextColor(0xFF979797);
            } else {
                statusTextView.setText("审批中");
                statusTextView.setTextColor(0xFFFF9C0D);
            }

            holder.setText(R.id.titleTextView, bean.getTheme());
            // Each hyphen in the creation time is shown as a slash.
            holder.setText(R.id.timeSubmitTextView, bean.getCreateTime().replace("-", "/"));
        }
    }
}
