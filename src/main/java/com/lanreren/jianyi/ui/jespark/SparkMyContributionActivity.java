/*
 * Shows the current user's contribution record for one spark activity, together with the platoon's
 * header details. startThis passes the activity info as JSON, and onCreate decodes it, wires three
 * presenters to this activity as their view, and calls loadData. That requests the platoon info
 * and this month's contribution at the same time. Only a successful platoon reply stores mTeam,
 * renders the header and fetches page 1 of the contribution list, so the closing "joined" row can
 * read the team name. A platoon-edit event received through EventBus replaces mTeam and redraws
 * the header.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySparkMyContributionBinding;
import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.model.BeanMySparkActInfo;
import com.lanreren.jianyi.model.BeanSparkContribution;
import com.lanreren.jianyi.model.BeanSparkContributionValue;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.comm.PlatoonInfoEditActivity;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkMePresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkMsgPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkMeView;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgView;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.PlatoonInfoView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JePathUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the team, message and personal presenters, but only the platoon-info,
 * contribution-list and monthly-contribution callbacks do any work.
 */
public class SparkMyContributionActivity extends BaseActivity implements SparkMsgView, PlatoonInfoView, SparkMeView {
    private ActivitySparkMyContributionBinding mBinding;
    /**
     * mPage is the last page loaded successfully and mTotalPage comes from the server. Before the
     * first reply, 1 >= 0 holds, so a load-more pull ends at once with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private RecordAdapter mAdapter;
    private BeanMySparkActInfo mMySparkActInfo;
    private BeanTeam mTeam;
    /**
     * The target client id from the intent, or 0 when the extra is absent; it decides whether the
     * edit button is shown.
     */
    private long mLeaderId;
    private TeamPresenter mTeamPresenter;
    private JeSparkMsgPresenter mMsgPresenter;
    private JeSparkMePresenter mMePresenter;

    /**
     * Returns without starting anything when actInfo is null, because the screen reads it as soon
     * as it is created. The info travels as a Gson JSON string, so it must survive a Gson round
     * trip.
     */
    public static void startThis(Context context, long targetClientId, BeanMySparkActInfo actInfo) {
        if (actInfo == null) {
            return;
        }
        Intent intent = new Intent(context, SparkMyContributionActivity.class);
        String jsonStr = new Gson().toJson(actInfo);
        intent.putExtra("extra_bean_json", jsonStr);
        intent.putExtra("target_client_id", targetClientId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkMyContributionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Paired with the unregister in onDestroy, so platoon-edit events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setPlatoonInfoView(this);
        mMsgPresenter = new JeSparkMsgPresenter();
        mMsgPresenter.setSparkMsgView(this);
        mMePresenter = new JeSparkMePresenter();
        mMePresenter.setSparkPersonView(this);
        addPresenter(mTeamPresenter, mMsgPresenter, mMePresenter);

        String jsonStr = getIntent().getStringExtra("extra_bean_json");
        // Decoded before initView, which reads the total contribution from it right away.
        mMySparkActInfo = new Gson().fromJson(jsonStr, BeanMySparkActInfo.class);
        mLeaderId = getIntent().getLongExtra("target_client_id", 0l);
        // initView must run first because initListener attaches a listener to the adapter it
        // creates; loading starts only after both.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mAdapter = new RecordAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        long clientId = JeUserUtil.getClientIdLong();
        // The edit entry is visible only when the signed-in client is the target id passed in.
        if (mLeaderId == clientId) {
            mBinding.updateInfoView.setVisibility(View.VISIBLE);
        } else {
            mBinding.updateInfoView.setVisibility(View.GONE);
        }
        mBinding.totalContributionTextView.setText("总计贡献: " + mMySparkActInfo.getFireCv());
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
                onBackPressed();
            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage=1 and mTotalPage=3 the next call fetches page 2. With mPage=3 and
                // mTotalPage=3 the pull ends with no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // mPage advances only in the success callback, so after a failed request the next
                // pull asks for the same page again.
                fetchData(mPage + 1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

            }
        });

