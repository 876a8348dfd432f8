/*
 * Shows one worker's avatar, name and a paged list of comments about them. A caller opens it
 * through startThisForResult, which hands the worker over as JSON. onCreate decodes that JSON,
 * connects a StaffCommentPresenter whose replies arrive in onGetStaffComments, and asks for page
 * 1. Each load-more gesture asks for the next page until the page count reported by the server is
 * reached. mPage and mTotalPage change only when a reply succeeds.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityWorkerDetailBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.ui.lecture.adapter.CommentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LectureWorkerDetailActivity extends BaseActivity implements StaffCommentGetView {
    /**
     * The worker is written with Gson under "extra_bean_json", and onCreate reads the same key
     * back, so both places must use the same key.
     */
    public static void startThisForResult(Activity activity, BeanLectureWorker worker, int requestCode) {
        Intent intent = new Intent(activity, LectureWorkerDetailActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(worker));
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityWorkerDetailBinding mBinding;
    private BeanLectureWorker mWorker;
    private CommentAdapter mCommentAdapter;

    private StaffCommentPresenter mStaffCommentPresenter;
    /**
     * mPage is the last page loaded successfully. mTotalPage is the page count from the server and
     * stays 0 until the first successful reply.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = ActivityWorkerDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra("extra_bean_json");
        if (json == null) {
            finish();
        }
        mWorker = new Gson().fromJson(json, BeanLectureWorker.class);

        // The presenter must exist and hold this view before initView and loadData run, because
        // fetchComments calls it straight away.
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mStaffCommentPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(this, new ArrayList<>());
        mBinding.recyclerView.setAdapter(mCommentAdapter);
        setupInfoView();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // Pull-to-refresh is turned off, so the empty onRefresh is never started by a gesture and
        // only load-more is active.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any successful reply mTotalPage is 0, so load-more just reports no more
                // data. With mPage 2 and mTotalPage 3 it requests page 3.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchComments(mPage + 1);
                }
            }
        });
    }

    private void loadData() {
        fetchComments(1);
    }

    private void fetchComments(int page) {
        // Only the client id comes from the worker. The lecture id and operator id go out as 0,
        // the staff type is fixed at "organizer" and each page holds 20 items.
        long lectureId = 0;
        long clientId = mWorker.getClientId();
        long operatorId = 0;
        String staffType = "organizer";
        mStaffCommentPresenter.getStaffComments(lectureId, operatorId, clientId, 0, staffType, page, 20);
    }

    private void setupInfoView() {
        ImageLoadUtil.loadAvatar(this, mWorker.getAvatar(), mBinding.avatarImageView);
        mBinding.nameTextView.setText(mWorker.getName());
    }

    @Override
    public void onGetStaffComments(boolean success, int code, String desc, int pageNo, int pageCount, int total, List<BeanCommentInLecture> list) {
        // Both footer states are finished whatever the outcome, so a failed reply still stops the
        // spinner while the list and paging stay as they were.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = pageNo;
            mTotalPage = pageCount;
            mBinding.commentCntTextView.setText(total + "条 • 评论");
            // Page 1 replaces the list and later pages are appended. For example, a reply for page
            // 2 adds up to 20 more rows below the first 20.
            if (mPage == 1) {
                mCommentAdapter.getData().clear();
            }
            mCommentAdapter.getData().addAll(list);
            mCommentAdapter.notifyDataSetChanged();
            // A reply with pageNo 3 and pageCount 3 marks the footer as having no more data.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        }
    }

    /**
     * This screen uses only staff comments, so this callback and the next one are left empty.
     */
    @Override
    public void onGetLocationComments(boolean success, int code, String desc, int pageNo, int pageCount, int total, List<BeanCommentInLecture> list) {

    }

    @Override
    public void onGetMyCommentsOfStaff(boolean success, int code, String desc, List<BeanCommentInLecture> list) {

    }

}
