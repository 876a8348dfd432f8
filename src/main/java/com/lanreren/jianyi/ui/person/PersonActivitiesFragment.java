/*
 * Shows a paged list of activities for the client id given to newInstance. The first page loads on
 * the first resume and on pull-to-refresh, and later pages load on load-more until the server's
 * total page count is reached. ActivityPresenter fetches data and reports back through
 * onGetActivity and onIsJoined, which update the adapter, the refresh layout and the empty view.
 * Tapping an item opens it through ActRouter. Tapping the discussion view first checks membership,
 * and the comment screen opens only for a joined user of an unfinished activity.
 */
package com.lanreren.jianyi.ui.person;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseFragment;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.ui.jeactivity.ActivityCommentActivity;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityGetView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityQueryView;
import com.lanreren.jianyi.ui.person.adapter.PersonActivityAdapter;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.ArrayList;
import java.util.List;

public class PersonActivitiesFragment extends BaseFragment implements ActivityGetView, ActivityQueryView {
    /**
     * Sent with every page request.
     */
    private static final int PAGE_SIZE = 10;
    private static final int NEXT_ACTION_INVITE = 1;
    /**
     * Tag passed into isJoinedActivity and handed back in onIsJoined, whose switch acts on this
     * value only.
     */
    private static final int NEXT_ACTION_COMMENT = 2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private ActivityPresenter mActivityPresenter;
    private PersonActivityAdapter mAdapter;

    /**
     * mPage is the last page applied from a callback and mTotalPage the server's total page count;
     * load-more stops requesting once mPage >= mTotalPage.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private KProgressHUD mKProgressHUD;
    private String mClientId;

    /**
     * Becomes true only after page 1 succeeds or returns no data; until then every onResume starts
     * another page-1 load.
     */
    private boolean mLoaded = false;

    /**
     * The client id travels in the arguments bundle, which the framework restores when the
     * fragment is recreated.
     */
    public static PersonActivitiesFragment newInstance(String clientId) {
        Bundle args = new Bundle();
        args.putString("client_id", clientId);
        PersonActivitiesFragment fragment = new PersonActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_activity, container, false);
        // Must run before initView, which uses the bound mRecyclerView.
        ButterKnife.bind(this, view);
        mKProgressHUD = new KProgressHUD(getContext());
        // Relies on arguments set by newInstance.
        mClientId = getArguments().getString("client_id");

        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivityGetView(this);
        mActivityPresenter.setActivityQueryView(this);
        addPresenter(mActivityPresenter);

        // initView comes first because initListeners attaches listeners to the adapter that
        // initView creates.
        initView();
        initListeners();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mEmptyView.show(true);
            fetchList(1);
        }
    }

    private void initView() {
        mAdapter = new PersonActivityAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // At or past the last page, e.g. mPage 3 of mTotalPage 3, the load-more indicator
                // is closed without a request.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                fetchList(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, and onGetActivity then replaces the whole
                // list.
                fetchList(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanActivity bean = (BeanActivity) adapter.getItem(position);
                ActRouter.startAct(PersonActivitiesFragment.this.getContext(), bean);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without action when the adapter yields no item for the position.
                final BeanActivity actBean = mAdapter.getItem(position);
                if (actBean == null) {
                    return;
                }
                if (view.getId() == R.id.arguTextView) {
                    // A finished activity only shows a toast. Otherwise a progress HUD is shown,
                    // and onIsJoined dismisses it when the membership check returns.
                    if (JeActUtil.isActivityOver(actBean)) {
                        JeToastUtil.toast("活动结束，不能讨论了");
                    } else {
                        mKProgressHUD.show();
                        mActivityPresenter.isJoinedActivity(actBean, NEXT_ACTION_COMMENT);
                    }
                }
            }
        });
    }

    private void fetchList(int page) {
        // The result arrives later in onGetActivity, which decides from its page value whether to
        // replace or append.
        mActivityPresenter.getActivities(mClientId, 2, page, PAGE_SIZE);
    }

    public void updateOne(BeanActivity activity) {
        // A null view field means the views are not bound (before onCreateView or after unbind),
        // so the update is skipped.
        if (mRecyclerView == null) {
            return;
        }
        String id = activity.getId();
        // Linear search by id that patches only the first match with joined count, subject and
        // remark, then redraws that one row; the incoming id must be non-null.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BeanActivity item = mAdapter.getData().get(i);
            if (id.equals(item.getId())) {
                item.setJoinedCnt(activity.getJoinedCnt());
                item.setSubject(activity.getSubject());
                item.setRemark(activity.getRemark());
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * up=false replaces the whole list (page 1); up=true appends a later page.
     */
    private void updateList(boolean up, List<BeanActivity> list) {
        if (!up) {
            mAdapter.getData().clear();
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetActivity(boolean isSucceed, int code, String errorMsg, int page, int totalPage, List<BeanActivity> list) {
        // CODE_NO_DATA counts as success only on page 1, where it becomes an empty list; on a
        // later page it falls to the failure branch, which just closes load-more.
        if (isSucceed || (page == 1 && code == JeConstants.CODE_NO_DATA)) {
            if (code == JeConstants.CODE_NO_DATA) {
                //找不到就是空列表
                list = new ArrayList<>();
            }
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 marks the fragment loaded, closes the refresh indicator and switches between
            // the empty view and the list.
            if (page == 1) {
                mLoaded = true;
                mSmartRefreshLayout.finishRefresh();
                if (list == null || list.isEmpty()) {
                    mEmptyView.showEmpty();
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
            // Sets the no-more-data footer once the last page arrives, e.g. page 2 of totalPage 2.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A page-1 failure shows an error with a retry action that requests that same page
            // again.
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                mEmptyView.showError(errorMsg, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchList(page);
                    }
                });
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onIsJoined(boolean isSucceed, int code, String errorMsg, boolean isJoined, int nextAction, BeanActivity actBean) {
        // The HUD opened before isJoinedActivity is dismissed before any branch is chosen.
        mKProgressHUD.dismiss();
        switch (nextAction) {
            case NEXT_ACTION_COMMENT:
                if (isSucceed) {
                    if (isJoined) {
                        ActivityCommentActivity.startThis(getContext(), actBean);
                    } else {
                        JeToastUtil.toast("您未加入活动，不能参与讨论");
                    }
                } else {
                    JeToastUtil.toast(errorMsg);
                }
                break;
        }
    }

}
