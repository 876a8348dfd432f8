/*
 * Shows a paged list of one lecture's worker summaries, with one row per person, and lets the user
 * search it by phone number or name. Each fetch goes through
 * SummaryPresenter.searchSummaryPersons, and the result returns through the onSearchSummaryPersons
 * view callback, which fills SummaryListAdapter. While a search is active, the normal list's page
 * counters and items are copied into the fields ending in 0. They are copied back without a
 * network call once the search text becomes empty. EventBus messages either patch a single row in
 * place or mark the list stale, so it reloads on the next resume.
 */
package com.lanreren.jianyi.ui.lecture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWorkerSummaryListBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.SummaryCommentView;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.lanreren.libshare.widget.JeSearchBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view interfaces, but only the search-persons, delete and lecture-by-id
 * callbacks do any work; the rest are empty.
 */
public class LectureWorkerSummaryListActivity extends BaseActivity implements SummaryView, SummaryCommentView, LectureGetByIdView, SummaryEditView {

    /**
     * Page size sent with every summary request; the server's page count for the list depends on
     * it.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * View binding, built in onCreate; every widget in this screen is reached through it.
     */
    private ActivityWorkerSummaryListBinding mBinding;
    private SummaryListAdapter mAdapter;
    private SummaryPresenter mSummaryPresenter;
    /**
     * Only set when the activity is started with serialized lecture days.
     */
    private List<BeanLectureDayProcedure> mDays;
    /**
     * Mirrors the page of the last accepted response; load-more asks for the page after this one.
     */
    private int mPage = 1;
    /**
     * Total page count from the last accepted response; it stays 0 until a response arrives, so
     * load-more stops right away before then.
     */
    private int mTotalPage = 0;
    /**
     * Total person count shown in the adapter's header row.
     */
    private int mTotalCnt = 0;

    //normal list state saved while searching
    private int mPage0 = 1;
    private int mTotalPage0 = 0;
    private int mTotalCnt0 = 0;
    /**
     * A copy of the adapter's items, so clearing the adapter during search does not also empty
     * this snapshot.
     */
    private List<BeanSummary> mList0;

    private KProgressHUD mKProgressHUD;
    private BeanLectureDetail mLecture;
    private LecturePresenter mLecturePresenter;
    /**
     * Set by a refresh event and checked in onResume to reload page 1.
     */
    private boolean mDataInvalid = false;
    private long mLectureId;
    private String mLecTitle;
    private String mLecStartTime;
    private String mLecEndTime;
    private int mTotalSummaryCnt;
    /**
     * True between the first accepted search() call and restoreNormal(); it decides whether
     * fetchData keeps the keyword.
     */
    private boolean mIsInSearch = false;
    /**
     * Null outside search mode; it is compared with the keyword echoed in each response, so
     * responses from another mode are dropped.
     */
    private String mKeyWord;

    /**
     * Starts the activity only when both lecture and days are non-null, passing them as JSON
     * extras that onCreate parses back; otherwise it does nothing.
     */
    @Deprecated
    private static void startThis(Context context, BeanLectureDetail lecture, List<BeanLectureDayProcedure> days) {
        Intent intent = new Intent(context, LectureWorkerSummaryListActivity.class);
        if (lecture != null && days != null) {
            Gson gson = new Gson();
            String lectureContentObjJsonStr = gson.toJson(lecture);
            String daysJsonStr = gson.toJson(days);
            intent.putExtra("lec_detail", lectureContentObjJsonStr);
            intent.putExtra("lec_days", daysJsonStr);
            context.startActivity(intent);
        }

    }

    /**
     * Lighter entry point: onCreate reads only the id, title and times, and the id must be
     * nonzero.
     */
    public static void startThis(Context context, long lectureId, String lecTitle, String lecStartTime, String lecEndTime) {
        Intent intent = new Intent(context, LectureWorkerSummaryListActivity.class);
        intent.putExtra("lec_id", lectureId);
        intent.putExtra("lec_title", lecTitle);
        intent.putExtra("lec_start_time", lecStartTime);
        intent.putExtra("lec_end_time", lecEndTime);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setFullTranslucentStatusBar();
        mBinding = ActivityWorkerSummaryListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKProgressHUD = new KProgressHUD(this);

        // Registered here and unregistered in onDestroy, so onMessageEvent only runs while the
        // activity exists.
        EventBus.getDefault().register(this);
        //summary
        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryCommentView(this);
        mSummaryPresenter.setSummaryEditView(this);
        //lecture
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);

        // Hands both presenters to BaseActivity.
        addPresenter(mSummaryPresenter, mLecturePresenter);

