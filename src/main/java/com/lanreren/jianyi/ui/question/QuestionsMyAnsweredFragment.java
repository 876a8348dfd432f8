/*
 * Shows the user's own answers as a paged list with pull-to-refresh and load-more, requesting
 * pages from QuestionPresenter, which reports back through onGetQuestionMeAnsweredList.
 * onCreateView checks the UI list type and maps it to the server value, so every later test of
 * mListType compares server values. onResume uses mDataStatus, set by loadData, invalidateData and
 * the result callback, to decide whether to reload. mPage and mTotalPage decide whether load-more
 * sends a request. The adopt count from each successful result reaches QuestionsMyActivity only
 * while this fragment is the current tab.
 */
package com.lanreren.jianyi.ui.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.QuestionConverter;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.jianyi.ui.comm.ITabIsCurrent;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionListMeView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回答列表
 */
public class QuestionsMyAnsweredFragment extends BaseFragment implements ITabIsCurrent, IQuestionsChange, QuestionListMeView {
    private LayoutRecyclerviewBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private QuestionPresenter mQuestionPresenter;
    private QuestionMeAnsweredAdapter mAdapter;

    private static final int PAGE_SIZE = 20;
    /**
     * Last page loaded successfully. It changes only in a successful result, so after a failed
     * load-more the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so load-more sends no request until a first result has set the real page count.
     */
    private int mTotalPage = 0;
    private boolean mIsCurrentTab = false;

    private int mListType;  //列表的类型，创建视图后转为服务端的类型
    /**
     * Adopted count from the latest successful result, forwarded to the host activity by
     * updateAdoptCntView.
     */
    private int mAdoptCnt;
    private static final String ARG_LIST_TYPE = "listType";

