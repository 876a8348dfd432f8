/*
 * Shows a paged feed of moments of type 1 in a list, fetched through a presenter that calls back
 * into this fragment's view interfaces. The first page is requested on the first resume, and again
 * on each refresh after that. Later pages come from the load-more gesture, using the page and
 * total from the last response. The mShouldLoad flag is cleared after the first load and also
 * gates thumb-up updates from outside. Item taps open the detail, profile, repost or delete flows,
 * and thumb-ups are applied locally before the request is sent.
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
 * Description: 朋友圈
 *
 */
public class MomentsFollowFragment extends BaseFragment implements MomentsGetView, IRefreshLoadmore, PersonRelationView,
		MomentsOpView
{
	/**
	 * Moment type passed to every getMoments call; it is set to 1 in onCreateView.
	 */
	private int mType;

	@BindView(R.id.recyclerView)
	RecyclerView             mRecyclerView;
	@BindView(R.id.emptyView)
	JeEmptyView              mEmptyView;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout       mSmartRefreshLayout;

	private KProgressHUD     mKProgressHUD;

	private MomentsPresenter mPresenter;
	private UserPresenter    mUserPresenter;

	private MomentsMainAdapter mAdapter;

	/**
	 * Last page loaded successfully; together with mTotalPage it decides whether load-more fetches
	 * mPage + 1 or stops. Before any response mTotalPage is 0, so load-more stops at once.
	 */
	private int mPage = 1;
	private int  mTotalPage = 0; // 总页数
	private static final int PAGE_SIZE     = 6;    // 每页数目
	private              int mScrollY;

	/**
	 * True until the first resume has requested data. Afterwards it is false, and only then do
	 * onRefresh reload and updateThumbUp apply changes.
	 */
	private boolean mShouldLoad = true;

	public static MomentsFollowFragment newInstance()
	{
		Bundle args = new Bundle();
		MomentsFollowFragment fragment = new MomentsFollowFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_discovery_moments, container, false);

		// Must run before everything below, since initView and initListeners use the bound views.
		ButterKnife.bind(this, view);

		mType = 1;  // 1 - 朋友圈（关注）

		mKProgressHUD = new KProgressHUD(getContext());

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
	public void onResume()
	{
		super.onResume();
		// 显示某页控制刷新
		if (!mShouldLoad)
			return;

		loadData();

		// Cleared after the request is sent, so later resumes keep the current list and
		// refresh-driven reloads become allowed.
		mShouldLoad = false;
	}

	private void initView()
	{
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setItemAnimator(null);

		// The adapter is kept when the view is recreated, so a rebuilt view shows the moments
		// already loaded.
		if (mAdapter == null)
			mAdapter = new MomentsMainAdapter(new ArrayList<BeanMoment>(), 2);

		mRecyclerView.setAdapter(mAdapter);
	}

	private void initListeners()
	{
		mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore(RefreshLayout refreshLayout)
			{
				doLoadMore();
			}
		});

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				if (getParentFragment() == null)
					return;

				// Only the dragging and idle states update the button, so the check runs when a
				// gesture starts and after scrolling stops, not while settling. A parent, when
				// present, must be a DiscoveryFragment for the cast.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE)
				{
					// 是否应该显示回到顶部
					mScrollY = recyclerView.computeVerticalScrollOffset();
					// An offset equal to or past the context-dependent threshold shows the
					// parent's scroll-to-top button; a smaller one hides it.
					boolean shouldShowScrollTop = (mScrollY >= JeUtil.getThresholdShowScrollTop(getContext()));
					((DiscoveryFragment)getParentFragment()).showHideScrollTopView(shouldShowScrollTop);
				}
			}
		});

		// 点击事件
		mAdapter.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				BeanMoment beanMoment = mAdapter.getItem(position);

				goDetail(beanMoment, position, false);
			}
		});

		mAdapter.setPhotoLayoutListener(new MomentsMainAdapter.PhotoLayoutListener()
		{
			@Override
			public void onClickItem(NinePhotoLayout layout, View view, int position, ArrayList<String> models)
			{
				ShowUtil.showImages(MomentsFollowFragment.this, layout, position, models, true);
			}
		});

		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
			{
				final BeanMoment itemModel = mAdapter.getItem(position);
				switch (view.getId())
				{
					case R.id.thumbUpTextView:  // 点赞
						thumbUpOrNot(itemModel, position);
						break;
					case R.id.commentTextView:// 评论
						goDetail(itemModel, position, true);
						break;
					case R.id.forwardTextView:// 转发
					case R.id.forwardImageView://
						// Only original moments can be reposted; a tap on a forwarded moment does
						// nothing.
						if (!itemModel.isForward())
						{
							MomentRepostActivity.startTheActivity(getActivity(), itemModel.getId());
						}
						break;

					case R.id.deleteTextView: // 删除
						JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// The progress HUD is shown before the delete request, which
								// carries the adapter position for the callback.
								mKProgressHUD.show();
								mPresenter.deleteMoments(itemModel.getId(), position);
							} // end for handle onClick
						}, null);
						break;
					case R.id.avatarLayout:
					case R.id.nameTextView:
						PersonHomeActivity.startThis(getContext(), itemModel.getClientId(), itemModel.getUserName(),
								itemModel.getUserAvatar(), itemModel.getAuthorGradeName(),
								itemModel.getAuthorGradeThumbSrc(), null, false);
						break;
					case R.id.followTextView:
						followOrNot(position, itemModel);
						break;
				}
			}
		});
	}

	private void loadData()
	{
		mEmptyView.showWithParent(true);

		// Always asks for page 1, whatever mPage holds, so onGetMoments replaces the list instead
		// of appending.
		mPresenter.getMoments(mType, 1, PAGE_SIZE);
	}

	/**
	 * 关注或取消关注
	 */
	private void followOrNot(int position, BeanMoment itemModel)
	{

	}

	/**
	 * 点赞或取消点赞
	 */
	private void thumbUpOrNot(BeanMoment itemModel, int position)
	{
		// The moment is handed to the shared cache before its thumb-up state is toggled.
		TopicMomentCache.getInstance().setBeanMoment(itemModel);

		// Optimistic toggle: for example, an unliked moment with 5 thumb-ups becomes liked with 6,
		// and its row is redrawn before the server answers.
		if (!itemModel.isThumbsUp())
		{
			itemModel.setThumbsUp(true);
			itemModel.setThumbUpCnt(itemModel.getThumbUpCnt() + 1);
			mAdapter.notifyItemChanged(position);
		}
		else
		{
			itemModel.setThumbsUp(false);
			itemModel.setThumbUpCnt(itemModel.getThumbUpCnt() - 1);
			mAdapter.notifyItemChanged(position);
		}

		// Sends the already-toggled state and count, so the presenter receives the new state, not
		// the old one.
		mPresenter.thumbUpMoments(itemModel.getId(), itemModel.getClientId(), position, itemModel.isThumbsUp(),
				itemModel.getThumbUpCnt());
	}

	/**
	 * 跳详情页
	 */
	private void goDetail(BeanMoment beanMoment, int position, boolean shouldScrollToEnd)
	{
		MomentDetailActivity.startThis(getActivity(), beanMoment, false, position, shouldScrollToEnd);
	}

	@Override
	public void onGetMoments(boolean success, int errorCode, String errorMessage, int page, int totalPage,
	                         int total, List<BeanMoment> data)
	{
		// Returns early when the view fields are null, as after the binding's unbind clears them,
		// so a late response touches no views.
		if (mRecyclerView == null)
			return;

		mEmptyView.hideWithParent();
		// Runs on every response, success or not, so the load-more spinner is always closed.
		mSmartRefreshLayout.finishLoadMore();

		if (success)
		{
			mPage = page;
			// Stored for doLoadMore. After page 2 of 3 loads, the next load-more asks for page 3,
			// and once page 3 arrives mPage >= mTotalPage marks the list as ended.
			mTotalPage = totalPage;
			// Page 1 replaces the list (first load, refresh or retry); any later page is appended.
			if (page == 1)
			{
				// 刷新数据
				mAdapter.setNewData(data);

				if (data.size() == 0)
				{
					mEmptyView.showEmptyWithParent();
				}
			}
			else
			{
				mAdapter.addData(data);
			}

			// 无更多数据
			mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
		}
		else
		{
			// On failure, the error view with retry appears only when the first page failed and
			// the list is empty. A failed later page just closes the spinner and keeps the list.
			if (page == 1 && mAdapter.getItemCount() == 0)
			{
				mEmptyView.showErrorWithParent(errorMessage, new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// The retry asks again for the page that failed, which here is always page
						// 1.
						mPresenter.getMoments(mType, page, PAGE_SIZE);
					}
				});
			}
		}
	}

	private void doLoadMore()
	{
		// While the empty view covers the list, load-more is ignored and just closed.
		if (mEmptyView.isShowing())
		{
			mSmartRefreshLayout.finishLoadMore();
		}
		else
		{
			if (mPage >= mTotalPage)
			{
				mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
			}
			else
			{
				mPresenter.getMoments(mType, mPage + 1, PAGE_SIZE);
			}
		}
	}

	@Override
	public void onLoadMore(SmartRefreshLayout refreshLayout)
	{
	}

	/**
	 * Reloads page 1 only after the first load has run, so a refresh before the first resume sends
	 * no extra request.
	 */
	@Override
	public void onRefresh(SmartRefreshLayout refreshLayout)
	{
		// RefreshLayout触发,不是下面触发
		if (!mShouldLoad)
			loadData();
	}

	@Override
	public void updateFollow(String clientId, boolean is_follow)
	{

	}

	/**
	 * Applies a thumb-up change reported from elsewhere to the matching row, by moment id and
	 * position, through the adapter.
	 */
	@Override
	public void updateThumbUp(String momentId, int position, boolean isThumbUp, int thumbUpCnt)
	{
		// 非当前页,不刷新
		if (!mShouldLoad)
			mAdapter.refreshThumbUp(momentId, position, isThumbUp, thumbUpCnt);
	}

	@Override
	public void scrollTop()
	{
		if (mRecyclerView == null)
			return;

		// Also hides the parent's scroll-to-top button right away instead of waiting for the
		// scroll listener.
		mRecyclerView.scrollToPosition(0);

		if (getParentFragment() != null)
			((DiscoveryFragment)getParentFragment()).showHideScrollTopView(false);
	}

	@Override
	public void onFollowOrNot(boolean success, int errorCode, String errorMessage, boolean isFollow, int position, String clientId)
	{
		// Dismisses the progress HUD and shows the server's message as a toast on failure; success
		// needs no change here.
		mKProgressHUD.dismiss();

		if (!success)
		{
			JeToastUtil.toast(errorMessage);
		}
	}

	@Override
	public void onDeleteItem(String momentId, int position)
	{

	}

	@Override
	public void onRepost(boolean success, int errorCode, String errorMessage, String momentId, String clientId)
	{

	}

	@Override
	public void onHasFollowed(boolean success, int errorCode, String errorMessage, Boolean hasFollowed)
	{

	}

	@Override
	public void onThumbUpMoments(boolean success, int errorCode, String errorMessage, boolean isThumbsUp, String momentId, int position,
			int thumbUpCnt)
	{
		if (success)
		{
			// The points toast appears only for a successful like, not an unlike. The host
			// activity must be a BaseActivity, or the cast fails.
			if (isThumbsUp)
				PointsEarnShowController.showEarnToast((BaseActivity) getActivity(), "momentsThumbUp");
		}
	}

	@Override
	public void onDeleteMoments(boolean success, int errorCode, String errorMessage, String id, int position)
	{

	}
}
