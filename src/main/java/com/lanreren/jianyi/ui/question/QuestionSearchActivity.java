/*
 * Searches questions by keyword one page at a time, lists the results, and releases any inline
 * video that scrolls out of view. A search starts at page 1 from the search text button or the
 * keyboard's search action, and the load-more gesture asks for the next page. Both go through
 * searchFromServer, which hands keyword and page to the presenter, and the presenter replies
 * through onSearchQuestion. mPage, mTotalPage and mLastKeyword change only on a successful reply,
 * so they describe the last page actually received.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityQuestionSearchBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.question.adapter.QuestionAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionSearchView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class QuestionSearchActivity extends BaseActivity implements QuestionSearchView {

    /**
     * Rows requested per page, both on each search and on the error retry.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Opens the screen with no extras, so it starts with an empty list and nothing loads until the
     * user searches.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, QuestionSearchActivity.class);
        context.startActivity(intent);
    }

    private ActivityQuestionSearchBinding mBinding;

    private LinearLayoutManager mLayoutManager;
    private QuestionAdapter mAdapter;
    private QuestionPresenter mQuestionPresenter;
    /**
     * 1-based page of the last successful reply; onLoadMore asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first successful reply, so load-more before any search takes the
     * no-more-data branch because 1 >= 0.
     */
    private int mTotalPage = 0;
    /**
     * Null until the first successful reply, and while null searchFromServer skips its
     * keyword-change check.
     */
    private String mLastKeyword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQuestionSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The view is linked before any listener can start a search, because every reply comes
        // back through onSearchQuestion.
        mQuestionPresenter = new QuestionPresenter();
        mQuestionPresenter.setQuestionSearchView(this);
        addPresenter(mQuestionPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.listLayout.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.listLayout.recyclerView.setItemAnimator(null);
        mBinding.listLayout.recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(this, 1.0f), ContextCompat.getColor(this, R.color.bgBrightColor)));

        // The adapter is created only once, so a repeated initView keeps the items already loaded.
        if (mAdapter == null) {
            mAdapter = new QuestionAdapter(this, new ArrayList<>());
        }
        mBinding.listLayout.recyclerView.setAdapter(mAdapter);

        // Only load-more is used; pull-to-refresh is off, which is why onRefresh is empty and new
        // searches come from the search controls.
        mBinding.listLayout.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.listLayout.smartRefreshLayout.setEnableRefresh(false);
    }

    private void initListener() {
        mBinding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.listLayout.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3 of 3, mPage = 3 >= mTotalPage = 3, so the footer shows no
                // more data and no request is sent.
                if (mPage >= mTotalPage) {
                    mBinding.listLayout.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // showProgress is false here, so the next page loads without covering the list
                // with the loading view.
                searchFromServer(mPage+1, false);
            }
        });

        mBinding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // search
                searchFromServer(1, true);
            }
        });

        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    // search
                    searchFromServer(1, true);
                    return true;
                }

                return false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanCrmQuestion question = mAdapter.getItem(position);
                // 跳转详情
                QuestionDetailActivity.startThis(QuestionSearchActivity.this, question);
            }
        });

        mBinding.listLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visible range is read again on every scroll, so the playing row can be
                // compared against the current screen.
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // 不小于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // 当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // 对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("QuestionAdapter")) {
                        // Playback is released only when the playing row is entirely outside the
                        // visible range and the player is not fullscreen, and notifyItemChanged
                        // then rebinds that row.
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            if (!GSYVideoManager.isFullState(QuestionSearchActivity.this)) {
                                // 释放掉视频
                                GSYVideoManager.releaseAllVideos();
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadData() {
        // Nothing is requested on open; the empty view stays hidden until the first search.
        mBinding.listLayout.emptyView.hide();
    }

    private void searchFromServer (int page, boolean showProgress) {
        // The text is trimmed, so a blank box sends a search with an empty keyword.
        String keyword = mBinding.jeSearchBar.getSearchEditText().getText().toString().trim();

        if (mLastKeyword != null) {
            // If the box text has changed since the last successful search, a load-more becomes a
            // fresh page-1 search with the progress view, so pages from two keywords never mix.
            // Example: the last keyword is "a" on page 2 and the box now says "b", so the request
            // for page 3 becomes page 1 for "b".
            if (page > 1 && !TextUtils.equals(keyword, mLastKeyword)) {
                // 关键字已变，从第一页重新查询
                page = 1;
                showProgress = true;
            }
        }

        // Page 1 empties the list at once and clears the no-more-data state, so load-more works
        // again for the new keyword.
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mBinding.listLayout.smartRefreshLayout.setNoMoreData(false);
        }

        if (showProgress) {
            mBinding.listLayout.emptyView.show(true);
        }

        changeDataStatus(2);

        // 查询
        mQuestionPresenter.searchQuestion(keyword, page, PAGE_SIZE);
    }

    @Override
    public void onSearchQuestion(boolean success, int code, String message, int listType, String keyword, int page, int totalPages, List<BeanCrmQuestion> questions) {
        // The refresh layout is finished on every reply, so the footer spinner stops for both
        // first-page and load-more requests.
        mBinding.listLayout.emptyView.hide();
        mBinding.listLayout.smartRefreshLayout.finishRefresh();
        mBinding.listLayout.smartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = page;
            mTotalPage = totalPages;
            mLastKeyword = keyword;

            changeDataStatus(3);

            // Page 1 replaces the list; an empty page 1 shows the empty state, while an empty
            // later page just adds nothing.
            if (page == 1) {
                mAdapter.getData().clear();

                if (questions.isEmpty()) {
                    mBinding.listLayout.emptyView.showEmpty();
                }
            }

            mAdapter.getData().addAll(questions);
            mAdapter.notifyDataSetChanged();

            if (mPage >= mTotalPage) {
                mBinding.listLayout.smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A failed later page only stops the spinner and keeps the rows already shown; only a
            // failed page 1 shows the error view.
            if (page == 1) {
                changeDataStatus(4);

                mBinding.listLayout.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.listLayout.emptyView.show(true);
                        // The retry reuses the keyword and page of the failed reply, not the
                        // current box text.
                        mQuestionPresenter.searchQuestion(keyword, page, PAGE_SIZE);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a fullscreen video, and the screen closes only when no video was
        // fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Videos are released whenever the screen leaves the foreground, so none keeps playing
        // behind another screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
