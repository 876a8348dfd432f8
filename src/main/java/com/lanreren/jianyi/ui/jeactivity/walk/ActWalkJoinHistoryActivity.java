/*
 * Shows one walking challenge's join history as a paged list under a header of totals (days,
 * earnings, join count, success count, success rate). The activity asks the presenter for page 1
 * on create, then for the next page each time the refresh layout triggers load-more. Results come
 * back through onGetJoinHistory, which replaces the list on page 1 and appends on later pages.
 * Tapping a row opens a rank list. Tapping a row's award button calls fetchAward, and onFetchAward
 * then updates that row's settle amount.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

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
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.adapter.JoinWalkHistoryAdapter;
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

public class ActWalkJoinHistoryActivity extends BaseActivity implements JeSysChallengeHistoryView, JeSysChallengeFetchAwardView {

    /**
     * Intent key for the end time. The act id uses the literal "act_id", which must match in both
     * startThis and onCreate.
     */
    private static final String EXTRA_END_TIME = "end_time";
    /**
     * Page size used for both the first request and every load-more request.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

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

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private JeChallengePresenter mPresenter;
    private JoinWalkHistoryAdapter mAdapter;

    private KProgressHUD mKProgressHUD;

    private String mActId;
    private long mEndTime;
    private int mPage = 1; //当前已加载的分页
    /**
     * Starts at 0, so mPage >= mTotalPage holds until a successful response arrives, and any
     * load-more before then finishes immediately without a request.
     */
    private int mTotalPage = 0;

    /**
     * Row position of the award fetch in progress. This one field is read back in onFetchAward to
     * find the row to update.
     */
    private int mFetchPos;

    /**
     * Puts the act id and end time into the intent that onCreate reads back.
     */
    public static void startThis(Context context, String actId, long endTime) {
        Intent intent = new Intent(context, ActWalkJoinHistoryActivity.class);
        intent.putExtra("act_id", actId);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_walk_join_history);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mKProgressHUD = new KProgressHUD(this);

        // The presenter is given both view callbacks and registered before loadData, so the first
        // response has somewhere to go.
        mPresenter = new JeChallengePresenter();
        mPresenter.setHistoryView(this);
        mPresenter.setFetchAwardView(this);
        addPresenter(mPresenter);

        mActId = getIntent().getStringExtra("act_id");
        // Falls back to 0 when the extra is absent. The value is handed to the adapter, which uses
        // it for every row.
        mEndTime = getIntent().getLongExtra(EXTRA_END_TIME, 0);

        mAdapter = new JoinWalkHistoryAdapter(new ArrayList<>(), mEndTime);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        initListener();
        loadData();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Every page is already loaded, so the spinner is stopped without a request.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // mPage changes only on a successful response, so after a failed page the next
                // pull asks for the same page again.
                mPresenter.getActJoinHistory(mActId, mPage+1, PAGE_SIZE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanActJoinHistoryItem item = mAdapter.getItem(position);
                // Opens the rank list for the tapped row, passing its challenge details id and
                // check value along with the two constants as they stand.
                ActSysRankListActivity.startThis(ActWalkJoinHistoryActivity.this,
                        4, "1",
                        item.getChallengeDetailsId(), item.getCheckValue());
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the fetch-award button in a row reacts. Other child clicks are ignored.
                if (view.getId() == R.id.fetchAwardTextView) {
                    BeanActJoinHistoryItem item = mAdapter.getItem(position);
                    // Saved before the request so that onFetchAward knows which row to update. The
                    // progress HUD stays up until that callback dismisses it.
                    mFetchPos = position;
                    mKProgressHUD.show();
                    mPresenter.fetchAward("1", item.getChallengeDetailsId());
                }
            }
        });
    }

    private void loadData() {
        // Puts the empty view into its loading state. onGetJoinHistory hides it whatever the
        // outcome.
        mEmptyView.show(true);
        mPresenter.getActJoinHistory(mActId, 1, PAGE_SIZE);
    }

    /**
     * Fills the header. Days and success count both show successCnt.
     */
    private void updateInfoView(int joinCnt, String earn, int successCnt) {
        mDaysView.setText(successCnt+"天");
        mEarnView.setText(""+earn);
        mJoinCntTextView.setText(joinCnt + "次");
        mSuccessCntTextView.setText(successCnt + "次");
        // Success rate as a percentage. For example, joinCnt 8 and successCnt 3 gives 37.5, shown
        // as "37.5%" (the decimal separator follows the default locale).
        float rate = successCnt * 100f / joinCnt;
        String rateStr = String.format(Locale.getDefault(), "%.1f", rate);
        // When both counts are 0, 0/0 is NaN, so "0" is shown instead.
        rateStr = Float.isNaN(rate) ? "0" : rateStr;
        mRateTextView.setText(rateStr+"%");
    }

    @Override
    public void onGetJoinHistory(boolean isSuccess, int code, String msg, int page, int totalPge,
                                 int joinTimes, String totalEarn, int successTimes,
                                 List<BeanActJoinHistoryItem> historyList) {
        // Runs for success and failure alike, so neither the loading view nor the load-more
        // spinner is left running.
        mEmptyView.hide();
        mSmartRefreshLayout.finishLoadMore();
        if (isSuccess) {
            mPage = page;
            mTotalPage = totalPge;
            // Page 1 is a full reload: the header is refreshed and the old rows are cleared before
            // the new ones are added. Later pages only append.
            if (page == 1) {
                updateInfoView(joinTimes, totalEarn, successTimes);
                mAdapter.getData().clear();
                mAdapter.addData(historyList);
                if (historyList.size() == 0) {
                    // An empty first page shows the empty state over the list.
                    mEmptyView.showEmpty();
                }
            } else {
                mAdapter.addData(historyList);
            }
            // Tells the refresh layout to stop offering load-more once the last page is reached.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A failure on a later page only stops the spinner, already done above, and keeps the
            // rows already shown. Only a failed first page shows the error view with a retry.
            if (page == 1) {
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onFetchAward(boolean isSuccess, int code, String msg, String settleAmt) {
        mKProgressHUD.dismiss();
        // On success with no server message, a fixed success text is shown. Otherwise the server
        // message is shown.
        JeToastUtil.toast(isSuccess && TextUtils.isEmpty(msg) ? "成功领取" : msg);
        if (isSuccess) {
            // Only the row at mFetchPos is changed and redrawn, not the whole list.
            mAdapter.getItem(mFetchPos).setSettleAmount(settleAmt);
            mAdapter.notifyItemChanged(mFetchPos);
        }
    }
}
