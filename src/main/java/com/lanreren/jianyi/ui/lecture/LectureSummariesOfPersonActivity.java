/*
 * Shows, page by page, the summaries one person wrote for one lecture, with a keyword search over
 * their content. onCreate reads the person, lecture and record-type extras, and then loadData
 * requests page 1. Refresh, load-more, searching and clearing the search box all go through fetch,
 * and onSearchSummary receives every reply. mKeyWord, mPage and mTotalPage are the state shared by
 * the requests and the reply handler. A reply whose keyword no longer matches is dropped; page 1
 * replaces the list and later pages append. Each row opens that summary's detail page.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySummariesOfPersonBinding;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeSearchBar;

import java.util.ArrayList;
import java.util.List;

/**
 * All summaries one person wrote for a lecture (as attendee, or as staff), searchable by keyword.
 */
public class LectureSummariesOfPersonActivity extends BaseActivity implements SummaryView {
    /**
     * This many rows are asked for per request; load-more stops once the last reply's page reaches
     * its page count.
     */
    private static final int PAGE_SIZE = 20;
    private static final String EXTRA_IS_WORKER = "is_worker";
    private static final String EXTRA_CLIENT_ID = "client_id";
    private static final String EXTRA_NICKNAME = "nickname";
    private static final String EXTRA_REAL_NAME = "real_name";
    private static final String EXTRA_LEC_ID = "lec_id";
    private static final String EXTRA_LEC_TITLE = "lec_title";
    private static final String EXTRA_START = "lec_start_time";
    private static final String EXTRA_END = "lec_end_time";

