/*
 * Shows a platoon's PK history, either for the user's own platoon or for another one. onCreate
 * reads the extras, finishes when there is no platoon id, and registers one JeSparkPkPresenter as
 * records, realtime and detail view. loadData requests the first history page, and for personal
 * PKs also the current PK. Results come back in onGetRecordList and onGetRealtimePk. History is
 * filtered to finished PKs and paged with mPage and mTotalPage through the refresh layout. The
 * current PK's platoons come from the record's own details, or else from a second request. The
 * platoon logo is taken from member entries whose team id equals mPlatoonId.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPkRecordsBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.ui.jespark.adapter.PlatoonInRecordAdapter;
import com.lanreren.jianyi.ui.jespark.dlg.PopupPkResult;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkDetailView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRealtimeView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRecordsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PK records of a platoon, mine or another one: the PK going on now (or waiting to start) with
 * its platoons, then every finished PK with the places.
 */
public class PkRecordsActivity extends BaseActivity implements SparkPkRecordsView, SparkPkRealtimeView,
        SparkPkDetailView {
    private static final String EXTRA_MY_PLATOON_ID = "extra_my_platoon_id";
    private static final String EXTRA_PLATOON_ID = "extra_platoon_id";
    private static final String EXTRA_PLATOON_NAME = "extra_platoon_name";
    private static final String EXTRA_PK_TYPE = "extra_pk_type";
    private static final String EXTRA_PK_ID = "extra_pk_id";
    private static final String EXTRA_IS_LEADER = "extra_is_leader";
    /**
     * Number of history records requested per page.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityPkRecordsBinding mBinding;
    private JeSparkPkPresenter mPkPresenter;
    private RecordAdapter mAdapter;
    private PingAdapter mPkingAdapter;

    /**
     * The user's own platoon id. When it equals mPlatoonId, the screen is in "mine" mode, which
     * shows the tip and may allow creating a PK.
     */
    private long mMyPlatoonId;
    private long mPlatoonId;
    private String mPlatoonName;
    /**
     * Either PK_TYPE_PERSONAL or PK_TYPE_SYSTEM. It is sent with every history request and decides
     * whether the current PK is fetched.
     */
    private String mPkType;
    private boolean mIsLeader;
    /**
     * The last current PK reported by onGetRealtimePk, or null when there is none or none has
     * loaded yet. The go-realtime tap does nothing while it is null.
     */
    private BeanSparkPkRecord mRealtimePk;
    /**
     * mPage is the last page loaded successfully and mTotalPage the page count from that reply.
     * Both are reset by loadData, so a pull-to-refresh always starts again from page 1.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * My platoon's records; pkType 0 lists personal PKs, any other value the system PKs.
     */
    public static void startThisViewMe(Context context, long myPlatoonId, String platoonName, int pkType,
                                       boolean isLeader) {
        Intent intent = new Intent(context, PkRecordsActivity.class);
        intent.putExtra(EXTRA_MY_PLATOON_ID, myPlatoonId);
        // Passing the same id twice makes isMe true in the opened screen.
        intent.putExtra(EXTRA_PLATOON_ID, myPlatoonId);
        intent.putExtra(EXTRA_PLATOON_NAME, platoonName);
        intent.putExtra(EXTRA_PK_TYPE, pkType == 0 ? JeSparkPkPresenter.PK_TYPE_PERSONAL
                : JeSparkPkPresenter.PK_TYPE_SYSTEM);
        intent.putExtra(EXTRA_IS_LEADER, isLeader);
        context.startActivity(intent);
    }

    /**
     * Another platoon's personal PK records, seen from my platoon; pkId is the PK to open first,
     * 0 for none.
     */
    public static void startThisViewOther(Context context, long myPlatoonId, long platoonId, String platoonName,
                                          long pkId, boolean isLeader) {
        Intent intent = new Intent(context, PkRecordsActivity.class);
        intent.putExtra(EXTRA_MY_PLATOON_ID, myPlatoonId);
        intent.putExtra(EXTRA_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_PLATOON_NAME, platoonName);
        intent.putExtra(EXTRA_PK_TYPE, JeSparkPkPresenter.PK_TYPE_PERSONAL);
        // A pkId of 0 opens no PK on arrival.
        intent.putExtra(EXTRA_PK_ID, pkId);
        intent.putExtra(EXTRA_IS_LEADER, isLeader);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityPkRecordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMyPlatoonId = getIntent().getLongExtra(EXTRA_MY_PLATOON_ID, 0);
        mPlatoonId = getIntent().getLongExtra(EXTRA_PLATOON_ID, 0);
        mPlatoonName = getIntent().getStringExtra(EXTRA_PLATOON_NAME);
        mPkType = getIntent().getStringExtra(EXTRA_PK_TYPE);
        mIsLeader = getIntent().getBooleanExtra(EXTRA_IS_LEADER, false);
        // Without a platoon id nothing can be fetched, so the screen closes at once.
        if (mPlatoonId == 0) {
            finish();
            return;
        }
        // An intent without a type is treated as personal PKs.
        if (mPkType == null) {
            mPkType = JeSparkPkPresenter.PK_TYPE_PERSONAL;
        }

        mPkPresenter = new JeSparkPkPresenter();
        mPkPresenter.setSparkPkRecordsView(this);
        mPkPresenter.setPkRealtimeView(this);
        mPkPresenter.setSparkPkDetailView(this);
        addPresenter(mPkPresenter);

        initView();
        initListener();
        loadData();

        long pkId = getIntent().getLongExtra(EXTRA_PK_ID, 0);
        if (pkId != 0) {
            // The PK screen is opened on top while the history loads underneath, so going back
            // lands on this list.
            PkingRealTimeActivity.startThis(this, mMyPlatoonId, pkId, PkingRealTimeActivity.PAGE_UNKNOWN);
        }
    }

    private boolean isMe() {
        return mPlatoonId == mMyPlatoonId;
    }

    private void initView() {
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.myPlatoonNameTextView.setText(mPlatoonName);
        // The own platoon gets a fixed title; any other platoon shows its name.
        mBinding.platoonTextView.setText(isMe() ? "我的团队" : mPlatoonName);
        mBinding.myPlatoonLogoView.setImageResource(R.drawable.holder_platoon);
        mBinding.pkCntTextView.setText("");
        mBinding.tipLayout.setVisibility(isMe() ? View.VISIBLE : View.GONE);
        mBinding.pkingLayout.setVisibility(View.GONE);
        mBinding.pkEmptyLayout.setVisibility(View.GONE);
        // Only a leader looking at his own personal PKs can start a new one.
        mBinding.pkCreateView.setVisibility(isMe() && mIsLeader
                && JeSparkPkPresenter.PK_TYPE_PERSONAL.equals(mPkType) ? View.VISIBLE : View.GONE);

        // Horizontal strip of the platoons taking part in the current PK.
        mBinding.opponentRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPkingAdapter = new PingAdapter(new ArrayList<>());
        mBinding.opponentRecyclerView.setAdapter(mPkingAdapter);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.tipLayout.setVisibility(View.GONE);
            }
        });
        mBinding.goPkRealtimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the current PK has loaded, or when there is none.
                if (mRealtimePk == null) {
                    return;
                }
                JeActionUtil.playBtnSound();
                // A running PK opens its live page; any other status opens the preparing page.
                int page = JeSparkPkPresenter.PK_STATUS_GOING.equals(mRealtimePk.getStatus())
                        ? PkingRealTimeActivity.PAGE_PKING : PkingRealTimeActivity.PAGE_PREPARING;
                PkingRealTimeActivity.startThis(PkRecordsActivity.this, mMyPlatoonId, mRealtimePk.getId(), page);
            }
        });
        mBinding.pkCreateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // The opponent is chosen from the platoon ranking.
                SparkPlatoonRankActivity.startThis(PkRecordsActivity.this, mMyPlatoonId, mPlatoonName, mIsLeader, false);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 of 2 no request is made and the footer shows "no
                // more". After page 1 of 3, page 2 is requested.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JeActionUtil.playBtnSound();
                BeanSparkPkRecord record = mAdapter.getItem(position);
                // The list holds only finished PKs, so each item opens the finished-PK page.
                PkingRealTimeActivity.startThis(PkRecordsActivity.this, mMyPlatoonId, record.getId(),
                        PkingRealTimeActivity.PAGE_OVER);
            }
        });
    }

    private void loadData() {
        // The loading view is hidden again by the first onGetRecordList reply, whether it succeeds
        // or fails.
        mBinding.emptyView.show(true);
        mPage = 1;
        mTotalPage = 0;
        fetchData(1);
        // System PKs have no current PK, so only personal ones ask for it.
        if (JeSparkPkPresenter.PK_TYPE_PERSONAL.equals(mPkType)) {
            mPkPresenter.getRealTimePk(mPlatoonId);
        }
    }

    private void fetchData(int page) {
        mPkPresenter.getPkWithMemberHistoryList(mPlatoonId, mPkType, page, PAGE_SIZE);
    }

    @Override
    public void onGetRecordList(boolean isSucc, int code, String msg, long platoonId, int page, int totalPage,
                                int recordCount, List<BeanSparkPkRecord> items) {
        // Both the refresh and the load-more animations are ended for every reply, because the
        // reply does not tell which gesture started it.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!isSucc) {
            // A failed first page shows the error view with a retry. A failed later page only
            // stops the footer, and mPage is unchanged, so the next load-more asks for the same
            // page again.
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
        // Paging state comes from the reply, not from the requested page number.
        mPage = page;
        mTotalPage = totalPage;
        // The running or waiting PK is shown above the list, not in it.
        List<BeanSparkPkRecord> overList = new ArrayList<>();
        // Running and waiting PKs are dropped from the list here; they are still scanned for logos
        // below.
        for (BeanSparkPkRecord record : items) {
            if (JeSparkPkPresenter.PK_STATUS_OVER.equals(record.getStatus())) {
                overList.add(record);
            }
        }
        // Page 1 replaces the list. The count shown is the server's recordCount, which can include
        // unfinished PKs. The empty text also shows when page 1 held only a running PK.
        if (page == 1) {
            mAdapter.getData().clear();
            mBinding.pkCntTextView.setText("共" + recordCount + "场");
            if (overList.isEmpty()) {
                mBinding.emptyView.showEmptyOnlyText(new String[]{"没有PK记录"});
            }
        }
        mAdapter.getData().addAll(overList);
        mAdapter.notifyDataSetChanged();
        // For example, with page 3 of 3 the footer is marked "no more" right away.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        // Every record in the reply is scanned, so the logo set last is the one from the last
        // matching record.
        updateLogo(items);
    }

    /**
     * Stops at the first member of this platoon that has a non-empty logo. Members of other
     * platoons and empty logos are skipped, and the placeholder stays if none match.
     */
    private void updateLogoFromMembers(List<BeanSparkPkMember> members) {
        for (BeanSparkPkMember member : members) {
            if (member.getJySystemTeamId() == mPlatoonId && !TextUtils.isEmpty(member.getLogo())) {
                ImageLoadUtil.loadImage(this, R.drawable.holder_platoon, R.drawable.holder_platoon,
                        member.getLogo(), mBinding.myPlatoonLogoView);
                return;
            }
        }
    }

    private void updateLogo(List<BeanSparkPkRecord> records) {
        for (BeanSparkPkRecord record : records) {
            if (record.getDetails() != null) {
                updateLogoFromMembers(record.getDetails());
            }
        }
    }

    @Override
    public void onGetRealtimePk(boolean isSucc, int code, String msg, long platoonId, BeanSparkPkRecord record) {
        // A failed request keeps whatever the current-PK area showed before.
        if (!isSucc) {
            return;
        }
        mRealtimePk = record;
        // A null record means there is no current PK, so the empty placeholder is shown.
        if (record == null) {
            mBinding.pkingLayout.setVisibility(View.GONE);
            mBinding.pkEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.pkEmptyLayout.setVisibility(View.GONE);
        mBinding.pkingLayout.setVisibility(View.VISIBLE);
        boolean going = JeSparkPkPresenter.PK_STATUS_GOING.equals(record.getStatus());
        mBinding.latestPkStatusView.setText(going ? "PK进行中" : "PK待开始");
        // Platoons come from the record itself when present. Otherwise a running PK asks for its
        // PK detail and a waiting PK asks for its accepted invites. Either reply comes back into
        // fillPkingView.
        if (record.getDetails() != null && !record.getDetails().isEmpty()) {
            fillPkingView(record.getDetails());
        } else if (going) {
            mPkPresenter.getPkingDetail(record.getId());
        } else {
            // Only invites with the accepted join status are asked for, so just the platoons that
            // agreed to the waiting PK are listed.
            mPkPresenter.getPkInviteList(record.getId(), 0, JeSparkPkPresenter.PK_JOIN_STATUS_ACCEPTED, 1, 50);
        }
    }

    private void fillPkingView(List<BeanSparkPkMember> members) {
        // The strip is replaced, not appended, so a later reply overwrites an earlier one.
        mPkingAdapter.getData().clear();
        mPkingAdapter.getData().addAll(members);
        mPkingAdapter.notifyDataSetChanged();
        updateLogoFromMembers(members);
    }

    @Override
    public void onGetPKingDetail(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> pkMembers) {
        // A failed reply or a null list leaves the strip as it was.
        if (isSucc && pkMembers != null) {
            fillPkingView(pkMembers);
        }
    }

    @Override
    public void onGetPKInviteList(boolean isSucc, int code, String msg, long pkId, List<BeanSparkPkMember> pkMembers) {
        if (isSucc && pkMembers != null) {
            fillPkingView(pkMembers);
        }
    }

    /**
     * Cell of the current-PK strip: team logo, with the platoon placeholder while loading or on
     * error, and the team name.
     */
    private static class PingAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {
        PingAdapter(@Nullable List<BeanSparkPkMember> data) {
            super(R.layout.list_item_pking_platoon, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanSparkPkMember item) {
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon,
                    item.getLogo(), (ImageView) holder.getView(R.id.logoImageView));
            holder.setText(R.id.nameTextView, item.getTeamName());
        }
    }

    /**
     * Inner class rather than static, because each row needs mPlatoonId for its nested platoon
     * grid.
     */
    private class RecordAdapter extends BaseQuickAdapter<BeanSparkPkRecord, BaseViewHolder> {
        RecordAdapter(@Nullable List<BeanSparkPkRecord> data) {
            super(R.layout.list_item_pk_record, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanSparkPkRecord item) {
            holder.setText(R.id.dateTextView, PopupPkResult.getDateStr(item));
            holder.setText(R.id.orderTextView, "第" + item.getMyOrder() + "名");
            List<BeanSparkPkMember> members = item.getDetails() == null ? new ArrayList<>() : item.getDetails();
            // A positive teamCnt from the record wins. For example, teamCnt 0 with 4 detail
            // members shows "4个团队参战".
            int cnt = item.getTeamCnt() > 0 ? item.getTeamCnt() : members.size();
            holder.setText(R.id.playerCntTextView, cnt + "个团队参战");
            RecyclerView listView = holder.getView(R.id.platoonListRecyclerView);
            // Each bind builds a new three-column grid and adapter for that record's platoons.
            listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            listView.setAdapter(new PlatoonInRecordAdapter(mPlatoonId, members, false, null));
        }
    }
}
