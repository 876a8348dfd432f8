/*
 * Shows a scrollable list of lecture-worker summaries for one lecture, and lets the user edit or
 * delete a summary, open its detail, or see who thumbed it up. onCreate takes the lecture either
 * as JSON extras or as a plain id with display strings, and registers itself as the callback view
 * of both presenters. initPage then builds the list and asks SummaryPresenter for page 1, and the
 * result arrives asynchronously in onSearchSummary, which fills the adapter. EventBus messages
 * either patch one row in place or mark the list stale so onResume reloads it. Deletion goes
 * through a confirm dialog and the presenter, and the row is removed only in onDeleteSummary.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecWorkerMySummaryListBinding;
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
 * 我的讲座总结列表Activity
 */
public class LectureWorkerSummaryMyListActivity
        extends BaseActivity
        implements SummaryView, SummaryCommentView, LectureGetByIdView, SummaryEditView
{

    /**
     * fetchData is only ever called with page 1 here, so one request of this size fills the whole
     * list.
     */
    private static final int PAGE_SIZE = 100;
    private ActivityLecWorkerMySummaryListBinding mBinding;
    private SummaryMyListAdapter mAdapter;

    /**
     * Both values are overwritten on every successful search; mPage also decides whether a failed
     * search shows the full-screen error.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private KProgressHUD mKProgressHUD;
    private SummaryPresenter mSummaryPresenter;
    private LecturePresenter mLecturePresenter;

    private long mLectureId; //讲座ID，用于请求讲座总结+新增
    /**
     * Set only from the JSON extra or by onGetLectureById; when non-null, initView builds the
     * header title from its theme and level.
     */
    private BeanLectureDetail mLecture;
    private List<BeanLectureDayProcedure> mDays;
    private String mLecTitle;
    /**
     * Start and end times are passed through to the detail and write screens; only the id-based
     * launch path sets them, so they stay null when the lecture comes as JSON.
     */
    private String mLecStartTime;
    private String mLecEndTime;
    /**
     * Set by a refresh event and cleared by loadData; onResume reloads the list only while this is
     * true.
     */
    private boolean mDataInvalid = false;

    /**
     * Serializes the lecture and its days with Gson into string extras; if either argument is null
     * it returns without starting anything.
     */
    @Deprecated
    private static void startThis(Context ct, @NonNull BeanLectureDetail lec,
                                  @NonNull List<BeanLectureDayProcedure> days)
    {
        Intent intent =new Intent(ct, LectureWorkerSummaryMyListActivity.class);
        if (lec == null || days == null)
        {
            return;
        }
        Gson gson = new Gson();
        String lecStr = gson.toJson(lec);
        String daysStr = gson.toJson(days);
        intent.putExtra("lec_detail", lecStr);
        intent.putExtra("lec_days", daysStr);
        ct.startActivity(intent);
    }

    /**
     * Entry point that passes only the id and display strings; onCreate throws if lecId is 0.
     */
    public static void startThis(Context ct,
                                 long lecId, String lecTitle, String lecStartTime, String lecEndTime)
    {
        Intent intent =new Intent(ct, LectureWorkerSummaryMyListActivity.class);
        intent.putExtra("lec_id", lecId);
        intent.putExtra("lec_title", lecTitle);
        intent.putExtra("lec_start_time", lecStartTime);
        intent.putExtra("lec_end_time", lecEndTime);
        ct.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityLecWorkerMySummaryListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKProgressHUD = new KProgressHUD(this);

        // Must pair with the unregister in onDestroy; without registering, onMessageEvent never
        // receives update or refresh events.
        EventBus.getDefault().register(this);

        // One SummaryPresenter serves three view roles, so its search, comment and edit results
        // all arrive as callbacks on this activity.
        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryCommentView(this);
        mSummaryPresenter.setSummaryEditView(this);

        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);

        addPresenter(mSummaryPresenter, mLecturePresenter);

        // A non-empty lec_detail extra takes precedence; otherwise the id is read from lec_id,
        // defaulting to 0 when absent.
        String lecStr = getIntent().getStringExtra("lec_detail");
        if (TextUtils.isEmpty(lecStr))
        {
            mLectureId = getIntent().getLongExtra("lec_id", 0);
        }
        else
        {
            Gson gson = new Gson();
            mLecture = gson.fromJson(lecStr, BeanLectureDetail.class);
            mDays = gson.fromJson(getIntent().getStringExtra("lec_days"), new TypeToken<List<BeanLectureDayProcedure>>(){}.getType());
        }

        // With no decoded lecture, the id is the only key for requests, so a 0 id stops the
        // activity with IllegalArgumentException.
        if (mLecture == null)
        {
            if (mLectureId == 0)
            {
                throw new IllegalArgumentException("id is 0");
            }
            mLecTitle = getIntent().getStringExtra("lec_title");
            mLecStartTime = getIntent().getStringExtra("lec_start_time");
            mLecEndTime = getIntent().getStringExtra("lec_end_time");
            initPage();
        }
        else
        {
            // On the JSON path, the id comes from the decoded lecture rather than from lec_id.
            mLectureId = mLecture.getId();
            initPage();
        }
    }

    /**
     * Order matters: initView creates mAdapter, which initListener then uses, and loadData runs
     * last so results land in a ready adapter.
     */
    private void initPage()
    {
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A refresh event received while another screen was on top is handled here, so returning
        // to this screen triggers one reload.
        if (mDataInvalid)
        {
            loadData();
        }
    }

    private void initView()
    {
        mBinding.titleBar.setTitle(getString(R.string.my_lec_worker_summary));
        mAdapter = new SummaryMyListAdapter();
        mBinding.summaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.summaryRecyclerView.setAdapter(mAdapter);

        // Falls back to the lec_title extra and is replaced by the theme and level title when a
        // full lecture is available.
        String title = mLecTitle;
        if (mLecture != null)
        {
            title = LectureUtil.getLecTitleStr(mLecture.getTheme(), mLecture.getMaLevel());
        }
        mBinding.lecTitleTextView.setText(title);
    }

    private void initListener()
    {
        mBinding.titleBar.setup(this);
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View itemView, int position)
            {
                // The position indexes mAdapter's data list, which is the list the adapter binds
                // from.
                BeanSummary sum = mAdapter.getData().get(position);
                LectureSummaryDetailActivity.startThis(LectureWorkerSummaryMyListActivity.this, true, sum, position,
                        sum.getLectureId(), sum.getLecTitle(), mLecStartTime, mLecEndTime, true);
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemAMySummarayBinding>()
        {
            @Override
            public void onClickChild(ListItemAMySummarayBinding binding, int position, View v)
            {
                BeanSummary sum = mAdapter.getData().get(position);
                // The clicked view is matched by identity against the row's own binding to tell
                // the thumb-up count, edit and delete buttons apart.
                if (v == binding.thumbUpCntTextView)
                {
                    LectureSummaryThumbUpMeListActivity.startThis(
                            LectureWorkerSummaryMyListActivity.this,
                            sum.getLectureId(), sum.getId());
                }
                else if (v == binding.editTextView)
                {
                    // Passes the existing summary id, while the write button below passes 0 for a
                    // new summary.
                    LectureWorkerSummaryWriteActivity.startThis(
                            LectureWorkerSummaryMyListActivity.this,
                            mLectureId, sum.getId(),
                            mLecStartTime, mLecEndTime, sum.getLecTitle());
                }
                else if (v == binding.deleteTextView)
                {
                    // The request starts only after confirmation; the HUD shown here stays up
                    // until onDeleteSummary dismisses it, and the position captured at click time
                    // is sent along for that callback.
                    JeDialogUtil.showDeleteConfirm(LectureWorkerSummaryMyListActivity.this, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mKProgressHUD.show();
                            mSummaryPresenter.deleteSummary(sum, position);
                        }
                    }, null, "是否确认要删除这条" + getString(R.string.lec_worker_summary_short) + "？");
                }
            }
        });

        mBinding.writeWorkerSummaryGoView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A summary id of 0 opens the write screen for a new summary of this lecture.
                LectureWorkerSummaryWriteActivity.startThis(
                        LectureWorkerSummaryMyListActivity.this,
                        mLectureId, 0,
                        mLecStartTime, mLecEndTime, mLecTitle);
            }
        });
    }

    private void loadData()
    {
        // Shows the loading state, then requests page 1; clearing mDataInvalid afterwards stops
        // onResume from fetching again until another refresh event arrives.
        mBinding.emptyView.show(true);
        fetchData(1);
        mDataInvalid = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event)
    {
        // For an update, arg1 carries the summary as JSON and arg2 its row index. The row is
        // patched only if the index is in range and the ids match, so a stale index is ignored;
        // for example, idx 3 with two rows changes nothing.
        if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_UPDATE)
        {
            int idx = (int)event.getArg2();
            Gson gson = new Gson();
            String sumStr = (String)event.getArg1();
            BeanSummary modifiedSum = gson.fromJson(sumStr, BeanSummary.class);
            if (idx >= 0 && idx < mAdapter.getData().size())
            {
                BeanSummary sum = mAdapter.getData().get(idx);
                if (sum.getId() == modifiedSum.getId())
                {
                    // Only the thumb-up state and the two counters are copied; the content shown
                    // in the row is left as is.
                    sum.setThumbsUp(modifiedSum.isThumbsUp());
                    sum.setThumbUpCnt(modifiedSum.getThumbUpCnt());
                    sum.setCommentCnt(modifiedSum.getCommentCnt());
                    mAdapter.notifyItemChanged(idx);
                }
            }
        }
        else if (event.getType() == EventConstants.EVENT_TYPE_SUMMARY_REFRESH)
        {
            // Reloading waits until onResume, so several refresh events while hidden cost a single
            // request.
            mDataInvalid = true;
        }
    }

    private void fetchData(int page)
    {
        // The result comes back through onSearchSummary, with the page echoed so the callback can
        // tell whether to clear the list first.
        mSummaryPresenter.searchSummary(mLectureId, 2, page, PAGE_SIZE, true, null, 0);
    }

    private void updateCntView(int totalCnt)
    {
        mBinding.cntDescTextView.setText("共完成" + getString(R.string.lec_worker_summary_short) + totalCnt + "条");
    }

    //region ---------------- 回调接口 ----------------

    @Override
    public void onSearchSummary(boolean isSuccess, int code, String msg, int page, int totalPage, int totalCnt, String keyword, boolean onlyMine, List<BeanSummary> summaries)
    {
        // Hides the loading view on success and failure alike.
        mBinding.emptyView.hide();
        if (isSuccess)
        {
            mPage = page;
            mTotalPage = totalPage;
            //第一页时先清空adapter
            if (page == 1)
            {
                // Only the first page updates the total-count text and switches between the empty
                // placeholder and the list.
                updateCntView(totalCnt);
                mAdapter.getData().clear();
                if (summaries.size() == 0)
                {
                    mBinding.emptySummaryView.setVisibility(View.VISIBLE);
                    mBinding.summaryRecyclerView.setVisibility(View.GONE);
                }
                else
                {
                    mBinding.emptySummaryView.setVisibility(View.GONE);
                    mBinding.summaryRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            // Later pages append to what page 1 left, and the whole list is redrawn.
            mAdapter.getData().addAll(summaries);
            mAdapter.notifyDataSetChanged();
        }
        else
        {
            // The error view with retry appears only when the last successful page is 1; since
            // mPage starts at 1, a failed first load always shows it.
            if (mPage == 1)
            {
                mBinding.emptyView.showError(msg, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * This and the following empty callbacks are required by the implemented view interfaces but
     * have no effect on this screen.
     */
    @Override
    public void onAddOrUpdateSummary(boolean add, boolean successful, int errorCode, String errorMsg, BeanSummary summary)
    {

    }

    @Override
    public void onGetAllMySummaries(boolean isSuccess, int code, String msg, int page, int totalPage, int totalCnt, List<BeanMySummaryALec> lecList)
    {

    }

    @Override
    public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> list)
    {

    }

    @Override
    public void onAddSummaryComment(boolean success, int code, String msg, long detailId, BeanCommentInLecture beanCommentInLecture)
    {

    }

    @Override
    public void onUpdateSummaryComment(boolean success, int code, String msg, long detailId, long summaryId, int position, BeanCommentInLecture beanCommentInLecture)
    {

    }

    @Override
    public void onGetSummaryComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> list)
    {

    }

    @Override
    public void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary beanSummary)
    {

    }

    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId)
    {

    }

    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> list)
    {

    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> list)
    {

    }

    /**
     * On failure the retry button re-requests the same lecture id; on success the lecture is
     * stored and initPage rebuilds the page with its title.
     */
    @Override
    public void onGetLectureById(boolean successful, int errorCode, String errorMsg, long id, BeanLectureDetail lecture)
    {
        if (!successful)
        {
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mLecturePresenter.getLectureById(mLectureId);
                }
            });
        }
        else
        {
            mLecture = lecture;
            initPage();
        }
    }

    @Override
    public void onDeleteSummary(boolean success, int errorCode, String message, int idx, BeanSummary summary)
    {
        // Dismisses the HUD shown when the delete was confirmed, whatever the outcome.
        mKProgressHUD.dismiss();
        String msg = message;
        // On success, an empty server message is replaced with a default text; on failure, the
        // server message is shown unchanged.
        if (success && TextUtils.isEmpty(msg))
        {
            msg = "删除成功";
        }
        JeToastUtil.toast(msg);
        if (success)
        {
            //先确保当前位置item和删除的是同一个
            if (mAdapter.getData().size() > idx && mAdapter.getData().get(idx).getId() == summary.getId())
            {
                // Removing the item from the data and calling notifyItemRemoved together keeps the
                // adapter positions in step with the list.
                mAdapter.getData().remove(idx);
                mAdapter.notifyItemRemoved(idx);
            }
        }
    }


    //endregion

    //region ---------------- adapter ----------------
    private static class SummaryMyListAdapter
            extends JeBaseRecyclerViewAdapter<BeanSummary, ListItemAMySummarayBinding>
    {
        /**
         * The row layout and its binding class have to match, since the base adapter creates the
         * row from them.
         */
        @Override
        public int getLayoutRes()
        {
            return R.layout.list_item_a_my_summaray;
        }

        @Override
        public Class<ListItemAMySummarayBinding> getViewBindingClass()
        {
            return ListItemAMySummarayBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ListItemAMySummarayBinding> holder, int position)
        {
            ListItemAMySummarayBinding binding = holder.mBinding;
            BeanSummary sum = getData().get(position);
            binding.contentTextView.setText(sum.getContent());
            // Every '-' in createTime becomes '/' before TimeFormatUtil.formatToCommon formats it;
            // a null createTime throws NullPointerException here.
            binding.timeTextView.setText(TimeFormatUtil.formatToCommon(sum.getCreateTime().replace("-", "/")));
            // Concatenating with "" makes the counts strings, so setText takes the CharSequence
            // overload rather than treating the int as a resource id.
            binding.commentCntTextView.setText("" + sum.getCommentCnt());
            binding.thumbUpCntTextView.setText("" + sum.getThumbUpCnt());
        }

        /**
         * Child click listeners are attached once per view holder rather than on every bind; the
         * position is read at click time through getBindingAdapterPosition, so a row that shifted
         * after a removal still reports its current index.
         */
        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ListItemAMySummarayBinding> holder)
        {
            super.postCreateViewHolder(holder);
            holder.mBinding.thumbUpCntTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The child listener is optional, so a click without one set does nothing.
                    if (mOnItemChildClickListener != null)
                    {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
            holder.mBinding.editTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mOnItemChildClickListener != null)
                    {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
            holder.mBinding.deleteTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mOnItemChildClickListener != null)
                    {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
        }
    }

    //endregion
}