        mBinding.platoonCoverPicImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // mTeam is filled only by a successful platoon request or by an edit event, so a
                // tap on the cover before then does nothing. If there are no pictures, the
                // default platoon image is shown instead.
                if (mTeam == null) {
                    return;
                }
                List<String> pics = JeUtil.parsePics(mTeam.getImages());
                String url = pics.isEmpty() ? null : pics.get(0);
                ArrayList<String> list = new ArrayList<>();
                // The picture dialog always gets exactly one entry, starting at index 0.
                list.add(url == null ? JePathUtil.getDrawableUri(SparkMyContributionActivity.this, R.drawable.pic_platoon_default) : url);
                JeDialogUtil.showImagesDlg(SparkMyContributionActivity.this, list, 0);
            }
        });

        mBinding.updateInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                PlatoonInfoEditActivity.startThis(SparkMyContributionActivity.this, mTeam);
            }
        });
    }

    /**
     * Delivered on the main thread, so the header views can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 100: platoon info was edited, message carries the updated team as JSON
        if (event.getType() == EventConstants.EVENT_TYPE_PLATOON_INFO_UPDATE) {
            String jsonStr = event.getMessage();
            // The whole team object is replaced. Rows already in the list are not rebuilt, so an
            // existing closing row keeps the old team name.
            mTeam = new Gson().fromJson(jsonStr, BeanTeam.class);
            updatePlatoonInfoView();
        }
    }

    private void loadData() {
        // The loading state stays up until the first contribution-list reply hides it. The
        // monthly-contribution request runs alongside and updates its own text only.
        mBinding.emptyView.show(true);
        mTeamPresenter.getPlatoonInfo(mMySparkActInfo.getJySystemTeamId());
        mMePresenter.getThisMonthContribution(mMySparkActInfo.getJySystemTeamId());
    }

    private void updatePlatoonInfoView() {
        // The map is drawn for the signed-in client id, not mLeaderId. When no bitmap comes back,
        // the previous image is kept.
        Bitmap mapBitmap = JeSparkUtil.getMapOfMeBitmap(this, JeUserUtil.getClientIdLong());
        if (mapBitmap != null) {
            mBinding.mapPicImageView.setImageBitmap(mapBitmap);
        }

        ImageLoadUtil.loadImage(this, R.drawable.holder_platoon, R.drawable.holder_platoon, mTeam.getLogo(), mBinding.logoImageView);
        List<String> items = JeUtil.parsePics(mTeam.getImages());
        // The first parsed picture becomes the cover. With no pictures, the null URL falls back to
        // the default platoon image.
        String coverUrl = items.size() > 0 ? items.get(0) : null;
        ImageLoadUtil.loadImage(this, R.drawable.pic_platoon_default, R.drawable.pic_platoon_default, coverUrl, mBinding.platoonCoverPicImageView);
        mBinding.platoonNameTextView.setText(mTeam.getName());
        mBinding.joinTimeTextView.setText(mTeam.getJoinSystemTime());
        // INVISIBLE rather than GONE keeps the label's space, so the layout doesn't shift when the
        // join time is empty.
        if (TextUtils.isEmpty(mTeam.getJoinSystemTime())) {
            mBinding.joinTimeLabel.setVisibility(View.INVISIBLE);
        } else {
            mBinding.joinTimeLabel.setVisibility(View.VISIBLE);
        }
        mBinding.meanTextView.setText(mTeam.getTitle() == null ? "" : mTeam.getTitle());
    }

    private void fetchData(int page) {
        // Join records are always included and each page holds 20 items.
        boolean containJoin = true;
        mMsgPresenter.getMyLightenList(mMySparkActInfo.getId(), mMySparkActInfo.getJySystemTeamId(),
                containJoin, page, 20);
    }

    /**
     * Appends to the adapter's existing rows. Clearing for page 1 is left to the caller, so this
     * method alone never removes rows.
     */
    private void updateList(List<BeanFireClickItem> dataList, boolean appendEndItem) {
        List<BeanSparkContribution> lists = mAdapter.getData();
        for (BeanFireClickItem item : dataList) {
            BeanSparkContribution r = new BeanSparkContribution();
            String date = TimeFormatUtil.formatToChines(item.getCheckDate(), true, false);
            // An item whose oper type is neither "check" nor "sharePrize" still adds a row, but
            // with no content set.
            if ("check".equals(item.getOperType())) {
                r.setContent("您于" + date + "为团队贡献" + item.getFireCv() + "点燎原值。");
            } else if ("sharePrize".equals(item.getOperType())) {
                r.setContent("成功邀请一位新成员并点亮星火贡献" + item.getFireCv() + "点燎原值。");
            }
            lists.add(r);
        }
        // The closing row describing when the user lit the spark goes after the last page only.
        // For example, with totalPage 3 it is added when page 3 arrives.
        if (appendEndItem){
            BeanSparkContribution r = new BeanSparkContribution();
            // The create time is cut to its date part first, then formatted the same way as the
            // item dates.
            String date = TimeFormatUtil.getDatePartString(mMySparkActInfo.getCreateTime());
            date = TimeFormatUtil.formatToChines(date, true, false);
            // Team leaders and top leaders see "红旗"; every other role sees "星火".
            String fireStr = UserCache.getInstance().getRole() != UserConstants.USER_ROLE_TEAM_LEADER
                    && UserCache.getInstance().getRole() != UserConstants.USER_ROLE_TOP_LEADERS ? "星火" : "红旗";
            // Reads mTeam's name, which is why the list is fetched only after platoon info has
            // loaded.
            r.setContent("您于" + date + "点亮" + fireStr + "，恭喜您加入" + mTeam.getName() + "。");
            lists.add(r);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJoinSparkAct(boolean status, int code, String message, BeanMySparkActInfo actInfo) {

    }

    @Override
    public void onLightenFire(boolean success, int code, String msg, BeanFireClickItem result) {

    }

    @Override
    public void onGetMyLightenList(boolean success, int code, String message, int page, int totalPage, List<BeanFireClickItem> dataList) {
        // The load-more spinner is stopped whether the request succeeded or failed.
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces all rows, so a retry or reload does not duplicate entries.
            if (mPage == 1) {
                mAdapter.getData().clear();
            }
            // With page 2 of 2, the closing row is appended and further load-more is disabled in
            // the same pass.
            updateList(dataList, mPage >= mTotalPage);
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failure on a later page leaves the loaded rows in place. Only a first-page failure
            // replaces the list with an error view whose retry refetches page 1.
            if (page == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.emptyView.show(true);
                        fetchData(1);
                    }
                });
            }
        }
    }

    @Override
    public void onGetJoinMsg(boolean status, int code, String message, List<BeanSparkMember> dataList) {

    }

    @Override
    public void onGetPlatoonInfo(boolean status, int code, String message, BeanTeam team) {
        // The retry reruns loadData, so both the platoon info and the monthly contribution are
        // requested again.
        if (!status) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            mTeam = team;
            updatePlatoonInfoView();
            // The list fetch waits for this point so that mTeam is set before updateList builds
            // the closing row.
            fetchData(1);
        }
    }

    @Override
    public void onGetPkCurOrInviteMsg(boolean status, int code, String message, long pkId, List<BeanSparkPkMember> dataList) {

    }

    @Override
    public void onUpdatePlatoonInfo(boolean status, int code, String message, BeanTeam res) {

    }

    @Override
    public void onGetMySparkActState(boolean status, int code, String message, BeanMySparkActInfo currentSparkActInfo) {

    }

    @Override
    public void onGetMyRegimentAndPlatoonSpark(boolean success, int code, String msg, BeanSparkPlatoonInfo result) {

    }

    @Override
    public void onGetThisMonthContribution(boolean success, int code, String message, BeanSparkContributionValue result) {
        // A successful reply with a null result is handled as a failure; INVISIBLE keeps the
        // text's space in the layout.
        if (success && result != null) {
            mBinding.monthContributionTextView.setVisibility(View.VISIBLE);
            mBinding.monthContributionTextView.setText("本月贡献: " + result.getMonthlyClientFireCv());
        } else {
            mBinding.monthContributionTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds only each record's prepared content text into the list_item_spark_record row.
     */
    private static class RecordAdapter extends BaseQuickAdapter<BeanSparkContribution, BaseViewHolder> {
        public RecordAdapter(List<BeanSparkContribution> data) {
            super(R.layout.list_item_spark_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSparkContribution item) {
            helper.setText(R.id.contentTextView, item.getContent());
        }

    }
}
