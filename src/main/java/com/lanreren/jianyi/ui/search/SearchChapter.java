/*
 * Shows the global search hits that carry no course target, and opens each one in a detail screen.
 * onCreate makes this activity the SearchPresenter's view and gives a SearchActivity.ResultAdapter
 * the keyword. When the keyword is non-empty, it shows a progress HUD and asks for page 1 with 50
 * hits per page. The presenter answers through onGlobalSearch, which dismisses the HUD, rebuilds
 * the adapter's list in place and shows the empty view when nothing is left.
 */
package com.lanreren.jianyi.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivitySearchChapterBinding;
import com.lanreren.jianyi.ui.search.presenter.SearchPresenter;
import com.lanreren.jianyi.ui.search.view.SearchListView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles and videos found for the keyword in "Extra_CourseChapter"; a tap opens the one chosen.
 */
public class SearchChapter extends BaseActivity implements SearchListView {
    /**
     * Only page 1 is ever requested, and onGlobalSearch ignores page and totalPage, so only the
     * first page of this size is ever shown.
     */
    private static final int PAGE_SIZE = 50;

    private ActivitySearchChapterBinding mBinding;
    private SearchPresenter mSearchPresenter;
    private SearchActivity.ResultAdapter mAdapter;
    private KProgressHUD mKProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchChapterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String keyword = getIntent().getStringExtra("Extra_CourseChapter");
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.setSearchListView(this);
        addPresenter(mSearchPresenter);
        mKProgressHUD = new KProgressHUD(this);

        mBinding.SearchChapterList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchActivity.ResultAdapter(this, new ArrayList<>());
        // The adapter gets the same keyword string that is sent to the presenter, before any data
        // arrives.
        mAdapter.updateKeyWord(keyword);
        mBinding.SearchChapterList.setAdapter(mAdapter);
        // Starts hidden; either the empty-keyword branch below or onGlobalSearch sets its final
        // state.
        mBinding.SearchChapterDefault.setVisibility(View.GONE);

        mBinding.SearchChapterFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSearchResult result = mAdapter.getItem(position);
                // A hit with no video path opens as an article in SearchHtmlActivity, and any
                // other hit opens as a video in SearchVideoActivity; in both cases the whole bean
                // travels as JSON.
                if (TextUtils.isEmpty(result.getVideoPath())) {
                    SearchHtmlActivity.startThis(SearchChapter.this, result);
                } else {
                    SearchVideoActivity.startThis(SearchChapter.this, result);
                }
            }
        });

        // With no keyword no request is made, so the HUD is never shown and onGlobalSearch never
        // runs; only the empty view appears.
        if (TextUtils.isEmpty(keyword)) {
            mBinding.SearchChapterDefault.setVisibility(View.VISIBLE);
            return;
        }
        mKProgressHUD.show();
        mSearchPresenter.globalSearch(keyword, 1, PAGE_SIZE);
    }

    @Override
    public void onGlobalSearch(boolean success, int code, String msg, int page, int totalPage, String keyword,
                               List<BeanSearchResult> results) {
        mKProgressHUD.dismiss();
        // A failed search still falls through: the presenter passes null results on failure, so
        // after the toast the list is cleared and the empty view is shown.
        if (!success) {
            JeToastUtil.toast(msg);
        }
        // The list is rebuilt in place on the adapter's own data list, so the notifyDataSetChanged
        // call below is needed to redraw it.
        mAdapter.getData().clear();
        if (results != null) {
            // Courses have their own search page; this one keeps what has no course target.
            for (BeanSearchResult result : results) {
                if (result.getTarget() == null) {
                    mAdapter.getData().add(result);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.SearchChapterDefault.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * This screen never calls getSearchHotList, so there is nothing to handle here.
     */
    @Override
    public void onGetHotSearch(boolean success, int code, String msg, List<String> hotKeyWords) {
    }
}
