/*
 * Shows a paged list of the people who thumbed up one lecture summary. The lecture and summary ids
 * come through startThis. onCreate connects a SummaryPresenter with this activity as its view, and
 * loadData then requests page 1. Each response arrives in onGetThumbUpMePeopleList, which updates
 * mPage and mTotalPage and fills the adapter. Pull-to-refresh asks for page 1 again, and load-more
 * asks for mPage + 1 until mPage reaches mTotalPage. Tapping a row opens that person's home
 * screen.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySummaryThumupMeListBinding;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * People who gave one of my lecture summaries a thumb-up.
 */
public class LectureSummaryThumbUpMeListActivity extends BaseActivity implements SummaryView {
    /**
     * Number of people requested per page. It is sent unchanged with every fetch.
     */
    private static final int PAGE_SIZE = 20;
    private static final String EXTRA_LEC_ID = "lec_id";
    private static final String EXTRA_SUMMARY_ID = "summary_id";

    public static void startThis(Context context, long lectureId, long summaryId) {
        Intent intent = new Intent(context, LectureSummaryThumbUpMeListActivity.class);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        intent.putExtra(EXTRA_SUMMARY_ID, summaryId);
        context.startActivity(intent);
    }

    private ActivitySummaryThumupMeListBinding mBinding;
    private SummaryPresenter mSummaryPresenter;
    private PersonAdapter mAdapter;
    private long mLectureId;
    private long mSummaryId;
    /**
     * Last page that loaded successfully. It changes only in the success branch of
     * onGetThumbUpMePeopleList, so a failed load-more leaves it as it was and the next attempt
     * asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Page count reported by the server. It stays 0 until the first success, so a load-more before
     * then finds mPage (1) >= 0 and finishes with no more data.
     */
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySummaryThumupMeListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Missing extras default to 0, and both ids are passed to the presenter unchanged.
        mLectureId = getIntent().getLongExtra(EXTRA_LEC_ID, 0);
        mSummaryId = getIntent().getLongExtra(EXTRA_SUMMARY_ID, 0);

        mSummaryPresenter = new SummaryPresenter();
        // Registering this activity as the view is what routes the presenter's responses to
        // onGetThumbUpMePeopleList.
        mSummaryPresenter.setSummaryGetView(this);
        addPresenter(mSummaryPresenter);

        mBinding.titleBar.setup(this, "点赞的人");
        mAdapter = new PersonAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetch(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageCount 3, pages 2 and 3 are requested in turn. Once mPage is 3, the
                // footer finishes with no more data instead of fetching.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Appending "" turns the numeric client id into the String that the person screen
                // takes.
                PersonHomeActivity.startThis(LectureSummaryThumbUpMeListActivity.this, mAdapter.getItem(position).getClientId() + "");
            }
        });
        loadData();
    }

    private void loadData() {
        // The full-screen empty view covers the list until the first response hides it.
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void fetch(int page) {
        mSummaryPresenter.getThumbUpMePeopleList(mLectureId, mSummaryId, page, PAGE_SIZE);
    }

    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                                         List<BeanLecSummaryPersonThumbup> people) {
        // The empty view and both refresh indicators are reset first, so the error or empty state
        // set below is the one left showing.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            // Only a failed first page replaces the screen with an error and a retry. A failed
            // later page just stops the footer spinner and keeps the rows already shown.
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
        if (page == 1) {
            mBinding.cntDescTextView.setText("共有" + dataCount + "人为你点赞");
            // Page 1, from the first load or from a pull-to-refresh, clears the old rows so they
            // are replaced rather than appended.
            mAdapter.getData().clear();
            if (people.isEmpty()) {
                mBinding.emptyView.showEmptyOnlyText("还没有人点赞");
            }
        }
        // Later pages are appended after the rows already held.
        mAdapter.getData().addAll(people);
        mAdapter.notifyDataSetChanged();
        // Keeps the footer's no-more-data state in step with the server, so no further load-more
        // is offered after the last page arrives.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    /**
     * This screen only requests the thumb-up list, so the other SummaryView callbacks have empty
     * bodies.
     */
    @Override
    public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> summaries) {
    }

    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId) {
    }

    @Override
    public void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary summary) {
    }

    @Override
    public void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> summaries) {
    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> summaries) {
    }

    @Override
    public void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanMySummaryALec> summaries) {
    }

    /**
     * Binds each person to one row of the list layout: the avatar, a display name built from
     * nickname and real name, and the formatted create time of the record.
     */
    private static class PersonAdapter extends BaseQuickAdapter<BeanLecSummaryPersonThumbup, BaseViewHolder> {
        PersonAdapter(@Nullable List<BeanLecSummaryPersonThumbup> data) {
            super(R.layout.list_item_summaray_thubmup_me_list, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder h, BeanLecSummaryPersonThumbup item) {
            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), h.getView(R.id.avatarImageView));
            h.setText(R.id.nameTextView, JeUtil.getPersonName(item.getNickname(), item.getRealName(), true));
            h.setText(R.id.timeTextView, TimeFormatUtil.formatToCommonFull(item.getCreateTime(), true));
        }
    }
}
