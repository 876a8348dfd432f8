/*
 * Shows a paged weight-and-waist leaderboard for one activity, plus a summary row for the current
 * user. onCreate reads the extras that startThis writes, sets up the presenter and adapter, and
 * requests page 1. Each response arrives in onGetWeightWaistRankList, which fills or extends the
 * adapter and looks for the user's client ID in that page. mPage and mTotalPage are shared by the
 * load-more listener and the response handler. A sort change resets the list and reloads page 1
 * with the value from getSortBy.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.ActDietSlimRankListAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActRankView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重腰围排行榜页
 */
public class DietSlimRankListActivity extends BaseActivity implements ActRankView {
    /**
     * Rows requested per page; also used to turn a position within a page into an overall rank.
     */
    private static final int PAGE_SIZE = 100;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.myRankNoTextView)
    TextView mMyRankNoTextView;
    @BindView(R.id.customerCntTextView)
    TextView mCustomerCntTextView;
    @BindView(R.id.retailTextView)
    TextView mRetailTextView;
    @BindView(R.id.meInfoLayout)
    RelativeLayout mMeInfoLayout;

    @BindView(R.id.sortRadioGroup)
    RadioGroup mSortRadioGroup;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private ActivityPresenter mPresenter;
    private ActDietSlimRankListAdapter mAdapter;

    private String mActId;
    private int mActType; // 活动类型
    private String mCategoryId;
    private BeanActSignInData mSignInData;

    /**
     * Before the first successful response, mPage 1 against mTotalPage 0 makes a pull-up only
     * close the spinner.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * Compared with each row's getClientIdSql to find the current user's row.
     */
    private String mMyClientId = "";

    /**
     * The extra keys written here are the ones onCreate reads back; actType must be nonzero or
     * onCreate throws.
     */
    public static void startThis(Context context, int actType, String actId, String cateId, BeanActSignInData signInData) {
        Intent intent = new Intent(context, DietSlimRankListActivity.class);
        intent.putExtra("act_id", actId);
        intent.putExtra("act_type", actType);
        intent.putExtra("category_id", cateId);
        intent.putExtra("sign_in_data", signInData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_slim_rank_list);
        ButterKnife.bind(this);

        mMyClientId = JeUserUtil.getClientId();

        mActId = getIntent().getStringExtra("act_id");
        mActType = getIntent().getIntExtra("act_type", 0);
        mCategoryId = getIntent().getStringExtra("category_id");
        mSignInData = getIntent().getParcelableExtra("sign_in_data");

        // act_type reads as 0 when the extra is absent, so opening this screen without a type
        // fails at once.
        if (mActType == 0) {
            throw new IllegalArgumentException("no actType specified");
        }

        mTitleBar.setup(this, JeActUtil.getActRankTitle(mActType));

        mPresenter = new ActivityPresenter();
        mPresenter.setActRankView(this);
        addPresenter(mPresenter);

        // The adapter starts with an empty list; rows are later cleared and added through getData
        // and addData.
        mAdapter = new ActDietSlimRankListAdapter(mActType, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // 初始化我的排名情况
        updateMyScore(-1, mSignInData);

        initListener();

        loadData();
    }

    private void initListener() {
        // 上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage and mTotalPage only change on a successful response (mPage is also reset on
                // a sort change), so once the last page has loaded, further pulls just close the
                // load-more spinner.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    // Asks for the page after the last loaded one; onGetWeightWaistRankList
                    // appends the result.
                    mPresenter.getWeightWaistRankList(mActId, mCategoryId, getSortBy(), mPage + 1, PAGE_SIZE);
                }
            }
        });

        // A new sort invalidates every loaded page. The list, page counter, no-more-data flag and
        // user summary all return to their starting state before page 1 is fetched again.
        mSortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                mSmartRefreshLayout.setNoMoreData(false);
                updateMyScore(-1, mSignInData);

                loadData();
            }
        });
    }

    private void loadData() {
        // The response handler hides this loading state on both success and failure.
        mEmptyView.show(true);
        mPresenter.getWeightWaistRankList(mActId, mCategoryId, getSortBy(), 1, PAGE_SIZE);
    }

    /**
     * Sort value sent to the server: 2 when the weight button is checked, otherwise 1, including
     * when no button is checked.
     */
    private int getSortBy() {
        return mSortRadioGroup.getCheckedRadioButtonId() == R.id.sortByWeightRadioButton ? 2 : 1;
    }

    /**
     * Fills the summary row from a rank and the user's changes. -1 means not found yet and shows
     * "100+". 0 means not on the list and shows "无" in all three views. Any other value is shown
     * as the rank; for example 205 shows "205", the formatted weight change with "kg" in the count
     * view and the waist change with "cm" in the other.
     */
    private void updateMyScore(int myRankNo, BeanActSignInData signInData) {
        // An empty bean stands in for null so the getters below always have an object.
        if (signInData == null) {
            signInData = new BeanActSignInData();
        }

        // 初始化
        String myRankText = null;
        String retailText = "无";
        String customerCntText = null;

        // 更新RankNo
        if (myRankNo == -1) {
             myRankText = "100+";
        } else if (myRankNo == 0) {
            // 未进入排行榜
            myRankText = "无";
            retailText = "无";
            customerCntText = "无";
        } else {
            myRankText = myRankNo + "";
        }

        // For -1 and positive ranks, the two change views show the sign-in data's values; at 0
        // they keep "无".
        if (myRankNo != 0) {
            customerCntText = JeActUtil.formatWeightChange(signInData.getWeightChange()) + "kg";
            retailText = JeActUtil.formatWeightChange(signInData.getWaistChange()) + "cm";
        }

        mMyRankNoTextView.setText(myRankText);
        mCustomerCntTextView.setText(customerCntText);
        mRetailTextView.setText(retailText);
    }

    @Override
    public void onGetWeightWaistRankList(boolean success, int errorCode, String errorDesc, int rankType, int page, int totalPage, List<BeanActRankItem> rankList) {
        // Both indicators close before the branch, so neither stays visible after a failure.
        mEmptyView.hide();
        mSmartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = page;
            mTotalPage = totalPage;

            // Page 1 replaces the whole list. This covers the first load, a reload after a sort
            // change, and an error retry.
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.addData(rankList);

                if (rankList.isEmpty()) {
                    mEmptyView.showEmpty();
                }
            } else { // append
                mAdapter.addData(rankList);
            }

            //  查找我的排名
            int myRankNo = 0;
            BeanActSignInData signInData = new BeanActSignInData();
            // Searches only this page's rows and stops at the first match. The position becomes an
            // overall rank by adding the rows of earlier pages; for example, index 4 on page 3
            // gives 5 + 2 × 100 = 205.
            for (int i=0 ; i < rankList.size() ;i++) {
                if (mMyClientId.equals(rankList.get(i).getClientIdSql())) {
                    myRankNo = i + 1;

                    signInData.setWeightChange(rankList.get(i).getWeight());
                    signInData.setWaistChange(rankList.get(i).getWaistline());
                    break;
                }
            }
            // If the user is not on this page, the summary is left as it was.
            if (myRankNo != 0) {
                updateMyScore(myRankNo + (mPage - 1) * PAGE_SIZE, signInData);
            }

            // On the last page, rank text that still holds the "+" of the -1 state means the user
            // was on no loaded page, so the summary switches to the not-ranked form.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);

                if (mMyRankNoTextView.getText().toString().contains("+")) {
                    // 进入不了排行榜
                    updateMyScore(0, null);
                }
            }

            mAdapter.notifyDataSetChanged();
        } else {
            // mPage only advances on success, so the error view and its page-1 retry appear when
            // page 1 fails, or when page 2 fails after page 1 loaded. Later load-more failures
            // just close the spinner.
            if (mPage == 1) { // 首页错误才显示
                mEmptyView.showError(errorDesc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * These other leaderboard callbacks belong to ActRankView; this screen only requests the
     * weight-and-waist list and leaves them empty.
     */
    @Override
    public void onGetOneColumnRankList(boolean success, int errorCode, String errorDesc, int page, int totalPage, List<BeanActRankItem> rankList) {

    }

    @Override
    public void onGetRetailRankList(boolean success, int errorCode, String errorDesc, int sortValue, int page, int totalPage, List<BeanActRankItem> rankList) {

    }
}
