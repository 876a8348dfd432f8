/*
 * Shows a paged list of moments inside a parent DiscoveryFragment, fetching pages of six through
 * MomentsPresenter and showing them with MomentsMainAdapter. The first load waits until onResume
 * finds the parent fragment visible. Later resumes reload page one only when MomentsUtil says the
 * last refresh is old enough. Results and action outcomes come back through the view interfaces
 * this fragment implements. mPage and mTotalPage change only on successful results, and they
 * decide whether load-more asks for another page. Item taps lead to detail, image viewing, repost,
 * profile, like, follow or delete, and the scroll offset drives the parent's scroll-to-top button.
 */
package com.lanreren.jianyi.ui.moments;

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
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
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

/**
 * 推荐
 */
public class MomentsRecommendFragment extends BaseFragment
        implements MomentsGetView, IRefreshLoadmore, PersonRelationView, MomentsOpView, MomentsNewIndicatorView {

    /**
     * Page size sent with every getMoments request, both for page one and for load-more pages.
     */
    private static final int PAGE_SIZE = 6;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MomentsMainAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private MomentsPresenter mPresenter;
    private UserPresenter mUserPresenter;
    /**
     * Vertical scroll offset, recorded when a drag starts or scrolling stops, and compared with
     * the scroll-to-top threshold.
     */
    private int mScrollY;
    /**
     * Last page loaded successfully; load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Total pages reported by the last successful load. While it is 0, mPage (1) already reaches
     * it, so load-more ends with no more data.
     */
    private int mTotalPage = 0;
    /**
     * Stays true until onResume first calls loadData. While it is true, load-more, outside refresh
     * requests and thumb-up updates are ignored.
     */
    private boolean mFirstLoad = true;
    /**
     * Set when the object is built, and the first load does not reset it, so the first staleness
     * check after that load measures from creation.
     */
    private long mLastRefreshTime = System.currentTimeMillis();

    /**
     * Feed type passed unchanged to every getMoments call.
     */
    private int mType = 3;

    /**
     * Factory that attaches an empty arguments bundle; no arguments are read back.
     */
    public static MomentsRecommendFragment newInstance() {
        Bundle args = new Bundle();
        MomentsRecommendFragment fragment = new MomentsRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);
        // Binding must come before initView, which uses mRecyclerView right away.
        ButterKnife.bind(this, view);
        mKProgressHUD = new KProgressHUD(getContext());
        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);
        mPresenter.setMomentsNewIndicatorView(this);
        mUserPresenter = new UserPresenter();
        mUserPresenter.setPersonRelationView(this);
        // Hands both presenters to BaseFragment after their views are set.
        addPresenter(mPresenter, mUserPresenter);
        initView();
        // Must run after initView, because the listeners are set on mAdapter, which initView
        // creates on first use.
        initListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first load, a resume reloads page one only if the refresh age exceeds
        // MomentsUtil's limit, and it restarts that timer.
        if (!mFirstLoad) {
            if (MomentsUtil.isExceedToRefresh(mLastRefreshTime)) {
                mLastRefreshTime = System.currentTimeMillis();
                loadData();
            }
            return;
        }
        // The first load runs only when a parent exists and is visible to the user. Otherwise
        // mFirstLoad stays true and the next resume tries again.
        if (getParentFragment() == null) {
            return;
        }
        if (!getParentFragment().getUserVisibleHint()) {
            return;
        }
        loadData();
        mFirstLoad = false;
    }

    private void initView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No item animator, so rows redrawn by notifyItemChanged (as after a like) update in place
        // without animation.
        mRecyclerView.setItemAnimator(null);
        // If the view is created again while this fragment instance lives on, the existing adapter
        // and its loaded items are kept.
        if (mAdapter == null) {
            mAdapter = new MomentsMainAdapter(new ArrayList<BeanMoment>(), 1);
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getParentFragment() == null) {
                    return;
                }
                // The offset is sampled only when a drag starts or scrolling settles. An offset
                // below the threshold hides the parent's scroll-to-top button, and one at or above
                // it shows the button.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollY = recyclerView.computeVerticalScrollOffset();
                    boolean needShowScrollTop;
                    if (mScrollY < JeUtil.getThresholdShowScrollTop(getContext())) {
                        needShowScrollTop = false;
                    } else {
                        needShowScrollTop = true;
                    }
                    ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(needShowScrollTop);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens detail without jumping to the comment input; the comment button
                // passes true instead.
                BeanMoment beanMoment = mAdapter.getItem(position);
                goDetail(beanMoment, position, false);
            }
        });
        mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout photoLayout, View view, int postion, ArrayList<String> list) {
                ShowUtil.showImages(MomentsRecommendFragment.this, photoLayout, postion, list, true);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final BeanMoment beanMoment = mAdapter.getItem(position);
                int viewId = view.getId();
                // Child taps are sent by view id. Delete first asks for confirmation, then shows
                // the progress HUD and asks the presenter to delete by id and position.
                if (viewId == R.id.deleteTextView) {
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            mPresenter.deleteMoments(beanMoment.getId(), position);
                        }
                    }, null);
                } else if (viewId == R.id.thumbUpTextView) {
                    thumbUpOrNot(beanMoment, position);
                } else if (viewId == R.id.commentTextView) {
                    goDetail(beanMoment, position, true);
                } else if (viewId == R.id.forwardImageView || viewId == R.id.forwardTextView) {
                    // Forwarded moments cannot be reposted.
                    if (!beanMoment.isForward()) {
                        MomentRepostActivity.startTheActivity(getActivity(), beanMoment.getId());
                    }
                } else if (viewId == R.id.avatarLayout || viewId == R.id.nameTextView) {
                    PersonHomeActivity.startThis(getContext(), beanMoment.getClientId(), beanMoment.getUserName(), beanMoment.getUserAvatar(),
                            beanMoment.getAuthorGradeName(), beanMoment.getAuthorGradeThumbSrc(), null, false);
                } else if (viewId == R.id.followTextView) {
                    followOrNot(position, beanMoment);
                }
            }
        });
    }

    /**
     * Always asks for page one, so a successful result replaces the whole list in onGetMoments.
     */
    private void loadData() {
        mEmptyView.showWithParent(true);
        mPresenter.getMoments(mType, 1, PAGE_SIZE);
    }

    private void thumbUpOrNot(BeanMoment beanMoment, int position) {

        // Stores the moment in TopicMomentCache before its like state changes.
        TopicMomentCache.getInstance().setBeanMoment(beanMoment);
        // Optimistic toggle: an unliked moment with 4 likes becomes liked with 5, the row is
        // redrawn, and the presenter then receives true and 5. Tapping again gives false and 4.
        if (!beanMoment.isThumbsUp()) {
            beanMoment.setThumbsUp(true);
            beanMoment.setThumbUpCnt(beanMoment.getThumbUpCnt() + 1);
            mAdapter.notifyItemChanged(position);
        } else {
            beanMoment.setThumbsUp(false);
            beanMoment.setThumbUpCnt(beanMoment.getThumbUpCnt() - 1);
            mAdapter.notifyItemChanged(position);
        }
        mPresenter.thumbUpMoments(beanMoment.getId(), beanMoment.getClientId(), position, beanMoment.isThumbsUp(), beanMoment.getThumbUpCnt());
    }

    private void goDetail(BeanMoment beanMoment, int position, boolean needToComment) {
        MomentDetailActivity.startThis(getActivity(), beanMoment, false, position, needToComment);
    }

    private void followOrNot(final int pos, final BeanMoment bean) {
        // isAttention true means the user already follows this person. Following starts at once.
        // Unfollowing asks for confirmation and goes ahead only on the positive button.
        final boolean isCancel = bean.isAttention();
        if (!isCancel) {
            mKProgressHUD.show();
            mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, pos);
        } else {
            JeDialogUtil.showDialog(getContext(), "是否真的要取消关注?", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mKProgressHUD.show();
                        mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, pos);
                    }
                }
            });
        }
    }

    //------------------MomentsGetView--------------------------

    @Override
    public void onGetMoments(boolean success, int errorCode, String errorMsg, final int page, int totalPage, int totalCount, List<BeanMoment> results) {
        // The callback can arrive after unbind has set the bound views to null, so it does nothing
        // then.
        if (mRecyclerView == null) {
            return;
        }
        // The loading state and any load-more spinner are ended whatever the outcome.
        mEmptyView.hideWithParent();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page one replaces the list and shows the empty state if nothing came back. Later
            // pages are appended. With 3 total pages, page 2 keeps load-more enabled and page 3
            // turns it off.
            if (page == 1) {
                mAdapter.setNewData(results);
                if (results.size() == 0) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(results);
            }
            mSmartRefreshLayout.setNoMoreData(page >= mTotalPage);
        } else {
            // An error is shown only when page one fails and the list is empty. Its retry asks
            // again for the same page. A failed later page just ends the spinner and keeps the
            // list.
            if (page == 1 && mAdapter.getItemCount() == 0) {
                mEmptyView.showErrorWithParent(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getMoments(mType, page, PAGE_SIZE);
                    }
                });
            }
        }
    }

    private void doLoadMore() {
        // Load-more is refused before the first load, while the fragment is not resumed, and while
        // the empty view shows a loading, empty or error state.
        if (mFirstLoad || !isResumed()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // For example, mPage 2 with mTotalPage 2 ends with no more data, and mPage 1 with
        // mTotalPage 3 asks for page 2.
        if (mPage >= mTotalPage) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mPresenter.getMoments(mType, mPage + 1, PAGE_SIZE);
        }
    }

    //------------------IRefreshLoadmore--------------------------

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * Pull-to-refresh from the parent reloads page one, but only once the first load has happened.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        if (mFirstLoad) {
            return;
        }
        loadData();
    }

    /**
     * Like changes made elsewhere are applied to the matching row by the adapter, but only after
     * the first load.
     */
    @Override
    public void updateThumbUp(String momentsId, int position, boolean hasThumb, int totalCnt) {
        if (mFirstLoad) {
            return;
        }
        mAdapter.refreshThumbUp(momentsId, position, hasThumb, totalCnt);
    }

    @Override
    public void updateFollow(String clientId, boolean follow) {
        // The adapter updates the follow state of rows matching this client id.
        mAdapter.refreshAttention(follow, clientId);
    }

    @Override
    public void scrollTop() {
        if (mRecyclerView == null) {
            return;
        }
        // Jumps to the top without animation, and hides the scroll-to-top button, since the list
        // is now at offset zero.
        mRecyclerView.scrollToPosition(0);
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }

    //------------------------PersonRelationView--------------------------------------------------

    @Override
    public void onFollowOrNot(boolean success, int errorCode, String errorMsg, boolean hasFollowed, int position, String clientId) {
        // The HUD closes on either outcome. A failure only shows the server message, and on
        // success nothing else changes here.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errorMsg);
        }
    }

    @Override
    public void onHasFollowed(boolean success, int errorCode, String errorMsg, Boolean follow) {

    }

    @Override
    public void onDeleteItem(String momentId, int postion) {
        // unneeded in this fragment
    }

    //------------------MomentsOpView--------------------------

    @Override
    public void onDeleteMoments(boolean success, int errorCode, String errorMsg, String momentId, int position) {

    }

    @Override
    public void onThumbUpMoments(boolean success, int errorCode, String errorMsg, boolean hasThumb, String momentId, int position, int thumbCount) {
        // The points toast appears only for a successful like, not for a successful unlike.
        if (success && hasThumb) {
            PointsEarnShowController.showEarnToast((BaseActivity) getActivity(), "momentsThumbUp");
        }
    }

    @Override
    public void onRepost(boolean success, int errorCode, String errorMsg, String momentId, String count) {

    }

    @Override
    public void onGetNewCount(boolean success, int errorCode, String errorMsg, int count) {
        // A successful new-moments count goes to the parent's indicator. Failures are dropped.
        if (success) {
            if (getParentFragment() != null) {
                ((DiscoveryFragment) getParentFragment()).updateMomentNewIndicator(count);
            }
        }
    }
}
