/*
 * Screen showing a user's history in an early-rise challenge: a header of totals and a paged list
 * of joined rounds, from which an award can be claimed. JeChallengePresenter makes the requests
 * and calls back onGetJoinHistory and onFetchAward. Page 1 fills the header and replaces the rows,
 * and later pages requested by load-more are appended. mPage and mTotalPage track the last page
 * received, and mFetchPos remembers which row a claim was made for so the reply can update that
 * row.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lanreren.jianyi.model.BeanActJoinHistoryItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.adapter.JoinEarlyHistoryAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeFetchAwardView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeHistoryView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActEarlyJoinHistoryActivity extends BaseActivity implements JeSysChallengeHistoryView, JeSysChallengeFetchAwardView {

    /**
     * Number of rows requested per page, for the first load and for each load-more.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.actImageView)
    ImageView mActImageView;
    @BindView(R.id.actNameTextView)
    TextView mActNameTextView;
    @BindView(R.id.opNameView)
    TextView mOpNameView;
    @BindView(R.id.daysView)
    TextView mDaysView;
    @BindView(R.id.earnLabelView)
    TextView mEarnLabelView;
    @BindView(R.id.earnView)
    TextView mEarnView;
    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;
    @BindView(R.id.joinCntLabelView)
    TextView mJoinCntLabelView;
    @BindView(R.id.successCntTextView)
    TextView mSuccessCntTextView;
    @BindView(R.id.successCntLabelView)
    TextView mSuccessCntLabelView;
    @BindView(R.id.rateTextView)
    TextView mRateTextView;
    @BindView(R.id.rateLabelView)
    TextView mRateLabelView;

    /**
     * Last page received. Because mTotalPage stays 0 until the first reply, load-more sends no
     * request before page 1 arrives.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private JeChallengePresenter mPresenter;
    private JoinEarlyHistoryAdapter mAdapter;
    private String mActId;
    private long mEndTime;
    /**
     * Row whose award claim is in progress; it is set before fetchAward and read in onFetchAward.
     */
    private int    mFetchPos;

    private KProgressHUD mKProgressHUD;
    private static final String EXTRA_END_TIME = "end_time";

    /**
     * onCreate defaults the end time to 0 when the extra is missing and passes it to the adapter
     * that draws the rows.
     */
    public static void startThis(Context context, String actId, long endTime) {
        Intent intent = new Intent(context, ActEarlyJoinHistoryActivity.class);
        intent.putExtra("act_id", actId);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_early_join_history);
        ButterKnife.bind(this);
        mTitleBar.setup(this);
        mKProgressHUD = new KProgressHUD(this);
        mPresenter = new JeChallengePresenter();
        mPresenter.setHistoryView(this);
        mPresenter.setFetchAwardView(this);
        addPresenter(mPresenter);
        mActId = getIntent().getStringExtra("act_id");
        mEndTime = getIntent().getLongExtra(EXTRA_END_TIME, 0);

        // The listeners attached in initListener use mAdapter, so the adapter must exist before
        // that call.
        mAdapter = new JoinEarlyHistoryAdapter(new ArrayList<BeanActJoinHistoryItem>(), mEndTime);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        initListener();
        loadData();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner stops without a request once the last page is in, e.g. mPage 3 of
                // mTotalPage 3; at page 2 of 3 it asks for page 3.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                mPresenter.getActJoinHistory(mActId, mPage + 1, PAGE_SIZE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanActJoinHistoryItem item = mAdapter.getItem(position);
                // Opens the rank list for this round, passing its challenge details id and the
                // check value formatted by JeActUtil.
                ActSysRankListActivity.startThis(ActEarlyJoinHistoryActivity.this, 5, "2", item.getChallengeDetailsId(), JeActUtil.getEarlyTimeStr(item.getCheckValue()));
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the claim button start a request; other child clicks are ignored
                // here.
                if (view.getId() == R.id.fetchAwardTextView) {
                    final BeanActJoinHistoryItem item = mAdapter.getItem(position);
                    mFetchPos = position;
                    // The HUD stays up until onFetchAward dismisses it, whatever the result.
                    mKProgressHUD.show();
                    mPresenter.fetchAward("1", item.getChallengeDetailsId());
                }
            }
        });
    }

    private void loadData() {
        // Always restarts from page 1; onGetJoinHistory hides this state as soon as any reply
        // arrives.
        mEmptyView.show(true);
        mPresenter.getActJoinHistory(mActId, 1, PAGE_SIZE);
    }

    private void updateInfoView(int joinCnt, String income, int signCnt) {
        mDaysView.setText(signCnt + "天");
        mJoinCntTextView.setText(joinCnt + "次");
        mSuccessCntTextView.setText(signCnt + "次");
        // Worked example: signCnt 3 and joinCnt 8 give 37.5%; with both at 0 the division is 0/0,
        // which is NaN and is shown as 0%. The default locale decides the decimal mark.
        float signPercent = signCnt * 100.0f / joinCnt;
        String signPercentString = String.format(Locale.getDefault(), "%.1f", signPercent);
        if (Float.isNaN(signPercent)) {
            signPercentString = "0";
        }
        mRateTextView.setText(signPercentString + "%");
    }

    @Override
    public void onGetJoinHistory(boolean success, int code, String message, int page, int totalPage, int joinCnt, String income, int signCnt, List<BeanActJoinHistoryItem> items) {
        // Both outcomes first hide the loading state and stop the load-more spinner, so neither
        // stays visible after a failure.
        mEmptyView.hide();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 is a full reload: the header totals are refreshed and the old rows dropped
            // before the new ones are added, so a retry does not duplicate rows.
            if (page == 1) {
                updateInfoView(joinCnt, income, signCnt);
                mAdapter.getData().clear();
                mAdapter.addData(items);
                if (items.size() == 0) {
                    mEmptyView.showEmpty();
                }
            } else {
                mAdapter.addData(items);
            }

            // Once the last page is in, the layout stops offering load-more.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A failure shows the retry view only for page 1; a failed later page leaves the
            // loaded rows as they are.
            if (page == 1) {
                mEmptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onFetchAward(boolean success, int code, String message, String settleAmount) {
        mKProgressHUD.dismiss();
        // A success with no server message shows a fixed text; in every other case the server
        // message is shown, even on success.
        JeToastUtil.toast(success&&TextUtils.isEmpty(message)?"成功领取":message);
        if (success) {
            // Only the claimed row is updated with the returned settle amount and redrawn.
            mAdapter.getItem(mFetchPos).setSettleAmount(settleAmount);
            mAdapter.notifyItemChanged(mFetchPos);
        }
    }
}
