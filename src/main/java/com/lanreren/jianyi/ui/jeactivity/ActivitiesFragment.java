/*
 * Shows one type of activity list in a pull-to-refresh RecyclerView. Pages are loaded through
 * ActivityPresenter, and the results come back through the ActivityGetView and ActivityQueryView
 * callbacks. The first load waits until this fragment is shown while its parent fragment reports
 * it as user-visible. After that, refreshOut and updateOne let outside code reload the list or
 * patch one row. mList is shared with the adapter, and mPage and mTotalPage, set from each reply,
 * decide whether load-more asks for another page. Tapping a row opens the activity, the discuss
 * button first asks the presenter whether the user has joined, and the invite button asks for
 * storage permission before opening the share panel.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.ActivityAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityGetView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityQueryView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragmentHasShare;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesFragment extends BaseFragmentHasShare implements ActivityGetView,
        ActivityQueryView {
    private ActivityPresenter mPresenter;

    private ActivityAdapter mAdapter;
    private List<BeanActivity> mList;

    private KProgressHUD mKProgressHUD;

    /**
     * List type given to newInstance and sent with every page request.
     */
    private int mListType;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    // 当前页
    private int mPage = 1;
    // 总页数
    private int mTotalPage = 0;

    // 页面大小
    private static final int PAGE_SIZE = 10;

    private static final String EXTRA_TYPE = "activity_type";

    /**
     * The type is kept in the fragment arguments, so Android restores it when it recreates the
     * fragment. onCreateView reads it back and falls back to 1 if the key is absent.
     */
    public static ActivitiesFragment newInstance(int type) {
        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stays true until the first load starts. While it is true, refreshOut and updateOne do
     * nothing.
     */
    private boolean mWaitLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities, container, false);
        // Binding has to come before init, which sets up the RecyclerView, empty view and refresh
        // layout through these fields.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        mListType = args.getInt(EXTRA_TYPE, 1);

        mKProgressHUD = new KProgressHUD(getContext());

        init();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Fragment fragment = this.getParentFragment();
        boolean shownMe = fragment.getUserVisibleHint();
        // The first load runs once, when this fragment stops being hidden while its parent reports
        // it as user-visible. Later show and hide changes do not reload.
        if (shownMe && !hidden && mWaitLoad) {
            refresh();
            mWaitLoad = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void init() {
        mPresenter = new ActivityPresenter();
        mPresenter.setActivityGetView(this);
        mPresenter.setActivityQueryView(this);
        addPresenter(mPresenter);

        mList = new ArrayList<>();
        // The adapter is given mList itself. updateList edits this same list in place and then
        // notifies the adapter.
        mAdapter = new ActivityAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the reply arrives. The page-1
                // reply calls finishRefresh again.
                mSmartRefreshLayout.finishRefresh();

                ActivitiesFragment.this.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any reply mPage is 1 and mTotalPage is 0, so load-more stops at once.
                // With mPage 2 and mTotalPage 3 it requests page 3.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }

                ActivitiesFragment.this.getList(mPage + 1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanActivity activity = (BeanActivity) adapter.getItem(position);

                ActRouter.startAct(ActivitiesFragment.this.getContext(), activity);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position with no item ends the click here.
                BeanActivity activity = mAdapter.getItem(position);
                if (activity == null) {
                    return;
                }

                int id = view.getId();
                if (id == R.id.inviteTextView) {
                    ActivitiesFragment.this.shareActivity(activity);
                } else if (id == R.id.arguTextView) {
                    if (JeActUtil.isActivityOver(activity)) {
                        JeToastUtil.toast("活动结束，不能讨论了");
                        return;
                    }

                    // 判断是否已参加这个活动
                    mKProgressHUD.show();
                    // The HUD stays up until onIsJoined dismisses it. NEXT_ACTION_COMMENT tells
                    // that callback to open the discussion screen.
                    mPresenter.isJoinedActivity(activity, NEXT_ACTION_COMMENT);
                } else if (id == R.id.avatarImageView) {

                } else if (id == R.id.nameTextView) {

                }
            }
        });
    }

    private void refresh() {
        // Puts the empty view into its show(true) state until the page-1 reply hides it or
        // switches it to empty or error.
        mEmptyView.show(true);

        getList(1);
    }

    public void refreshOut() {
        if (!mWaitLoad) {
            refresh();
        }
    }

    /**
     * Finds the row whose id matches activity and copies the joined count, subject and remark into
     * it. Only that position is redrawn, and only the first match is changed.
     */
    public void updateOne(BeanActivity activity) {
        if (mWaitLoad) {
            return;
        }

        String activityId = activity.getId();
        for (int i = 0; i < mList.size(); i++) {
            BeanActivity item = mList.get(i);
            if (activityId.equals(item.getId())) {
                item.setJoinedCnt(activity.getJoinedCnt());
                item.setSubject(activity.getSubject());
                item.setRemark(activity.getRemark());

                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void getList(int page) {
        mPresenter.getActivities(mListType, page, PAGE_SIZE);
    }

    private void updateList(boolean loadMore, List<BeanActivity> list) {
        // A refresh replaces the whole list, while load-more appends to it. Both redraw the whole
        // adapter.
        if (!loadMore) {
            mList.clear();
            mList.addAll(list);

            mAdapter.notifyDataSetChanged();
        } else {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetActivity(boolean success, int returnCode, String message, int page,
                              int totalPage, List<BeanActivity> list) {
        // A failed page-1 reply with CODE_NO_DATA is handled as a success with an empty list, so
        // the empty view shows instead of an error. On later pages that code takes the error
        // branch.
        if (success || (page == 1 && returnCode == JeConstants.CODE_NO_DATA)) {
            // CODE_NO_DATA or a null list becomes an empty list, so isEmpty and addAll below
            // always get a list.
            if (returnCode == JeConstants.CODE_NO_DATA || list == null) {
                list = new ArrayList<>();
            }

            // page is the page just fetched, so a later load-more asks for page + 1.
            mPage = page;
            mTotalPage = totalPage;

            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
                if (list == null || list.isEmpty()) {
                    mEmptyView.showEmpty();

                    // An empty first page turns footer-follow off, and a non-empty one turns it
                    // on.
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                } else {
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

                    mEmptyView.hide();
                }

                updateList(false, list);
            } else {
                mSmartRefreshLayout.finishLoadMore();

                updateList(true, list);
            }

            // If the reply is page 3 of 3, mPage becomes 3 and no-more-data is set, so the next
            // onLoadMore returns early.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);

                // Retry runs refresh again, which asks for page 1.
                mEmptyView.showError(message, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivitiesFragment.this.refresh();
                    }
                });
            } else {
                mSmartRefreshLayout.finishLoadMore();

                // A failed later page keeps the rows already shown and leaves mPage as it was, so
                // the next load-more asks for the same page again.
                JeToastUtil.toast(message);
            }
        }
    }

    private static final int NEXT_ACTION_INVITE = 1;
    private static final int NEXT_ACTION_COMMENT = 2;

    @Override
    public void onIsJoined(boolean success, int returnCode, String message, boolean isJoined,
                           int nextAction, BeanActivity activity) {
        // The HUD is dismissed before any check, because it was shown before the query whatever
        // the next action is.
        mKProgressHUD.dismiss();

        // Replies for any other next action are ignored here.
        if (nextAction != NEXT_ACTION_COMMENT) {
            return;
        }

        if (success) {
            if (isJoined) {
                ActivityCommentActivity.startThis(getContext(), activity);
            } else {
                JeToastUtil.toast("您未加入活动，不能参与讨论");
            }
        } else {
            JeToastUtil.toast(message);
        }
    }

    private void shareActivity(BeanActivity activity) {
        // Invitations are refused once the activity has started.
        if (JeActUtil.isActivityStarted(activity)) {
            JeToastUtil.toast("活动已开始，不能邀请了");
            return;
        }

        ((BaseActivity) getActivity()).performCodeWithPermission("该功能需要获取存储空间权限",
                new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                // Runs only after the hosting BaseActivity reports that both storage permissions
                // are granted.
                ActivitiesFragment.this.doSharingActivity(activity);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void doSharingActivity(BeanActivity activity) {
        String subject = activity.getSubject();
        // The invite link is built from the activity id, the deal type derived from its act type,
        // and the current user's client id.
        String url = H5LocHelper.getShareActivityInviteUrl(activity.getId(),
                JeActUtil.getDealType(activity.getActType()), JeUserUtil.getClientId());

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle("活动邀请: " + subject);

        int cover = JeActUtil.getActInviteShareIcon(activity.getActType());
        // A value of 0 means this act type has no invite icon, so the app logo is used instead.
        if (cover == 0) {
            cover = R.drawable.logo1;
        }
        UMImage image = new UMImage(getContext(), cover);
        umWeb.setThumb(image);

        String remark = activity.getRemark();
        // A 25-character remark becomes its first 19 characters plus "...", while 20 or fewer
        // characters are kept whole. A null remark becomes empty, so the initiator line still
        // follows.
        if (remark != null && remark.length() > 20) {
            remark = remark.substring(0, 19) + "...";
        }
        if (remark == null) {
            remark = "";
        }
        remark += ("\n发起人: " + activity.getUserName());
        umWeb.setDescription(remark);

        // The share panel lists six platforms, and this fragment is passed as the callback.
        new ShareAction(getActivity())
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.SINA)
                .setCallback(this)
                .open();
    }

    /**
     * Supplies the share label for the BaseFragmentHasShare hook.
     */
    @Override
    protected String getWhatShare() {
        return "活动邀请";
    }
}
