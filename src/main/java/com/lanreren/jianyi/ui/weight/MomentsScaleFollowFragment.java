/*
 * Shows a paged list of moments for the topic id held in WeightCache. The first page loads once,
 * on the first resume, and later pages are appended as the user pulls to load more. Requests go
 * through MomentsPresenter and UserPresenter, which call back into the view-interface methods
 * here. onGetMoments is the only place that writes mPage and mTotalPage, and doLoadMore reads them
 * to pick the next page. Row taps open detail, repost, profile or image views, and thumb-ups
 * change the row before the server replies. When the fragment is nested in a DiscoveryFragment,
 * its scroll offset shows or hides that parent's scroll-to-top button.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.MomentRepostActivity;
import com.lanreren.jianyi.ui.moments.adapter.MomentsMainAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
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

/**
 * <br/>描    述：关注
 */
public class MomentsScaleFollowFragment extends BaseFragment implements MomentsGetView, IRefreshLoadmore, PersonRelationView,
        MomentsOpView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Sent as the page size with every getMoments request.
     */
    private final static int PAGE_SIZE = 6;

    private MomentsMainAdapter mAdapter;
    private MomentsPresenter mPresenter;
    private UserPresenter mUserPresenter;
    private KProgressHUD mKProgressHUD;

    /**
     * Last page number a successful response reported; doLoadMore asks for the page after it.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first successful response, so an early load-more ends with no more data
     * instead of fetching.
     */
    private int mTotalPage = 0;
    /**
     * True until the first onResume has started a load; onRefresh and updateThumbUp only act once
     * it is false.
     */
    private boolean mShouldLoad = true;

    /**
     * Passed unchanged as the first argument of every getMoments call.
     */
    private int mType = 1;
    /**
     * Vertical offset read each time scrolling starts or settles.
     */
    private int mScrollY;

    public static MomentsScaleFollowFragment newInstance() {
        Bundle args = new Bundle();

        MomentsScaleFollowFragment fragment = new MomentsScaleFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initView and initListeners run, because both use the
        // bound fields.
        View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);
        ButterKnife.bind(this, view);

        mKProgressHUD = new KProgressHUD(getContext());

        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);

        mUserPresenter = new UserPresenter();
        mUserPresenter.setPersonRelationView(this);

        addPresenter(mPresenter, mUserPresenter);

        // initView must run first because initListeners attaches listeners to the adapter that
        // initView creates.
        initView();
        initListeners();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so returning to the fragment does not reload the list.
        if (!mShouldLoad) {
            return;
        }

        loadData();

        mShouldLoad = false;
    }

    private void initView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyItemChanged after a thumb-up redraws the row without a
        // change animation.
        mRecyclerView.setItemAnimator(null);

        // The adapter is kept when the view is recreated, so rows already loaded are shown again
        // on the new RecyclerView.
        if (mAdapter == null) {
            mAdapter = new MomentsMainAdapter(new ArrayList<>(), 2, true);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doLoadMore();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getParentFragment() == null) {
                    return;
                }
                // 1 and 0 are RecyclerView's dragging and idle states, so the offset is checked
                // when a drag starts and when scrolling stops, not on every frame.
                if ((newState == 1) || (newState == 0)) {
                    mScrollY = recyclerView.computeVerticalScrollOffset();
                    boolean show;
                    // Only offsets below the threshold hide the button, so an offset exactly equal
                    // to the threshold shows it.
                    if (mScrollY < JeUtil.getThresholdShowScrollTop(getContext())) {
                        show = false;
                    } else {
                        show = true;
                    }
                    ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(show);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanMoment item = mAdapter.getItem(position);
                goDetail(item, position, false);
            }
        });

        mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout photoLayout, View view, int position, ArrayList<String> imgList) {
                ShowUtil.showImages(MomentsScaleFollowFragment.this, photoLayout, position, imgList, true);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final BeanMoment item = mAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.deleteTextView) {
                    // The delete request is sent only after the user confirms. The progress HUD is
                    // shown first.
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            mPresenter.deleteMoments(item.getId(), position);
                        }
                    }, null);
                } else if (id == R.id.thumbUpTextView) {
                    thumbUpOrNot(item, position);
                } else if (id == R.id.commentTextView) {
                    goDetail(item, position, true);
                } else if (id == R.id.forwardImageView || id == R.id.forwardTextView) {
                    // A moment that is itself a forward opens no repost screen.
                    if (!item.isForward()) {
                        MomentRepostActivity.startTheActivity(getActivity(), item.getId());
                    }
                } else if (id == R.id.avatarLayout || id == R.id.nameTextView) {
                    PersonHomeActivity.startThis(getContext(), item.getClientId(), item.getUserName(),
                            item.getUserAvatar(), item.getAuthorGradeName(), item.getAuthorGradeThumbSrc(), null, false);
                } else if (id == R.id.followTextView) {
                    followOrNot(position, item);
                }
            }
        });
    }

    /**
     * loadData always asks for page 1, so its response replaces the adapter's data instead of
     * appending to it.
     */
    private void loadData() {
        mEmptyView.showWithParent(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // The topic id is read again on each fetch, so a change in WeightCache applies to the next
        // page request.
        int topicId = WeightCache.getInstance().getWeightTopicId();
        mPresenter.getMoments(mType, topicId, true, page, PAGE_SIZE);
    }

    private void thumbUpOrNot(BeanMoment item, int position) {
        TopicMomentCache.getInstance().setBeanMoment(item);
        // The count changes locally by one and the row is redrawn before the request. For example,
        // an unliked moment with 4 becomes liked with 5, and true and 5 are sent to the presenter.
        if (!item.isThumbsUp()) {
            item.setThumbsUp(true);
            item.setThumbUpCnt(item.getThumbUpCnt() + 1);
            mAdapter.notifyItemChanged(position);
        } else {
            item.setThumbsUp(false);
            item.setThumbUpCnt(item.getThumbUpCnt() - 1);
            mAdapter.notifyItemChanged(position);
        }
        mPresenter.thumbUpMoments(item.getId(), item.getClientId(), position, item.isThumbsUp(), item.getThumbUpCnt());
    }

    private void followOrNot(int position, BeanMoment item) {
    }

    private void goDetail(BeanMoment ms, int position, boolean isClickReplay) {
        MomentDetailActivity.startThis(getActivity(), ms, false, position, isClickReplay, true);
    }

    @Override
    public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
        // Refreshing before the first resume load does nothing, so that load is not requested
        // twice.
        if (!mShouldLoad) {
            loadData();
        }
    }

    @Override
    public void onLoadMore(@NonNull SmartRefreshLayout refreshLayout) {

    }

    @Override
    public void onGetMoments(boolean success, int code, String resultMessage, int page, int pageCount,
                             int total, final List<BeanMoment> moments) {
        // A response that arrives after the bound views were cleared is dropped.
        if (mRecyclerView == null) {
            return;
        }
        mEmptyView.hideWithParent();
        // The load-more spinner is stopped on both success and failure.
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            this.mTotalPage = pageCount;
            // Page 1 replaces the list and shows the empty state if it has no rows. Any other page
            // is appended.
            if (mPage == 1) {
                mAdapter.setNewData(moments);
                if (moments.size() == 0) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(moments);
            }
            // For example, page 2 of 3 leaves load-more enabled, while page 3 of 3 marks no more
            // data.
            mSmartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);
        } else {
            // The error view with retry appears only when page 1 fails and no rows are shown. A
            // failed later page leaves the current list as it is.
            if (page == 1 && mAdapter.getItemCount() == 0) {
                mEmptyView.showErrorWithParent(resultMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry asks for the same page that failed.
                        fetchData(page);
                    }
                });
            }
        }
    }

    private void doLoadMore() {
        // While the empty or error view is showing, load-more is ended at once instead of
        // fetching.
        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // mPage itself is only updated when the page arrives
        int page = mPage;
        if (page >= mTotalPage) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            fetchData(page);
        }
    }

    @Override
    public void updateThumbUp(String momentId, int position, boolean isThumbUp, int thumbupCount) {
        // Thumb-up updates are ignored until the first load has started.
        if (!mShouldLoad) {
            mAdapter.refreshThumbUp(momentId, position, isThumbUp, thumbupCount);
        }
    }

    @Override
    public void updateFollow(String clientId, boolean isFollow) {

    }

    @Override
    public void onHasFollowed(boolean success, int code, String resultMessage,
                              Boolean hasFollow) {

    }

    @Override
    public void onFollowOrNot(boolean success, int code, String resultMessage, boolean isFollow,
                              int position, String clientId) {
        // Closes the progress HUD and shows the server message only on failure.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(resultMessage);
        }
    }

    @Override
    public void onThumbUpMoments(boolean success, int code, String resultMessage, boolean isThumbUp, String momentId, int position, int thumbUpCount) {
        // The points toast appears only for a successful thumb-up, not for an undo. The host
        // activity must be a BaseActivity.
        if (success && isThumbUp) {
            PointsEarnShowController.showEarnToast((BaseActivity) getActivity(), "momentsThumbUp");
        }
    }

    @Override
    public void onRepost(boolean success, int code, String resultMessage, String momentsId, String count) {

    }

    @Override
    public void onDeleteItem(String momentId, int position) {

    }

    @Override
    public void onDeleteMoments(boolean success, int code, String resultMessage, String momentsId, int position) {

    }

    @Override
    public void scrollTop() {
        // Does nothing once the bound views are cleared. Otherwise it jumps to the first row and
        // hides the parent's scroll-to-top button.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(0);
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }
}
