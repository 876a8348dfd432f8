/*
 * Lists the current user's own summaries for one lecture, with actions to view thumb-ups, edit,
 * delete and write a new summary. onCreate takes the lecture either as an id plus title, times and
 * role from Intent extras, or as JSON-serialised lecture and day objects. initPage then wires the
 * views and listeners, and loadData asks SummaryPresenter for page 1. Results come back through
 * the implemented view-interface callbacks: onSearchSummary fills the adapter and onDeleteSummary
 * removes a row. EventBus messages either patch one row's counts in place or set mDataInvalid, so
 * that onResume reloads the whole list.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecMySummaryListBinding;
import com.lanreren.jianyi.databinding.ListItemAMySummarayBinding;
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
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我已发出的小结列表
 */
public class LectureSummaryMyListActivity extends BaseActivity implements SummaryView, SummaryCommentView, LectureGetByIdView, SummaryEditView {

    /**
     * fetchData is only ever called with page 1 here, so the list shows at most the first 100
     * results the search returns.
     */
    private static final int PAGE_SIZE = 100;

    private ActivityLecMySummaryListBinding mBinding;

    /**
     * Zero means no id was given; onCreate throws when there is no lecture JSON and this is still
     * 0.
     */
    private long mLectureId;
    /**
     * Both are set from each successful search. mPage also decides whether a failed search shows
     * the full-screen error view.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private KProgressHUD mKProgressHUD;
    private SummaryMyListAdapter mAdapter;
    private SummaryPresenter mSummaryPresenter;
    private LecturePresenter mLecturePresenter;

    /**
     * The update event never sets this flag, because it patches the matching row directly instead.
     */
    private boolean mDataInvalid = false;//收到小结添加/更新/删除的事件后设置为true；会用于判断是否需要再更新全列表数据

    /**
     * Non-null only when the activity is launched with "lec_detail" JSON or after onGetLectureById
     * succeeds. initView then builds the title from it instead of mLecTitle.
     */
    private BeanLectureDetail mLecture;
    private List<BeanLectureDayProcedure> mDays;
    private String mLecStartTime;
    private String mLecEndTime;
    private String mLecTitle;

    /**
     * checkShowWorkerSummaryEntry reads the role back under this key to decide whether to show the
     * staff-summary button.
     */
    private static final String EXTRA_ROLE_OF_THIS_LEC = "role_of_this_lec";

    /**
     * 入口1，传课程id及标题、起止时间、角色
     */
    public static void startThis(Context context, long id, String title, String startTime, String endTime, String role) {
        // onCreate reads these extras back under the same keys. An id of 0 makes onCreate throw.
        Intent intent = new Intent(context, LectureSummaryMyListActivity.class);
        intent.putExtra("lec_id", id);
        intent.putExtra("lec_title", title);
        intent.putExtra("lec_start_time", startTime);
        intent.putExtra("lec_end_time", endTime);
        intent.putExtra(EXTRA_ROLE_OF_THIS_LEC, role);
        context.startActivity(intent);
    }