        // A JSON lecture detail takes priority; without one, the lecture is identified only by its
        // id extra.
        String lecDetailStr = getIntent().getStringExtra("lec_detail");
        if (TextUtils.isEmpty(lecDetailStr)) {
            //没有讲课详情信息，则通过id来获取
            mLectureId = getIntent().getLongExtra("lec_id", 0);

        } else {
            Gson gson = new Gson();
            mLecture = gson.fromJson(lecDetailStr, BeanLectureDetail.class);
            String daysStr = getIntent().getStringExtra("lec_days");
            mDays = gson.fromJson(daysStr, new TypeToken<List<BeanLectureDayProcedure>>() {
            }.getType());
        }

        if (mLecture == null) {
            //通过id获取
            if (mLectureId == 0) {
                // A missing "lec_id" extra reads as the default 0, so starting without an id or a
                // detail crashes here.
                throw new IllegalArgumentException("lec id is 0");
            }
            mLecTitle = getIntent().getStringExtra("lec_title");
            mLecStartTime = getIntent().getStringExtra("lec_start_time");
            mLecEndTime = getIntent().getStringExtra("lec_end_time");
            initPage();
        } else {
            // On this path the title and time fields are never set from extras, so the start and
            // end times passed on to other screens stay null.
            mLectureId = mLecture.getId();
            initPage();
        }

    }

    /**
     * The order matters: initView creates mAdapter, which initListener attaches listeners to, and
     * loadData then requests page 1.
     */
    private void initPage() {
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 in whatever mode is current, so an active search keyword is reused.
        if (mDataInvalid) {
            fetchData(1);
        }

    }

    private void initView() {
        mAdapter = new SummaryListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Falls back to the title extra; with a lecture detail, the title is built from its theme
        // and level instead.
        String theme = mLecTitle;
        if (mLecture != null) {
            theme = LectureUtil.getLecTitleStr(mLecture.getTheme(), mLecture.getMaLevel());
        }
        mBinding.themeTextView.setText(theme);

        mBinding.jeSearchBar.getSearchEditText().setHint("输入手机号/姓名");
        mBinding.jeSearchBar.disableBg();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // Handles only the keyboard's search action; returning false for other actions leaves them
        // to default handling.
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    search();
                    return true;
                }
                return false;
            }
        });

        // Emptying the search box leaves search mode and restores the saved normal list.
        mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                restoreNormal();
            }
        });


        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 3 and mTotalPage 3, the footer is marked as no more data and
                // no request is sent.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                fetchData(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchData(1);
            }
        });

        // The row position travels to the detail screen, and EVENT_TYPE_SUMMARY_UPDATE messages
        // carry a position back that onMessageEvent checks against this list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSummary temp = mAdapter.getItem(position);
                LectureSummaryDetailActivity.startThis(LectureWorkerSummaryListActivity.this, true, temp, position, temp.getLectureId(), temp.getLecTitle()
                        , mLecStartTime, mLecEndTime, false);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSummary temp = mAdapter.getItem(position);
                // Only these two child ids are registered in the adapter constructor, so they are
                // the only ids that reach this listener.
                if (view.getId() == R.id.cntByPersonView) {

                    LectureSummariesOfPersonActivity.startThis(LectureWorkerSummaryListActivity.this, true,
                            temp.getClientId(), temp.getName(), temp.getRealName(), temp.getLectureId()
                            , temp.getLecTitle(), mLecStartTime, mLecEndTime);
                } else if (view.getId() == R.id.avatarImageView) {
                    // The client id is turned into a string by concatenation.
                    PersonHomeActivity.startThis(LectureWorkerSummaryListActivity.this, temp.getClientId() + "");
                }
            }
        });

        mBinding.writeSummaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LectureWorkerSummaryWriteActivity.startThis(LectureWorkerSummaryListActivity.this, mLectureId, 0L,
                        mLecStartTime,
                        mLecEndTime,
                        mLecTitle);
            }
        });

        mBinding.myWorkerSummaryGoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LectureWorkerSummaryMyListActivity.startThis(LectureWorkerSummaryListActivity.this, mLectureId,
                        mLecTitle,
                        mLecStartTime,
                        mLecEndTime);
            }
        });
    }

    /**
     * Shows the loading state, forces normal mode and requests page 1, then clears the stale flag.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mIsInSearch = false;
        fetchData(1);
        mDataInvalid = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //700: thumb-up or comment count of a summary changed
        if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE) {
            // arg2 holds the row position and arg1 the summary as JSON; the row is patched only if
            // the position is in range and the ids match. Example: with 5 rows, position 7 is
            // ignored.
            int position = (int) event.getArg2();
            String summaryStr = (String) event.getArg1();
            BeanSummary newer = new Gson().fromJson(summaryStr, BeanSummary.class);
            BeanSummary old = position >= 0 && position < mAdapter.getData().size() ? mAdapter.getItem(position) : null;
            if (old != null && old.getId() == newer.getId()) {
                old.setThumbsUp(newer.isThumbsUp());
                old.setThumbUpCnt(newer.getThumbUpCnt());
                old.setCommentCnt(newer.getCommentCnt());
                // Only thumb-up state and the two counts are copied; every other field of the old
                // row is kept.
                mAdapter.notifyItemChanged(position);
            }
        } else if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_REFRESH) {
            //705: summaries changed, reload on resume
            mDataInvalid = true;
        }
    }


    /**
     * Checks the input, saves the normal-list state on the first search only, clears the list and
     * requests page 1 with the keyword.
     */
    private void search() {
        String keyWord = mBinding.jeSearchBar.getSearchEditText().getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            JeToastUtil.toast("请输入手机号或姓名来查询");
            return;
        }
        // The pattern must match the whole string, so it tests whether the text starts with a
        // digit. Example: "138" is rejected, "1380" passes, and a name of any length passes.
        if (keyWord.matches("\\d.*")) {//是否以数字开头
            if (keyWord.length() < 4) {
                JeToastUtil.toast("请输入至少4个数字来搜索");
                return;
            }
        }

        mKeyWord = keyWord;

        // Repeated searches skip this block, so the snapshot always holds the normal list from
        // before the first search.
        if (!mIsInSearch) {
            mIsInSearch = true;

            //暂存
            mPage0 = mPage;
            mTotalPage0 = mTotalPage;
            mTotalCnt0 = mTotalCnt;
            mList0 = new ArrayList<>(mAdapter.getData());
            // Resets the footer so load-more works for search results even if the normal list was
            // exhausted.
            mBinding.smartRefreshLayout.setNoMoreData(false);
        }

        //先清空旧的
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        mBinding.emptyView.show(true);


        //隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.jeSearchBar.getSearchEditText());
        //搜索
        fetchData(1);
    }

    /**
     * Does nothing outside search mode; otherwise it puts back the saved counters, items and
     * header count with no request.
     */
    private void restoreNormal() {
        if (mIsInSearch) {
            mIsInSearch = false;
            mPage = mPage0;
            mTotalPage = mTotalPage0;
            mTotalCnt = mTotalCnt0;
            mKeyWord = null;
            mAdapter.getData().clear();
            // The header count is restored before the items are re-added, so row 0 shows the
            // normal total when it rebinds.
            mAdapter.updateCnt(mTotalCnt);
            mAdapter.getData().addAll(mList0);
            mAdapter.notifyDataSetChanged();
            // Recomputed from the restored counters, because search paging may have left the
            // footer in another state.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                //一定要隐藏
                mBinding.emptyView.hide();
            }
        }
    }

    /**
     * Clearing the keyword outside search mode makes the request and the stale-response check in
     * onSearchSummaryPersons both use null.
     */
    private void fetchData(int page) {
        if(!mIsInSearch){
            mKeyWord=null;
        }
        //2: worker summaries
        mSummaryPresenter.searchSummaryPersons(mLectureId, 2, page, PAGE_SIZE, false, mKeyWord);

    }


    /**
     * Shows the server message, or a default text on success when it is empty. A row is removed
     * only if the position is still in range and holds the same summary id.
     */
    @Override
    public void onDeleteSummary(boolean isSuccess, int code, String message, int position, BeanSummary summary) {
        mKProgressHUD.dismiss();


        String msg = message;
        if (isSuccess && TextUtils.isEmpty(message)) {
            msg = "删除成功";
        }
        JeToastUtil.toast(msg);
        if (isSuccess) {
            if (mAdapter.getData().size() > position) {
                BeanSummary temp = mAdapter.getItem(position);
                if (temp.getId() == summary.getId()) {
                    mAdapter.removeAt(position);
                }
            }
        }


    }


    /**
     * Accepts only responses whose keyword equals the current one; TextUtils.equals treats two
     * nulls as equal. Example: after searching "王" and then clearing the box, a late "王" response
     * is dropped.
     */
    @Override
    public void onSearchSummaryPersons(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, String keyWord, boolean onlyMine, List<BeanSummary> list) {

        //忽略过期的
        if (!TextUtils.equals(keyWord, mKeyWord)) {
            return;
        }

        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (isSuccess) {
            mPage = page;
            mTotalPage = pageCnt;

            // Page 1 replaces the list and the header count; later pages are appended.
            if (page == 1) {
                mAdapter.updateCnt(totalCnt);
                mTotalCnt = totalCnt;
                mAdapter.getData().clear();
                if (list.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Example: page 2 of 2 marks no more data, so the footer stops asking.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page only ends the load-more spinner; only a failed first page shows
            // the error view with a retry.
            if (page == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
        }
    }


    /**
     * On success it stores the lecture and runs initPage again, which builds a new adapter and
     * listeners and requests page 1.
     */
    @Override
    public void onGetLectureById(boolean isSuccess, int code, String message, long id, BeanLectureDetail lectureContentObj) {
        if (!isSuccess) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLecturePresenter.getLectureById(mLectureId);
                }
            });
        } else {
            mLecture = lectureContentObj;
            initPage();
        }
    }

    /**
     * This screen does not react to summary edits, list fetches, thumb-ups or comments, so these
     * callbacks are empty.
     */
    @Override
    public void onAddOrUpdateSummary(boolean isNew, boolean isSuccess, int code, String message, BeanSummary beanSummary) {

    }

    @Override
    public void onGetSummary(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, List<BeanSummary> list) {

    }

    @Override
    public void onThumbUpSummary(boolean isSuccess, int code, String message, int position, long summaryId) {

    }

    @Override
    public void onGetSummaryComments(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, List<BeanCommentInLecture> list) {

    }

    @Override
    public void onAddSummaryComment(boolean isSuccess, int code, String message, long detailId, BeanCommentInLecture newItem) {

    }

    @Override
    public void onUpdateSummaryComment(boolean isSuccess, int code, String message, long detailId, long summaryId, int position, BeanCommentInLecture newItem) {

    }

    @Override
    public void onSummaryById(boolean isSuccess, int code, String message, long summaryId, BeanSummary summary) {

    }

    @Override
    public void onGetThumbUpMePeopleList(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, List<BeanLecSummaryPersonThumbup> list) {

    }

    @Override
    public void onSearchSummary(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, String keyWord, boolean onlyMine, List<BeanSummary> list) {

    }

    @Override
    public void onGetAllMySummaries(boolean isSuccess, int code, String message, int page, int pageCnt, int totalCnt, List<BeanMySummaryALec> list) {

    }

    /**
     * Binds one row per summary author; the first row also shows a header with the total count.
     */
    public static class SummaryListAdapter extends BaseQuickAdapter<BeanSummary, BaseViewHolder> {

        /**
         * Total count for the header, set through updateCnt before the list is refreshed.
         */
        private int mCnt;

        public void updateCnt(int cnt) {
            this.mCnt = cnt;
        }

        public SummaryListAdapter(List<BeanSummary> data) {
            super(R.layout.list_item_summaray_list, data);
            // Registers the child ids that the activity's child-click listener tells apart.
            addChildClickViewIds(R.id.cntByPersonView, R.id.avatarImageView);
        }

        @SuppressLint("CheckResult")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanSummary item) {
            // Uses the adapter position, so only the row at position 0 shows the header; setGone
            // with false makes the header visible.
            int position = helper.getBindingAdapterPosition();
            if (position == 0) {
                helper.setGone(R.id.cntLayout, false);
                helper.setText(R.id.cntTextView, "共有" + mCnt + "人写了" + getContext().getString(R.string.lec_worker_summary));
            } else {
                helper.setGone(R.id.cntLayout, true);
            }

            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), helper.getView(R.id.avatarImageView));
            helper.setText(R.id.nameTextView, JeUtil.getPersonName(item.getName(), item.getRealName(), true));
            // The "me" tag is hidden unless the row's client id equals the current user's.
            helper.setGone(R.id.meTagView, item.getClientId() != JeUserUtil.getClientIdLong());

            // Joins system and team names with '-', using empty text for nulls. Example: a null
            // system with team "A" gives "-A".
            String temp = (item.getSystem_name() == null ? "" : item.getSystem_name()) +
                    "-" + (item.getTeam_name() == null ? "" : item.getTeam_name());
            helper.setText(R.id.teamTextView, temp);
            helper.setText(R.id.contentTextView, item.getContent());
            helper.setText(R.id.cntByPersonView, "共" + item.getSummaryCnt() + "条" + getContext().getString(R.string.lec_worker_summary_short) + ">>");
            // Every '-' in the creation time becomes '/' before TimeFormatUtil formats the date
            // part.
            helper.setText(R.id.timeTextView, TimeFormatUtil.getDatePartString(item.getCreateTime().replace("-", "/")));
            helper.setText(R.id.commentCntTextView, item.getCommentCnt() + "");
            helper.setText(R.id.thumbUpCntTextView, item.getThumbUpCnt() + "");


            // Gives the header its own empty click listener, so a tap on it is used up there
            // instead of opening the row's detail.
            helper.getView(R.id.cntLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }


}
