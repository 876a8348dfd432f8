/*
 * Shows a paged, pull-to-refresh list of the people who wrote summaries for one lecture, with a
 * two-tab filter for all people or only the user's team and a keyword search by phone or name.
 * onCreate reads either a lecture id or a serialized lecture from the intent, then initPage builds
 * the views, wires the listeners and asks for page 1. Every list request goes through fetchData to
 * the summary presenter, and replies arrive in onSearchSummaryPersons, which replaces the rows on
 * page 1 and appends them on later pages. Starting a search saves the normal list's paging state
 * and rows, and clearing the search text puts them back, or reloads them when the tab changed in
 * the meantime. EventBus messages either patch one row's counts in place or mark the list stale so
 * that onResume reloads page 1.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySummaryListBinding;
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
  * Implements four presenter callback interfaces, but most of their methods are empty here. Only
  * the person-search, delete and lecture-by-id replies change the screen.
  */
 public class LectureSummaryListActivity extends BaseActivity implements SummaryView, SummaryCommentView, LectureGetByIdView, SummaryEditView {

    /**
     * Progress overlay. The shown code dismisses it when a delete reply arrives.
     */
    private KProgressHUD mKProgressHUD;

     private ActivitySummaryListBinding mBinding;

     /**
      * Paging state of the list on screen, whether it shows normal or search results. mPage is the
      * last page accepted, mTotalPage is the page count from the reply, and mTotalCnt is the
      * person count shown in the first row's header.
      */
     private int mPage = 1;
     private static final int PAGE_SIZE = 20;
     private int mTotalPage = 0;
     private int mTotalCnt = 0;
     private SummaryPresenter mSummaryPresenter;
     private LecturePresenter mLecturePresenter;

     /**
      * Filled only when the screen is started with a serialized lecture, or when onGetLectureById
      * succeeds.
      */
     private List<BeanLectureDayProcedure> mDays;
     private BeanLectureDetail mLecture;
     private long mLectureId;
     private SummaryListAdapter mAdapter;

     /**
      * Read from the intent extras on the start-by-id path and passed on to the detail, per-person
      * and write screens.
      */
     private String mLecTitle;
     private String mLecStartTime;
     private String mLecEndTime;

     /**
      * Set by a refresh event. While it is set, onResume reloads page 1. loadData and a tab switch
      * clear it.
      */
     private boolean mDataInvalid = false;

     /**
      * Copy of the normal list taken when a search begins, so restoreNormal can put it back
      * without a request. mOnlyMyTeam0 records which tab was selected at that moment.
      */
     private int mPage0 = 1;
     private int mTotalPage0 = 0;
     private int mTotalCnt0 = 0;
     private List<BeanSummary> mList0;
     /**
      * True while tab index 1 is selected. It is sent with every request as the team-only filter.
      */
     private boolean mOnlyShowMyTeam = false;
     private boolean mOnlyMyTeam0 = false;
    /**
     * mKeyWord is sent with each request, and its reply is accepted only if the reply's keyword is
     * equal to it. fetchData sets it to null whenever the screen is not in search mode.
     */
    private boolean mIsInSearch = false;
    private String mKeyWord;
     /**
      * Starts the screen with the whole lecture and its days serialized as JSON. If either
      * argument is null it returns without starting anything.
      */
     @Deprecated
     private static void startThis(Context context, BeanLectureDetail ld, List<BeanLectureDayProcedure> days) {
        Intent intent = new Intent(context, LectureSummaryListActivity.class);
        if (ld == null || days == null) {
            return;
        }
        Gson gson = new Gson();
        intent.putExtra("lec_detail", gson.toJson(ld));
        intent.putExtra("lec_days", gson.toJson(days));
        context.startActivity(intent);
    }

     /**
      * Starts the screen by lecture id. onCreate throws when this id is 0 and no serialized
      * lecture was sent.
      */
     public static void startThis(Context context, long lecId, String lecTitle, String lecStartTime, String lecEndTime) {
         Intent intent = new Intent(context, LectureSummaryListActivity.class);
         intent.putExtra("lec_id", lecId);
         intent.putExtra("lec_title", lecTitle);
         intent.putExtra("lec_start_time", lecStartTime);
         intent.putExtra("lec_end_time", lecEndTime);
         context.startActivity(intent);
     }


     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setFullTranslucentStatusBar();
         mBinding = ActivitySummaryListBinding.inflate(getLayoutInflater());
         setContentView(mBinding.getRoot());
         mKProgressHUD = new KProgressHUD(this);
         // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
         // between the two.
         EventBus.getDefault().register(this);
         mSummaryPresenter = new SummaryPresenter();
         mSummaryPresenter.setSummaryGetView(this);
         mSummaryPresenter.setSummaryCommentView(this);
         mSummaryPresenter.setSummaryEditView(this);
         mLecturePresenter = new LecturePresenter();
         mLecturePresenter.setLectureGetByIdView(this);
         addPresenter(mSummaryPresenter, mLecturePresenter);

         // A non-empty lec_detail extra means the serialized starter was used. Otherwise only the
         // id is read, and it defaults to 0 when missing.
         String lecJsonStr = getIntent().getStringExtra("lec_detail");
         if (TextUtils.isEmpty(lecJsonStr)) {
             mLectureId = getIntent().getLongExtra("lec_id", 0);
         } else {
             Gson gson = new Gson();
             mLecture = gson.fromJson(lecJsonStr, BeanLectureDetail.class);
             mDays = gson.fromJson(getIntent().getStringExtra("lec_days"), new TypeToken<List<BeanLectureDayProcedure>>(){}.getType());
         }

         // Without a lecture object the id is required. 0 is the missing-extra default, so it ends
         // creation with an exception.
         if (mLecture == null) {
             if (mLectureId == 0) {
                 throw new IllegalArgumentException("lec id is 0");
             }
             mLecTitle = getIntent().getStringExtra("lec_title");
             mLecStartTime = getIntent().getStringExtra("lec_start_time");
             mLecEndTime = getIntent().getStringExtra("lec_end_time");
             initPage();
         } else {
             // The id of the deserialized lecture is used for every later request.
             mLectureId = mLecture.getId();
             initPage();
         }
     }


     /**
      * The order matters. initView creates mAdapter, initListener attaches click listeners to it,
      * and loadData relies on both. onGetLectureById also runs this again, which builds a new
      * adapter.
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
         // The flag is not cleared here. Until loadData or a tab switch resets it, every resume
         // reloads page 1.
         if (mDataInvalid) {
             fetchData(1);
         }
     }

     private void initView() {
         mAdapter = new SummaryListAdapter(new ArrayList<>());
         mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         mBinding.recyclerView.setAdapter(mAdapter);

         // The title from the intent is used unless a lecture object exists. In that case the
         // title is built from the lecture's theme and level.
         String title = mLecTitle;
         if (mLecture != null) {
             title = LectureUtil.getLecTitleStr(mLecture.getTheme(), mLecture.getMaLevel());
         }
         mBinding.themeTextView.setText(title);
         mBinding.jeSearchBar.getSearchEditText().setHint("输入手机号/姓名");
         mBinding.jeSearchBar.disableBg();

         // Two tabs. Index 1 turns on the team-only filter in onTabSelect.
         String[] tab = {"全部", "本组"};
         mBinding.onlyTeamSwitchLayout.setTabData(tab);
     }

     private void initListener() {
         mBinding.titleBar.setup(this);
         // The search runs from either this view's click or the keyboard's search action.
         mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 search();
             }
         });
         mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 // Only the keyboard's search action is consumed. Other actions return false, so
                 // the default handling continues.
                 if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                     search();
                     return true;
                 }
                 return false;
             }
         });
         // Emptying the search box leaves search mode and restores the saved list.
         mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
             @Override
             public void onTextGetEmpty() {
                 restoreNormal();
             }
         });

         mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 // mPage and mTotalPage come from the last accepted reply. For example, after page
                 // 3 of 3 the footer shows no more data instead of asking for page 4.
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

         mAdapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                 // Opens the detail screen for the tapped summary and passes along its row
                 // position and the stored time extras.
                 BeanSummary item = mAdapter.getItem(position);
                 LectureSummaryDetailActivity.startThis(LectureSummaryListActivity.this, false, item, position, item.getLectureId(), item.getLecTitle(), mLecStartTime, mLecEndTime, false);
             }
         });

         mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
             @Override
             public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> ad, @NonNull View view, int position) {
                 BeanSummary item = mAdapter.getItem(position);
                 // Child clicks fire only for the two view ids registered in the adapter
                 // constructor.
                 if (view.getId() == R.id.cntByPersonView) {
                     LectureSummariesOfPersonActivity.startThis(LectureSummaryListActivity.this,
                             false,
                             item.getClientId(),
                             item.getName(),
                             item.getRealName(),
                             item.getLectureId(),
                             item.getLecTitle(),
                             mLecStartTime,
                             mLecEndTime);
                 } else if (view.getId() == R.id.avatarImageView) {
                     // The numeric client id is passed as a string.
                     PersonHomeActivity.startThis(LectureSummaryListActivity.this, item.getClientId() + "");
                 }
             }
         });
         mBinding.writeSummaryView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Opens the write screen for this lecture with the stored time and title extras.
                 LectureSummaryWriteActivity.startThis(LectureSummaryListActivity.this, mLectureId, 0, mLecStartTime, mLecEndTime, mLecTitle);
             }
         });

         mBinding.onlyTeamSwitchLayout.setOnTabSelectListener(new OnTabSelectListener() {
             @Override
             public void onTabSelect(int i) {
                 // Switching tabs shows the loading state and asks for page 1 with the new filter.
                 // During a search the keyword is kept, so the search runs again under the new
                 // filter, and restoreNormal later notices that the tab changed.
                 mOnlyShowMyTeam = (i == 1);
                 mBinding.emptyView.show(true);
                 fetchData(1);
                 mDataInvalid = false;
             }

             @Override
             public void onTabReselect(int i) {

             }
         });
     }

     /**
      * Leaves search mode before fetching, so fetchData clears the keyword. The stale flag is
      * reset because fresh data has been requested.
      */
     private void loadData() {
         mBinding.emptyView.show(true);
         mIsInSearch = false;
         fetchData(1);
         mDataInvalid = false;
     }


     /**
      * Every list request, normal or search, goes through here. Outside search mode the keyword is
      * forced to null, so replies are compared against null.
      */
     private void fetchData(int page) {
         if (!mIsInSearch) {
             mKeyWord = null;
         }
         mSummaryPresenter.searchSummaryPersons(mLectureId, page, PAGE_SIZE, false, mKeyWord, mOnlyShowMyTeam);
     }


     @Override
     public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> list) {

     }


     @Override
     public void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanMySummaryALec> list) {

     }


     @Override
     public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int totalPage, int cnt, String keyWord, boolean onlyMyTeam, List<BeanSummary> list) {
         // A reply is dropped when its keyword no longer matches the current one. This keeps a
         // slow reply for an older keyword from overwriting the results for a newer one or the
         // restored normal list.
         boolean isMatchSearchRequest = TextUtils.equals(keyWord, mKeyWord);
         if (!isMatchSearchRequest) {
             return;
         }
         // Every accepted reply ends the loading view and both the refresh and load-more spinners,
         // whether it succeeded or failed.
         mBinding.emptyView.hide();
         mBinding.smartRefreshLayout.finishLoadMore();
         mBinding.smartRefreshLayout.finishRefresh();
         if (success) {
             mPage = page;
             mTotalPage = totalPage;
             // Page 1 replaces the rows and sets the header count, while later pages only append.
             // For example, a refresh that returns 20 rows clears the 40 loaded before and shows
             // those 20.
             if (page == 1) {
                 mAdapter.updateCnt(cnt);
                 mTotalCnt = cnt;
                 mAdapter.getData().clear();
                 // An empty first page shows the empty state. The adapter is still cleared and
                 // notified below.
                 if (list.size() == 0) {
                     mBinding.emptyView.showEmpty();
                 }
             }
             mAdapter.getData().addAll(list);
             mAdapter.notifyDataSetChanged();
             // For example, after page 2 of 2, further load-more is disabled.
             mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
         } else {
             // The full-screen error is shown only when the first page fails, and retry asks
             // again for page 1. A failed load-more just ends the footer.
             if (page == 1) {
                 mBinding.emptyView.showError(msg, new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         fetchData(1);
                     }
                 });
             }
         }
     }

     @Override
     public void onAddOrUpdateSummary(boolean isAdd, boolean success, int code, String msg, BeanSummary summary) {

     }


     @Override
     public void onDeleteSummary(boolean success, int code, String msg, int position, BeanSummary summary) {
         // The toast shows the default success text only when the message is empty. Otherwise it
         // shows the message itself.
         mKProgressHUD.dismiss();
         JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
         if (success) {
             // The list may have changed during the request, so the row is removed only if the
             // position still exists and still holds the deleted summary's id.
             if (mAdapter.getData().size() > position) {
                 BeanSummary item = mAdapter.getItem(position);
                 if (item.getId() == summary.getId()) {
                     mAdapter.removeAt(position);
                 }
             }
         }
     }


     @Override
     public void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary beanLecSummary) {

     }


    @Override
    public void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> list) {

    }


    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId) {

    }

     @Override
     public void onAddSummaryComment(boolean success, int code, String msg, long detailId, BeanCommentInLecture beanLecSummaryComment) {

     }


     @Override
     public void onUpdateSummaryComment(boolean success, int code, String msg, long detailId, long summaryId, int position, BeanCommentInLecture beanCommentInLecture) {

     }


     @Override
     public void onGetSummaryComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> list) {

     }


     @Override
     public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> list) {

     }


     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onMessageEvent(EventMessage message) {
         // Update events carry the summary as JSON in arg1 and the row position in arg2. Only the
         // thumb-up state and the two counts are copied, so the row's other fields stay as loaded.
         if (message.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE) {
             int position = (int) message.getArg2();
             Gson gson = new Gson();
             BeanSummary updatedItem = gson.fromJson((String) message.getArg1(), BeanSummary.class);

             // A negative or out-of-range position means there is no row to update. The id check
             // below skips the update when the row at that position now holds a different summary.
             if (position < 0 || position >= mAdapter.getData().size()) {
                 return;
             }
             BeanSummary item = mAdapter.getItem(position);
             if (item.getId() != updatedItem.getId()) {
                 return;
             }
             item.setThumbsUp(updatedItem.isThumbsUp());
             item.setThumbUpCnt(updatedItem.getThumbUpCnt());
             item.setCommentCnt(updatedItem.getCommentCnt());
             mAdapter.notifyItemChanged(position);
         } else if (message.getType() == EventConstants.EVENT_TYPE_SUMMARY_REFRESH) {
             // Refresh events only mark the list stale. The reload happens in onResume.
             mDataInvalid = true;
         }
     }


     private void search() {
         String keyWord = mBinding.jeSearchBar.getSearchEditText().getText().toString();
         if (TextUtils.isEmpty(keyWord)) {
             JeToastUtil.toast("请输入手机号或姓名来查询");
             return;
         }
         // Input that starts with a digit needs at least 4 characters. For example, "123" is
         // rejected, while "1234" and "ab" pass.
         boolean isValidUid = keyWord.matches("\\d.*");
         if (isValidUid && keyWord.length() < 4) {
             JeToastUtil.toast("请输入至少4个数字来搜索");
             return;
         }
         // Set before fetching, so the matching reply's keyword equals it and is accepted.
         mKeyWord = keyWord;
         // keep the normal list state so it can be restored when the search is cleared
         if (!mIsInSearch) {
             mIsInSearch = true;
             mPage0 = mPage;
             mTotalPage0 = mTotalPage;
             mTotalCnt0 = mTotalCnt;
             mOnlyMyTeam0 = mOnlyShowMyTeam;
             mList0 = new ArrayList<>(mAdapter.getData());
             // Reset so that load-more can work for the search results.
             mBinding.smartRefreshLayout.setNoMoreData(false);
         }

         // The visible rows are cleared so old results do not show under the loading view.
         mAdapter.getData().clear();
         mAdapter.notifyDataSetChanged();
         mBinding.emptyView.show(true);
         SoftKeyboardUtil.hideSoftKeyboard(mBinding.jeSearchBar.getSearchEditText());
         fetchData(1);
     }


     /**
      * Does nothing outside search mode.
      */
     private void restoreNormal() {
         if (!mIsInSearch) {
             return;
         }
         mIsInSearch = false;
         mPage = mPage0;
         mTotalPage = mTotalPage0;
         mTotalCnt = mTotalCnt0;
         // With the keyword set to null, a late reply to an earlier search no longer matches and
         // is dropped.
         mKeyWord = null;
         mAdapter.getData().clear();
         mAdapter.updateCnt(mTotalCnt);

         // If the tab changed during the search, the saved copy belongs to the other filter. The
         // list is then reloaded from page 1 instead of restored.
         if (mOnlyMyTeam0 != mOnlyShowMyTeam) {
             mAdapter.notifyDataSetChanged();
             loadData();
         } else {
             mAdapter.getData().addAll(mList0);
             mAdapter.notifyDataSetChanged();
             mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
             if (mAdapter.getData().isEmpty()) {
                 mBinding.emptyView.showEmpty();
             } else {
                 mBinding.emptyView.hide();
             }
         }
     }


     /**
      * On failure the error view's retry asks for the lecture again. On success the lecture is
      * stored and initPage builds the page and requests the list.
      */
     @Override
     public void onGetLectureById(boolean success, int code, String msg, long lectureId, BeanLectureDetail bean) {
         if (!success) {
             mBinding.emptyView.showError(msg, new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     mLecturePresenter.getLectureById(mLectureId);
                 }
             });
         } else {
             mLecture = bean;
             initPage();
         }
     }


     /**
      * Binds one summary per row. mCnt is the total person count, shown in a header strip on the
      * first row only.
      */
     public static class SummaryListAdapter extends BaseQuickAdapter<BeanSummary, BaseViewHolder> {

         private int mCnt;

         public SummaryListAdapter(@Nullable List<BeanSummary> data) {
             super(R.layout.list_item_summaray_list, data);
             this.addChildClickViewIds(R.id.cntByPersonView, R.id.avatarImageView);
         }

         public void updateCnt(int cnt) {
             mCnt = cnt;
         }

         @Override
         protected void convert(@NonNull BaseViewHolder h, BeanSummary info) {

             // The header is shown only for the row at adapter position 0, so it always sits above
             // the first item.
             int position = h.getBindingAdapterPosition();
             if (position == 0) {
                 h.setGone(R.id.cntLayout, false);
                 h.setText(R.id.cntTextView, "共有" + mCnt + "人写了小结");
             } else {
                 h.setGone(R.id.cntLayout, true);
             }

             ImageLoadUtil.loadAvatar(getContext(), info.getAvatar(), h.getView(R.id.avatarImageView));

             h.setText(R.id.nameTextView, JeUtil.getPersonName(info.getName(), info.getRealName(), true));
             // The tag is hidden unless the row's client id is the logged-in user's.
             h.setGone(R.id.meTagView, info.getClientId() != JeUserUtil.getClientIdLong());

             // Null system or team names become empty strings. For example, system "A" with no
             // team shows "A-".
             String team = (info.getSystem_name() == null ? "" : info.getSystem_name()) + "-" + (info.getTeam_name() == null ? "" : info.getTeam_name());

             h.setText(R.id.teamTextView, team);

             h.setText(R.id.contentTextView, info.getContent());
             h.setText(R.id.cntByPersonView, "共" + info.getSummaryCnt() + "条小结>>");
             // Dashes in the create time are replaced with slashes before the date part is
             // formatted.
             h.setText(R.id.timeTextView, TimeFormatUtil.getDatePartString(info.getCreateTime().replace("-", "/")));

             h.setText(R.id.commentCntTextView, info.getCommentCnt() + "");
             h.setText(R.id.thumbUpCntTextView, info.getThumbUpCnt() + "");

             // A click listener on the header strip makes it consume its own taps, so tapping the
             // header does not trigger the row's item click.
             h.getView(R.id.cntLayout).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {

                 }
             });
         }
     }

}
