/*
 * Shows the ranking list for one study-300 activity, with the current user's own rank and score in
 * a header above the list. onCreate reads the activity type and ids from the intent and fills the
 * header with the user's avatar and name. It then requests page 1 through ActivityPresenter, which
 * answers in onGetOneColumnRankList. Each further page is requested from the load-more footer and
 * appended to the adapter. While the answers come in, each new page is searched for the user's
 * client id until it is found, and the header is updated from it.
 */
package com.lanreren.jianyi.ui.jeactivity.study300;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityActStudy300RankListBinding;
import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.adapter.ActStudy300RankListAdapter;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActRankView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking of a study-300 activity by one value, with my own rank on top.
 */
public class Study300RankListActivity extends BaseActivity implements ActRankView {
    /**
     * Requested page size; it is also the number shown with a plus sign when the user is not among
     * the rows loaded so far and more pages remain.
     */
    private static final int PAGE_SIZE = 100;
    private static final String EXTRA_ACT_TYPE = "act_type";
    private static final String EXTRA_ACT_ID = "act_id";
    private static final String EXTRA_CATEGORY_ID = "category_id";

    public static void startThis(Context context, int actType, String actId, String categoryId) {
        Intent intent = new Intent(context, Study300RankListActivity.class);
        intent.putExtra(EXTRA_ACT_TYPE, actType);
        intent.putExtra(EXTRA_ACT_ID, actId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    private ActivityActStudy300RankListBinding mBinding;
    private ActivityPresenter mPresenter;
    private ActStudy300RankListAdapter mAdapter;
    private int mActType;
    private String mActId;
    private String mCategoryId;
    /**
     * The last page received and the page count the server reported; while mPage is at or past
     * mTotalPage no further page is requested.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Set once the user's row has been seen; it is never reset, so later pages are not searched
     * again.
     */
    private boolean mMeFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityActStudy300RankListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing type falls back to 1, which also picks the title and the value format below.
        mActType = getIntent().getIntExtra(EXTRA_ACT_TYPE, 1);
        mActId = getIntent().getStringExtra(EXTRA_ACT_ID);
        mCategoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);

        mPresenter = new ActivityPresenter();
        mPresenter.setActRankView(this);
        addPresenter(mPresenter);

        mBinding.titleBar.setup(this, JeActUtil.getActRankTitle(mActType));
        mBinding.valueLabelView.setText("成绩");
        mBinding.myValueLabelView.setText("成绩");
        BeanUser user = JeUserUtil.getUser();
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);
        mBinding.nameTextView.setText(user.getNickname());
        // Before any page arrives mTotalPage is 0, so this shows "无" for both rank and score.
        updateMyRank(0, null);

        mAdapter = new ActStudy300RankListAdapter(mActType, new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only the load-more footer is used; page 1 is loaded once in loadData, or again from the
        // error view's retry.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer may still be pulled after the last page, so it is closed with no more
                // data instead of asking for mPage + 1.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPresenter.getOneColumnRankList(mActId, mCategoryId, mPage + 1, PAGE_SIZE);
                }
            }
        });
        loadData();
    }

    private void loadData() {
        // The empty view covers the list while page 1 loads; the callback hides it first.
        mBinding.emptyView.show(true);
        mPresenter.getOneColumnRankList(mActId, mCategoryId, 1, PAGE_SIZE);
    }

    private void updateMyRank(int rank, String value) {
        // With no rank, the label depends on paging. For example, after page 1 of 3 it shows
        // "100+", and after the last page it shows "无". The text is PAGE_SIZE plus a plus sign
        // whatever the page number.
        mBinding.myRankNoTextView.setText(rank > 0 ? String.valueOf(rank) : (mTotalPage > mPage ? PAGE_SIZE + "+" : "无"));
        mBinding.valueTextView.setText(TextUtils.isEmpty(value) ? "无" : JeActUtil.getActValueStr(mActType, value));
    }

    @Override
    public void onGetOneColumnRankList(boolean success, int code, String msg, int page, int pageCount, List<BeanActRankItem> list) {
        mBinding.emptyView.hide();
        // The footer is finished on every answer, failed or not, so a failed later page just
        // leaves the footer ready to be pulled again.
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            // Only a failed first page replaces the list with an error view; its retry runs
            // loadData again.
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
        // The count is taken before page 1 clears the data, so for later pages it equals the rows
        // already shown. For example, with 100 rows loaded and the user at index 4 of page 2, the
        // rank is 100 + 4 + 1 = 105.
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
                    updateMyRank(offset + i + 1, list.get(i).getCheckValue());
                    break;
                }
            }
            // Not found yet, so the header is refreshed to say "100+" or "无" from the new paging
            // state.
            if (!mMeFound) {
                updateMyRank(0, null);
            }
        }
        // Tells the footer whether another page exists, using the paging just stored from this
        // answer.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetRetailRankList(boolean success, int code, String msg, int type, int page, int totalPage, List<BeanActRankItem> list) {
    }

    @Override
    public void onGetWeightWaistRankList(boolean success, int code, String msg, int type, int page, int totalPage, List<BeanActRankItem> list) {
    }
}
