/*
 * Shows a paged list of the people the user has invited. Records are loaded 20 per page through
 * PointsRecordsPresenter and rendered by a BaseQuickAdapter. onCreate links the presenter to this
 * view and builds the list and the load-more listener before the first load, which always starts
 * at page 1. Each load-more asks for the page after the last one that succeeded. The presenter
 * then calls onGetInviteRecords, which replaces the rows on page 1 or appends them on later pages
 * and updates the no-more-data flag. mPage and mTotalPage are the only paging state, and they
 * change only on a successful response.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityInviteRecordsBinding;
import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.model.BeanPointsStat;
import com.lanreren.jianyi.ui.points.presenter.PointsRecordsPresenter;
import com.lanreren.jianyi.ui.points.view.PointsRecordsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordActivity extends BaseActivity implements PointsRecordsView {

    private ActivityInviteRecordsBinding mBinding;
    /**
     * Last page that loaded successfully; load-more always requests the one after it.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private PersonInvitedAdapter mAdapter;
    private PointsRecordsPresenter mPresenter;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, InviteRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInviteRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter gets this view before any request is made so its callbacks land here, and
        // it is then handed to addPresenter.
        mPresenter = new PointsRecordsPresenter();
        mPresenter.setPointsRecordsView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.titleBar.setup(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonInvitedAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // Pull-down refresh is switched off, so load-more is the gesture the listener below is
        // there for.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If a load-more fails, mPage is unchanged, so the next attempt asks for the same
                // page again.
                fetchData(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void loadData() {
        // Shows the loading state and restarts from page 1; used for the first load and for the
        // retry button on a page-1 error.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    @Override
    public void onGetInviteRecords(boolean success, int errCode, String msg, int totalInviteIntegral, List<BeanPersonInvited> list, int page, int totalPage, int dataCount) {
        // Both spinners are stopped whichever gesture started the request and whether it
        // succeeded.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and later pages append to it; an empty first page shows the
            // empty state, while an empty later page just adds nothing.
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Example: page 2 of 3 leaves load-more on; page 3 of 3, or page 1 with totalPage 0,
            // turns it off.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Only a page-1 failure takes over the screen; a failed later page keeps the rows
            // already shown and shows no message.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    private void fetchData(int page) {
        // Fixed page size of 20 rows per request.
        mPresenter.getInviteRecords(page, 20);
    }

    @Override
    public void onGetPointsRecords(boolean success, int errCode, String msg, List<BeanPointsRecord> list, boolean hasMore, boolean isRefresh, String sourceType, String startTime, String endTime) {

    }

    @Override
    public void onGetPointsStats(boolean success, int errCode, String msg, List<BeanPointsStat> list, String sourceType, String startTime, String endTime) {

    }

    /**
     * Binds each invited person to the avatar, nickname, join date and claimed-points label.
     */
    private static class PersonInvitedAdapter extends BaseQuickAdapter<BeanPersonInvited, BaseViewHolder> {

        public PersonInvitedAdapter(List<BeanPersonInvited> data) {
            super(R.layout.list_person_invited, data);
            addChildClickViewIds(R.id.getPointsBtn);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanPersonInvited item) {
            ImageView imageView = holder.getView(R.id.avatarImageView);
            ImageLoadUtil.loadImage(getContext(), item.getHeadThumb(), imageView);
            holder.setText(R.id.nameTextView, item.getNickname());
            String timeStr = item.getCreateTime();
            // An empty create time shows blank text instead of being passed to the date formatter.
            timeStr = TextUtils.isEmpty(timeStr) ? "" : TimeFormatUtil.getDatePartString(timeStr);
            holder.setText(R.id.timeTextView, timeStr);
            String pointsGotten = item.getPointsAlreadyGotten();
            String pointsGottenStr = "";
            // The claimed-points label is filled only when the amount is non-empty; otherwise it
            // is set to empty text so a recycled row does not keep an old value.
            if (!TextUtils.isEmpty(pointsGotten)) {
                pointsGottenStr = "已领取" + pointsGotten + "阳光";
            }
            holder.setText(R.id.pointsGotView, pointsGottenStr);
        }
    }

}
