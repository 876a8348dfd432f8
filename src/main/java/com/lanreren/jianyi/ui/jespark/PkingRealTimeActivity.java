/*
 * Hosts a real-time platoon PK screen. It picks one of three presenter requests from a target-page
 * value and shows a loading view while it waits. When the matching callback succeeds, it swaps a
 * preparing or in-progress fragment into fragmentContainer. One JeSparkPkPresenter is bound to
 * this activity as its detail, realtime and PK view, so every result comes back through the
 * callbacks here. mTargetPage and mPkId are shared state: the realtime and start-PK callbacks
 * rewrite them and call loadData again, which moves an unknown page on to preparing or PKing. The
 * public methods removePlatoonFromPk and startPkNow show the progress HUD until the presenter
 * answers.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPkRealtimeBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkDetailView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRealtimeView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class PkingRealTimeActivity extends BaseActivity implements SparkPkDetailView, SparkPkView, SparkPkRealtimeView {

    /**
     * Key for the target-page extra; the two ids travel under the fixed keys "extra_param1" and
     * "extra_param2", which onCreate reads back.
     */
    private static final String EXTRA_TARGET_PAGE = "target_page";
    /**
     * Target-page codes. onCreate accepts only values from PAGE_UNKNOWN to PAGE_OVER, so a missing
     * extra, which reads as 0, closes the screen at once.
     */
    public static final int PAGE_UNKNOWN = 0x01;
    public static final int PAGE_PREPARING = 0x02;
    public static final int PAGE_PKING = 0x03;
    public static final int PAGE_OVER = 0x04;

    private ActivityPkRealtimeBinding mBinding;
    private int mTargetPage;
    private long mMyPlatoonId;
    private long mPkId;
    private JeSparkPkPresenter mPkPresenter;

    private KProgressHUD mKProgressHUD;

    /**
     * Callers pass one of the PAGE_* codes. For any page other than PAGE_UNKNOWN, a pkId of 0
     * makes onCreate throw; PAGE_UNKNOWN needs only myPlatoonId, because the current PK is then
     * looked up by platoon.
     */
    public static void startThis(Context context, long myPlatoonId, long pkId, int targetPage) {
        Intent intent = new Intent(context, PkingRealTimeActivity.class);
        intent.putExtra("extra_param1", myPlatoonId);
        intent.putExtra("extra_param2", pkId);
        intent.putExtra(EXTRA_TARGET_PAGE, targetPage);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityPkRealtimeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mTargetPage = getIntent().getIntExtra(EXTRA_TARGET_PAGE, 0);
        if (mTargetPage < PAGE_UNKNOWN || mTargetPage > PAGE_OVER) {
            finish();
            return;
        }

        mMyPlatoonId = getIntent().getLongExtra("extra_param1", 0);
        mPkId = getIntent().getLongExtra("extra_param2", 0);
        // PAGE_UNKNOWN finds the PK from the platoon id, so only the other pages need a real pkId.
        if (mTargetPage != PAGE_UNKNOWN && mPkId == 0) {
            throw new IllegalArgumentException("pkId can't be 0");
        }

        // All three views are attached before loadData sends the first request, so its answer has
        // a receiver whichever callback it arrives through.
        mPkPresenter = new JeSparkPkPresenter();
        mPkPresenter.setSparkPkDetailView(this);
        mPkPresenter.setPkRealtimeView(this);
        mPkPresenter.setSparkPkView(this);
        addPresenter(mPkPresenter);

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.emptyView.setLoadingViewColor(0xFFFFFFFF);
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });

        mBinding.helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.helpPopupLayout.setVisibility(View.VISIBLE);
            }
        });

        mBinding.helpCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.helpPopupLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the loading state, then sends the request that matches mTargetPage; each success
     * handler hides the loading view again. The error handlers offer a retry that comes back here
     * with whatever mTargetPage holds at that moment. PAGE_OVER sends no request and only hides
     * the loading view.
     */
    private void loadData() {
        mBinding.emptyView.show(true);

        if (mTargetPage == PAGE_UNKNOWN) {
            mPkPresenter.getRealTimePk(mMyPlatoonId);
        } else if (mTargetPage == PAGE_PKING) {
            mPkPresenter.getPkingDetail(mPkId);
        } else if (mTargetPage == PAGE_PREPARING) {
            mPkPresenter.getPkInviteList(mPkId, 0, null, 1, 20);
        } else {
            /** PAGE_OVER */
            mBinding.emptyView.hide();
        }
    }

    @Override
    public void onGetPKInviteList(boolean success, int code, String message, long pkId, List<BeanSparkPkMember> list) {
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        mBinding.emptyView.hide();

        showPkPreparingView(pkId, list);
    }

    @Override
    public void onCreatePk(boolean success, int code, String message, Integer pkId) {

    }

    @Override
    public void onInviteToPk(boolean success, int code, String message, long platoonId, Object data) {

    }

    @Override
    public void onGetPKingDetail(boolean success, int code, String message, long pkId, List<BeanSparkPkMember> list) {
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        mBinding.emptyView.hide();

        showPkingMemberView(list);
    }

    @Override
    public void onStartPk(boolean success, int code, String message, long pkId) {
        // On failure the HUD opened by startPkNow is closed and the message is toasted. On success
        // the HUD stays up for a 2000 ms pause, after which the screen switches to PAGE_PKING for
        // the returned pkId and reloads, which fetches the PKing detail.
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(message);
            return;
        }

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When isDiscard() reports true, the delayed task returns without touching the
                // HUD, the page state or the presenter.
                if (isDiscard()) {
                    return;
                }

                mKProgressHUD.dismiss();
                mTargetPage = PAGE_PKING;
                mPkId = pkId;
                loadData();
            }
        }, 2000);
    }

    @Override
    public void onReplyPkInvite(boolean success, int code, String message, long pkId, boolean agree) {

    }

    @Override
    public void onRemovePkToJoin(boolean success, int code, String message, long pkId, long memberId) {
        // The HUD from removePlatoonFromPk is closed on both outcomes. On success the member is
        // removed from the preparing fragment, but only when a fragment is found in the container.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }

        PkPreparingFragment fragment = (PkPreparingFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null) {
            fragment.onRemoveItem(memberId);
        }
    }

    @Override
    public void onGetRealtimePk(boolean success, int code, String message, long platoonId, BeanSparkPkRecord record) {
        if (!success) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        // A successful call that returns no record means the platoon has no current PK, so the
        // empty picture is shown.
        if (record == null) {
            showEmptyPk();
            return;
        }

        // The status picks the next page: "processing" gives PAGE_PKING and "normal" gives
        // PAGE_PREPARING. Any other status leaves mTargetPage at PAGE_UNKNOWN, so the check below
        // fails and the empty picture stays. For example, record id 42 with status "normal" sets
        // mPkId to 42 and reloads, which requests the invite list.
        if ("processing".equals(record.getStatus())) {
            mTargetPage = PAGE_PKING;
        } else if ("normal".equals(record.getStatus())) {
            mTargetPage = PAGE_PREPARING;
        } else {
            showEmptyPk();
        }

        if (mTargetPage == PAGE_PKING || mTargetPage == PAGE_PREPARING) {
            mPkId = record.getId();
            loadData();
        }
    }

    private void showEmptyPk() {
        mBinding.emptyView.showEmpty(R.drawable.bg_empty_pk_realtime, null, null, null, null);
    }

    /**
     * replace drops any earlier fragment in the container, and commitAllowingStateLoss lets the
     * commit go through even if the callback arrives after the activity state is saved.
     */
    private void showPkingMemberView(List<BeanSparkPkMember> list) {
        PkingRealTimeFragment fragment = PkingRealTimeFragment.newInstance(mMyPlatoonId, list);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    private void showPkPreparingView(long pkId, List<BeanSparkPkMember> list) {
        // An empty or null member list leaves the container as it is, although the caller has
        // already hidden the loading view.
        if (list == null || list.isEmpty()) {
            return;
        }

        // The latency time and the sponsor team id are read from the first member only.
        String pkLatencyTime = list.get(0).getPkLatencyTime();
        PkPreparingFragment fragment = PkPreparingFragment.newInstance(pkId, list.get(0).getSponsorJySystemTeamId(), mMyPlatoonId, pkLatencyTime, list);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    /**
     * Shows the HUD; onRemovePkToJoin closes it whatever the outcome.
     */
    public void removePlatoonFromPk(BeanSparkPkMember bean) {
        mKProgressHUD.show();

        mPkPresenter.removeToJoinPk(bean.getStarFirePkId(), bean.getId());
    }

    public void invitePk(long pkId, List<BeanSparkPkMember> list) {

    }

    public void startPkNow(long mPkId) {
        mKProgressHUD.show();
        mPkPresenter.startPk(mPkId);
    }
}
