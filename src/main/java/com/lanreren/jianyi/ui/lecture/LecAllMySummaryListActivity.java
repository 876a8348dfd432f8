/*
 * Shows the signed-in user's summaries grouped by lecture in a paged list with pull-to-refresh and
 * load-more, and opens the write or detail screen for a tapped summary. onCreate attaches this
 * activity as the view of both presenters. loadData and fetchData ask SummaryPresenter for a page,
 * and onGetAllMySummaries either replaces the rows (page 1) or appends them. The load-more
 * listener and that callback share mPage and mTotalPage. Summary update or refresh events on the
 * EventBus trigger a delayed reload; registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityAllMySummaryListBinding;
import com.lanreren.jianyi.databinding.ListItemSummarayInListBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.SummaryCommentView;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view interfaces so both presenters can report back here; most of those
 * callbacks are left empty on this screen.
 */
public class LecAllMySummaryListActivity extends BaseActivity implements SummaryView,
        SummaryCommentView, LecDetailAndProcedureView, SummaryEditView {

    private ActivityAllMySummaryListBinding mBinding;
    private SummaryListAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private SummaryPresenter mSummaryPresenter;
    private LecComboPresenter mLecComboPresenter;
    /**
     * Sent as the page size with every getAllMySummaries request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Last page that loaded successfully; it changes only in the success branch of
     * onGetAllMySummaries.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then sees 1 >= 0 and just
     * ends with no more data.
     */
    private int mTotalPage = 0;
    private boolean mToGoSummaryEdit = false;
    private boolean mToGoSummaryDetail = false;
    private int mScrollPos;

    /**
     * No extras are needed, since the screen loads page 1 by itself in onCreate.
     */
    public static void startThis(Context context) {
        Intent starter = new Intent(context, LecAllMySummaryListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityAllMySummaryListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Must be balanced by the unregister in onDestroy, otherwise the bus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        mSummaryPresenter = new SummaryPresenter();
        // One SummaryPresenter serves three view roles, so all its results for this screen land in
        // this class.
        mSummaryPresenter.setSummaryGetView(this);
        mSummaryPresenter.setSummaryEditView(this);
        mSummaryPresenter.setSummaryCommentView(this);
        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);
        addPresenter(mSummaryPresenter, mLecComboPresenter);
        // initView must run before initListener because the listeners are attached to mAdapter,
        // which initView creates; loadData comes last.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mAdapter = new SummaryListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no animator, the notifyItemChanged from toggleItem redraws the row at once instead
        // of cross-fading it.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3 of 3 has loaded, the footer shows no more data; after page
                // 2 of 3, page 3 is requested.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and the callback then replaces the
                // existing rows.
                loadData();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The fold button expands or collapses the row's nested summaries; tapping the
                // lecture title opens that lecture by its meeting_affairs_id.
                if (view.getId() == R.id.foldView) {
                    mAdapter.toggleItem(position);
                } else if (view.getId() == R.id.emptySummaryView) {
                } else if (view.getId() == R.id.lecTitleTextView) {
                    BeanMySummaryALec item = mAdapter.getItem(position);
                    LecRouter.gotoLecDetail(LecAllMySummaryListActivity.this, item.getMeeting_affairs_id());
                }
            }
        });
        mAdapter.mActionViewCallback = new SummaryListAdapter.OnLecActionViewCallback() {
            @Override
            public void onClickEdit(int lecItemPos, int summaryItemPos, BeanSummary value) {
                BeanMySummaryALec item = mAdapter.getItem(lecItemPos);
                LectureSummaryWriteActivity.startThis(LecAllMySummaryListActivity.this,
                        item.getMeeting_affairs_id(), value.getId(),
                        item.getStart_time(), item.getEnd_time(), item.getTheme());
            }

            @Override
            public void onClickDelete(int lecItemPos, int summaryItemPos, BeanSummary value) {
            }

            @Override
            public void onClickItem(int lecItemPos, int summaryItemPos, BeanSummary value) {
                BeanMySummaryALec item = mAdapter.getItem(lecItemPos);
                LectureSummaryDetailActivity.startThis(LecAllMySummaryListActivity.this,
                        false, value, 0, value.getLectureId(), value.getLecTitle(),
                        item.getStart_time(), item.getEnd_time(), true);
            }
        };
    }

    /**
     * Shows the loading state first; the page 1 response then clears the old rows.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        fetchData(1);
    }


    /**
     * Runs on the main thread, so it may touch the views. Both listed event types fall through to
     * the same reload, which runs on the app-wide handler after 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_SUMMARY_UPDATE:
            case EventConstants.EVENT_TYPE_SUMMARY_REFRESH:
                mBinding.emptyView.show(true);
                // reload after a short delay
                TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
                break;
        }
    }

    /**
     * Shows the HUD and marks that an edit is pending, then requests the lecture's detail and
     * procedure with the row position; the presenter answers through onGetLecDetailAndProcedure.
     */
    public void goToSummaryEdit(long lecId, int lecItemPos) {
        mKProgressHUD.show();
        this.mToGoSummaryEdit = true;
        mLecComboPresenter.getLecDetailAndProcedure(lecId, lecItemPos, null, null);
    }


    private void fetchData(int page) {
        mSummaryPresenter.getAllMySummaries(page, PAGE_SIZE);
    }

    /**
     * Builds the count label around the number, e.g. cnt 5 gives "共参加5场会务".
     */
    private void updateCntDesView(int cnt) {
        SpannableStringBuilder builder = new SpannableStringBuilder("共参加");
        builder.append("" + cnt);
        builder.append("场会务");
        mBinding.cntDescTextView.setText(builder);
    }

    /**
     * The single-summary list result is used here only to refresh the count label, and only on
     * success.
     */
    @Override
    public void onGetSummary(boolean isSuccess, int requestCode, String message,
                             int page, int totalPage, int total, List<BeanSummary> summaries) {
        if (isSuccess) {
            updateCntDesView(total);
        }
    }

    @Override
    public void onGetAllMySummaries(boolean isSuccess, int requestCode,
                                    String message, int page, int totalPage,
                                    int total, List<BeanMySummaryALec> summaries) {
        // Hides the loading state and stops both refresh indicators whatever the outcome, so no
        // spinner is left running after a failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (isSuccess) {
            this.mPage = page;
            this.mTotalPage = totalPage;
            // Page 1 replaces the whole list, and the count label is updated only then; an empty
            // first page switches to the empty state.
            if (page == 1) {
                updateCntDesView(total);
                mAdapter.getData().clear();
                if (summaries.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }
            // Later pages are appended after the rows already shown.
            mAdapter.getData().addAll(summaries);
            mAdapter.notifyDataSetChanged();
            // Example: page 2 of 3 leaves load-more enabled, while page 3 of 3 marks that there is
            // no more data.
            mBinding.smartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);
        } else {
            // mPage here still holds the last page that loaded successfully; while it is 1, the
            // error view replaces the list, and its retry restarts from page 1.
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


    @Override
    public void onDeleteSummary(boolean isSuccess, int requestCode, String message,
                                int lecItemPos, BeanSummary summary) {
        // The toast falls back to a fixed success text only when the call succeeded and the server
        // message is empty; the lecture row at lecItemPos is removed only on success.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(isSuccess && TextUtils.isEmpty(message) ?
                "删除成功" : message);
        if (isSuccess) {
            mAdapter.removeAt(lecItemPos);
        }
    }

    @Override
    public void onAddOrUpdateSummary(boolean isAdd, boolean isSuccess, int requestCode,
                                     String message, BeanSummary summary) {

    }

    @Override
    public void onSummaryById(boolean isSuccess, int requestCode, String message,
                              long summaryId, BeanSummary summary) {

    }

    @Override
    public void onSearchSummary(boolean isSuccess, int requestCode, String message, int page,
                                int totalPage, int total, String filter,
                                boolean onlyMine, List<BeanSummary> summaries) {

    }

    @Override
    public void onSearchSummaryPersons(boolean isSuccess, int requestCode, String message, int page,
                                       int totalPage, int total, String filter,
                                       boolean onlyMine, List<BeanSummary> summaries) {

    }

    @Override
    public void onThumbUpSummary(boolean isSuccess, int requestCode, String message,
                                 int position, long summaryId) {

    }

    @Override
    public void onGetThumbUpMePeopleList(boolean isSuccess, int requestCode, String message,
                                         int page, int totalPage, int total,
                                         List<BeanLecSummaryPersonThumbup> persons) {

    }

    @Override
    public void onAddSummaryComment(boolean isSuccess, int requestCode, String message, long detailId, BeanCommentInLecture comment) {

    }

    @Override
    public void onUpdateSummaryComment(boolean isSuccess, int requestCode, String message, long detailId, long summaryId, int position, BeanCommentInLecture comment) {

    }

    @Override
    public void onGetSummaryComments(boolean isSuccess, int requestCode, String message,
                                     int page, int totalPage, int total, List<BeanCommentInLecture> comments) {

    }

    @Override
    public void onGetLecDetailAndProcedure(boolean isSuccess, int requestCode, String message, long lecId,
                                           int position, BeanLectureDetail lecDetail, List<BeanLectureDayProcedure> procedures) {
    }

    /**
     * Outer adapter. Each row is one lecture whose summaries are shown by a nested
     * SummaryInListAdapter built fresh on every bind.
     */
    private static class SummaryListAdapter extends BaseQuickAdapter<BeanMySummaryALec, BaseViewHolder> {

        /**
         * Set by the activity; while it is null, convert leaves taps on nested items unwired.
         */
        OnLecActionViewCallback mActionViewCallback;

        interface OnLecActionViewCallback {
            void onClickEdit(int lecItemPos, int summaryItemPos, BeanSummary value);

            void onClickDelete(int lecItemPos, int summaryItemPos, BeanSummary value);

            void onClickItem(int lecItemPos, int summaryItemPos, BeanSummary value);
        }


        /**
         * Registers the three child ids so that taps on them reach the activity's
         * OnItemChildClickListener.
         */
        public SummaryListAdapter(@Nullable List<BeanMySummaryALec> data) {
            super(R.layout.list_item_my_summary, data);
            addChildClickViewIds(R.id.foldView, R.id.emptySummaryView, R.id.lecTitleTextView);
        }

        /**
         * Ignores out-of-range positions and lectures without summaries. Otherwise it flips the
         * fold flag stored on the item and rebinds the row, so convert rebuilds the nested list
         * with the new state.
         */
        public void toggleItem(int position) {
            if (position >= 0 && position < getItemCount() && getItem(position).getSummaries() != null &&
                    !getItem(position).getSummaries().isEmpty()) {
                boolean isFold = !getItem(position).isFold();
                getItem(position).setFold(isFold);
                notifyItemChanged(position);
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanMySummaryALec item) {
            helper.setText(R.id.lecTitleTextView, item.getTheme());
            RecyclerView recyclerView = helper.getView(R.id.summaryInRecyclerView);
            View emptyView = helper.getView(R.id.emptySummaryView);
            // A new layout manager and nested adapter are created on each bind, so the nested
            // list's state comes entirely from the item's fields.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(null);
            SummaryInListAdapter adapter = new SummaryInListAdapter();
            recyclerView.setAdapter(adapter);
            adapter.mIsFold = item.isFold();
            List<BeanSummary> summaries = item.getSummaries();
            // A null summary list is treated like an empty one, so the empty placeholder shows
            // instead of the nested list.
            if (summaries == null) {
                summaries = new ArrayList<>();
            }
            adapter.getData().addAll(summaries);

            if (summaries.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
            TextView foldView = helper.getView(R.id.foldView);
            // The button only appears with more than two summaries, matching the nested adapter's
            // two-item cap when folded: with 3 summaries, 2 rows and the button show; with 2, the
            // button is hidden.
            foldView.setVisibility(summaries.size() > 2 ? View.VISIBLE : View.GONE);
            foldView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    adapter.mIsFold ? R.drawable.vec_drop_down_12 :
                            R.drawable.vec_drop_up_12, 0);
            // The icon and text point down with "展开全部" when folded, and up with "收起全部" when
            // expanded.
            foldView.setText(adapter.mIsFold ? "展开全部" : "收起全部");
            if (mActionViewCallback == null) return;
            // The lecture position is captured at bind time and passed with every nested tap.
            final int lecPos = helper.getBindingAdapterPosition();
            // Nested positions index into this same list, which is the data the nested adapter was
            // filled from.
            final List<BeanSummary> finalList = summaries;
            adapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemSummarayInListBinding>() {
                @Override
                public void onClickChild(@NonNull ListItemSummarayInListBinding binding, int position, View view) {
                    if (view == binding.editView) {
                        mActionViewCallback.onClickEdit(lecPos, position, finalList.get(position));
                    } else if (view == binding.getRoot()) {
                        mActionViewCallback.onClickItem(lecPos, position, finalList.get(position));
                    }
                }
            });
        }

    }

    /**
     * Inner adapter for one lecture's summaries. It caps the visible count while folded and
     * forwards edit and row taps through the base adapter's child listener.
     */
    private static class SummaryInListAdapter
            extends JeBaseRecyclerViewAdapter<BeanSummary, ListItemSummarayInListBinding> {

        /**
         * New adapters start folded; convert then overwrites this with the item's own fold flag.
         */
        private boolean mIsFold = true;

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_summaray_in_list;
        }

        @Override
        public int getItemCount() {
            // Example: 5 summaries show 2 rows when folded and 5 when expanded; a single summary
            // shows 1 row either way.
            return mIsFold ? Math.min(2, super.getItemCount()) : super.getItemCount();
        }

        @Override
        public Class<ListItemSummarayInListBinding> getViewBindingClass() {
            return ListItemSummarayInListBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemSummarayInListBinding> holder, int position) {
            ListItemSummarayInListBinding mBinding = holder.mBinding;
            BeanSummary value = getData().get(position);
            mBinding.contentTextView.setText(value.getContent());
            String createTime = value.getCreateTime();
            // Dashes are replaced by slashes before the date part is taken; createTime must not be
            // null, or replace throws.
            createTime = createTime.replace("-", "/");
            mBinding.timeTextView.setText(TimeFormatUtil.getDatePartString(createTime));
            mBinding.commentCntTextView.setText("" + value.getCommentCnt());
            mBinding.thumbUpCntTextView.setText("" + value.getThumbUpCnt());
            int decoRes = 0;
            // Cycles through four decorations by position: positions 0 and 4 get deco1, 1 and 5
            // get deco2, and so on.
            switch (position % 4){
                case 0:
                    decoRes = R.drawable.ic_lec_summary_deco1;
                    break;
                case 1:
                    decoRes = R.drawable.ic_lec_summary_deco2;
                    break;
                case 2:
                    decoRes = R.drawable.ic_lec_summary_deco3;
                    break;
                case 3:
                    decoRes = R.drawable.ic_lec_summary_deco4;
                    break;
            }
            mBinding.titleDecoView.setImageResource(decoRes);
            // The divider is hidden only under the last item of the full data list. In a folded
            // list of 5, the second visible row still shows its divider because position 1 is less
            // than 4.
            mBinding.bottomLine.setVisibility(position >= getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ListItemSummarayInListBinding> holder) {
            super.postCreateViewHolder(holder);
            holder.mBinding.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(
                                holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            });
            holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(
                                holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            });
        }
    }
}
