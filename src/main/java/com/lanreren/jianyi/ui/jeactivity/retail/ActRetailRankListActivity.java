/*
 * Shows the ranking of a retail activity page by page, with the current user's own rank, customer
 * count and retail amount above the list. Launch parameters arrive as startThis extras, and
 * onCreate reads them, wires the presenter, adapter and listeners, and requests page 1. Results
 * come back through onGetRetailRankList, which replaces or appends rows, looks for the user's
 * client id to fill in the summary, and tracks mPage and mTotalPage for load-more. Changing the
 * sort resets all of this and starts again from page 1.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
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
import com.lanreren.jianyi.ui.jeactivity.adapter.ActRetailRankListAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActRankView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Display retail rank list
 */

public class ActRetailRankListActivity extends BaseActivity implements ActRankView {

    /**
     * Also used to turn a position within a page into an overall rank, so it must match the page
     * size the requests are made with.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * The extra keys written here must match those read in onCreate, and an actType of 0 makes
     * onCreate throw.
     */
    public static void startThis(Context context, int actType, String actId, String categoryId, BeanActSignInData signInData) {
        Intent intent = new Intent(context, ActRetailRankListActivity.class);
        intent.putExtra("act_id", actId);
        intent.putExtra("act_type", actType);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("sign_in_data", signInData);
        context.startActivity(intent);
    }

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

    @BindView(R.id.sortByCntRadioButton)
    RadioButton mSortByCntRadioButton;

    @BindView(R.id.sortByRetailButton)
    RadioButton mSortByRetailButton;

    @BindView(R.id.sortRadioGroup)
    RadioGroup mSortRadioGroup;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ActRetailRankListAdapter mAdapter;

    private String mActId;
    private String mCategoryId;
    private BeanActSignInData mSignInData;

    private int mActType;
    /**
     * The last page number successfully loaded; it is updated only from a successful response.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so a load-more before the first response arrives finishes at once without
     * sending a request.
     */
    private int mTotalPage = 0;

    private ActivityPresenter mPresenter;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * Compared against each row's client id to find the user's own entry; onCreate replaces this
     * initial value.
     */
    private String mMyClientId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_retail_rank_list);
        ButterKnife.bind(this);
        mMyClientId = JeUserUtil.getClientId();

        mActId = getIntent().getStringExtra("act_id");
        mActType = getIntent().getIntExtra("act_type", 0);
        mCategoryId = getIntent().getStringExtra("category_id");
        mSignInData = getIntent().getParcelableExtra("sign_in_data");
        // 0 is the default when the extra is absent, so a launch without act_type fails here.
        if (mActType == 0) {
            throw new IllegalArgumentException("no actType specified");
        }

        mTitleBar.setup(this, JeActUtil.getActRankTitle(mActType));

        mPresenter = new ActivityPresenter();
        mPresenter.setActRankView(this);
        addPresenter(mPresenter);

        mAdapter = new ActRetailRankListAdapter(6, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Until a page containing the user arrives, the rank shows "100+" with the counts from the
        // passed sign-in data. If no data was passed, the counts come from an empty bean.
        updateMyScore(-1, mSignInData);

        initListener();

        loadData();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage reaches mTotalPage once the last page has loaded, so no further request is
                // sent; the load-more indicator is still closed.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }

                mPresenter.getRetailRankListSort(mActId, mCategoryId, getSortBy(), mPage + 1, PAGE_SIZE);
            }
        });

        mSortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Old rows are cleared and the page is reset before loading, so the first response
                // under the new sort replaces the list rather than appending to it.
                // setNoMoreData(false) re-enables load-more after an earlier last page disabled
                // it.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                mSmartRefreshLayout.setNoMoreData(false);
                updateMyScore(-1, mSignInData);
                loadData();
            }
        });

        mMeInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActRetailCustomerListActivity.startThis(ActRetailRankListActivity.this, mActId);
            }
        });
    }

    private void loadData() {
        mEmptyView.show(true);
        mPresenter.getRetailRankListSort(mActId, mCategoryId, getSortBy(), 1, PAGE_SIZE);
    }

    private int getSortBy() {
        // The sort code sent with each request is 1 when the customer-count button is checked and
        // 2 otherwise.
        return mSortByCntRadioButton.isChecked() ? 1 : 2;
    }

    /**
     * A rank of -1 shows "100+" with data's counts, 0 shows the same fixed placeholder in all
     * three fields, and any other value shows that number. A null data is replaced with an empty
     * bean, so the getters below always have an object to read.
     */
    private void updateMyScore(int rank, BeanActSignInData data) {
        if (data == null) {
            data = new BeanActSignInData();
        }

        String rankStr = null;
        String crsStr = null;
        String retailStr = null;
        if (rank == -1) {
            rankStr = "100+";
        } else if (rank == 0) {
            rankStr = "无";
            crsStr = "无";
            retailStr = "无";
        } else {
            rankStr = "" + rank;
        }
        // Rank 0 keeps the placeholders set above instead of reading data.
        if (rank != 0) {
            crsStr = "" + data.getCrsCnt();
            retailStr = JeActUtil.getRetailAmountStr(data.getRetail());
        }

        mMyRankNoTextView.setText(rankStr);
        mCustomerCntTextView.setText(crsStr);
        mRetailTextView.setText(retailStr);
    }

    @Override
    public void onGetRetailRankList(boolean isOk, int resultCode, String resultMsg, int sortValue, int page, int totalPage, List<BeanActRankItem> rankItemList) {
        mEmptyView.hide();
        mSmartRefreshLayout.finishLoadMore();
        if (isOk) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and later pages append to it. The empty view is shown only
            // when the first page itself has no rows.
            if(page == 1) {
                mAdapter.getData().clear();
                mAdapter.addData(rankItemList);
                if (rankItemList.isEmpty()) {
                    mEmptyView.showEmpty();
                }
            }else {
                mAdapter.addData(rankItemList);
            }

            int rank = 0;
            BeanActSignInData myData = new BeanActSignInData();
            // The index counts within this page only. For example, the user at index 4 of page 2
            // gives rank 5, which the call below turns into 5 + (2 - 1) * 100 = 105.
            for (int i=0; i<rankItemList.size(); i++) {
                if (mMyClientId.equals(rankItemList.get(i).getClientId())) {
                    rank = i + 1;
                    myData = JeActUtil.parseActValue(mActType, rankItemList.get(i).getDetail().getCheckValue());
                    break;
                }
            }
            // When the user is not on this page, the summary is left as it was, so a rank found on
            // an earlier page stays displayed.
            if (rank != 0) {
                updateMyScore(rank + (mPage - 1)*PAGE_SIZE, myData);
            }

            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);

                // After the last page, a summary still showing "100+" means the user was not found
                // in any loaded page, so it switches to the placeholder state.
                if (mMyRankNoTextView.getText().toString().contains("+")) {
                    updateMyScore(0, null);
                }
            }

            mAdapter.notifyDataSetChanged();
        } else {
            // A failed later page leaves the loaded rows and mPage as they are. Only a failed
            // first page shows the error, with a retry that reloads page 1.
            if (mPage == 1)
                mEmptyView.showError(resultMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
        }
    }

    /**
     * This screen requests only the retail list, so the other two callbacks of the view interface
     * do nothing.
     */
    @Override
    public void onGetOneColumnRankList(boolean isOk, int resultCode, String resultMsg, int page, int totalPage, List<BeanActRankItem> rankItemList) {

    }

    @Override
    public void onGetWeightWaistRankList(boolean isOk, int resultCode, String resultMsg, int rankType, int page, int totalPage, List<BeanActRankItem> rankItemList) {

    }
}
