/*
 * Shows a paged feed of moments for the topic id held in WeightCache, fetched six at a time
 * through MomentsPresenter, and follow or unfollow actions go through UserPresenter. The
 * presenters report back through the view callbacks this fragment implements. The first load waits
 * for triggerCanLoad, or for an onResume after it; after that, a resume reloads page 1 only when
 * MomentsUtil.isExceedToRefresh allows it. mPage and mTotalPage, taken from the last successful
 * response, decide what pull-up loading asks for next. Thumb-ups change the row before the request
 * is sent, and scroll state is passed up to the parent DiscoveryFragment.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.MomentRepostActivity;
import com.lanreren.jianyi.ui.moments.adapter.MomentsMainAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsNewIndicatorView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class MomentsScaleRecommendFragment extends BaseFragment implements
        MomentsGetView, IRefreshLoadmore, PersonRelationView, MomentsOpView, MomentsNewIndicatorView {

    /**
     * Page size sent with every getMoments request.
     */
    private static final int PAGE_SIZE = 6;

    /**
     * Last page number that loaded successfully; load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Total pages from the last successful response; it stays 0 until then, so mPage (1) >=
     * mTotalPage (0) makes load-more report no more data.
     */
    private int mTotalPage = 0;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private KProgressHUD mKProgressHUD;
    private MomentsPresenter mPresenter;
    private UserPresenter mUserPresenter;
    private MomentsMainAdapter mAdapter;
    /**
     * Vertical scroll offset, sampled only when a drag starts or scrolling stops.
     */
    private int mScrollY;
    /**
     * Stays true until the first loadData; while true, pull-to-refresh, load-more and thumb-up
     * updates are ignored.
     */
    private boolean mFirstLoad = true;
    /**
     * Set at construction and reset only by the timed reload in onResume, so the first timed check
     * measures from fragment creation.
     */
    private long mLastRefreshTime = System.currentTimeMillis();


    public static MomentsScaleRecommendFragment newInstance() {

        Bundle args = new Bundle();

        MomentsScaleRecommendFragment fragment = new MomentsScaleRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);
        ButterKnife.bind(this, view);

        mKProgressHUD = new KProgressHUD(getContext());

        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);
        mPresenter.setMomentsNewIndicatorView(this);

        mUserPresenter = new UserPresenter();
        mUserPresenter.setPersonRelationView(this);

        addPresenter(mPresenter, mUserPresenter);

        initView();
        initListeners();
        return view;

    }
    @Override
    public void onResume() {
        super.onResume();

        // Example: after the first load, a resume reloads only when
        // isExceedToRefresh(mLastRefreshTime) is true, and it restarts the timer before fetching.
        if (!mFirstLoad) {
            //非首次触发自动刷新时根据设置的自动刷新间隔时间进行判断是否满足
            if (MomentsUtil.isExceedToRefresh(mLastRefreshTime)) {
                mLastRefreshTime = System.currentTimeMillis();
                loadData();
            }
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // The first resume fetches only if triggerCanLoad has already opened the gate; otherwise
        // it waits for that call.
        if(mCanLoad){
            loadData();
            mFirstLoad = false;
        }
    }
    /**
     * Gate opened once by triggerCanLoad and never closed again.
     */
    private boolean mCanLoad = false;
    /**
     * One-shot: a repeated call returns at once. It starts page 1 even when the fragment is not
     * resumed, so a later onResume takes the timed path instead of loading again.
     */
    public void triggerCanLoad(){

        if(mCanLoad) return;

        mCanLoad = true;

        loadData();

        mFirstLoad = false;
    }

    /**
     * Feed type passed as the first argument of getMoments.
     */
    private int mType = 3;

    private void initView() {

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the notifyItemChanged calls from thumb-ups rebind the row without
        // the default change animation.
        mRecyclerView.setItemAnimator(null);

        // The adapter is created only once, so its data survives when the view is recreated.
        if (mAdapter == null) {
            mAdapter = new MomentsMainAdapter(new ArrayList(), 1, true);
        }

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doLoadMore();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only runs when nested in a parent fragment; the parent's scroll-to-top button
                // shows once the offset reaches JeUtil's threshold.
                if (getParentFragment() != null) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollY = recyclerView.computeVerticalScrollOffset();
                        boolean show = mScrollY >= JeUtil.getThresholdShowScrollTop(getContext());
                        ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(show);
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                BeanMoment item = mAdapter.getItem(position);
                goDetail(item, position, false);
            }
        });

        mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout photoLayout, View view, int position, ArrayList<String> photos) {

                ShowUtil.showImages(MomentsScaleRecommendFragment.this, photoLayout, position, photos, true);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The bean and position are captured here for the delete-confirm callback that
                // runs later.
                BeanMoment bean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.deleteTextView:

                        JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mKProgressHUD.show();
                                mPresenter.deleteMoments(bean.getId(), position);
                            }
                        },null);

                        break;
                    case R.id.thumbUpTextView:

                        thumbUpOrNot(bean, position);
                        break;
                    case R.id.commentTextView:

                        goDetail(bean, position, true);
                        break;
                    case R.id.forwardImageView:
                    case R.id.forwardTextView:

                        // Forwarded moments cannot be reposted, so the forward controls do nothing
                        // on them.
                        if(!bean.isForward()){

                            MomentRepostActivity.startTheActivity(getActivity(), bean.getId());
                        }

                        break;
                    case R.id.avatarLayout:
                    case R.id.nameTextView:

                        PersonHomeActivity.startThis(getContext(), bean.getClientId(),
                                bean.getUserName(), bean.getUserAvatar(), bean.getAuthorGradeName(),
                                bean.getAuthorGradeThumbSrc(), null, false);
                        break;
                    case R.id.followTextView:

                        followOrNot(position, bean);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * Does nothing until the views are bound. Otherwise it shows the loading state and always
     * restarts from page 1.
     */
    private void loadData() {

        if (mEmptyView != null) {
            mEmptyView.showWithParent(true);
            fetchData(1);
        }
    }

    private void fetchData(int page) {

        // The topic id is read on every request, so each page uses the current cached value.
        int topicId = WeightCache.getInstance().getWeightTopicId();
        mPresenter.getMoments(mType, topicId, true,  page, PAGE_SIZE);
    }


    //点赞或取消赞
    private void thumbUpOrNot(BeanMoment bean, int pos) {

        // The bean is stored in TopicMomentCache before its liked state is toggled below.
        TopicMomentCache.getInstance().setBeanMoment(bean);

        // Optimistic toggle: an unliked moment with 5 likes shows 6 at once, and liking it again
        // shows 5, before the server replies.
        if (!bean.isThumbsUp()) {  //未点赞则点赞

            bean.setThumbsUp(true);
            bean.setThumbUpCnt(bean.getThumbUpCnt()+1);
            mAdapter.notifyItemChanged(pos);
        }
        else { //已点赞则取消点赞

            bean.setThumbsUp(false);
            bean.setThumbUpCnt(bean.getThumbUpCnt()-1);
            mAdapter.notifyItemChanged(pos);
        }

        // Sends the new state and count so the server gets the values now on screen.
        mPresenter.thumbUpMoments(bean.getId(), bean.getClientId(), pos, bean.isThumbsUp(), bean.getThumbUpCnt());

    }

    //跳到动态详情页面
    private void goDetail(BeanMoment bean, int pos, boolean focus) {

        MomentDetailActivity.startThis(getActivity(), bean, false, pos, focus, true);
    }

    private void followOrNot(int pos, BeanMoment bean) {

        // True when the author is already followed; it is passed as the cancel flag.
        final boolean isCancel = bean.isAttention();
        if (!isCancel) {  //未关注则关注

            mKProgressHUD.show();
            mUserPresenter.followSomeoneOrNot(bean.getClientId(),isCancel, pos);
        }
        else { //已关注则取消关注

            // Only unfollowing asks for confirmation, and only the positive button acts.
            JeDialogUtil.showDialog(getContext(), "是否真的要取消关注?", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (which == DialogInterface.BUTTON_POSITIVE) {

                        mKProgressHUD.show();
                        mUserPresenter.followSomeoneOrNot(bean.getClientId(),isCancel, pos);
                    }
                }
            });
        }
    }

    /**
     * 获取会员动态列表
     */
    @Override
    public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int totalCount, List<BeanMoment> beanMoments) {

        // Responses can arrive after the views are unbound; those are dropped.
        if(mRecyclerView == null){ //防止崩溃

            return;
        }

        // Each response, success or failure, clears the loading state and ends any pending
        // load-more.
        mEmptyView.hideWithParent();
        mSmartRefreshLayout.finishLoadMore();

        boolean isNoMore = true;


        if (success) {

            mPage = page;
            mTotalPage = totalPage;

            // Page 1 replaces the list, so a refresh drops older rows; later pages are appended.
            if (page == 1) { //第一页

                mAdapter.setNewData(beanMoments);

                if (beanMoments.size() == 0) { //没有数据

                    mEmptyView.showEmptyWithParent();
                }
            }
            else { //非第一页

                mAdapter.addData(beanMoments);
            }

            // Example: page 2 of 3 leaves load-more enabled, while page 3 of 3 sets no-more-data.
            if (page < mTotalPage) { //不是最后一页

                isNoMore = false;
            }

            mSmartRefreshLayout.setNoMoreData(isNoMore);
        }
        else {

            // The error view with retry appears only when page 1 failed and nothing is listed;
            // otherwise the current rows stay.
            if (page == 1 && mAdapter.getItemCount() == 0) {

                mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This retry goes through fetchData, so it carries the topic id too.
                        fetchData(page);
                    }
                });
            }

        }

    }

    @Override
    public void onDeleteMoments(boolean success, int code, String msg, String momentId, int position) {

    }

    @Override
    public void onDeleteItem(String momentId, int position) {

    }

    @Override
    public void onThumbUpMoments(boolean success, int code, String msg, boolean thumbUp, String momentId, int position, int thumbUpCnt) {

        if(success){
            if (thumbUp){ //点赞成功
                // The points toast is shown only for a successful like, never for an unlike.
                PointsEarnShowController.showEarnToast((BaseActivity)getActivity(), "momentsThumbUp");
            }
        }
    }

    @Override
    public void onHasFollowed(boolean success, int code, String msg, Boolean follow) {

    }

    @Override
    public void onFollowOrNot(boolean success, int code, String msg, boolean cancel, int position, String clientId) {

        // Dismisses the HUD shown by followOrNot; on success nothing else changes here.
        mKProgressHUD.dismiss();
        if (!success) {

            JeToastUtil.toast(msg);
        }
    }


    @Override
    public void onRepost(boolean success, int code, String msg, String momentId, String count) {

    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * 下拉刷新
     **/
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {

        // Reloads page 1, but only after the first load has happened.
        if (!mFirstLoad) {
            loadData();
        }
    }
    //上拉加载
    private void doLoadMore() {

        if (mFirstLoad || !isResumed()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
        }

        else if (mPage >= mTotalPage) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        else {
            fetchData(mPage + 1);
        }
    }

    @Override
    public void updateThumbUp(String momentId, int position, boolean thumbUp, int thumbUpCnt) {

        // Changes made elsewhere are ignored until this list has loaded once.
        if (mFirstLoad) return;
        mAdapter.refreshThumbUp(momentId, position, thumbUp, thumbUpCnt);
    }

    @Override
    public void updateFollow(String clientId, boolean follow) {

        mAdapter.refreshAttention(follow, clientId);
    }

    @Override
    public void scrollTop() {
        // The view may already be unbound; the parent's scroll-to-top button is hidden once the
        // list is back at the top.
        if (mRecyclerView == null) return;
        mRecyclerView.scrollToPosition(0);
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }

    @Override
    public void onGetNewCount(boolean success, int code, String msg, int count) {

        // On success the new-moment count is passed to the parent to show; failures are ignored.
        if (!success) return;
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).updateMomentNewIndicator(count);
        }
    }
}
