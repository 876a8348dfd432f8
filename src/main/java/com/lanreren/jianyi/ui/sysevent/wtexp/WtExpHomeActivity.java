/*
 * Shows a paged list of experience posts fetched through the presenter, ten per page, and sends
 * taps to the detail, share, publish and my-posts screens. Every list request ends in
 * onGetWtExpList, whether it is the first load, a pull-to-refresh, a retry or a load-more. That
 * callback stops both refresh indicators, records the returned page and total page count, and
 * either replaces the rows (page 1) or appends to them. mPage and mTotalPage are the state shared
 * between that callback and the load-more listener. Count changes made elsewhere arrive as
 * EventBus messages and update single rows in place.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWtExpHomeBinding;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.sysevent.presenter.WtExpPresenter;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.jianyi.ui.sysevent.wtexp.adapter.WtExpAdapter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 减重经验首页：经验列表（下拉刷新、分页），写经验、我的经验入口
 */
public class WtExpHomeActivity extends BaseActivityHasShare implements WtExpView {

    /**
     * Page size sent with every list request, for the first page and later pages alike.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityWtExpHomeBinding mBinding;
    private WtExpPresenter mPresenter;
    private WtExpAdapter mExpAdapter;
    /**
     * Last page loaded successfully; it changes only in onGetWtExpList on success, so after a
     * failed load-more the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Total page count reported with the last successful response; it is 0 until then, so a
     * load-more before the first success stops at once because mPage (1) is not below it.
     */
    private int mTotalPage = 0;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, WtExpHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWtExpHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        mPresenter = new WtExpPresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        // The first load goes through fetchData, so the list is hidden and the loading state shown
        // until the callback arrives.
        fetchData(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mBinding.titleBar.setup(this);
        mExpAdapter = new WtExpAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, a notifyItemChanged from onMessageEvent redraws the row without a
        // change animation.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mExpAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 3 of 3 loaded, the footer switches to its no-more-data
                // state and no request is sent.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchData(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls the presenter directly rather than fetchData, so the
                // current rows stay visible while page 1 reloads; the callback then clears and
                // refills them.
                mPresenter.getWtExpList(1, PAGE_SIZE);
            }
        });
        mExpAdapter.setPhotoLayoutListener(new WtExpAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                    ArrayList<String> photos) {
                ShowUtil.showImages(WtExpHomeActivity.this, ninePhotoLayout, position, photos, true);
            }
        });
        mExpAdapter.setOnItemClickListener((adapter, view, position) -> {
            BeanWtExp bean = mExpAdapter.getItem(position);
            // The row position goes to the detail screen along with the bean; the update event
            // handled in onMessageEvent carries a position that is checked against this list.
            WtExpDetailActivity.startThis(WtExpHomeActivity.this, bean, false, position, false, true);
        });
        mExpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the share-count child view reacts; any other child click the adapter reports is
            // ignored.
            if (view.getId() == R.id.shareCntView) {
                WtExpUtil.share(this, mExpAdapter.getItem(position), position);
            }
        });
        mBinding.writeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WtExpPublishActivity.startThis(WtExpHomeActivity.this, 0, 0);
            }
        });
        mBinding.myExpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WtMyExpActivity.startThis(WtExpHomeActivity.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // The binding check drops events delivered before onCreate has inflated the views; events
        // of any other type are ignored.
        if (mBinding == null || msg.getType() != EventConstants.EVENT_WT_EXP_UPDATE) {
            return;
        }
        BeanWtExp item = JeStringUtil.parseBeanFromJson((String) msg.getArg1(), BeanWtExp.class);
        int pos = (int) msg.getArg2();
        // The position is used only if it lies inside the list and the row there still has the
        // same id, so a stale event changes nothing after a refresh has reordered or shortened the
        // list.
        if (item != null && pos < mExpAdapter.getData().size() && mExpAdapter.getItem(pos).getId() == item.getId()) {
            // Only the share and evaluation counts are copied; the rest of the row's bean stays as
            // it was.
            mExpAdapter.getItem(pos).setShare_cnt(item.getShare_cnt());
            mExpAdapter.getItem(pos).setEveluation_cnt(item.getEveluation_cnt());
            mExpAdapter.notifyItemChanged(pos);
        }
    }

    private void fetchData(int page) {
        // Only a first-page load hides the list and shows the loading state; later pages keep the
        // list on screen behind the load-more footer.
        if (page == 1) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.expEmptyView.show(true);
        }
        mPresenter.getWtExpList(page, PAGE_SIZE);
    }

    @Override
    public void onGetWtExpList(boolean isSuccess, int code, String msg, int page, int totalPage, int totalCnt,
                               List<BeanWtExp> contents) {
        // Both indicators are finished on every response because this one callback serves both
        // refresh and load-more.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.expEmptyView.hide();
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        if (isSuccess) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                // Page 1 replaces the data, so a refresh never duplicates rows already shown.
                mExpAdapter.getData().clear();
                if (contents.isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.expEmptyView.showEmpty();
                }
            }
            mExpAdapter.getData().addAll(contents);
            mExpAdapter.notifyDataSetChanged();
            // Tells the footer whether more pages exist; page 2 of 5, for example, leaves
            // load-more enabled.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else if (page == 1) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.expEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchData(1);
                }
            });
        }
    }

    @Override
    protected String getWhatShare() {
        return "轻食秤市场方案";
    }

    /**
     * The remaining callbacks of the shared WtExpView interface are left empty on this screen.
     */
    @Override
    public void onGetMyExpList(boolean isSuccess, int code, String msg, int page, int totalPage, int totalCnt,
                               List<BeanWtExp> contents) {
    }

    @Override
    public void onGetExpById(boolean isSuccess, int code, String msg, long id, BeanWtExp contents) {
    }

    @Override
    public void onAddExp(boolean isSuccess, int code, String msg, BeanWtExp contents) {
    }

    @Override
    public void onUpdateExp(boolean isSuccess, int code, String msg, BeanWtExp contents, int posInList) {
    }

    @Override
    public void onDeleteExp(boolean isSuccess, int code, String msg, long id, int posInList) {
    }

    @Override
    public void onShareExp(boolean isSuccess, int code, String msg, long id, int posInList) {
    }

    @Override
    public void onGetExpCommentList(boolean isSuccess, int code, String msg, int page, int totalPage, int totalCnt,
                                    long expId, List<BeanWtExpComment> contents) {
    }

    @Override
    public void onAddExpComment(boolean isSuccess, int code, String msg, BeanWtExpComment contents) {
    }

    @Override
    public void onDeleteExpComment(boolean isSuccess, int code, String msg, long id, int posInList) {
    }
}
