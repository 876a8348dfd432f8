/*
 * Shows a paged list of exp entries that can only grow by load-more, fetched through
 * WtExpPresenter, with this activity acting as the presenter's view. onCreate registers on the
 * default EventBus, wires the presenter, builds the RecyclerView and its listeners, then asks for
 * page 1. onGetWtExpList receives each page, replaces or appends adapter data, and keeps mPage and
 * mTotalPage in step for the next load-more. Update events, such as those WtExpPublishActivity
 * posts after an edit, patch a row's share and evaluation counts in place, and row, photo and
 * share clicks open detail, image-viewer and share flows.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWtExpListBinding;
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
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WtExpListActivity extends BaseActivityHasShare implements WtExpView {

    /**
     * mPage is the last page loaded successfully, counted from 1, and mTotalPage comes from the
     * server; with the start values 1 and 0, mPage >= mTotalPage holds, so a load-more before the
     * first response ends with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private WtExpPresenter mPresenter;
    private ActivityWtExpListBinding mBinding;
    private WtExpAdapter mExpAdapter;

    /**
     * Starts the list with no extras; the list always loads from page 1 on its own.
     */
    public static void startThis(Context ctx) {
        Intent intent = new Intent(ctx, WtExpListActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtExpListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while this activity exists.
        EventBus.getDefault().register(this);
        mPresenter = new WtExpPresenter();
        // Presenter results come back through the WtExpView callbacks of this class; addPresenter
        // hands the presenter to the base activity.
        mPresenter.setView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        Drawable drawable = JeDrawableUtil.getVGradient(0xFF9E86E0, 0xFF688FFF, 0);
        mBinding.rootView.setBackground(drawable);
        mExpAdapter = new WtExpAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyItemChanged in onMessageEvent redraws the row at once
        // without RecyclerView's default change animation.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mExpAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is turned off, so only load-more drives paging; onRefresh just closes
        // the header if it is ever triggered.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of 3 has loaded, load-more asks for page 3; once page 3
                // arrives, mPage equals mTotalPage and further load-more calls stop with no more
                // data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchData(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        mExpAdapter.setPhotoLayoutListener(new WtExpAdapter.PhotoLayoutListener() {

            @Override
            public void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                    ArrayList<String> photos) {
                ShowUtil.showImages(WtExpListActivity.this, ninePhotoLayout, position,
                        photos, true    );
            }
        });
        mExpAdapter.setOnItemClickListener((adapter, view, position) -> {
            BeanWtExp bean = mExpAdapter.getItem(position);
            // Passes the tapped bean and its adapter position to the detail screen, so later
            // update events can name the same row.
            WtExpDetailActivity.startThis(WtExpListActivity.this,
                    bean, false, position, false, true);
        });
        mExpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BeanWtExp bean = mExpAdapter.getItem(position);
            // Of all child views, only the share count view reacts to a click.
            if (view.getId() == R.id.shareCntView) {
                share(bean, position);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Ignores events that arrive before the binding exists.
        if (mBinding == null) {
            return;
        }
        if (msg.getType() == EventConstants.EVENT_WT_EXP_UPDATE) {
            // arg1 carries the entry as JSON and arg2 its position in this list, as posted by the
            // edit screen.
            String itemJson = (String) msg.getArg1();
            int pos = (int) msg.getArg2();
            BeanWtExp item = JeStringUtil.parseBeanFromJson(itemJson, BeanWtExp.class);
            // The patch is applied only when the position is inside the current data and the entry
            // there has the same id; for example, pos 5 with 3 loaded rows, or a different id at
            // that position, leaves the list untouched.
            if (item != null && pos < mExpAdapter.getData().size() &&
                    mExpAdapter.getItem(pos) != null && mExpAdapter.getItem(pos).getId() == item.getId()) {
                mExpAdapter.getItem(pos).setShare_cnt(item.getShare_cnt());
                mExpAdapter.getItem(pos).setEveluation_cnt(item.getEveluation_cnt());
                mExpAdapter.notifyItemChanged(pos);
            }
        }
    }

    private void loadData() {
        fetchData(1);
    }

    private void fetchData(int page) {
        // Only a first-page request hides the list and shows the loading view; later pages rely on
        // the load-more footer. Each request asks for 10 entries.
        if (page == 1) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.expEmptyView.show(true);
        }
        mPresenter.getWtExpList(page, 10);
    }

    @Override
    public void onGetWtExpList(boolean isSuccess, int code, String msg, int page,
                               int total_page, int total_cnt, List<BeanWtExp> contents) {
        // Both indicators are closed on every response, success or failure, so neither keeps
        // spinning.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.expEmptyView.hide();
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        if (isSuccess) {
            mPage = page;
            mTotalPage = total_page;
            // Page 1 replaces the whole list; an empty first page swaps the list for the empty
            // view.
            if (page == 1) {
                mExpAdapter.getData().clear();
                if (contents.isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.expEmptyView.showEmpty();
                }
            }
            mExpAdapter.getData().addAll(contents);
            mExpAdapter.notifyDataSetChanged();
            // Marks the footer as finished once the last page is reached, in step with the check
            // in onLoadMore.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page only stops the footer and leaves mPage unchanged, so the next
            // load-more retries that same page; a failed first page shows an error whose retry
            // restarts from page 1.
            if (page == 1) {
                mBinding.expEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * These presenter callbacks are not used by this list and do nothing.
     */
    @Override
    public void onGetMyExpList(boolean isSuccess, int code, String msg, int page, int total_page, int total_cnt, List<BeanWtExp> contents) {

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
    public void onGetExpCommentList(boolean isSuccess, int code, String msg, int page, int total_page, int total_cnt, long expId, List<BeanWtExpComment> contents) {

    }

    @Override
    public void onAddExpComment(boolean isSuccess, int code, String msg, BeanWtExpComment contents) {

    }

    @Override
    public void onDeleteExpComment(boolean isSuccess, int code, String msg, long id, int posInList) {

    }

    public void share(BeanWtExp bean, int pos) {
        // Sharing is handed to WtExpUtil together with the row position.
        WtExpUtil.share(this, bean, pos);
    }

    @Override
    protected String getWhatShare() {
        return "轻食秤市场方案";
    }
}
