/*
 * Shows a paged list of moments fetched through MomentsPresenter. The first page loads once, on
 * the first resume, and later pages are appended on load-more. Fetch, delete and thumb-up requests
 * go out through the presenter, and its callbacks update the adapter, the empty view and the
 * progress HUD. Likes change the list at once, before their request is sent. The scroll offset is
 * reported to the parent DiscoveryFragment to show or hide its scroll-to-top control. mPage and
 * mTotalPage are set only by successful fetch callbacks and decide whether another page is
 * requested.
 */
package com.lanreren.jianyi.ui.moments;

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
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.moments.adapter.MomentsMyAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.libshare.util.EventUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the fetch view and operation view of MomentsPresenter and as the relation view of
 * UserPresenter, so all their results come back to this one instance.
 */
public class MomentsMyFragment extends BaseFragment implements
        MomentsGetView,
        IRefreshLoadmore,
        PersonRelationView,MomentsOpView {

    /**
     * Number of moments asked for per page; every getMoments call here passes it.
     */
    private static final int PAGE_SIZE = 6;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MomentsMyAdapter mAdapter;
    /**
     * Last page number delivered by a successful fetch; load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Page count from the last successful fetch. It is 0 until then, so with mPage at 1 the check
     * mPage >= mTotalPage reports no more data before any response.
     */
    private int mTotalPage = 0;
    private MomentsPresenter mPresenter;
    /**
     * True until the first onResume starts a load. Later resumes skip loading, and onRefresh and
     * updateThumbUp act only once it is false.
     */
    private boolean mShouldLoad = true;
    /**
     * Passed unchanged as the first argument of every getMoments call.
     */
    private int mType = 2;
    private int mScrollY;
    private UserPresenter mUserPresenter;
    /**
     * Shown before a delete request; dismissed in onDeleteMoments and onFollowOrNot.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * The arguments bundle is empty; nothing is read back from it.
     */
    public static MomentsMyFragment newInstance() {
        Bundle args = new Bundle();
        MomentsMyFragment fragment = new MomentsMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);
        ButterKnife.bind(this, view);
        mKProgressHUD = new KProgressHUD(getContext());

        // Presenters are wired before initView and initListeners because the listeners call
        // mPresenter and check mAdapter.
        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);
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
        // Only the first resume loads, so later resumes keep the current list and page.
        if (!mShouldLoad) {
            return;
        }
        loadData();
        mShouldLoad = false;
    }

    private void initView() {
        // The item animator is removed, so notifyItemChanged after a like redraws the row without
        // a change animation.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(null);
        // The adapter belongs to the fragment instance, so when the view is recreated the items
        // already loaded are reattached instead of rebuilt.
        if (mAdapter == null) {
            mAdapter = new MomentsMyAdapter(new ArrayList<BeanMoment>());
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                doLoadMore();
            }
        });
        //监听recyclerview滑动
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Without a parent there is no scroll-to-top control to update; a parent is cast
                // to DiscoveryFragment.
                if (getParentFragment() == null) {
                    return;
                }

                // 0 and 1 are RecyclerView's idle and dragging states, so the offset is sampled
                // when scrolling stops or a drag starts. Example: offset 300 against threshold 500
                // hides the control, and offset 800 shows it.
                if (newState == 1 || newState == 0) {
                    mScrollY = recyclerView.computeVerticalScrollOffset();
                    boolean show = true;
                    if (mScrollY < JeUtil.getThresholdShowScrollTop(getContext())) {
                        show = false;
                    }
                    ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(show);
                }
            }
        });

        //条目点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen without jumping to the comments.
                BeanMoment momentOfTopic = mAdapter.getItem(position);
                goDetail(momentOfTopic, position, false);
            }
        });
        mAdapter.setPhotoLayoutListener(new MomentsMyAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> images) {
                ShowUtil.showImages(MomentsMyFragment.this, ninePhotoLayout, position, images, true);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanMoment moment = mAdapter.getItem(position);
                switch (view.getId()) {

                    case R.id.deleteTextView:
                        // Deletes only after confirmation, and passes no cancel listener. The HUD
                        // stays up until onDeleteMoments dismisses it.
                        JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mKProgressHUD.show();
                                mPresenter.deleteMoments(moment.getId(), position);
                            }
                        }, null);

                        break;

                    case R.id.thumbUpTextView:
                        thumbUpOrNot(moment, position);
                        break;

                    case R.id.commentTextView:
                        goDetail(moment, position, true);
                        break;

                    case R.id.forwardTextView:
                        // Moments that are themselves forwards can't be reposted; the tap does
                        // nothing for them. The same check applies to the forward icon below.
                        if (!moment.isForward()) {
                            MomentRepostActivity.startTheActivity(
                                    getActivity(),moment.getId());
                        }
                        break;

                    case R.id.forwardImageView:
                        if (!moment.isForward()) {
                            MomentRepostActivity.startTheActivity(
                                    getActivity(), moment.getId());
                        }
                        break;

                    // Avatar and name both open the author's home page, built from the profile
                    // fields carried on the moment.
                    case R.id.avatarView:
                    case R.id.nameTextView:
                        PersonHomeActivity.startThis(getContext(),
                                moment.getClientId(),
                                moment.getUserName(),
                                moment.getUserAvatar(),
                                moment.getAuthorGradeName(),
                                moment.getAuthorGradeThumbSrc(),
                                null,
                                false);
                        break;

                    case R.id.followTextView:
                        followOrNot(position, moment);
                        break;
                }
            }
        });
    }

    private void followOrNot(int position, BeanMoment moment) {


    }

    private void loadData() {
        // Shows the loading state before the request; onGetMoments hides it.
        mEmptyView.showWithParent(true);
        // Always requests page 1, so the response replaces the list instead of appending to it.
        mPresenter.getMoments(mType, 1, PAGE_SIZE);
    }

    /**
     * Toggles the like first and only then sends the request, which carries the already toggled
     * state and count. Example: count 5, not liked, becomes liked with 6; a second tap goes back
     * to 5 and not liked.
     */
    private void thumbUpOrNot(BeanMoment moment, int position) {
        // The cache is handed the moment before its like fields change below.
        TopicMomentCache.getInstance().setBeanMoment(moment);//更新缓存
        if (!moment.isThumbsUp()) {
            moment.setThumbsUp(true);
            moment.setThumbUpCnt(moment.getThumbUpCnt() + 1);
            mAdapter.notifyItemChanged(position);
        } else {
            moment.setThumbsUp(false);
            moment.setThumbUpCnt(moment.getThumbUpCnt() - 1);
            mAdapter.notifyItemChanged(position);
        }
        mPresenter.thumbUpMoments(moment.getId(), moment.getClientId(),
                position, moment.isThumbsUp(), moment.getThumbUpCnt());
    }

    private void goDetail(BeanMoment moment, int position, boolean gotoComment) {
        // Passes true and the row index in this adapter, where MomentsNewMsgActivity passes false
        // and 0; gotoComment chooses whether the screen opens at the comments.
        MomentDetailActivity.startThis(getActivity(), moment, true, position, gotoComment);
    }


    /**
     * Success: page 1 replaces the data, and an empty page 1 shows the empty state. Other pages
     * are appended. No-more-data is set when mPage >= mTotalPage: page 2 of 3 keeps load-more on,
     * page 3 of 3 turns it off. Failure shows a retry view only for page 1 with an empty list, so
     * a failed later page leaves the list as it was.
     */
    @Override
    public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int total, List<BeanMoment> tbeanMoments) {
        // Returns if the views were never bound, since every step below touches them.
        if (mRecyclerView == null) {
            return;
        }
        mEmptyView.hideWithParent();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                mAdapter.setNewData(tbeanMoments);
                if (tbeanMoments.size() == 0) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(tbeanMoments);
            }
            mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            if (page == 1 && mAdapter.getItemCount() == 0) {
                mEmptyView.showErrorWithParent(msg,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry asks again for the page that failed.
                                mPresenter.getMoments(mType, page, PAGE_SIZE);
                            }
                        });
            }
        }
    }

    /**
     * Runs from SmartRefreshLayout's own load-more listener. While the empty, loading or error
     * view is up, it only ends the load-more animation. Otherwise it asks for the next page or
     * marks the end of the data.
     */
    private void doLoadMore() {
        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        if (mPage >= mTotalPage) {//没有更多数据了
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mPresenter.getMoments(mType, mPage + 1, PAGE_SIZE);
        }
    }

    /**
     * Reloads page 1 only after the first load has started; before that, onResume does the
     * loading.
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        if (!mShouldLoad) {
            loadData();
        }
    }

    /**
     * Same decision as doLoadMore for calls from outside, skipped unless the fragment is resumed.
     * At the last page it sets no-more-data instead of finishing with it.
     */
    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        if (!isResumed()) {
            return;
        }

        if (mEmptyView.isShowing()) {
            refreshLayout.finishLoadMore();
            return;
        }

        if (mPage >= mTotalPage) {//没有更多数据了
            refreshLayout.setNoMoreData(true);
        } else {
            mPresenter.getMoments(mType, mPage + 1, PAGE_SIZE);
        }
    }

    @Override
    public void onThumbUpMoments(boolean success, int code, String msg, boolean thumbsUp, String momentId, int position, int thumbUpCount) {

    }

    @Override
    public void onRepost(boolean success, int code, String msg, String momentId, String content) {

    }

    /**
     * Ignored until the first load has started; otherwise the id, position and new like state go
     * to the adapter.
     */
    @Override
    public void updateThumbUp(String momentId, int position, boolean like, int thumbUpCount) {
        if (!mShouldLoad) {//刷新显示数据
            mAdapter.refreshThumbUp(momentId, position, like, thumbUpCount);
        }
    }

    /**
     * Bounds-checks the position and requires the row's id to equal momentId. If the position has
     * shifted since the request, the list stays unchanged and no other moment is removed.
     */
    @Override
    public void onDeleteItem(String momentId, int position) {
        if (mAdapter == null || position >= mAdapter.getItemCount()) {
            return;
        }
        BeanMoment momentOfTopic = mAdapter.getItem(position);
        if (momentOfTopic.getId().equals(momentId)) {
            mAdapter.removeAt(position);
        }
    }

    /**
     * Jumps to the first row and hides the parent's scroll-to-top control, which the scroll
     * listener would otherwise leave shown.
     */
    @Override
    public void scrollTop() {
        if (mRecyclerView == null) {
            return;
        }

        mRecyclerView.scrollToPosition(0);
        if (getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
        }
    }

    @Override
    public void onHasFollowed(boolean success, int code, String msg, Boolean hasFollowed) {

    }

    /**
     * Dismisses the HUD on any result; only a failure shows a toast.
     */
    @Override
    public void onFollowOrNot(boolean success, int code, String msg, boolean followed, int position, String userId) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void updateFollow(String clientId, boolean followed) {

    }

    /**
     * On success this method does not change the list; it posts an event with the id and position
     * on the default EventBus.
     */
    @Override
    public void onDeleteMoments(boolean success, int code, String msg, String momentId, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        EventBus.getDefault().post(EventUtil.getMomentDeleteEventMessage(momentId, position));
    }
}
