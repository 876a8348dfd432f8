package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityActEarlyRankListBinding;
import com.lanreren.jianyi.model.BeanSysActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.ActEarlyRankListAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeRankView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking of one issue of a system challenge (4 walking steps, 5 early rising), with my own rank
 * and value on top.
 */
public class ActSysRankListActivity extends BaseActivity implements JeSysChallengeRankView {
    private static final int PAGE_SIZE = 100;
    private static final String EXTRA_ACT_TYPE = "act_type";
    private static final String EXTRA_ACT_ID = "act_id";
    private static final String EXTRA_ISSUE_ID = "issue_id";
    private static final String EXTRA_MY_VALUE = "my_value";

    public static void startThis(Context context, int actType, String actId, String issueId) {
        startThis(context, actType, actId, issueId, null);
    }

    /**
     * myValue: my own check value of the issue, shown before my row is found in the list.
     */
    public static void startThis(Context context, int actType, String actId, String issueId, String myValue) {
        Intent intent = new Intent(context, ActSysRankListActivity.class);
        intent.putExtra(EXTRA_ACT_TYPE, actType);
        intent.putExtra(EXTRA_ACT_ID, actId);
        intent.putExtra(EXTRA_ISSUE_ID, issueId);
        intent.putExtra(EXTRA_MY_VALUE, myValue);
        context.startActivity(intent);
    }

    private ActivityActEarlyRankListBinding mBinding;
    private JeChallengePresenter mPresenter;
    private ActEarlyRankListAdapter mAdapter;
    private int mActType;
    private String mActId;
    private String mIssueId;
    private String mMyValue;
    private int mPage = 1;
    private int mTotalPage = 0;
    private boolean mMeFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityActEarlyRankListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mActType = getIntent().getIntExtra(EXTRA_ACT_TYPE, 5);
        mActId = getIntent().getStringExtra(EXTRA_ACT_ID);
        mIssueId = getIntent().getStringExtra(EXTRA_ISSUE_ID);
        mMyValue = getIntent().getStringExtra(EXTRA_MY_VALUE);

        mPresenter = new JeChallengePresenter();
        mPresenter.setRankView(this);
        addPresenter(mPresenter);

        mBinding.titleBar.setup(this, JeActUtil.getActRankTitle(mActType));
        String valueLabel = mActType == 4 ? "步数" : "起床时间";
        mBinding.valueLabelView.setText(valueLabel);
        mBinding.myValueLabelView.setText(valueLabel);
        BeanUser user = JeUserUtil.getUser();
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);
        mBinding.nameTextView.setText(user.getNickname());
        updateMyRank(0, mMyValue);

        mAdapter = new ActEarlyRankListAdapter(mActType, new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPresenter.getRankList(mActId, mIssueId, mPage + 1, PAGE_SIZE);
                }
            }
        });
        loadData();
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        mPresenter.getRankList(mActId, mIssueId, 1, PAGE_SIZE);
    }

    /**
     * rank 0: not in the pages loaded so far; value: as shown (myValue comes formatted).
     */
    private void updateMyRank(int rank, String value) {
        mBinding.myRankNoTextView.setText(rank > 0 ? String.valueOf(rank) : (mTotalPage > mPage ? PAGE_SIZE + "+" : "无"));
        mBinding.valueTextView.setText(TextUtils.isEmpty(value) ? "无" : value);
    }

    @Override
    public void onGetRankList(boolean success, int code, String msg, int page, int pageCount, List<BeanSysActRankItem> list) {
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
            return;
        }
        mPage = page;
        mTotalPage = pageCount;
        int offset = page == 1 ? 0 : mAdapter.getData().size();
        if (page == 1) {
            mAdapter.getData().clear();
            if (list.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        }
        mAdapter.addData(list);
        if (!mMeFound) {
            String myId = JeUserUtil.getClientId();
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(myId, list.get(i).getClientId())) {
                    mMeFound = true;
                    updateMyRank(offset + i + 1, JeActUtil.getActValueStr(mActType, list.get(i).getCheckValue()));
                    break;
                }
            }
            if (!mMeFound) {
                updateMyRank(0, mMyValue);
            }
        }
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }
}
