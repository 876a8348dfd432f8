/*
 * Pages through the lectures the user worked at. onCreate wires the presenter to this view,
 * loadData asks for page 1, and onGetRoleRecords takes each reply, replacing the list for page 1
 * and appending for later pages. mPage and mTotalPage hold the last good reply's page and page
 * count, and pull-to-refresh, load-more and the no-more-data flag all decide from them. A row tap
 * opens the lecture detail; the row's buttons open the lecture detail, the summary list or the
 * comment list.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanLecRoleRecord;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.lecture.adapter.LecRoleOfWorkerAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.RoleRecordsView;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lectures I worked at as organizer staff, by page.
 */
public class LecRoleWorkerRecordActivity extends BaseActivity implements RoleRecordsView {
    private static final int PAGE_SIZE = 20;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, LecRoleWorkerRecordActivity.class));
    }

    private ActivityRecyclerviewBinding mBinding;
    private WorkerPresenter mWorkerPresenter;
    private LecRoleOfWorkerAdapter mAdapter;
    /**
     * Page of the last good reply; the next load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first good reply, so a load-more before then stops at once with no more
     * data.
     */
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mWorkerPresenter = new WorkerPresenter();
        // The presenter is given this screen as the view that receives onGetRoleRecords.
        mWorkerPresenter.setRoleRecordsView(this);
        addPresenter(mWorkerPresenter);

        mBinding.titleBar.setup(this, "我的工作记录");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LecRoleOfWorkerAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        loadData();
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; the reply's page of 1 then clears the old
                // rows.
                mWorkerPresenter.getRoleWorkerRecords(1, PAGE_SIZE);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 3 of 3, mPage 3 >= mTotalPage 3, so no request is made and
                // the footer shows no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mWorkerPresenter.getRoleWorkerRecords(mPage + 1, PAGE_SIZE);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LecRouter.gotoLecDetail(LecRoleWorkerRecordActivity.this, mAdapter.getItem(position).getMeetingAffairsId());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLecRoleRecord item = mAdapter.getItem(position);
                // The three buttons inside a row are told apart by view id; a click on any other
                // child view does nothing.
                if (view.getId() == R.id.checkGoingView) {
                    LecRouter.gotoLecDetail(LecRoleWorkerRecordActivity.this, item.getMeetingAffairsId());
                } else if (view.getId() == R.id.checkView) {
                    LectureWorkerSummaryMyListActivity.startThis(LecRoleWorkerRecordActivity.this,
                            item.getMeetingAffairsId(), item.getTheme(), item.getStartTime(), item.getEndTime());
                } else if (view.getId() == R.id.commentView) {
                    LecMyCommentListActivity.startThis(LecRoleWorkerRecordActivity.this);
                }
            }
        });
    }

    private void loadData() {
        // The loading state covers the list until the first reply hides it; retry after an error
        // comes back here.
        mBinding.emptyView.show(true);
        mWorkerPresenter.getRoleWorkerRecords(1, PAGE_SIZE);
    }

    @Override
    public void onGetRoleRecords(boolean success, int code, String msg, int page, int pageCount, List<BeanLecRoleRecord> list) {
        // Hides the loading state and stops both the refresh and the load-more indicators on every
        // reply, success or not.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            // Only a failed first page replaces the list with the error view and retry; a failed
            // later page keeps the rows shown and just stops the footer.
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
        mTotalPage = pageCount;
        // Page 1 replaces the data instead of appending, so a refresh leaves no duplicates; an
        // empty page 1 shows the empty view.
        if (page == 1) {
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        // Example: reply page 2 with pageCount 5 leaves more data on; page 5 of 5 turns it off.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }
}
