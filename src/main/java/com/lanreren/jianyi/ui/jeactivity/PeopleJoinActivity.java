/*
 * Shows the people who joined an activity as a list that grows one page at a time. Pages are
 * fetched through one of two presenters, and the activity type in the launching Intent picks which
 * one. onCreate reads the extras, binds both presenters to this view and requests page 1.
 * Scrolling to the end requests page mPage + 1, but only while mPage is below mTotalPage. Every
 * response arrives in onGetActJoinPeople, which records the page and total, clears the list on
 * page 1 and appends the rows.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the people who joined an activity.
 */
public class PeopleJoinActivity extends BaseActivity implements ActJoinPeopleView {
    /**
     * Rows asked for in every request, both for the first page and for each later page.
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

    private ActivityPresenter mActivityPresenter;
    /**
     * Both presenters are created and bound, but a screen only ever calls the one chosen by
     * mIsSysChallenge.
     */
    private JeChallengePresenter mChallengePresenter;
    private PeopleJoinAdapter mAdapter;
    /**
     * Last page loaded, counting from 1. It is only overwritten by a successful response, so a
     * failed load-more leaves it as is and the next scroll asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so before the first response mPage (1) >= mTotalPage and load-more closes
     * without sending a request.
     */
    private int mTotalPage = 0;

    private String mActId;
    private String mIssueId;
    private int    mActType;
    private boolean mIsSysChallenge;

    /**
     * With this overload the issue id extra is stored as null, which only matters for types 4 and
     * 5.
     */
    public static void startThis(Context context, int type, String actId) {
        startThis(context, type, actId, null);
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void startThis(Context context, int type, String actId, String issueId) {
        Intent intent = new Intent(context, PeopleJoinActivity.class);
        intent.putExtra("act_type", type);
        intent.putExtra("act_id", actId);
        intent.putExtra("issue_id", issueId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_join);
        // Must run before mTitleBar.setup and before any other use of the bound views, which are
        // null until then.
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActJoinPeopleView(this);
        mChallengePresenter = new JeChallengePresenter();
        mChallengePresenter.setActJoinPeopleView(this);
        addPresenter(mActivityPresenter, mChallengePresenter);

        // A missing act_type becomes 0, which selects the regular presenter and mActId.
        mActType = getIntent().getIntExtra("act_type", 0);
        mActId = getIntent().getStringExtra("act_id");
        mIssueId = getIntent().getStringExtra("issue_id");
        // types 5 and 4 are system challenges, loaded by issue id
        mIsSysChallenge = mActType == 5 || mActType == 4;
        mAdapter = new PeopleJoinAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        initListener();
        loadData();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3 of 3, mPage == mTotalPage, so the footer is closed without
                // a request.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // mPage is not advanced here; it only changes when the response comes back.
                if (mIsSysChallenge)
                    mChallengePresenter.getActJoinPeople(mIssueId, mPage + 1, PAGE_SIZE);
                else
                    mActivityPresenter.getActJoinPeople(mActId, mPage + 1, PAGE_SIZE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanActJoinPerson person = mAdapter.getItem(position);
                PersonHomeActivity.startThis(PeopleJoinActivity.this, person.getId(), person.getNickname(),
                        person.getHeadThumb(), person.getGradeId());
            }
        });
    }

    private void loadData() {
        // Shows the loading state, which onGetActJoinPeople hides again whether the request
        // succeeds or fails.
        mEmptyView.show(true);
        if (mIsSysChallenge) mChallengePresenter.getActJoinPeople(mIssueId, 1, PAGE_SIZE);
        else mActivityPresenter.getActJoinPeople(mActId, 1, PAGE_SIZE);
    }

    @Override
    public void onGetActJoinPeople(boolean isSucceed, int code, String msg, int page,
                                   int totalPage, List<BeanActJoinPerson> content) {
        mEmptyView.hide();
        // Closes the load-more footer on success and on failure, so it never keeps spinning after
        // a response.
        mSmartRefreshLayout.finishLoadMore();
        if (isSucceed) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 means a fresh load (first open or a retry after an error), so the old rows
            // are dropped before the new ones are appended.
            if (page == 1) {
                mAdapter.getData().clear();
                // The empty state appears only when page 1 has zero rows; an empty later page just
                // adds nothing.
                if (content.size() == 0) mEmptyView.showEmpty();
            }
            mAdapter.addData(content);

            // Example: page 2 of 2 turns off further load-more. A totalPage of 0 does the same,
            // since 1 >= 0.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A failed first page replaces the list with an error view whose retry runs loadData
            // from page 1 again. A failed later page only shows a toast and keeps the rows already
            // shown.
            if (page == 1) {
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } else {
                JeToastUtil.toast(msg);
            }
        }
    }

    /**
     * Fills each list_act_join_person row with the avatar, nickname, grade name and formatted join
     * time.
     */
    private class PeopleJoinAdapter extends BaseQuickAdapter<BeanActJoinPerson, BaseViewHolder> {

        PeopleJoinAdapter(List<BeanActJoinPerson> data) {
            super(R.layout.list_act_join_person, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanActJoinPerson item) {
            ImageView avatarImageView = helper.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(getContext(), item.getHeadThumb(), avatarImageView);
            helper.setText(R.id.nameTextView, item.getNickname());
            helper.setText(R.id.gradeNameTextView, item.getGradeName());
            helper.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon(item.getJoinTime()));
        }
    }
}
