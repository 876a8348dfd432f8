/*
 * Shows a paged list of moments for the weight topic inside a parent DiscoveryFragment, fetching
 * them through MomentsPresenter and reacting to its callbacks. The first page is requested once,
 * on the first onResume. onGetMoments then either replaces the adapter data (page 1) or appends to
 * it, and keeps mPage and mTotalPage for the next load-more. Row taps open detail, profile, repost
 * or image viewer screens. Thumb-ups update the row locally before the presenter call, and deletes
 * go through a confirm dialog, the presenter and an EventBus message, while scrolling tells the
 * parent fragment whether to show its scroll-top button.
 */
package com.lanreren.jianyi.ui.weight;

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
import com.lanreren.jianyi.ui.comm.IRefreshLoadmore;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.MomentRepostActivity;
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
 * 发现下 动态页面
 */
public class MomentsScaleMyFragment extends BaseFragment implements MomentsGetView, IRefreshLoadmore,
        PersonRelationView, MomentsOpView {

	/**
	 * Page size sent with every fetch; mTotalPage from the response decides when paging stops.
	 */
	private static final int PAGE_SIZE = 6;

	@BindView(R.id.recyclerView)
	RecyclerView       mRecyclerView;
	@BindView(R.id.emptyView)
	JeEmptyView        mEmptyView;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;

	private MomentsMyAdapter mAdapter;

	/**
	 * Last page number received successfully; load-more asks for mPage + 1.
	 */
	private int  mPage;
	/**
	 * Total pages from the last successful fetch; while it is 0, before any result, mPage >=
	 * mTotalPage holds (1 >= 0), so load-more requests nothing.
	 */
	private int  mTotalPage;
	/**
	 * True until the first onResume calls loadData; after that it gates onRefresh and
	 * updateThumbUp, which act only once the initial load has started.
	 */
	private boolean mShouldLoad;
	private int     mScrollY;
	/**
	 * Type argument passed to getMoments, set to 2 in the instance initializer and not changed in
	 * this class.
	 */
	private int     mType;

	private KProgressHUD   mKProgressHUD;
	private UserPresenter  mUserPresenter;
	private MomentsPresenter mPresenter;

	/**
	 * Builds the fragment with an empty argument bundle; all starting state comes from the
	 * instance initializer below.
	 */
	public static MomentsScaleMyFragment newInstance() {
		Bundle args = new Bundle();

		MomentsScaleMyFragment fragment = new MomentsScaleMyFragment();
		fragment.setArguments(args);

		return fragment;
	}

	{
		// Runs for every construction, so a new fragment starts on page 1 with no known total and
		// a pending first load.
		mPage = 1;
		mTotalPage = 0;
		mShouldLoad = true;

		mType = 2;
	}


	// / life cycle

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);

		// Binding must come before initView and initListeners, since both use the bound views.
		ButterKnife.bind(this, view);

		mKProgressHUD = new KProgressHUD(getContext());

		mPresenter = new MomentsPresenter();
		mPresenter.setMomentsGetView(this);
		mPresenter.setMomentsOpView(this);

		mUserPresenter = new UserPresenter();
		mUserPresenter.setPersonRelationView(this);

		// Both presenters are registered only after this fragment has been set as their view, so
		// their callbacks have a receiver.
		addPresenter(mPresenter, mUserPresenter);

		initView();
		initListeners();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Only the first resume loads; later resumes keep the current list and scroll position.
		if (!mShouldLoad) return;

		loadData();

		mShouldLoad = false;
	}


	// / prepare

	private void initView() {
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setItemAnimator(null);

		// The adapter is created only if absent, so a recreated view reattaches the same list
		// data.
		if (null == mAdapter) {
			mAdapter = new MomentsMyAdapter(new ArrayList<>(), true);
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

		// show the scroll-top button once scrolled past the threshold
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// With no parent fragment there is no scroll-top button to toggle; the parent is
				// cast to DiscoveryFragment.
				if (null == getParentFragment()) return;
				// Acts only when the state is 0 or 1, RecyclerView's SCROLL_STATE_IDLE and
				// SCROLL_STATE_DRAGGING, and skips the settling state.
				if (newState != 1 && newState != 0) return;
				mScrollY = recyclerView.computeVerticalScrollOffset();
				// The button shows once the offset reaches the threshold; an offset exactly equal
				// to the threshold gives isShow true.
				boolean isShow = !(mScrollY < JeUtil.getThresholdShowScrollTop(getContext()));
				((DiscoveryFragment) getParentFragment()).showHideScrollTopView(isShow);
			}
		});

		// A row tap opens detail without jumping to comments; the comment button below passes true
		// instead.
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMoment item = mAdapter.getItem(position);
                goDetail(item, position, false);
            }
        });


		mAdapter.setPhotoLayoutListener(new MomentsMyAdapter.PhotoLayoutListener() {
			@Override
			public void onClickItem(NinePhotoLayout mNinePhotoLayout, View view, int position,
			                        ArrayList<String> urlList) {
				ShowUtil.showImages(MomentsScaleMyFragment.this, mNinePhotoLayout, position, urlList,
						true);
			}
		});

		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
				final BeanMoment item = mAdapter.getItem(position);
				switch (view.getId()) {
					case R.id.deleteTextView: {
						// Deletion starts only after confirmation, and the HUD shown here stays up
						// until onDeleteMoments dismisses it.
						JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mKProgressHUD.show();
								mPresenter.deleteMoments(item.getId(), position);
							}
						}, null);
						break;
					}
					case R.id.thumbUpTextView: {
						thumbUpOrNot(item, position);
						break;
					}
					case R.id.commentTextView: {
						goDetail(item, position, true);
						break;
					}
					case R.id.avatarView:
					case R.id.nameTextView: {
						PersonHomeActivity.startThis(getContext(), item.getClientId(),
								item.getUserName(), item.getUserAvatar(), item.getAuthorGradeName(),
								item.getAuthorGradeThumbSrc(), null, false);
						break;
					}
					case R.id.followTextView: {
						followOrNot(position, item);
						break;
					}
					case R.id.forwardImageView:
					case R.id.forwardTextView : {
						// A moment that is itself a forward is not reposted; the tap does nothing.
						if (!item.isForward()) {
							MomentRepostActivity.startTheActivity(getActivity(), item.getId());
						}
						break;
					}

				}
			}
		});
	}

	private void loadData() {
		// While the empty view is showing, doLoadMore and onLoadMore return early, until
		// onGetMoments hides it.
		mEmptyView.showWithParent(true);
		fetchData(1);
	}

	private void fetchData(int page) {
		// 获取体重页的topic
		int weightTopicId = WeightCache.getInstance().getWeightTopicId();
		mPresenter.getMoments(mType, weightTopicId, false, page, PAGE_SIZE);
	}

	private void followOrNot(int position,BeanMoment item) {
	}

	// 动态点赞或者取消赞
	private void thumbUpOrNot(BeanMoment moment, int position) {
		// cache the moment which is thumbUp
		TopicMomentCache.getInstance().setBeanMoment(moment);

		// update immediately for high speed with own data
		// 如果当前动态没点赞，立马在本地刷新数据加1
		if (!moment.isThumbsUp()) {
			// Optimistic toggle: a count of 4 becomes 5 (or 5 becomes 4 when un-liking) and the
			// row redraws before any server reply; the presenter then gets the already toggled
			// state and count.
			moment.setThumbsUp(true);
			moment.setThumbUpCnt(moment.getThumbUpCnt() + 1);
			mAdapter.notifyItemChanged(position);
		}else{//如果当前已点赞，立马取消赞
			moment.setThumbsUp(false);
			moment.setThumbUpCnt(moment.getThumbUpCnt() - 1);
			mAdapter.notifyItemChanged(position);
		}

		// update server data asynchronously
		mPresenter.thumbUpMoments(moment.getId(), moment.getClientId(), position,
				moment.isThumbsUp(), moment.getThumbUpCnt());
	}

	// open the moment detail Activity
	private void  goDetail(BeanMoment moment, int position, boolean shouldShowComment) {
		// Passes the row position and the comment flag, so shouldShowComment decides whether
		// detail opens at the comments.
		MomentDetailActivity.startThis(getActivity(), moment, true, position,
				shouldShowComment,true);
	}


	/**
	 *  the implementation of MomentsGetView
	 */

	@Override
	public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int total,
	                         List<BeanMoment> momentsList) {
		// Returns when the bound RecyclerView is null, so a result that arrives with no bound view
		// is dropped.
		if (null == mRecyclerView) return;
		mEmptyView.hideWithParent();
		mSmartRefreshLayout.finishLoadMore();
		if (success) {
			// mPage follows the page number reported in the callback, not the one requested.
			mPage = page;
			mTotalPage = totalPage;
			if (1 == mPage) {
				mAdapter.setNewData(momentsList);

				if (momentsList.size() == 0) {
					mEmptyView.showEmptyWithParent();
				}
			} else {
				mAdapter.addData(momentsList);
			}
			// Page 3 of 3 turns load-more off; page 2 of 3 leaves it on.
			mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
		} else {
			// Only a failed first page with an empty list shows the retry view; a failed later
			// page keeps the current list and only ends the load-more spinner.
			if (1 == page && mAdapter.getItemCount() == 0) {
				mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This retry keeps the weight topic id filter.
						fetchData(page);
					}
				});
			}
		}
	}

	/**
	 * the implementation of IRefreshLoadmore
	 */
	@Override
	public void onRefresh(SmartRefreshLayout refreshLayout) {
		// Reloads page 1 only after the initial load has begun; before that, onResume does the
		// first load.
		if (!mShouldLoad) {
			loadData();
		}
	}

	private void doLoadMore() {
		// While the empty view is up there is no list to extend, so the spinner just stops.
		if (mEmptyView.isShowing()) {
			mSmartRefreshLayout.finishLoadMore();
			return;
		}

		// With no further page the footer switches to no-more-data; otherwise onGetMoments appends
		// the next page.
		if (mPage >= mTotalPage) {
			mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
		} else {
			fetchData(mPage + 1);
		}
	}

	@Override
	public void onLoadMore(SmartRefreshLayout refreshLayout) {
		// Ignored unless the fragment is resumed.
		if (!isResumed()) return;

		if (mEmptyView.isShowing()) {
			refreshLayout.finishLoadMore();
			return;
		}
		if (mPage >= mTotalPage) {
			refreshLayout.setNoMoreData(true);
		} else {
			// This path keeps the weight topic id filter.
			fetchData(mPage + 1);
		}
	}

	/**
	 * the implementation of MomentsOpView
	 */

	@Override
	public void onThumbUpMoments(boolean success, int code, String msg, boolean isThumbUp, String momentId,
	                             int position, int thumbUpCnt) {

		// 数据已经提前在本地更新，这里不需要再次刷新
	}

	@Override
	public void updateThumbUp(String momentId, int position, boolean isThumbUp, int thumbUpCnt) {
		// Hands the moment's thumb-up state and count to the adapter, but only once the first load
		// has started.
		if (!mShouldLoad) {
			mAdapter.refreshThumbUp(momentId, position, isThumbUp, thumbUpCnt);
		}
	}

	@Override
	public void onRepost(boolean success, int code, String msg, String momentId, String count) {
	}

	@Override
	public void onDeleteItem(String momentId, int position) {
		// Returns on a position past the end of the list, and removes a row only if its id still
		// matches momentId, so a shifted list is left as it is.
		if (null == mAdapter || position >= mAdapter.getItemCount()) return;
		if (mAdapter.getItem(position).getId().equals(momentId)) {
			mAdapter.removeAt(position);
		}
	}

	@Override
	public void scrollTop() {
		// Does nothing when the view is not bound; after jumping to the top, it hides the parent's
		// scroll-top button.
		if (null == mRecyclerView) return;
		mRecyclerView.scrollToPosition(0);

		if (null == getParentFragment()) return;
		((DiscoveryFragment) getParentFragment()).showHideScrollTopView(false);
	}

	/**
	 * the implementation of the PersonRelationView
	 */
	@Override
	public void updateFollow(String targetId, boolean isFollowed) {

	}

	@Override
	public void onHasFollowed(boolean success, int code, String msg, Boolean isFollowed) {

	}

	@Override
	public void onFollowOrNot(boolean success, int code, String msg, boolean isFollow, int position, String userId) {
		// Dismisses the HUD whatever the result, and toasts the server message on failure.
		mKProgressHUD.dismiss();
		if (!success) {
			JeToastUtil.toast(msg);
		}
	}

	// 动态删除
	@Override
	public void onDeleteMoments(boolean success, int code, String msg, String momentsId, int pos) {
		// Dismisses the HUD shown in the confirm handler on both outcomes; on failure, it toasts
		// the message and posts no event.
		mKProgressHUD.dismiss();
		if (!success) {
			JeToastUtil.toast(msg);
			return;
		}
		// notify subscribers to delete the moment
		EventBus.getDefault().post(EventUtil.getMomentDeleteEventMessage(momentsId, pos));
	}

}