    /**
     * 入口2，不建议使用，但如果确实已经有对象的话可作适配
     */
    @Deprecated
    private static void startThis(Context context, BeanLectureDetail lecture, List<BeanLectureDayProcedure> days) {
        Intent intent = new Intent(context, LectureSummaryMyListActivity.class);
        if (lecture == null || days == null) {
            return;
        }

        Gson gson = new Gson();
        // The lecture and its days travel as JSON strings. onCreate parses the list back with a
        // TypeToken so that its element type survives erasure.
        intent.putExtra("lec_detail", gson.toJson(lecture));
        intent.putExtra("lec_days", gson.toJson(days));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityLecMySummaryListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKProgressHUD = new KProgressHUD(this);
        // This pairs with unregister in onDestroy. Without it, onMessageEvent would never receive
        // update or refresh events.
        EventBus.getDefault().register(this);

        //获取数据
        mSummaryPresenter = new SummaryPresenter();
        // One SummaryPresenter serves three view roles, so search, comment and edit results all
        // arrive in this activity's callbacks.
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryCommentView(this);
        mSummaryPresenter.setSummaryEditView(this);
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        addPresenter(mSummaryPresenter, mLecturePresenter);

        // Whether "lec_detail" is present chooses the entry path. If it is empty or absent, only
        // the id is read. Otherwise the objects are parsed, and mLectureId is later taken from the
        // parsed lecture.
        String detail = getIntent().getStringExtra("lec_detail");
        if (TextUtils.isEmpty(detail)) {
            mLectureId = getIntent().getLongExtra("lec_id", 0);
        } else {
            Gson gson = new Gson();
            mLecture = gson.fromJson(detail, BeanLectureDetail.class);
            mDays = gson.fromJson(getIntent().getStringExtra("lec_days"),
                    new TypeToken<List<BeanLectureDayProcedure>>() {
                    }.getType());
        }

        if (mLecture == null) {
            if (mLectureId == 0) {
                // getLongExtra defaults to 0 when the id extra is missing, so creation fails fast
                // rather than querying a non-existent lecture.
                throw new IllegalArgumentException("id is 0");
            }

            // Title and times are read only on the id path. On the JSON path they stay null and
            // are passed to other screens as they are.
            mLecTitle = getIntent().getStringExtra("lec_title");
            mLecStartTime = getIntent().getStringExtra("lec_start_time");
            mLecEndTime = getIntent().getStringExtra("lec_end_time");
            initPage();
        } else {
            mLectureId = mLecture.getId();
            initPage();
        }
    }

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
        // Reloads the list only after a refresh event arrived while this screen was in the
        // background or open.
        if (mDataInvalid) {
            loadData();
        }
    }

    private void initView() {
        mBinding.titleBar.setTitle("我的小结");
        mAdapter = new SummaryMyListAdapter();
        mBinding.summaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.summaryRecyclerView.setAdapter(mAdapter);

        String title = mLecTitle;
        if (mLecture != null) {
            // With a full lecture object, the title is derived from its theme and level rather
            // than taken from the plain title extra.
            title = LectureUtil.getLecTitleStr(mLecture.getTheme(), mLecture.getMaLevel());
        }
        mBinding.lecTitleTextView.setText(title);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // The right-hand title-bar button is shown only for certain roles; see
        // checkShowWorkerSummaryEntry.
        checkShowWorkerSummaryEntry();
        mBinding.staffSummaryGoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LectureSummaryListActivity.startThis(LectureSummaryMyListActivity.this, mLectureId, mLecTitle, mLecStartTime, mLecEndTime);
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position is an index into the adapter's data. It is passed on together with
                // the summary and the times held by this screen.
                BeanSummary summary = mAdapter.getData().get(position);
                LectureSummaryDetailActivity.startThis(LectureSummaryMyListActivity.this, false, summary, position, summary.getLectureId(), summary.getLecTitle(),
                        mLecStartTime, mLecEndTime, true);
            }
        });

        // One child listener serves three views in each row. The clicked view's identity, compared
        // against the row binding, picks the action.
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemAMySummarayBinding>() {
            @Override
            public void onClickChild(ListItemAMySummarayBinding binding, int position, View view) {
                BeanSummary summary = mAdapter.getData().get(position);
                if (view == binding.thumbUpCntTextView) {
                    LectureSummaryThumbUpMeListActivity.startThis(LectureSummaryMyListActivity.this, summary.getLectureId(), summary.getId());
                } else if (view == binding.editTextView) {
                    // Editing passes the existing summary id. Writing a new summary passes 0
                    // instead.
                    LectureSummaryWriteActivity.startThis(LectureSummaryMyListActivity.this, mLectureId, summary.getId(), mLecStartTime, mLecEndTime, summary.getLecTitle());
                } else if (view == binding.deleteTextView) {
                    // The progress HUD stays up until onDeleteSummary dismisses it. The row
                    // position goes to the presenter so that the callback can remove that row.
                    JeDialogUtil.showDeleteConfirm(LectureSummaryMyListActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mKProgressHUD.show();
                            mSummaryPresenter.deleteSummary(summary, position);
                        }
                    }, null, "是否确认要删除这条小结？");
                }
            }
        });

        mBinding.writeSummaryGoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LectureSummaryWriteActivity.startThis(LectureSummaryMyListActivity.this, mLectureId, 0, mLecStartTime, mLecEndTime, mLecTitle);
            }
        });
    }

    private void loadData() {
        // Shows the loading state before the request. onSearchSummary hides it whatever the
        // outcome.
        mBinding.emptyView.show(true);
        fetchData(1);
        // The flag is cleared right after the request is issued. A refresh event arriving while
        // that request is in flight sets it again and causes another reload on the next onResume.
        mDataInvalid = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // An update event carries the summary as JSON in arg1 and its row position in arg2.
        if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE) {//更新数据
            int position = (int) event.getArg2();
            BeanSummary obj = new Gson().fromJson((String) event.getArg1(), BeanSummary.class);

            // The bounds check and id match keep a stale position, for example after a delete
            // shifted the rows, from patching the wrong summary. Only the thumbs-up state,
            // thumb-up count and comment count are copied.
            if (position >= 0 && position < mAdapter.getData().size()) {
                BeanSummary toUpdateItem = mAdapter.getData().get(position);
                if (toUpdateItem.getId() == obj.getId()) {
                    toUpdateItem.setThumbsUp(obj.isThumbsUp());
                    toUpdateItem.setThumbUpCnt(obj.getThumbUpCnt());
                    toUpdateItem.setCommentCnt(obj.getCommentCnt());
                    mAdapter.notifyItemChanged(position);
                }
            }
        } else if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_REFRESH) {
            // A refresh event does not reload immediately; onResume performs the reload.
            mDataInvalid = true;
        }
    }

    private void fetchData(int page) {
        // The result arrives asynchronously in onSearchSummary together with the page, total page
        // count and total count.
        mSummaryPresenter.searchSummary(mLectureId, 1, page, PAGE_SIZE, true, null, 0L);
    }

    private void checkShowWorkerSummaryEntry() {
        String roleOfThisLec = getIntent().getStringExtra(EXTRA_ROLE_OF_THIS_LEC);
        // The extra is put only by the id-based entry. A missing role, as on the JSON entry path,
        // leaves the button hidden.
        if (roleOfThisLec == null) {
            return;
        }

        // Any role other than creator, teacher or organizer leaves the button hidden.
        if (!("creator".equals(roleOfThisLec) || "teacher".equals(roleOfThisLec) || "organizer".equals(roleOfThisLec))) {
            return;
        }

        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("会务组总结");
        mBinding.titleBar.getRightTextView().setTextColor(Color.WHITE);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LectureWorkerSummaryListActivity.startThis(LectureSummaryMyListActivity.this, mLectureId, mLecTitle, mLecStartTime, mLecEndTime);
            }
        });
    }

    private void updateCntView(int totalCount) {
        // For example, a totalCount of 3 shows "共完成小结3条".
        mBinding.cntDescTextView.setText("共完成小结" + totalCount + "条");
    }

    //------------------------------------------ start :   请求响应
    @Override
    public void onSearchSummary(boolean success, int code, String message, int page, int totalPage, int totalCount, String keyword, boolean selfOnly, List<BeanSummary> list) {
        // The loading view is hidden on both success and failure. The failure branch may then
        // replace it with an error view.
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;

            // Page 1 replaces the whole list, refreshes the total count and switches between the
            // empty placeholder and the list. Any later page would only append.
            if (page == 1) {
                updateCntView(totalCount);
                mAdapter.getData().clear();
                if (list.size() == 0) {
                    mBinding.emptySummaryView.setVisibility(View.VISIBLE);
                    mBinding.summaryRecyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.emptySummaryView.setVisibility(View.GONE);
                    mBinding.summaryRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // The error view with a retry is shown only while the last successful page is 1. The
            // retry reruns loadData from page 1.
            if (mPage == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * The callbacks below have empty bodies; this screen acts only on the search, delete and
     * lecture-by-id results.
     */
    @Override
    public void onAddOrUpdateSummary(boolean isNew, boolean success, int code, String message, BeanSummary summary) {
    }

    @Override
    public void onDeleteSummary(boolean success, int code, String message, int position, BeanSummary obj) {
        mKProgressHUD.dismiss();
        // A success with an empty message shows the default "删除成功". Otherwise the server message
        // is shown, on failure as well.
        JeToastUtil.toast(success && TextUtils.isEmpty(message) ? "删除成功" : message);
        // Removal happens only if the row at that position still holds the same summary id, so a
        // list changed in the meantime is not altered wrongly.
        if (success
                && mAdapter.getData().size() > position && mAdapter.getData().get(position).getId() == obj.getId()) {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onGetLectureById(boolean success, int code, String message, long id, BeanLectureDetail obj) {
        // On failure, the retry asks for the lecture by id again. On success, the lecture is
        // stored and initPage rebuilds the views and reloads the list.
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLecturePresenter.getLectureById(mLectureId);
                }
            });
            return;
        }

        mLecture = obj;
        initPage();
    }

    @Override
    public void onAddSummaryComment(boolean success, int code, String message, long detailId, BeanCommentInLecture obj) {
    }

    @Override
    public void onThumbUpSummary(boolean success, int code, String message, int position, long summaryId) {
    }

    @Override
    public void onSummaryById(boolean success, int code, String message, long id, BeanSummary obj) {
    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String message, int page, int totalPage, int totalCount, String keyword, boolean selfOnly, List<BeanSummary> list) {

    }

    @Override
    public void onGetSummary(boolean success, int code, String message, int page, int totalPage, int totalCount, List<BeanSummary> list) {
    }

    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String message, int page, int totalPage, int totalCount, List<BeanLecSummaryPersonThumbup> list) {
    }

    @Override
    public void onGetSummaryComments(boolean success, int code, String message, int page, int totalPage, int totalCount, List<BeanCommentInLecture> list) {
    }

    @Override
    public void onUpdateSummaryComment(boolean success, int code, String message, long detailId, long summaryId,
                                       int position, BeanCommentInLecture data) {
    }

    @Override
    public void onGetAllMySummaries(boolean success, int code, String message, int page, int totalPage, int totalCount, List<BeanMySummaryALec> list) {}
    //------------------------------------------ end   :   请求响应

    private static class SummaryMyListAdapter
            extends JeBaseRecyclerViewAdapter<BeanSummary, ListItemAMySummarayBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_a_my_summaray;
        }

        @Override
        public Class<ListItemAMySummarayBinding> getViewBindingClass() {
            return ListItemAMySummarayBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ListItemAMySummarayBinding> holder, int position) {
            ListItemAMySummarayBinding mBinding = holder.mBinding;
            BeanSummary item = getData().get(position);
            mBinding.contentTextView.setText(item.getContent());
            // Every "-" in the create time is turned into "/" before TimeFormatUtil formats it, so
            // getCreateTime must not return null here.
            mBinding.timeTextView.setText(TimeFormatUtil.formatToCommon(item.getCreateTime().replace("-", "/")));
            // Concatenating with "" makes the count a string, because setText(int) would treat the
            // number as a string resource id.
            mBinding.commentCntTextView.setText("" + item.getCommentCnt());
            mBinding.thumbUpCntTextView.setText("" + item.getThumbUpCnt());
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ListItemAMySummarayBinding> holder) {
            super.postCreateViewHolder(holder);
            // These listeners are attached once per holder. The position is read at click time
            // through getBindingAdapterPosition, so it follows the row after inserts or removals.
            holder.mBinding.thumbUpCntTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            });

            holder.mBinding.editTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            });

            holder.mBinding.deleteTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            });
        }

    }

}