    /**
     * listType must be 0 or 1; any other value makes onCreateView throw. The value is kept in the
     * arguments Bundle as well as in a field.
     */
    public static QuestionsMyAnsweredFragment newInstance(int listType) {
        QuestionsMyAnsweredFragment fragment = new QuestionsMyAnsweredFragment();
        fragment.mListType = listType;
        Bundle args = new Bundle();
        args.putInt(ARG_LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        mQuestionPresenter = new QuestionPresenter();
        mQuestionPresenter.setQuestionListMeView(this);
        addPresenter(mQuestionPresenter);

        if (getArguments() != null) {
            // The arguments override the field, so the type survives when the system recreates the
            // fragment and the field set in newInstance is lost.
            mListType = getArguments().getInt(ARG_LIST_TYPE, mListType);
        }
        switch (mListType) {
            case 1:
            case 0:
                break;
            default:
                throw new IllegalArgumentException("listType wrong") ;
        }
        // From here on mListType holds the server value: UI 0 becomes 1 and UI 1 becomes 2, so
        // every later check for 1 matches the list created with UI type 0.
        mListType = getListTypeServer(mListType);

        initView();
        initListener();

        mBinding.emptyView.show(true);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If this tab already holds a successful load (status 3), only the empty view and the
        // adopt count are refreshed, with no request.
        if (mIsCurrentTab && mDataStatus == 3) {
            if(mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }
            updateAdoptCntView();
            return ;
        }

        // A failed first page (4) or an invalidated list (5) reloads, and so does status 1. Status
        // 2, set while a load is running, does not start a second request.
        if (mDataStatus == 1 || mDataStatus == 4 || mDataStatus == 5) {
            loadData();
        }
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(getContext(), 1.0F),
                ContextCompat.getColor(getContext(), R.color.bgBrightColor)));
        // The adapter outlives the view, so loaded rows survive view recreation and are attached
        // to the new RecyclerView.
        if (mAdapter == null) {
            mAdapter = new QuestionMeAnsweredAdapter(new ArrayList<>());
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mPage 3 and mTotalPage 3 no request is sent and the footer shows
                // no more data. With mTotalPage still 0, load-more also stops.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                int nextPage = mPage + 1;
                // mPage is not advanced here. It changes only when the result for nextPage
                // arrives.
                fetchList(nextPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike loadData, this leaves mDataStatus and the loading view alone and relies
                // only on the refresh spinner.
                fetchList(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanQMeAnswered bean = mAdapter.getItem(position);
                QuestionConverter.fillUpQMeAnswer(bean);
                QuestionDetailActivity.startThisMyAnswer(getContext(), bean);
            }
        });


    }

    private void loadData() {
        // Full reload: goes back to page 1, shows the loading view and sets status 2 before the
        // request, so onResume does not send a duplicate request.
        mPage = 1;
        mBinding.emptyView.show(true);
        changeDataStatus(2);
        fetchList(mPage);
    }

    /**
     * Removes only the first row with this answer id, on the device only. An unknown id changes
     * nothing. If the list becomes empty, the empty view is shown.
     */
    public void deleteAnswer(long answerId) {
        int position = -1;
        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanQMeAnswered b = mAdapter.getItem(i);
            if (b.getAnswerId() == answerId) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            mAdapter.removeAt(position);

            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
    }

    private void fetchList(int page) {
        // The result arrives later through onGetQuestionMeAnsweredList, which updates the page
        // counters and the rows.
        mQuestionPresenter.getQuestionMeAnsweredList(mListType, null, page, PAGE_SIZE);
    }

    @Override
    public void invalidateData() {
        // 1 is the server value, so only the list created with UI type 0 is marked as status 5,
        // which onResume turns into a reload.
        if (mListType == 1) {
            changeDataStatus(5);
        }
    }

    @Override
    public void refreshIfIsCurrent() {
        if (mIsCurrentTab) {
            loadData();
        }
    }

    @Override
    public void onQuestionDelete(long questionId) {
        // Applies only to the list whose server type is 1, that is UI type 0.
        if (mListType != 1) {
            return ;
        }

        int position = -1;
        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanQMeAnswered q = mAdapter.getItem(i);
            if (questionId == q.getQuestionId()) {
                position = i;
                break;
            }
        }

        if (position != -1 ) {
            mAdapter.removeAt(position);
        }
    }

    @Override
    public void onQuestionUpdate(BeanCrmQuestion bean) {
        if (mListType != 1) {
            return ;
        }

        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanQMeAnswered q = mAdapter.getItem(i);
            if (bean.getId() == q.getQuestionId()) {
                break;
            }
        }
    }

    @Override
    public void setIsCurrentTab(boolean isCurrentTab) {
        this.mIsCurrentTab = isCurrentTab;
        // The count is pushed when the tab becomes current. When the tab is no longer current,
        // nothing is sent.
        updateAdoptCntView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the screen is no longer in the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onAddAnswer(long questionId) {
    }

    @Override
    public void onGetQuestionMeAnsweredList(boolean status, int what, String errorMsg, int listType, int page, int totalPage, int adoptCnt, List<BeanQMeAnswered> listBean) {
        // Both spinners are finished whichever one started the request, and the loading view is
        // hidden even on failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (status) {
            // The counters follow the page numbers in the response, not the page that was
            // requested.
            mPage = page;
            mTotalPage = totalPage;
            changeDataStatus(3);
            // Page 1 (first load or pull-to-refresh) replaces all rows, and later pages append.
            // Example: page 2 with 20 beans after a 20-row page 1 gives 40 rows.
            if (page == 1) {
                mAdapter.getData().clear();
                if (listBean.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(listBean);
            mAdapter.notifyDataSetChanged();
            // Example: page 2 of 2 turns load-more off, and page 1 of 3 keeps it on.
            if (mPage >= mTotalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }

            mAdoptCnt = adoptCnt;
            updateAdoptCntView();
        } else {
            // A failed later page keeps the rows already shown. A failed page 1 shows an error
            // view whose retry runs loadData.
            if (page == 1) {
                changeDataStatus(4);
                mBinding.emptyView.showError(errorMsg, v -> loadData());
            }
        }
    }

    private void updateAdoptCntView() {
        // Does nothing when this is not the current tab or the host is another activity.
        if (mIsCurrentTab && getActivity() != null && getActivity() instanceof QuestionsMyActivity) {
            ((QuestionsMyActivity)getActivity()).updateAdoptCntView(true, mAdoptCnt);
        }
    }

    @Override
    public void onGetQuestionMeList(boolean status, int what, String errorMsg, int listType, int page, int totalPage, int adoptCnt, List<BeanCrmQuestion> listBean) {

    }


    /**
     * 转换一下listtype，把ui的listtype转为api所要求的。
     */
    private int getListTypeServer(int listType) {
        // Other values would map to 0, but onCreateView throws before they reach this method.
        switch (listType) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Inner adapter that binds each answered question to the item_question_me_answered row layout.
     */
    class QuestionMeAnsweredAdapter extends BaseQuickAdapter<BeanQMeAnswered, BaseViewHolder> {
        public QuestionMeAnsweredAdapter(List<BeanQMeAnswered> data) {
            super(R.layout.item_question_me_answered, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanQMeAnswered item) {
            //用item.xx填充视图
            helper.setText(R.id.questionTextView, item.getTitle());
            // Answer time formatted by TimeFormatUtil, with a fixed "answered at" prefix.
            helper.setText(R.id.answerTimeTextView, "回答于" + TimeFormatUtil.formatToCommon(item.getAnswerTime()));
            // GONE, not INVISIBLE, so rows without an accepted answer leave no gap for the marker.
            helper.getView(R.id.isAdoptView).setVisibility(item.isAccepted() ? View.VISIBLE : View.GONE);
            helper.setText(R.id.answerTextView, item.getAnswerDescription());


        }

    }
}
