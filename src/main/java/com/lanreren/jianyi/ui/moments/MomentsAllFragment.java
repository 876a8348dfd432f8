/*
 * Shows a paged feed of moments in a RecyclerView inside a SmartRefreshLayout, with its own
 * MomentsPresenter for fetching and acting on moments and a UserPresenter for follow changes.
 * loadData always asks for page 1, doLoadMore asks for the page after mPage, and onGetMoments
 * either replaces or appends adapter data and sets the no-more-data state from the reported total.
 * The first load waits for a resume while the parent fragment is visible; later resumes reload
 * only after a time threshold. Row clicks lead to detail, repost, profile, follow, like, delete
 * and report actions, and presenter callbacks update the adapter or the parent DiscoveryFragment.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.lanreren.jianyi.ui.comm.report.ReportHelper;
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
 * The presenters call back into this fragment through the implemented view interfaces, so each
 * callback below runs on a presenter result.
 */
public class MomentsAllFragment extends BaseFragment implements
        MomentsGetView,
        IRefreshLoadmore,
        PersonRelationView,
        MomentsOpView,
        MomentsNewIndicatorView {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MomentsAllFragment newInstance() {
        Bundle args = new Bundle();
        MomentsAllFragment fragment = new MomentsAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Number of moments requested per page, for both the first page and each load-more page.
     */
    private static final int PAGE_SIZE = 6;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MomentsPresenter mPresenter;
    private UserPresenter mUserPresenter;

    /**
     * Last page successfully loaded; it is updated only in onGetMoments, and doLoadMore asks for
     * mPage + 1.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more before then sees mPage 1 >= 0 and
     * ends with no more data.
     */
    private int mTotalPage = 0;
    /**
     * Vertical scroll offset, read only when dragging starts or scrolling stops.
     */
    private int mScrollY;
    private MomentsMainAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Stays true until a resume with a visible parent starts the first load; refresh, load-more
     * and like updates are ignored while it is true.
     */
    private boolean mFirstLoad = true;
    /**
     * Set when the fragment is constructed and reset on each timed reload, so isExceedToRefresh
     * measures from the last load.
     */
    private long mLastRefreshTime = System.currentTimeMillis();
    /**
     * Always 0 here; it is passed as the type argument of every getMoments call.
     */
    private int mType = 0;

    /**
     * Views are bound before the presenters are created, and initView must run before
     * initListeners because the listeners attach to the adapter that initView creates.
     */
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

        if (mFirstLoad) {
            // Returning here leaves mFirstLoad true, so a later resume tries the first load again.
            if (!getParentFragment().getUserVisibleHint()) return;
            loadData();
            mFirstLoad = false;
        } else {
            // The timestamp is reset before loading, so the next timed reload is measured from
            // this one.
            if (MomentsUtil.isExceedToRefresh(mLastRefreshTime)) {
                mLastRefreshTime = System.currentTimeMillis();
                loadData();
            }
        }
    }

    private void initView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an item animator, notifyItemChanged after a like redraws the row without a
        // change animation.
        mRecyclerView.setItemAnimator(null);
        // The adapter lives in a field, so a recreated view reuses the existing adapter and its
        // data instead of starting empty.
        if (mAdapter == null) {
            mAdapter = new MomentsMainAdapter(new ArrayList<>(), 3);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
                // The scroll-top button is updated only when dragging starts or scrolling goes
                // idle, not on every scroll frame, and it shows once the offset reaches the
                // threshold from JeUtil.
                if (null != getParentFragment()) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollY = recyclerView.computeVerticalScrollOffset();
                        boolean show = (mScrollY >= JeUtil.getThresholdShowScrollTop(getContext())) ? true : false;
                        ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(show);
                    }
                }
            }
        });
        // A plain row click opens the detail screen without jumping to comments.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMoment momentInfo = mAdapter.getItem(position);
                goDetail(momentInfo, position, false);
            }
        });
        mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> photos) {
                ShowUtil.showImages(MomentsAllFragment.this, ninePhotoLayout, position, photos, true);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanMoment momentInfo = mAdapter.getItem(position);
                // Actions are chosen by the id of the clicked child view inside the row.
                switch (view.getId()) {
                    case R.id.deleteTextView:
                        // 弹框
                        //删除动态;
                        JeDialogUtil.showDeleteConfirm(getContext(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The progress HUD is shown only after the user confirms;
                                        // deletion is requested with the moment id and its row
                                        // position.
                                        mKProgressHUD.show();
                                        mPresenter.deleteMoments(momentInfo.getId(), position);
                                    }
                                },
                                null);
                        break;
                    case R.id.thumbUpTextView:
                        thumbUpOrNot(momentInfo, position);
                        break;
                    case R.id.commentTextView:
                        goDetail(momentInfo, position, true);
                        break;
                    case R.id.forwardImageView:
                    case R.id.forwardTextView:
                        // Only moments that are not themselves forwards can be reposted.
                        if (!momentInfo.isForward())
                            MomentRepostActivity.startTheActivity(getActivity(), momentInfo.getId());
                        break;
                    case R.id.avatarLayout:
                    case R.id.nameTextView:
                        PersonHomeActivity.startThis(getContext(),
                                momentInfo.getClientId(),
                                momentInfo.getUserName(),
                                momentInfo.getUserAvatar(),
                                momentInfo.getAuthorGradeName(),
                                momentInfo.getAuthorGradeThumbSrc(),
                                null,
                                false);
                        break;
                    case R.id.followTextView:
                        followOrNot(position, momentInfo);
                        break;
                    case R.id.moreActionView:
                        // The report dialog needs a BaseActivity; with another host the click does
                        // nothing. The string id is parsed to a long, which throws
                        // NumberFormatException if it is not numeric.
                        if (!(requireActivity() instanceof BaseActivity)) return;
                        ReportHelper.showMomentDialog((BaseActivity) requireActivity(), Long.parseLong(momentInfo.getId()), position);
                        break;
                }
            }
        });
    }

    /**
     * Shows the loading state and requests page 1, which onGetMoments uses to replace the whole
     * list.
     */
    private void loadData() {
        mEmptyView.showWithParent(true);
        mPresenter.getMoments(mType, 1, PAGE_SIZE);
    }

    /**
     * The like state is flipped locally before the request: a moment with 5 likes that is not
     * liked becomes liked with 6, its row is redrawn, and the new state and count are sent to the
     * presenter. The bean is also stored in TopicMomentCache before it is changed.
     */
    private void thumbUpOrNot(final BeanMoment momentInfo, int position) {
        TopicMomentCache.getInstance().setBeanMoment(momentInfo);
        if (!momentInfo.isThumbsUp()) {
            momentInfo.setThumbsUp(true);
            momentInfo.setThumbUpCnt(momentInfo.getThumbUpCnt() + 1);
            mAdapter.notifyItemChanged(position);
        } else {
            momentInfo.setThumbsUp(false);
            momentInfo.setThumbUpCnt(momentInfo.getThumbUpCnt() - 1);
            mAdapter.notifyItemChanged(position);
        }
        mPresenter.thumbUpMoments(momentInfo.getId(), momentInfo.getClientId(), position, momentInfo.isThumbsUp(), momentInfo.getThumbUpCnt());
    }

    /**
     * Opens the detail screen for the moment; scrollToComment is true only when it is opened from
     * the comment button.
     */
    private void goDetail(BeanMoment momentInfo, int position, boolean scrollToComment) {
        MomentDetailActivity.startThis(getActivity(), momentInfo, false, position, scrollToComment);
    }

    /**
     * isAttention true means the author is already followed, so the request becomes an unfollow;
     * following starts at once, while unfollowing first asks for confirmation.
     */
    private void followOrNot(int pos, BeanMoment bean) {
        boolean isCancel = bean.isAttention();
        if (!isCancel) {
            mKProgressHUD.show();
            mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, pos);
        } else {
            JeDialogUtil.showDialog(getContext(),
                    "是否真的要取消关注?",
                    false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button sends the unfollow request; any other
                            // choice leaves the state unchanged.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                mKProgressHUD.show();
                                mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, pos);
                            }
                        }
                    });
        }
    }

    /**
     * Results can arrive after the view is gone, when the bound fields are null, so a null
     * RecyclerView ends handling early.
     */
    @Override
    public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int totalCount, List<BeanMoment> infoList) {
        if (mRecyclerView == null) return;
        mEmptyView.hideWithParent();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and shows the empty state if no items came back; any later
            // page is appended. With 3 total pages, page 2 leaves load-more enabled and page 3
            // turns it off.
            if (page == 1) {
                mAdapter.setNewData(infoList);
                if (infoList.size() == 0) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(infoList);
            }
            mSmartRefreshLayout.setNoMoreData(page >= mTotalPage);
        } else {
            //没有刷到数据;
            if (page == 1 && mAdapter.getItemCount() == 0) {
                mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新刷新;
                        mPresenter.getMoments(mType, page, PAGE_SIZE);
                    }
                });
            }
        }
    }

    //加载更多;
    private void doLoadMore() {
        // Load-more ends at once before the first load, while the fragment is not resumed, or
        // while the empty or loading view is showing.
        if (mFirstLoad || !isResumed()) {
            mSmartRefreshLayout.finishLoadMore();
        } else {
            if (mEmptyView.isShowing()) {
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
            // For example, with mPage 3 and mTotalPage 3 no request is sent and the footer shows
            // no more data.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mPresenter.getMoments(mType, mPage + 1, PAGE_SIZE);
            }
        }
    }

    @Override
    public void onRepost(boolean success, int code, String msg, String momentsId, String count) {

    }

    //刷新;
    @Override
    public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
        // A pull-to-refresh reloads page 1, but only after the first load has happened.
        if (!mFirstLoad) {
            loadData();
        }
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * A like change reported from elsewhere is passed to the adapter by moment id and position,
     * and ignored before the first load.
     */
    @Override
    public void updateThumbUp(String id, int position, boolean thumbsUp, int thumbUpCount) {
        if (!mFirstLoad) {
            mAdapter.refreshThumbUp(id, position, thumbsUp, thumbUpCount);
        }
    }

    /**
     * The adapter updates the follow state for the given client id.
     */
    @Override
    public void updateFollow(String clientId, boolean isFollow) {
        mAdapter.refreshAttention(isFollow, clientId);
    }

    /**
     * Jumps straight to the first row and hides the parent's scroll-top button.
     */
    @Override
    public void scrollTop() {
        if (null == mRecyclerView) return;
        mRecyclerView.scrollToPosition(0);
        if(null != getParentFragment()){
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }

    @Override
    public void onFollowOrNot(boolean success, int code, String msg, boolean isCancel, int pos, String clientId) {
        // The HUD shown for a follow or unfollow request is dismissed on any result; only a
        // failure shows a toast.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onThumbUpMoments(boolean success, int code, String msg, boolean thumbsUp, String momentsId, int position, int thumbCount) {
        // 积分
        if (success) {
            // A points toast appears only for a successful like, not for an unlike, and it needs
            // the host activity to be a BaseActivity.
            if (thumbsUp) {
                PointsEarnShowController.showEarnToast((BaseActivity) getActivity(), "momentsThumbUp");
            }
        }

    }

    @Override
    public void onDeleteMoments(boolean success, int code, String msg, String id, int position) {

    }

    @Override
    public void onGetNewCount(boolean success, int code, String msg, int count) {
        // On success the count of new moments is passed to the parent's indicator.
        if (success && null != getParentFragment()) {
            ((DiscoveryFragment) getParentFragment()).updateMomentNewIndicator(count);
        }
    }

    @Override
    public void onDeleteItem(String momentId, int position) {

    }

    @Override
    public void onHasFollowed(boolean success, int code, String msg, Boolean isFollow) {

    }

}
