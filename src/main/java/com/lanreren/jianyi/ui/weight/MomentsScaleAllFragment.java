/*
 * Shows a paged list of moments for the topic id held in WeightCache inside a parent
 * DiscoveryFragment, and handles likes, follows, deletes, reposts and navigation from each row.
 * onCreateView wires the presenters with this fragment as their callback views and then builds the
 * list. The first onResume starts the first page load, and later resumes reload only when
 * MomentsUtil reports the data as stale. Pages come back through onGetMoments, which replaces the
 * list for page 1 and appends otherwise, while mPage and mTotalPage decide whether load-more may
 * ask for another page. Row actions go to MomentsPresenter or UserPresenter, and their results
 * return through the view callbacks at the end.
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

public class MomentsScaleAllFragment extends BaseFragment implements MomentsGetView, IRefreshLoadmore, PersonRelationView,
        MomentsOpView, MomentsNewIndicatorView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Number of moments requested per page; every fetchData call uses it.
     */
    private static final int PAGE_SIZE = 6;

    /**
     * Last page successfully received; it is set only in onGetMoments and used by doLoadMore to
     * pick the next page.
     */
    private int mPage = 1;
    /**
     * Page count reported by the server; it starts at 0, so mPage >= mTotalPage holds until the
     * first successful reply and blocks load-more.
     */
    private int mTotalPage = 0;
    private MomentsMainAdapter mAdapter;
    /**
     * True until the first onResume starts a load; onRefresh, doLoadMore and updateThumbUp do
     * nothing while it is set.
     */
    private boolean mFirstLoad = true;
    private KProgressHUD mKProgressHUD;
    /**
     * Set at construction and reset whenever a later onResume reloads, so staleness is measured
     * from the last automatic reload.
     */
    private long mLastRefreshTime = System.currentTimeMillis();

    private MomentsPresenter mPresenter;
    private UserPresenter mUserPresenter;

    /**
     * Vertical offset sampled when scrolling starts or stops; it is compared against JeUtil's
     * threshold to show or hide the parent's scroll-to-top view.
     */
    private int mScrollY;

    /**
     * Passed unchanged as the first argument of every getMoments request.
     */
    private int mType = 0;


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back in the code
     * here.
     */
    public static MomentsScaleAllFragment newInstance() {
        Bundle args = new Bundle();
        MomentsScaleAllFragment fragment = new MomentsScaleAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);
        ButterKnife.bind(this, view);

        mKProgressHUD = new KProgressHUD(getContext());

        // The fragment registers itself as the callback view for moment loading, moment
        // operations, the new-count indicator and follow actions.
        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);
        mPresenter.setMomentsNewIndicatorView(this);
        mUserPresenter = new UserPresenter();
        mUserPresenter.setPersonRelationView(this);
        addPresenter(mPresenter, mUserPresenter);

        // initView must run first because initListeners attaches its listeners to the adapter that
        // initView creates.
        initView();
        initListeners();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: on the first resume mFirstLoad is true, so page 1 loads and the flag clears; on
        // later resumes a reload happens only if the stored time is judged stale, and the time is
        // reset before loading.
        if (!mFirstLoad) {
            boolean needRefresh = MomentsUtil.isExceedToRefresh(mLastRefreshTime);
            if (needRefresh) {
                mLastRefreshTime = System.currentTimeMillis();
                loadData();
            }
        } else {
            loadData();
            mFirstLoad = false;
        }

    }

    private void initView() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged updates a row in place without the default
        // change animation.
        mRecyclerView.setItemAnimator(null);

        // The adapter lives on the fragment instance, so when the view is recreated the existing
        // adapter and its loaded items are reattached instead of rebuilt.
        if (mAdapter == null) {
            mAdapter = new MomentsMainAdapter(new ArrayList<>(), 3, true);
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

                // Casts the parent to DiscoveryFragment, so this fragment must be hosted there
                // whenever it has a parent. The offset is sampled only when dragging starts and
                // when scrolling stops, not on every scrolled frame.
                if (getParentFragment() != null) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollY = recyclerView.computeVerticalScrollOffset();
                        boolean show = mScrollY >= JeUtil.getThresholdShowScrollTop(getContext());
                        ((DiscoveryFragment) getParentFragment()).showHideScrollTopView(show);
                    }
                }
            }
        });


        // Tapping a row opens its detail without focusing the comment box.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMoment bean = mAdapter.getItem(position);
                goDetail(bean, position, false);
            }
        });

        mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout layout, View itemView, int position1, ArrayList<String> list) {
                ShowUtil.showImages(MomentsScaleAllFragment.this, layout, position1, list, true);
            }
        });

        // Dispatches by the id of the tapped child view inside a row; ids not listed here are
        // ignored.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final BeanMoment bean = mAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.deleteTextView) {
                    // The delete request is sent only after the user confirms, together with the
                    // row position.
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            mPresenter.deleteMoments(bean.getId(), position);
                        }
                    }, null);
                } else if (id == R.id.thumbUpTextView) {
                    thumbUpOrNot(bean, position);
                } else if (id == R.id.commentTextView) {
                    goDetail(bean, position, true);
                } else if (id == R.id.forwardImageView || id == R.id.forwardTextView) {
                    // Reposting is offered only for moments that are not themselves forwards; on a
                    // forward the tap does nothing.
                    if (!bean.isForward()) {
                        MomentRepostActivity.startTheActivity(getActivity(), bean.getId());
                    }
                } else if (id == R.id.avatarLayout || id == R.id.nameTextView) {
                    PersonHomeActivity.startThis(getContext(), bean.getClientId(), bean.getUserName(), bean.getUserAvatar(),
                            bean.getAuthorGradeName(), bean.getAuthorGradeThumbSrc(), null, false);
                } else if (id == R.id.followTextView) {
                    followOrNot(position, bean);
                }

            }
        });
    }

    /**
     * Shows the empty view over the list before requesting page 1; while it is showing doLoadMore
     * refuses to load, and onGetMoments hides it again.
     */
    private void loadData() {
        mEmptyView.showWithParent(true);
        fetchData(1);
    }

    /**
     * Every page request reads the current topic id from WeightCache, so a changed topic takes
     * effect on the next fetch.
     */
    private void fetchData(int page) {
        int topicCode = WeightCache.getInstance().getWeightTopicId();
        mPresenter.getMoments(mType, topicCode, true, page, PAGE_SIZE);
    }

    /**
     * Updates the row before the server call. Example: a moment not yet liked with 4 likes becomes
     * liked with 5, and the presenter receives true and 5; tapping again reverts it to false and
     * 4. The bean is stored in TopicMomentCache before it is changed.
     */
    private void thumbUpOrNot(BeanMoment bean, int pos) {
        TopicMomentCache.getInstance().setBeanMoment(bean);
        if (!bean.isThumbsUp()) {
            bean.setThumbsUp(true);
            bean.setThumbUpCnt(bean.getThumbUpCnt() + 1);
            mAdapter.notifyItemChanged(pos);
        } else {
            bean.setThumbsUp(false);
            bean.setThumbUpCnt(bean.getThumbUpCnt() - 1);
            mAdapter.notifyItemChanged(pos);
        }

        mPresenter.thumbUpMoments(bean.getId(), bean.getClientId(), pos, bean.isThumbsUp(), bean.getThumbUpCnt());
    }

    private void goDetail(BeanMoment bean, int pos, boolean focuseComment) {
        MomentDetailActivity.startThis(getActivity(), bean, false, pos, focuseComment, true);
    }

    /**
     * Following is sent at once; unfollowing first asks for confirmation, and only the positive
     * button sends it. Both paths pass the current follow state, and onFollowOrNot dismisses the
     * HUD.
     */
    private void followOrNot(final int pos, final BeanMoment bean) {
        final boolean isFollowing = bean.isAttention();
        if (!isFollowing) {
            mKProgressHUD.show();
            mUserPresenter.followSomeoneOrNot(bean.getClientId(), isFollowing, pos);
        } else {
            JeDialogUtil.showDialog(getContext(), "是否真的要取消关注?", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mKProgressHUD.show();
                        mUserPresenter.followSomeoneOrNot(bean.getClientId(), isFollowing, pos);
                    }
                }
            });
        }
    }

    @Override
    public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int total, List<BeanMoment> list) {
        // mRecyclerView is null after the view bindings are cleared, so a reply that arrives after
        // the view is gone is dropped.
        if (mRecyclerView == null) {
            return;
        }

        mEmptyView.hideWithParent();
        mSmartRefreshLayout.finishLoadMore();
        // Example: a reply with page 3 and totalPage 3 stores both values and marks no more data;
        // page 1 with an empty list shows the empty state instead of rows.
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                mAdapter.setNewData(list);
                if (list.size() == 0) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(list);
            }
            mSmartRefreshLayout.setNoMoreData(page >= mTotalPage);
        } else {
            // A failed load shows the error view only when nothing is listed yet; a failed
            // load-more keeps the existing rows and only ends the footer animation.
            if (page == 1 && mAdapter.getItemCount() == 0) {
                mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retries through fetchData so the topic and refresh flag match the
                        // original request.
                        fetchData(page);
                    }
                });
            }
        }
    }


    /**
     * Each guard ends the footer animation so it does not keep spinning: before the first load or
     * while paused, while the empty view covers the list, and when the last known page has already
     * been received.
     */
    private void doLoadMore() {
        if (mFirstLoad || !isResumed()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        if (mEmptyView.isShowing()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        if (mPage >= mTotalPage) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Example: after page 2 of 4 has arrived, this requests page 3.
        int nextPage = mPage + 1;
        fetchData(nextPage);
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * Before the first load, onResume handles loading, so a refresh then is ignored; otherwise it
     * reloads from page 1.
     */
    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        if (!mFirstLoad) {
            loadData();
        }
    }

    /**
     * Delegates to the adapter to update the row matching id and pos; it is ignored until the
     * first load has started.
     */
    @Override
    public void updateThumbUp(String id, int pos, boolean isThumbUp, int thumbUpCount) {
        if (!mFirstLoad) {
            mAdapter.refreshThumbUp(id, pos, isThumbUp, thumbUpCount);
        }
    }

    /**
     * Updates the follow state of rows that belong to the given client id.
     */
    @Override
    public void updateFollow(String clientId, boolean follow) {
        mAdapter.refreshAttention(follow, clientId);
    }

    /**
     * Jumps to the first row and hides the parent's scroll-to-top view, since the list is back at
     * its start.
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
    public void onDeleteMoments(boolean success, int code, String msg, String id, int position) {

    }

    @Override
    public void onDeleteItem(String id, int position) {

    }

    @Override
    public void onHasFollowed(boolean success, int code, String msg, Boolean followed) {

    }

    /**
     * Dismisses the HUD shown by followOrNot; on failure the server message is shown as a toast.
     */
    @Override
    public void onFollowOrNot(boolean success, int state, String msg, boolean followed, int position, String clientId) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onRepost(boolean success, int state, String msg, String momentsId, String count) {

    }

    /**
     * Shows the points-earned toast only for a successful like, not an unlike; the host activity
     * must be a BaseActivity.
     */
    @Override
    public void onThumbUpMoments(boolean success, int state, String msg, boolean isThumbUp, String id, int pos, int thumbUpCount) {
        if (success && isThumbUp) {
            PointsEarnShowController.showEarnToast((BaseActivity) getActivity(), "momentsThumbUp");
        }
    }

    /**
     * Forwards the new-moment count to the parent DiscoveryFragment when the request succeeded and
     * a parent exists.
     */
    @Override
    public void onGetNewCount(boolean success, int state, String msg, int newCount) {
        if (success && getParentFragment() != null) {
            ((DiscoveryFragment) getParentFragment()).updateMomentNewIndicator(newCount);
        }
    }
}