    public static void startThis(Context context, boolean isWorker, long clientId, String nickname, String realName,
                                 long lectureId, String lecTitle, String lecStartTime, String lecEndTime) {
        Intent intent = new Intent(context, LectureSummariesOfPersonActivity.class);
        intent.putExtra(EXTRA_IS_WORKER, isWorker);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_NICKNAME, nickname);
        intent.putExtra(EXTRA_REAL_NAME, realName);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        intent.putExtra(EXTRA_LEC_TITLE, lecTitle);
        intent.putExtra(EXTRA_START, lecStartTime);
        intent.putExtra(EXTRA_END, lecEndTime);
        context.startActivity(intent);
    }

    private ActivitySummariesOfPersonBinding mBinding;
    private SummaryPresenter mSummaryPresenter;
    private SummaryAdapter mAdapter;

    /**
     * Selects record type 2 rather than 1 in fetch, and is also passed on to the detail page.
     */
    private boolean mIsWorker;
    private long mClientId;
    private long mLectureId;
    private String mLecTitle;
    private String mLecStartTime;
    private String mLecEndTime;
    /**
     * Null means no search, because search() stores a blank entry as null rather than as an empty
     * string.
     */
    private String mKeyWord;
    private int mPage = 1;
    /**
     * With 0 here, mPage (1) already meets the total, so no page 2 is requested before the first
     * reply arrives.
     */
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySummariesOfPersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        mIsWorker = intent.getBooleanExtra(EXTRA_IS_WORKER, false);
        // Defaults to 0 when the extra is absent; fetch sends it as the last argument of the
        // search.
        mClientId = intent.getLongExtra(EXTRA_CLIENT_ID, 0);
        mLectureId = intent.getLongExtra(EXTRA_LEC_ID, 0);
        mLecTitle = intent.getStringExtra(EXTRA_LEC_TITLE);
        mLecStartTime = intent.getStringExtra(EXTRA_START);
        mLecEndTime = intent.getStringExtra(EXTRA_END);
        // The display name is built from the nickname and the real name, with true as the third
        // argument.
        String name = JeUtil.getPersonName(intent.getStringExtra(EXTRA_NICKNAME), intent.getStringExtra(EXTRA_REAL_NAME), true);

        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        addPresenter(mSummaryPresenter);

        // The title becomes the name followed by "的小结".
        mBinding.titleBar.setup(this, name + "的小结");
        mBinding.themeTextView.setText(mLecTitle);
        mBinding.jeSearchBar.getSearchEditText().setHint("搜索小结内容");
        mAdapter = new SummaryAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        loadData();
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetch(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });
        mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and consumes the event; other
                // actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                // Reloads only if a search was active, so emptying a box that held no active
                // keyword does not fetch again.
                if (!TextUtils.isEmpty(mKeyWord)) {
                    mKeyWord = null;
                    loadData();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSummary summary = mAdapter.getItem(position);
                // The last argument is true when the summary's author is the logged-in user.
                LectureSummaryDetailActivity.startThis(LectureSummariesOfPersonActivity.this, mIsWorker, summary, position,
                        mLectureId, mLecTitle, mLecStartTime, mLecEndTime, summary.getClientId() == JeUserUtil.getClientIdLong());
            }
        });
    }

    private void search() {
        // The text is trimmed, so a query of only spaces counts as no keyword.
        String text = mBinding.jeSearchBar.getSearchEditText().getText().toString().trim();
        mKeyWord = TextUtils.isEmpty(text) ? null : text;
        loadData();
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        fetch(1);
    }

    private void fetch(int page) {
        // The person's client id goes as the author filter; summaries of staff are record type 2.
        mSummaryPresenter.searchSummary(mLectureId, mIsWorker ? 2 : 1, page, PAGE_SIZE, false, mKeyWord, mClientId);
    }

    @Override
    public void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                                String keyword, boolean onlyMine, List<BeanSummary> list) {
        // Drops replies for an older keyword: typing "a" and then "ab" makes a late reply for "a"
        // return here. Pages are not checked, so replies for the same keyword apply in the order
        // they arrive.
        if (!TextUtils.equals(keyword, mKeyWord)) {
            return;
        }
        // The loader and both spinners stop before the success check, so a failed request does not
        // leave them running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            // Only a failed first page shows the error with a retry; a failed later page keeps the
            // loaded rows.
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
            // The total count is taken only from page 1, where the header row is rebuilt.
            mAdapter.mCnt = dataCount;
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        // This is also true when pageCount is 0 for an empty result, so an empty list cannot keep
        // loading.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> summaries) {
    }

    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId) {
    }

    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> people) {
    }

    @Override
    public void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary summary) {
    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> summaries) {
    }

    @Override
    public void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanMySummaryALec> summaries) {
    }

    private static class SummaryAdapter extends BaseQuickAdapter<BeanSummary, BaseViewHolder> {
        /**
         * The total shown in the header above the first row; the activity sets it before
         * notifyDataSetChanged.
         */
        int mCnt;

        SummaryAdapter(@Nullable List<BeanSummary> data) {
            super(R.layout.list_item_summaray_of_person, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder h, BeanSummary info) {
            // Only the row at position 0 shows the count header, so the total appears once, above
            // the list.
            boolean first = h.getBindingAdapterPosition() == 0;
            h.setGone(R.id.cntLayout, !first);
            h.setText(R.id.cntTextView, "共" + mCnt + "条小结");
            ImageLoadUtil.loadAvatar(getContext(), info.getAvatar(), h.getView(R.id.avatarImageView));
            h.setText(R.id.nameTextView, JeUtil.getPersonName(info.getName(), info.getRealName(), true));
            // The "me" tag is hidden unless the author's client id matches the logged-in user.
            h.setGone(R.id.meTagView, info.getClientId() != JeUserUtil.getClientIdLong());
            // Missing parts become empty strings, e.g. system "A" with no team gives "A-".
            String team = (info.getSystem_name() == null ? "" : info.getSystem_name()) + "-"
                    + (info.getTeam_name() == null ? "" : info.getTeam_name());
            h.setText(R.id.teamTextView, team);
            h.setText(R.id.contentTextView, info.getContent());
            // Dashes become slashes before the date part is formatted; a null time shows as blank.
            h.setText(R.id.timeTextView, info.getCreateTime() == null ? ""
                    : TimeFormatUtil.getDatePartString(info.getCreateTime().replace("-", "/")));
            h.setText(R.id.commentCntTextView, String.valueOf(info.getCommentCnt()));
            h.setText(R.id.thumbUpCntTextView, String.valueOf(info.getThumbUpCnt()));
        }
    }
}
