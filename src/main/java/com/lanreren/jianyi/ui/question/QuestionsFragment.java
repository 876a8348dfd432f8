/*
 * Shows one type of question list as a paged RecyclerView with pull-to-refresh and load-more.
 * Pages are requested through QuestionPresenter, and its answer comes back in onGetQuestionList.
 * That callback stores the page counters and a data-status code that onResume reads to decide
 * whether to reload. The host calls the IQuestionsChange methods to patch or invalidate the list
 * after questions or answers change elsewhere. Any video playing from this adapter is released
 * when its row scrolls out of view, and on pause and destroy.
 */
package com.lanreren.jianyi.ui.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.comm.ITabIsCurrent;
import com.lanreren.jianyi.ui.question.adapter.QuestionAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseFragment implements ITabIsCurrent, IQuestionsChange, QuestionListView {
    /**
     * Number of items asked for in each request, for every list type.
     */
    private static final int PAGE_SIZE = 20;

    private LayoutRecyclerviewBinding mBinding;

    /**
     * Last page loaded successfully, written only by a successful onGetQuestionList; load-more
     * asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Page count reported by the server. Before the first response it is 0, so a load-more then
     * sees 1 >= 0 and reports no more data.
     */
    private int mTotalPage = 0;

    private QuestionAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by the host through setIsCurrentTab; refreshIfIsCurrent and onResume read it.
     */
    private boolean mIsCurrentTab = false;

    /**
     * Set by newInstance and kept in the arguments Bundle, so a fragment recreated by the system
     * gets the same list type.
     */
    private int mListType; // 1：最新，2：最广播，3：我的提问
    private static final String ARG_LIST_TYPE = "listType";
    private QuestionPresenter mQuestionPresenter;

    public static QuestionsFragment newInstance(int listType) {
        QuestionsFragment fragment = new QuestionsFragment();
        fragment.mListType = listType;
        Bundle args = new Bundle();
        args.putInt(ARG_LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the value newInstance already put in the field if the key is absent.
            mListType = getArguments().getInt(ARG_LIST_TYPE, mListType);
        }
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);

        // A new presenter is made each time the view is created, so its callbacks reach the
        // current binding.
        mQuestionPresenter = new QuestionPresenter();
        mQuestionPresenter.setQuestionListView(this);
        addPresenter(mQuestionPresenter);

        // initView must run first, because initListener uses mAdapter and mLayoutManager, which
        // initView creates.
        initView();
        initListener();
        // Loading state stays up until onGetQuestionList hides it, on success or failure.
        mBinding.emptyView.show(true);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the current tab with data already loaded (status 3), only the empty view is
        // refreshed. Otherwise the list reloads when the status is 1, 4 (first page failed) or 5
        // (marked stale by invalidateData).
        if (this.mIsCurrentTab && mDataStatus == 3) {
            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }
        } else {
            if ((mDataStatus == 1) || (mDataStatus == 4) || (mDataStatus == 5)) {
                loadData();
            }
        }
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.addItemDecoration(
                new RecycleViewDivider(getContext(), 0,
                        ScreenUtil.dp2px(getContext(), 1),
                        ContextCompat.getColor(getContext(), R.color.bgBrightColor), false, false));

        // The adapter outlives the view, so on view recreation the same data is reattached and the
        // 76dp blank footer is not added a second time.
        if (mAdapter == null) {
            mAdapter = new QuestionAdapter((BaseActivity) getActivity(), new ArrayList<>());
            View footerView = new View(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(getContext(), 76));
            footerView.setLayoutParams(params);
            mAdapter.addFooterView(footerView);
        }
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once the last reported page is loaded; for example, with page 3 of
                // 3 loaded no request is sent.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchList(mPage + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchList(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanCrmQuestion question = mAdapter.getItem(position);
                // List type 3 opens the detail screen in its own-question mode.
                if (mListType == 3) {
                    QuestionDetailActivity.startThisOfMine(getContext(), question);
                } else {
                    QuestionDetailActivity.startThis(getContext(), question);
                }
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // If a video from this adapter plays at a row outside [first, last], for example
                // row 3 while rows 5 to 9 are visible, it is released unless in fullscreen, and
                // that row is rebound so its player view resets.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //大于等于0说明有播放
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //当前播放的位置
                    String tag = GSYVideoManager.instance().getPlayTag();
                    //对应的播放列表TAG
                    if (tag.equals("QuestionAdapter")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            //滑出可视范围且不是全屏时，释放播放
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });

    }

    /**
     * Full reload: back to page 1, loading view shown and status 2 while the request runs.
     */
    private void loadData() {
        mPage = 1;
        mBinding.emptyView.show(true);
        changeDataStatus(2);
        fetchList(mPage);
    }

    private void fetchList(int page) {
        mQuestionPresenter.getQuestionList(mListType, page, PAGE_SIZE);

    }

    //region ------------------------------------- IQuestionsChange -------------------------------------

    @Override
    public void invalidateData() {
        // 1：最新，2：最广播，3：我的提问
        if ((mListType == 3) || (mListType == 2)) {
            // Only list types 2 and 3 are marked stale (status 5); the reload waits for the next
            // onResume instead of running now.
            changeDataStatus(5);
        }
    }

    @Override
    public void refreshIfIsCurrent() {
        if (this.mIsCurrentTab) {
            loadData();
        }
    }

    @Override
    public void onQuestionDelete(long questionId) {
        // Types 2 and 3 only. The first item with a matching id is removed; if no id matches, the
        // list is left as is.
        if ((mListType == 3) || (mListType == 2)) {
            int handleIndex = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (questionId == mAdapter.getItem(i).getId()) {
                    handleIndex = i;
                    break;
                }
            }
            if (handleIndex != -1) {
                mAdapter.removeAt(handleIndex);
            }

        }
    }

    @Override
    public void onQuestionUpdate(BeanCrmQuestion question) {
        if ((mListType == 3) || (mListType == 2)) {
            int handleIndex = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (question.getId() == mAdapter.getItem(i).getId()) {
                    handleIndex = i;
                    break;
                }
            }
            if (handleIndex != -1) {
                // Puts the passed object in place of the old item at the same index.
                mAdapter.setData(handleIndex, question);
            }
        }
    }

    @Override
    public void onAddAnswer(long questionId) {
        // Runs for every list type. It marks the matching question answered and adds one to its
        // first-answer count, creating an empty BeanPage first when none exists.
        List<BeanCrmQuestion> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BeanCrmQuestion question = list.get(i);
            if (question.getId() == questionId) {
                question.setAnswer(true);
                if (question.getFirstAnswer() == null) {
                    question.setFirstAnswer(new BeanPage<>());
                }
                question.getFirstAnswer().setDataCount(question.getFirstAnswer().getDataCount() + 1);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
    //endregion

    //region ------------------------------------- QuestionListView -------------------------------------

    @Override
    public void onGetTopSysQuestionList(boolean success, int status, String message, List<BeanCrmQuestion> result) {

    }

    @Override
    public void onGetQuestionList(boolean success, int code, String message,
                                  int listType, int page, int totalPage, List<BeanCrmQuestion> result) {
        // Loading view and both refresh and load-more animations are ended whatever the result.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            changeDataStatus(3);

            // Page 1 replaces the list and later pages append. For example, page 2 of 3 adds up to
            // 20 rows and leaves load-more on, while page 3 of 3 turns it off.
            if (page == 1) {
                mAdapter.getData().clear();

                if (result.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }

            mAdapter.getData().addAll(result);
            mAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page keeps the rows already shown. Only a failed first page shows the
            // retry error and sets status 4, so onResume also retries.
            if (page == 1) {
                changeDataStatus(4);
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }

    }
    //endregion

    @Override
    public void setIsCurrentTab(boolean isTab) {
        this.mIsCurrentTab = isTab;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped whenever the fragment leaves the foreground, not only when it is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

}
