/*
 * Shows the user's own questions as a paged list with pull-to-refresh and load-more, requesting
 * pages from QuestionPresenter, which reports back through onGetQuestionMeList. When the fragment
 * is given question ids to urge adoption, it asks for one large page and keeps only the questions
 * with those ids. onCreateView maps the UI list type to the server value, and later checks compare
 * against that value. The fragment also keeps rows and the adopt count in step with delete, update
 * and adopt events. A scroll listener stops inline video that leaves the screen.
 */
package com.lanreren.jianyi.ui.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.jianyi.ui.comm.ITabIsCurrent;
import com.lanreren.jianyi.ui.question.adapter.QuestionAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionListMeView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的提问列表
 */
public class QuestionsMyListFragment extends BaseFragment implements ITabIsCurrent, IQuestionsChange, QuestionListMeView {
    private LayoutRecyclerviewBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private QuestionPresenter mQuestionPresenter;
    private QuestionAdapter mAdapter;

    /**
     * Not static or final, because onCreateView raises it to 1000 for the urge-adoption case.
     */
    private int PAGE_SIZE = 20;
    private int mPage = 1;
    private int mTotalPage = 0;
    private boolean mIsCurrentTab = false;

    private int mAdoptCnt;

    private int mListType;  //列表的类型，创建视图后转为服务端的类型
    private static final String ARG_LIST_TYPE = "listType";
    private static final String ARG_QIDS_NOT_ADOPTED = "qIdsNotAdopted";

    //催采纳时问题id的列表，
    private long[] mQIdsNotAdopted;

