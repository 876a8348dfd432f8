/*
 * Shows one paged moments list, either the user's own or the follow feed depending on the isSelf
 * argument, inside a pull-to-refresh layout. Requests go through MomentsPresenter, and results
 * come back through the onGetMoments, onDeleteMoments, onThumbUpMoments and onRepost callbacks.
 * The first load is deferred until the fragment is shown while its parent and grandparent are both
 * visible. After that, the parent can ask for a full reload or a single-row redraw. Likes are
 * applied locally first and reverted if the server call fails.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseFragment;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.ui.moments.adapter.MomentsAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.ShowUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomentsFragment extends BaseFragment implements MomentsGetView, MomentsOpView {

    public final static String EXTRA_IS_SELF = "is_self";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private KProgressHUD mKProgressHUD;

    private MomentsAdapter mAdapter;

    private List<BeanMoment> mList;

    private MomentsPresenter mPresenter;

    /**
     * Items per page. mPage is the last page received, and mTotalPage is the count reported by the
     * server, 0 until the first response.
     */
    private final int PAGE_SIZE = 5;

    private int mPage = 1;

    private int mTotalPage = 0;

    /**
     * True until the first refresh has run. It stops refreshNeeded() and refreshPosition() from
     * acting on a list that was never loaded.
     */
    private boolean mFirstLoad = true;

    private boolean mIsSelf = false;

    public MomentsFragment() {

    }

    public static MomentsFragment newInstance(boolean isSelf) {
        MomentsFragment fragment = new MomentsFragment();
        Bundle argBundle = new Bundle();
        argBundle.putBoolean(EXTRA_IS_SELF, isSelf);
        fragment.setArguments(argBundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moments, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is expected to be set, which newInstance() does; a fragment built with
        // the bare constructor has no arguments.
        mIsSelf = getArguments().getBoolean(EXTRA_IS_SELF);
        mKProgressHUD = new KProgressHUD(getContext());

        init();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Loads only when the parent and its own parent both report visible to the user, and only
        // the first time this list is shown.
        if (getParentFragment().getUserVisibleHint() && getParentFragment().getParentFragment().getUserVisibleHint()) {
            if (!hidden && mFirstLoad) {
                refresh();
                mFirstLoad = false;
            }
        }
    }

    /**
     * 相关初始化
     */
    private void init() {
        mPresenter = new MomentsPresenter();
        mPresenter.setMomentsGetView(this);
        mPresenter.setMomentsOpView(this);
        // The presenter is handed to BaseFragment through addPresenter(), and both view interfaces
        // point back here so results arrive in this fragment's callbacks.
        addPresenter(mPresenter);

        ((MomentsFindFragment) getParentFragment()).showPublishButton(mIsSelf);

        mList = new ArrayList<>();
        mAdapter = new MomentsAdapter(mList, mIsSelf);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with 3 pages in total and page 3 already received, the footer just
                // closes; otherwise the next page after mPage is requested.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                }
                else {
                    getList(mPage + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull indicator is closed at once, and progress is shown by the empty view
                // that refresh() puts into its loading state.
                mSmartRefreshLayout.finishRefresh();
                refresh();
            }
        });

        mAdapter.setPhotoLayoutListener(new MomentsAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout layout, View view, int pos, ArrayList<String> list) {
                ShowUtil.showImages(MomentsFragment.this, layout, pos);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                final BeanMoment item = mAdapter.getItem(pos);
                goDetail(item, pos, false);
            }
        });

        // 按钮点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int pos) {
                final BeanMoment item = mAdapter.getItem(pos);

                switch(view.getId()) {
                    case R.id.avatarImageView:
                    case R.id.nameTextView:
                        PersonHomeActivity.startThis(getContext(), item.getClientId(), item.getUserName(),
                                item.getUserAvatar(), item.getAuthorGradeName(), item.getAuthorGradeThumbSrc(),
                                null, false);
                        break;
                    case R.id.thumbUpTextView:
                        // The like is toggled and its count adjusted before the request is sent,
                        // so the row updates immediately. The new state and count are what the
                        // presenter receives.
                        if (!item.isThumbsUp()) {
                            item.setThumbsUp(true);
                            item.setThumbUpCnt(item.getThumbUpCnt() + 1);
                            mAdapter.notifyItemChanged(pos);
                        }
                        else {
                            item.setThumbsUp(false);
                            item.setThumbUpCnt(item.getThumbUpCnt() - 1);
                            mAdapter.notifyItemChanged(pos);
                        }
                        mPresenter.thumbUpMoments(item.getId(), item.getClientId(), pos, item.isThumbsUp(), item.getThumbUpCnt());
                        break;
                    case R.id.commentTextView:
                        goDetail(item, pos, true);
                        break;
                    case R.id.forwardImageView:
                        // Already-forwarded items cannot be reposted from the list.
                        if (!item.isForward()) {
                            MomentRepostActivity.startTheActivity(getActivity(), item.getId());
                        }
                        break;
                    case R.id.deleteTextView:
                        JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The progress HUD stays up until onDeleteMoments() dismisses it.
                                mKProgressHUD.show();
                                mPresenter.deleteMoments(item.getId(), pos);
                            }
                        }, null);
                        break;
                }
            }
        });
    }

    /**
     * 见详情
     * @param item
     * @param pos
     */
    private void goDetail(final BeanMoment item, int pos, boolean showKeyboard) {
        MomentDetailActivity.startThis(getActivity(), item, mIsSelf, pos, showKeyboard);
    }

    /**
     * 手动刷新
     */
    private void refresh() {
        // The empty view shows its loading state, and page 1 replaces the whole list when it
        // arrives.
        mEmptyView.show(true);
        getList(1);
    }

    /**
     * 已加载过时重新刷新
     */
    void refreshNeeded() {
        // A list never loaded will load on its first show anyway, so only lists loaded before are
        // refetched.
        if (!mFirstLoad) {
            refresh();
        }
    }

    void refreshPosition(int position) {
        // Only redraws the row from the data already held; an out-of-range position or a list not
        // yet loaded is ignored.
        if (!mFirstLoad && mAdapter != null && position >=0 && position < mAdapter.getItemCount()) {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 获取数据
     * @param page
     */
    private void getList(int page) {
        mPresenter.getMoments(mIsSelf, page, PAGE_SIZE);
    }


    @Override
    public void onGetMoments(boolean success, int code, String msg, int page, int totalPage, int total, List<BeanMoment> list) {
        if (success) {
            // Page 1 decides between the empty view and the list and replaces the items; later
            // pages are appended.
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    mEmptyView.showEmpty();
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                }
                else {
                    mEmptyView.hide();
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                }

                mSmartRefreshLayout.finishRefresh();
                updateList(false, list);
            }
            else {
                mSmartRefreshLayout.finishLoadMore();
                updateList(true, list);
            }

            // If the server reports 0 pages for an empty list, 1 >= 0 also marks the footer as
            // having no more data.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }
        else {
            // A failed first page replaces the list area with an error and a retry button. A
            // failed later page keeps the items and only shows a toast.
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                mEmptyView.showError(msg, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refresh();
                    }
                });
            }
            else {
                mSmartRefreshLayout.finishLoadMore();
                JeToastUtil.toast(msg);
            }
        }
    }

    /**
     * 更新列表
     * @param more
     * @param list
     */
    private void updateList(boolean more, List<BeanMoment> list) {
        // A null list adds nothing; on page 1 it only clears the list, matching the empty view
        // shown by the caller.
        if (!more) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
        else {
            if (list != null) {
                mList.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteMoments(boolean success, int code, String msg, String id, int pos) {
        mKProgressHUD.dismiss();

        if (!success) {
            JeToastUtil.toast(msg);
        }
        else {
            // The deleted row is not removed here. The posted message makes MomentsFindFragment
            // reload both lists.
            EventBus.getDefault().post(new EventBusMessage(null, "moment_delete"));
        }
    }

    @Override
    public void onThumbUpMoments(boolean success, int code, String msg, boolean isThumbUp, String momentId, int pos, int upCnt) {
        if (!success) {
            // 失败了，撤销本地的点赞状态
            JeToastUtil.toast(msg);

            // The item is only reverted if the row at pos still holds the same moment, since the
            // list may have been reloaded meanwhile. For example, a like that raised 4 to 5 is
            // undone back to 4 and unliked.
            BeanMoment check = mAdapter.getItem(pos);
            if (check.getId().equals(momentId)) {
                boolean thumbsUp = check.isThumbsUp();
                check.setThumbsUp(!thumbsUp);
                check.setThumbUpCnt(check.getThumbUpCnt() + (thumbsUp ? -1 : 1));
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void onRepost(boolean success, int code, String msg, String id, String ignoreClientId) {
        // Closes the progress HUD if it was shown, then reports the server message whether or not
        // the repost succeeded.
        mKProgressHUD.dismiss();

        JeToastUtil.toast(msg);
    }
}
