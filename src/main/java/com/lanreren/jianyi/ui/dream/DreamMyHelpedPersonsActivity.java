/*
 * Shows a paged list of the people the current user has helped, fetched ten at a time through
 * DreamMyHelpPresenter, which reports back through onGetDreamerMeHelped. onCreate reads three ids
 * from the launching intent and rejects a zero dream client id. It then builds the list, wires the
 * listeners and requests page 1. A page-1 result replaces the rows and drives the empty or error
 * view; later pages are appended as the user scrolls. mPage and mTotalPage change only on success
 * and decide whether load-more asks for another page. Tapping a row opens DreamHelpsOtherActivity
 * for that person.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamMyHelpedPersonsBinding;
import com.lanreren.jianyi.databinding.ItemMeHelpedPersonBinding;
import com.lanreren.jianyi.model.BeanDreamHelpInPerson;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyHelpPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamerMeHelpedView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;

/**
 * 功能：我帮助过的人员清单展示Activity
 */
public class DreamMyHelpedPersonsActivity extends BaseActivity implements DreamerMeHelpedView {
    private ActivityDreamMyHelpedPersonsBinding mBinding;

    private DreamMyHelpPresenter mPresenter;
    private PersonsAdapter mAdapter;

    /**
     * These ids come from the intent extras and default to 0 when an extra is absent.
     */
    private long mMySysId; // 我自己的智车位
    private long mMyTeamId; // 我的战队
    private long mDreamClientId; // 我的追梦ID
    /**
     * Last page loaded successfully, and the server's page count; both stay 0 until the first
     * successful response.
     */
    private int mPage;
    private int mTotalPage; // 总页数


    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void startThis(Context context, long dreamClientId, long sysId, long teamId) {
        Intent intent = new Intent(context, DreamMyHelpedPersonsActivity.class);
        intent.putExtra("dream_client_id", dreamClientId);
        intent.putExtra("sys_id", sysId);
        intent.putExtra("team_id", teamId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamMyHelpedPersonsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The presenter gets this view and is registered before loadData, so the first response
        // has a view to report to.
        mPresenter = new DreamMyHelpPresenter();
        mPresenter.setDreamerMeHelpedView(this);
        addPresenter(mPresenter);

        mMySysId = getIntent().getLongExtra("sys_id", 0);
        mMyTeamId = getIntent().getLongExtra("team_id", 0);
        mDreamClientId = getIntent().getLongExtra("dream_client_id", 0);
        // Only the client id is required; the system and team ids may stay 0 and are passed on as
        // they are.
        if (mDreamClientId == 0) {
            throw new IllegalArgumentException("dream client id is 0");
        }

        initView();
        initListener();
        loadData();
    }


    private void initView() {
        mAdapter = new PersonsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);


    }


    private void initListener() {
        findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 2 the footer shows no more data. Before the first
                // success both values are 0, so load-more ends at once.
                if(mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });


        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own list, which onGetDreamerMeHelped clears
                // or appends to.
                BeanDreamPerson bean = mAdapter.getData().get(position);

                // 直接到帮助他人页面
                DreamHelpsOtherActivity.startThis(DreamMyHelpedPersonsActivity.this, bean,
                        mMySysId, mMyTeamId, bean.getJy_system_id(), bean.getJy_system_team_id(),
                        0, true);
            }
        });
    }


    private void loadData() {
        fetchData(1);
    }


    private void fetchData(int page) {
        // Only page 1 shows the full-screen loading view; later pages rely on the refresh layout's
        // load-more footer.
        if (page == 1) {
            mBinding.emptyView.show(true);
        }
        mPresenter.getPersonsMeHelped(page, 10);
    }


    @Override
    public void onGetDreamerMeHelped(boolean succeed, int code, String msg, int page,
                                     int totalPage, int totalCnt, List<BeanDreamPerson> list) {
        // The loading view and both spinners are stopped whatever the outcome, so a failure does
        // not leave a spinner running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if(succeed) {
            mPage = page;
            mTotalPage = totalPage;

            // Page 1 clears the old rows first, so a retry or reload does not duplicate people.
            if(page == 1) {
                mAdapter.getData().clear();
                if(list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            // More data stays enabled only while mPage < mTotalPage; for example, page 3 of 3
            // marks the list complete.
            mBinding.smartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);

        } else {
            // A failure on a later page keeps the rows already shown. A page-1 failure shows the
            // message with a retry that restarts from page 1.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }


    //------------------------------------------------------------------------------------

    private static class PersonsAdapter extends JeBaseRecyclerViewAdapter
            <BeanDreamPerson, ItemMeHelpedPersonBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_me_helped_person;
        }

        @Override
        public Class<ItemMeHelpedPersonBinding> getViewBindingClass() {
            return ItemMeHelpedPersonBinding.class;
        }


        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemMeHelpedPersonBinding> holder, int position) {
            ItemMeHelpedPersonBinding mBinding = holder.mBinding;
            BeanDreamPerson bean = getData().get(position);

            ImageLoadUtil.loadAvatar(mBinding.avatarView.getContext(), bean.getHead_thumb(), mBinding.avatarView);
            mBinding.nameTextView.setText(JeUtil.getPersonName(bean.getNickname(), bean.getReal_name(),  true));

            // The person's customized sort value is shown as their join number through
            // JeDreamUtil.
            int dno = bean.getCustomized_sort();
            mBinding.joinNoTextView.setText(JeDreamUtil.getDreamNoStr(dno, false));

            mBinding.teamNameTextView.setText(JeDreamUtil.getTeamStr(bean.getTeam_name()));


            // The time shown is the create time of the first entry in meHelpsList. Dashes in the
            // formatted date become dots. A null or empty list sets an empty string, so a recycled
            // row does not keep the previous person's time.
            List<BeanDreamHelpInPerson> meHelpsList = bean.getMeHelpsList();
            // 非空判断
            String timeStr = "";
            if(meHelpsList != null && !meHelpsList.isEmpty()) {
                timeStr = TimeFormatUtil.formatToCommon4Year(meHelpsList.get(0).getCreateTime());
                timeStr = timeStr.replace("-", ".");
            }

            mBinding.timeView.setText(timeStr);

        }
    }
}