    /**
     * listType must be 0 or 1, or onCreateView throws. questionIdsNotAdopted may be null or empty
     * for the plain list. Both are stored in the arguments and in fields.
     */
    public static QuestionsMyListFragment newInstance(int listType, long[] questionIdsNotAdopted) {
        QuestionsMyListFragment fragment = new QuestionsMyListFragment();
        fragment.mListType = listType;
        Bundle args = new Bundle();
        args.putInt(ARG_LIST_TYPE, listType);
        args.putLongArray(ARG_QIDS_NOT_ADOPTED, questionIdsNotAdopted);
        fragment.setArguments(args);
        fragment.mQIdsNotAdopted = questionIdsNotAdopted;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        mQuestionPresenter = new QuestionPresenter();
        mQuestionPresenter.setQuestionListMeView(this);
        addPresenter(mQuestionPresenter);

        if (getArguments() != null) {
            mListType = getArguments().getInt(ARG_LIST_TYPE, mListType);
            // If the key is missing, this sets the field to null, which means no filtering.
            mQIdsNotAdopted = getArguments().getLongArray(ARG_QIDS_NOT_ADOPTED);
        }
        switch (mListType) {
            case 1:
            case 0:
                break;
            default:
                throw new IllegalArgumentException("listType wrong") ;
        }
        mListType = getListTypeServer(mListType);

        // The filter works one page at a time, so one large request keeps matching questions from
        // being spread over several pages.
        if (mQIdsNotAdopted != null && mQIdsNotAdopted.length > 0) {
            //催采纳时一次取回全部问题
            PAGE_SIZE = 1000;
        }
        initView();
        initListener();

        mBinding.emptyView.show(true);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsCurrentTab && mDataStatus == 3) {
            if(mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }
            updateAdoptCntView();
            return ;
        }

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
        if (mAdapter == null) {
            // The host must be a BaseActivity, or this cast throws.
            mAdapter = new QuestionAdapter((BaseActivity)getActivity(), new ArrayList<>(), true);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                int nextPage = mPage + 1;
                fetchList(nextPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchList(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanCrmQuestion bean = mAdapter.getItem(position);
                // 1 is the server value for UI type 0, which opens the detail screen through
                // startThisOfMine. Other types use the general detail screen.
                if (mListType == 1) {
                    QuestionDetailActivity.startThisOfMine(getContext(), bean);
                } else {
                    QuestionDetailActivity.startThis(getContext(), bean);
                }
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Recomputed on every scroll event and compared with the playing row.
            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // If a video with the "QuestionAdapter" tag plays in a row outside the visible
                // range and is not full-screen, all videos are released and that row is rebound.
                // Example: rows 4 to 9 are visible and row 2 is playing, so row 2 is released.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals("QuestionAdapter")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Full reload from page 1. Setting status 2 first stops onResume from sending a second
     * request.
     */
    private void loadData() {
        mPage = 1;
        mBinding.emptyView.show(true);
        changeDataStatus(2);
        fetchList(mPage);
    }

    private void fetchList(int page) {
        mQuestionPresenter.getQuestionMeList(mListType, null, page, PAGE_SIZE);
    }

    @Override
    public void invalidateData() {
        // Only the list whose server type is 1 is marked as status 5, so onResume reloads it.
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
        if (mListType != 1) {
            return ;
        }

        // Removes the first row with this question id. An unknown id changes nothing.
        int position = -1;
        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanCrmQuestion q = mAdapter.getItem(i);
            if (questionId == q.getId()) {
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

        int position = -1;
        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanCrmQuestion q = mAdapter.getItem(i);
            if (bean.getId() == q.getId()) {
                position = i;
                break;
            }
        }

        if (position != -1 ) {
            // The row is replaced by the updated bean passed in.
            mAdapter.setData(position, bean);
        }
    }

    /**
     * Sets one question's accepted flag on the device and keeps mAdoptCnt in step. If the flag
     * already matches, nothing changes, so repeated events are not counted twice. Example: count 3
     * and adopt true on an unaccepted question gives 4.
     */
    public void onAdoptChange(boolean adopt, long questionId) {
        if (mListType != 1) {
            return ;
        }

        int position = -1;
        for (int i = 0; i< mAdapter.getData().size(); i++) {
            BeanCrmQuestion q = mAdapter.getItem(i);
            if (questionId == q.getId()) {
                position = i;
                break;
            }
        }

        if (position != -1 ) {
            BeanCrmQuestion bean = mAdapter.getData().get(position);
            if (bean.isAccepted() != adopt) {
                bean.setAccepted(adopt);
                mAdoptCnt = adopt ? mAdoptCnt + 1 : mAdoptCnt - 1;
                updateAdoptCntView();
                mAdapter.notifyItemChanged(position);
            }

        }
    }
    @Override
    public void setIsCurrentTab(boolean isCurrentTab) {
        mIsCurrentTab = isCurrentTab;
        updateAdoptCntView();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onGetQuestionMeList(boolean status, int what, String errorMsg, int listType, int page, int totalPage, int adoptCnt, List<BeanCrmQuestion> listBean) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (status) {
            // If no returned question matches the ids, the unfiltered page is kept, so the list
            // falls back to showing every question.
            List<BeanCrmQuestion> beans1 = filterForUrgeAdopt(listBean);
            if (!beans1.isEmpty()) {
                listBean = beans1;
            }
        }

        // The loading view is hidden whether or not the request succeeded.
        mBinding.emptyView.hide();
        if (status) {
            mPage = page;
            mTotalPage = totalPage;
            changeDataStatus(3);
            // Page 1 replaces the rows and later pages append to them.
            if (page == 1) {
                mAdapter.getData().clear();
                if (listBean.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(listBean);
            mAdapter.notifyDataSetChanged();
            // Example: page 1 of 1, which is always the case with a page size of 1000 and fewer
            // questions than that, turns load-more off.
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

    /**
     * 根据未采纳的问题Id列表，过滤出。
     */
    private List<BeanCrmQuestion>  filterForUrgeAdopt(List<BeanCrmQuestion> listBean) {
        // Without ids, every question passes unfiltered.
        if (mQIdsNotAdopted == null || mQIdsNotAdopted.length == 0) {
            return listBean;
        }

        //万一外部不是按id顺序给的，这里排下序。
        Arrays.sort(mQIdsNotAdopted);

        // The binary search below needs ascending order. Sorting mutates the stored array, so
        // later pages reuse the sorted ids.
        List<BeanCrmQuestion> retList = new ArrayList<>();
        for (BeanCrmQuestion b : listBean) {
            // Example: ids {7, 3} are sorted to {3, 7}. Question 7 gives index 1 and is kept, and
            // question 5 gives a negative index and is dropped.
            int idx = Arrays.binarySearch(mQIdsNotAdopted, b.getId());
            if (idx >= 0) {
                retList.add(b);
            }
        }

        return retList;
    }

    @Override
    public void onGetQuestionMeAnsweredList(boolean status, int what, String errorMsg, int listType, int page, int totalPage, int adoptCnt, List<BeanQMeAnswered> listBean) {

    }

    private void updateAdoptCntView() {
        // Does nothing when this is not the current tab or the host is another activity.
        if (mIsCurrentTab && getActivity() != null && getActivity() instanceof QuestionsMyActivity) {
            ((QuestionsMyActivity)getActivity()).updateAdoptCntView(true, mAdoptCnt);
        }
    }

    @Override
    public void onAddAnswer(long questionId) {
    }

    /**
     * 转换一下listtype，把ui的listtype转为api所要求的。
     */
    private int getListTypeServer(int listType) {
        // UI 0 maps to 1 and UI 1 maps to 2. onCreateView throws before any other value reaches
        // here.
        switch (listType) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

}
