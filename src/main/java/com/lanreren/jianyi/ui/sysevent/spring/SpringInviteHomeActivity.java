/*
 * Runs a screen for a five-tier invitation reward event. It loads the user's event record, then
 * shows either a join guide or a progress view with a paged list of invited people, each of whom
 * can be claimed for points. Two presenters do the network work, and their callbacks write the
 * shared fields mMyInfo, mAwardList and mAwardFetchInfoSuccess. After rewards load, calcCntCanUse
 * must run before the progress and button views, because both read the usable count it stores.
 * Claiming a tier is a multi-step sequence counted by mFetchStep and re-entered from popups, the
 * address screen's result and the reward-reload callback.
 */
package com.lanreren.jianyi.ui.sysevent.spring;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySpringInviteHomeBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanSpringMyActivityInfo;
import com.lanreren.jianyi.model.BeanSysActInfo;
import com.lanreren.jianyi.model.BeanSysActReward;
import com.lanreren.jianyi.share.SpringActShareUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.MissionGameEntryActivity;
import com.lanreren.jianyi.ui.mission.presenter.MissionQueryPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionQueryView;
import com.lanreren.jianyi.ui.sysevent.dlg.PopupSpringFetched;
import com.lanreren.jianyi.ui.sysevent.dlg.PopupWelcomeRule;
import com.lanreren.jianyi.ui.sysevent.presenter.InviteSpringPresenter;
import com.lanreren.jianyi.ui.sysevent.view.InviteSpringView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.CountDownTimerHelper;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the event presenter and the mission presenter, so every network result
 * comes back through one of the on... callbacks below. Reward tiers are identified throughout by
 * the invite counts 15, 25, 45, 65 and 100, which are also the keys of the sparse arrays built by
 * getRewardArray and getRewardReach.
 */
public class SpringInviteHomeActivity extends BaseActivityHasShare implements View.OnClickListener, InviteSpringView, MissionQueryView {

    /**
     * Action codes that clickFetchButton picks for a tier button and then dispatches on; they are
     * compared only inside that method.
     */
    public static final int BTN_ACTION_NOT_REACHED = 1;
    public static final int BTN_ACTION_WAIT_FETCH = 2;
    public static final int BTN_ACTION_WAIT_ADDRESS = 3;
    public static final int BTN_ACTION_ADDRESS_CAN_CHANGE = 4;
    public static final int BTN_ACTION_SHIPPED = 5;
    /**
     * Sent as the string "1" in every event presenter call.
     */
    public static final int ACT_ID = 1;

    private ActivitySpringInviteHomeBinding mBinding;
    private KProgressHUD mKProgressHUD;


    /**
     * Holds the page number reported by the records callback, not the page that was requested, so
     * load-more asks for the page after the last one that actually arrived.
     */
    private int mPage = 1; //从第一页开始加载
    /**
     * Compared with mPage in onGetPersonInvitedOfAct to decide whether load-more stays available.
     */
    private int mTotalPage = 0;
    private PersonInvitedAdapter mPersonInvitedAdapter;


    private List<BeanSysActReward> mAwardList;
    /**
     * Set true once the reward list has loaded, or right away when the user has not joined. It is
     * reset to false before each reward query and after a successful claim, which makes tier
     * clicks show a toast until fresh data arrives.
     */
    private boolean mAwardFetchInfoSuccess = false;
    private String mAddrSel = null;
    /**
     * Set only after a successful sign-in and consumed once by the next onGetMySpringActInfo,
     * which then opens the share flow.
     */
    private boolean mJustJoinedToInvite = false;
    /**
     * Counts how far fetchAwardStep has got in the current claim. It is reset to 0 only by
     * clickFetchButton, so each claim starts from the confirmation popup.
     */
    private int mFetchStep = 0;
    private BeanSpringMyActivityInfo mMyInfo;
    /**
     * While false, initView hides the tier-15 rows, and the progress view neither offers tier 15
     * as the next target nor requires it for the all-claimed state.
     */
    private boolean mHasLevel1Award = false;
    /**
     * Created in onCreate before any call that uses it, and registered with the base class through
     * addPresenter.
     */
    private InviteSpringPresenter mInviteSpringPresenter;
    private MissionQueryPresenter mMissionPresenter;
    /**
     * Replaced on every setupCountTimer call, and attached to the activity lifecycle as an
     * observer.
     */
    private CountDownTimerHelper mCountDownTimerHelper;
    /**
     * Holds the tier of a claim that has just succeeded. onGetRewardsOfAct reads it after the
     * reward reload to continue the claim sequence, then clears it.
     */
    private int mCntLevelToAddress; //如果此值不为0，说明要填写地址

    /**
     * Starts this screen with a plain intent and no extras; everything is loaded from the server
     * in onCreate.
     */
    public static void startThis(Context context) {
        context.startActivity(new Intent(context, SpringInviteHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. The presenters must exist and be bound to this view before
        // loadData issues the first request, and the adapter must be created in initView before
        // initListener attaches its child-click handler.
        super.onCreate(savedInstanceState);

        mBinding = ActivitySpringInviteHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mInviteSpringPresenter = new InviteSpringPresenter();
        mInviteSpringPresenter.setInviteSpringView(this);
        mMissionPresenter = new MissionQueryPresenter();
        mMissionPresenter.setMissionQueryView(this);

        addPresenter(mInviteSpringPresenter, mMissionPresenter);
        initView();
        initListener();
        loadData();
    }

    /**
     * Builds the progress HUD and the invited-people list, which starts empty and is filled by
     * onGetPersonInvitedOfAct.
     */
    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mPersonInvitedAdapter = new PersonInvitedAdapter(new ArrayList<>());
        mBinding.pointsRecordsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.pointsRecordsRecyclerView.setAdapter(mPersonInvitedAdapter);
        // The field is still at its default of false here, so the tier-15 exception text and claim
        // row start hidden; updateAwardView reveals them once a tier-15 record exists.
        if (!mHasLevel1Award) {
            mBinding.springWearExceptionTextView.setVisibility(View.GONE);
            mBinding.springWearFetchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the buttons to onClick. Pull-to-refresh and load-more both start disabled, and
     * load-more is switched on only after the first successful records page.
     */
    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.joinAndInviteButton.setOnClickListener(this);
        mBinding.inviteButton.setOnClickListener(this);
        mBinding.checkUpSpringWearBtn.setOnClickListener(this);
        mBinding.checkUpToyBtn.setOnClickListener(this);
        mBinding.checkUpBookBtn.setOnClickListener(this);
        mBinding.checkUpRandomToolBtn.setOnClickListener(this);
        mBinding.checkUpBookByLeaderBtn.setOnClickListener(this);
        mBinding.ruleEntryView.setOnClickListener(this);
        mBinding.pointsRecordSmartRefreshLayout.setEnableRefresh(false);
        mBinding.pointsRecordSmartRefreshLayout.setEnableLoadMore(false);
        mBinding.pointsRecordSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last one received; the callback then updates mPage.
                fetchRecordData(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh would reload the whole screen, but refresh is disabled above, so
                // this path runs only if it is enabled elsewhere.
                loadData();
            }
        });

        // The row position is passed through the presenter so that onFetchPointsOnInviteOne can
        // update that same row when the claim returns.
        mPersonInvitedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.getPointsBtn) {
                mKProgressHUD.show();
                BeanPersonInvited ivd = mPersonInvitedAdapter.getItem(position);
                mInviteSpringPresenter.fetchPointsOnInviteOne(ivd.getId(), position);
            }
        });
    }

    /**
     * Entry point for a full reload. It shows the page-level loading view and asks for the user's
     * event record, and the result arrives in onGetMySpringActInfo.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mInviteSpringPresenter.getMySpringActInfo("" + ACT_ID);
    }

    @Override
    public void onClick(View v) {
        // Each tier button passes its tier's invite count to clickFetchButton; the rule entry
        // opens the rules screen.
        if (v == mBinding.joinAndInviteButton) {
            mKProgressHUD.show();
            // The HUD shown here is dismissed in onSignInSpringAct, or after the delayed reload
            // when the sign-in succeeds.
            mInviteSpringPresenter.signInSpringAct("" + ACT_ID);
        } else if (v == mBinding.inviteButton) {
            shareToInvite();
        } else if (v == mBinding.checkUpSpringWearBtn) {
            clickFetchButton(15);
        } else if (v == mBinding.checkUpToyBtn) {
            clickFetchButton(25);
        } else if (v == mBinding.checkUpBookBtn) {
            clickFetchButton(45);
        } else if (v == mBinding.checkUpRandomToolBtn) {
            clickFetchButton(65);
        } else if (v == mBinding.checkUpBookByLeaderBtn) {
            clickFetchButton(100);
        } else if (v == mBinding.ruleEntryView) {
            SpringActRuleActivity.startThis(this);
        }
    }

    //按奖励的领取状态处理领取按钮的点击
    private void clickFetchButton(int cntLevel) {
        // Chooses one action from the tier's claim record and whether the usable count reaches the
        // tier. Example: for cntLevel 25, if a record exists with receipt_addr_id 0 the action is
        // WAIT_ADDRESS and the address page opens; if there is no record and the usable count is
        // 30, the action is WAIT_FETCH and the claim sequence starts.
        if (!mAwardFetchInfoSuccess) {
            JeToastUtil.toast("缺少信息，建议退出再重进页面");
            return;
        }
        // An id of 0 is treated as having no joined event record, so there is nothing to claim
        // against.
        if (null == mMyInfo || mMyInfo.getId() == 0) {
            return;
        }
        SparseArray<BeanSysActReward> awards = getRewardArray();
        SparseBooleanArray reachArray = getRewardReach();
        int act = 0; //0表示不处理 1表示提示目标, 2表示未领取 3表示领取-去地址 4表示改地址 5表示领取-已发货
        BeanSysActReward awardGot = null;
        BeanSysActReward award15 = awards.get(15), award25 = awards.get(25), award45 = awards.get(45), award65 = awards.get(65), award100 = awards.get(100);
        boolean reach15 = reachArray.get(15), reach25 = reachArray.get(25), reach45 = reachArray.get(45), reach65 = reachArray.get(65), reach100 = reachArray.get(100);
        // Tier 15 carries no address, so any existing record counts as shipped no matter what its
        // address or distribution fields hold.
        if (cntLevel == 15) {
            awardGot = award15;
            if (awardGot != null) {
                act = BTN_ACTION_SHIPPED;
            } else {
                if (!reach15) {
                    act = BTN_ACTION_NOT_REACHED;
                } else {
                    act = BTN_ACTION_WAIT_FETCH;
                }
            }
        }
        // Physical tiers go through three stages: no address yet means WAIT_ADDRESS, an address
        // that has not been distributed means ADDRESS_CAN_CHANGE, and a distributed reward means
        // SHIPPED. Tiers 45, 65 and 100 below repeat the same rule.
        if (cntLevel == 25) {
            awardGot = award25;
            if (awardGot != null) {
                if (awardGot.getReceipt_addr_id() == 0) {
                    act = BTN_ACTION_WAIT_ADDRESS;
                } else if (!awardGot.isIs_distributed()) {
                    act = BTN_ACTION_ADDRESS_CAN_CHANGE;
                } else {
                    act = BTN_ACTION_SHIPPED;
                }
            } else {

                if (!reach25) {
                    act = BTN_ACTION_NOT_REACHED;
                } else {
                    act = BTN_ACTION_WAIT_FETCH;
                }
            }
        }
        if (cntLevel == 45) {
            awardGot = award45;
            if (awardGot != null) {
                if (awardGot.getReceipt_addr_id() == 0) {
                    act = BTN_ACTION_WAIT_ADDRESS;
                } else if (!awardGot.isIs_distributed()) {
                    act = BTN_ACTION_ADDRESS_CAN_CHANGE;
                } else {
                    act = BTN_ACTION_SHIPPED;
                }
            } else {

                if (!reach45) {
                    act = BTN_ACTION_NOT_REACHED;
                } else {
                    act = BTN_ACTION_WAIT_FETCH;
                }
            }
        }
        if (cntLevel == 65) {
            awardGot = award65;
            if (awardGot != null) {
                if (awardGot.getReceipt_addr_id() == 0) {
                    act = BTN_ACTION_WAIT_ADDRESS;
                } else if (!awardGot.isIs_distributed()) {
                    act = BTN_ACTION_ADDRESS_CAN_CHANGE;
                } else {
                    act = BTN_ACTION_SHIPPED;
                }
            } else {

                if (!reach65) {
                    act = BTN_ACTION_NOT_REACHED;
                } else {
                    act = BTN_ACTION_WAIT_FETCH;
                }
            }
        }

        if (cntLevel == 100) {
            awardGot = award100;
            if (awardGot != null) {
                if (awardGot.getReceipt_addr_id() == 0) {
                    act = BTN_ACTION_WAIT_ADDRESS;
                } else if (!awardGot.isIs_distributed()) {
                    act = BTN_ACTION_ADDRESS_CAN_CHANGE;
                } else {
                    act = BTN_ACTION_SHIPPED;
                }
            } else {

                if (!reach100) {
                    act = BTN_ACTION_NOT_REACHED;
                } else {
                    act = BTN_ACTION_WAIT_FETCH;
                }
            }
        }
        // An unknown cntLevel leaves act at 0, and none of these branches runs.
        if (act == BTN_ACTION_NOT_REACHED) {
            JeToastUtil.toast("未达到领取条件，加油!");
        } else if (act == BTN_ACTION_WAIT_FETCH) {
            // Resets the counter so this first call shows the confirmation popup as step 1.
            mFetchStep = 0;
            fetchAwardStep(cntLevel, null);
        } else if (act == BTN_ACTION_WAIT_ADDRESS) {
            // Both address states open the same page with the existing record. Its result returns
            // through onActivityResult with request code 100.
            goAddrPage(cntLevel, awardGot);
        } else if (act == BTN_ACTION_ADDRESS_CAN_CHANGE) {
            goAddrPage(cntLevel, awardGot);
        } else if (act == BTN_ACTION_SHIPPED) {
            // A claimed tier 15 leads to the game entry screen; other shipped tiers open the
            // address page so the record can be viewed.
            if (cntLevel == 15) { //去答题页面
                MissionGameEntryActivity.startThisFromExist(this);
            } else {
                goAddrPage(cntLevel, awardGot);
            }
        }
    }

    /**
     * Shown from onGetMySpringActInfo when the user has not joined the event yet.
     */
    private void showWelcomeDlg() {
        JeDialogUtil.getPopupWindow(this, new PopupWelcomeRule(this)).show();
    }

    /**
     * Final step of a claim. The confirm listener reads the tier back from the popup's content
     * string and opens the game entry screen only for tier 15.
     */
    private void showFetchSuccessDlg(int cntLevel) {
        JeDialogUtil.getPopupWindow(this, new PopupSpringFetched(this, cntLevel, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View clickView, String content) {
                popupView.dismiss();
                int cntLevel = Integer.parseInt(content);
                if (cntLevel == 15) {
                    MissionGameEntryActivity.startThisFromExist(SpringInviteHomeActivity.this);
                }
            }
        })).show();
    }

    private void shareToInvite() {
        // The second argument is true once any reward record has been loaded.
        SpringActShareUtil.share(this, mAwardList != null && !mAwardList.isEmpty(), this);
    }

    /**
     * Starts the countdown first. A joined user gets the progress layout and loads records and
     * rewards. Otherwise the records callback is fed a synthetic empty success for page 1, with
     * pageCount 0, which clears the list, shows the empty-invite text and sets no-more-data
     * because 1 < 0 is false.
     */
    private void updateAfterJoinInfoGot(boolean isJoined) {
        setupCountTimer();
        if (isJoined) {
            mBinding.guideLayout.setVisibility(View.GONE);
            mBinding.progressLayout.setVisibility(View.VISIBLE);
            loadDataIfJoined();
        } else {
            mBinding.guideLayout.setVisibility(View.VISIBLE);
            mBinding.progressLayout.setVisibility(View.GONE);
            onGetPersonInvitedOfAct(true, 0, null, "" + ACT_ID, 0, new ArrayList<>(), 1, 0, 0);
        }
    }

    private void updateProgressViewByInviteCnt() {
        // Needs a successful reward load and a non-null list. mMyInfo's usable count has already
        // been set by calcCntCanUse, because onGetRewardsOfAct calls that first.
        if (mAwardFetchInfoSuccess && null != mAwardList) {
            // The total invite count comes as a string, and an empty string counts as 0.
            int totalInviteCnt = TextUtils.isEmpty(mMyInfo.getCntInvited()) ? 0 : Integer.parseInt(mMyInfo.getCntInvited());
            int cntCanUse = mMyInfo.getCntCanUse();
            mBinding.cntLevelTextView.setText(cntCanUse + "");
            SpannableStringBuilder cntInviteText = new SpannableStringBuilder("邀请好友累计");
            cntInviteText.append(RichTextUtil.color(0xFFED4C4A, totalInviteCnt + ""));
            cntInviteText.append("位");
            mBinding.cntTotalTextView.setText(cntInviteText);

            SparseArray<BeanSysActReward> awards = getRewardArray();
            BeanSysActReward award15 = awards.get(15), award25 = awards.get(25), award45 = awards.get(45), award65 = awards.get(65), award100 = awards.get(100);

            // The bar is the usable count as a percentage of 100, capped at 100. Small nonzero
            // values are raised so they stay visible, and values just under 100 are held at 97
            // until the count really reaches 100. Examples: 2 becomes 3, 98 becomes 97, 100 stays
            // 100.
            int barProgress = Math.min(100, (int) (((double) cntCanUse / 100) * 100));
            if (barProgress > 0 && barProgress < 3) {
                barProgress = 3;
            } else if (barProgress > 97) {
                if (cntCanUse < 100) {
                    barProgress = 97;
                }
            }
            // Becomes true only when a record exists for every required tier (tier 15 counts only
            // while mHasLevel1Award is true). In that case the bar is forced to 100 whatever the
            // usable count is.
            boolean canAnyOther = true;
            if (mHasLevel1Award) {
                if (award15 == null) {
                    canAnyOther = false;
                }
            }
            if (canAnyOther) {
                canAnyOther = award25 != null && award45 != null && award65 != null && award100 != null;
            }
            if (canAnyOther) {
                barProgress = 100;
            }


            // Restarts from 0 each time so the animation plays on every reload. Longer fills get
            // longer durations: 800 ms below 30, 1500 ms below 60, and 2000 ms otherwise.
            mBinding.inviteProgressBar.setProgress(0);
            int duration = 800;
            if (barProgress < 30) {
                duration = 800;
            } else if (barProgress < 60) {
                duration = 1500;
            } else {
                duration = 2000;
            }
            ObjectAnimator animator = ObjectAnimator.ofInt(mBinding.inviteProgressBar, "progress", 0, barProgress);
            animator.setDuration(duration);
            animator.start();

            // Hides every tier marker and then shows only the first tier that is both unclaimed
            // and not yet reached.
            mBinding.cntInvitedDescView.setText("");
            mBinding.actionGetSpringWear.setVisibility(View.INVISIBLE);
            mBinding.actionGetToy.setVisibility(View.INVISIBLE);
            mBinding.actionGetBook.setVisibility(View.INVISIBLE);
            mBinding.actionGetRandomTool.setVisibility(View.INVISIBLE);
            mBinding.actionGetBookByLeader.setVisibility(View.INVISIBLE);

            // Example: with a usable count of 30 and tiers 25 and 45 both unclaimed, the tier-25
            // branch fails because 30 is not below 25, so the tier-45 branch shows its marker with
            // 45 - 30 = 15 invites left.
            if (mHasLevel1Award && award15 == null && cntCanUse < 15) {
                mBinding.actionGetSpringWear.setVisibility(View.VISIBLE);
                int leftCnt = 15 - cntCanUse;
                mBinding.cntTargetDescView.setText("再邀请" + leftCnt + "位可选择获得阳妞光仔虎年皮肤");
            } else if (award25 == null && cntCanUse < 25) {
                mBinding.actionGetToy.setVisibility(View.VISIBLE);
                int leftCnt = 25 - cntCanUse;
                mBinding.cntTargetDescView.setText("再邀请" + leftCnt + "位可选择获得洋妞光仔精美手办");
            } else if (award45 == null && cntCanUse < 45) {
                mBinding.actionGetBook.setVisibility(View.VISIBLE);
                int leftCnt = 45 - cntCanUse;
                mBinding.cntTargetDescView.setText("再邀请" + leftCnt + "位可选择获得便携式背包");
            } else if (award65 == null && cntCanUse < 65) {
                mBinding.actionGetRandomTool.setVisibility(View.VISIBLE);
                int leftCnt = 65 - cntCanUse;
                mBinding.cntTargetDescView.setText("再邀请" + leftCnt + "位可选择获得线下工具流一套（养生6本+百战图成功日志+内部资料）");
            } else if (award100 == null && cntCanUse < 100) {
                mBinding.actionGetBookByLeader.setVisibility(View.VISIBLE);
                int leftCnt = 100 - cntCanUse;
                mBinding.cntTargetDescView.setText("再邀请" + leftCnt + "位可选择获得限量版林总林姐亲笔签名《商业计划书》一本+洋妞光仔实物手办一对");
            } else if (canAnyOther) {
                mBinding.cntTargetDescView.setText("所有额外奖励已领取");
            } else {
                mBinding.cntTargetDescView.setText("领取奖励: 领取记录下面点击领取");
            }
        } else {
            // Without reward data the bar and texts are cleared instead of showing stale values.
            mBinding.inviteProgressBar.setProgress(0);
            mBinding.cntInvitedDescView.setText("");
            mBinding.cntTargetDescView.setText("");
        }
    }

    //计算可用于领取的邀请剩余数目
    private void calcCntCanUse() {
        // Works out the usable invite count. A normal claim, whose count is at least its tier,
        // subtracts its full count. Records below their tier's threshold contribute only the
        // largest such count, and only once. Example: 50 invited, tier 15 claimed with 15, and a
        // tier-25 record of 10 give 50 - 15 = 35, then 35 - 10 = 25. The result is floored at 0
        // and stored in mMyInfo for getRewardReach and the progress view.
        int totalInvite = TextUtils.isEmpty(mMyInfo.getCntInvited()) ? 0 : Integer.parseInt(mMyInfo.getCntInvited());

        //先算出到目前为止, 已经转赠或者因特殊而扣分的部分
        SparseArray<BeanSysActReward> awards = getRewardArray();
        BeanSysActReward award15 = awards.get(15), award25 = awards.get(25), award45 = awards.get(45), award65 = awards.get(65), award100 = awards.get(100);
        int maxDeductedAlready = 0;
        // Uses the same rule as the other tiers but with the comparison reversed; a count equal to
        // the tier goes to the normal branch in both forms.
        if (award15 != null) {
            if (award15.getCntForThis() < 15) { //转赠或减分了
                maxDeductedAlready = Math.max(maxDeductedAlready, award15.getCntForThis());
            } else { //正常领取
                totalInvite -= award15.getCntForThis();
            }
        }
        if (award25 != null) {
            if (award25.getCntForThis() >= 25) { //正常领取
                totalInvite -= award25.getCntForThis();
            } else {
                maxDeductedAlready = Math.max(maxDeductedAlready, award25.getCntForThis());
            }
        }
        if (award45 != null) {
            if (award45.getCntForThis() >= 45) { //正常领取
                totalInvite -= award45.getCntForThis();
            } else {
                maxDeductedAlready = Math.max(maxDeductedAlready, award45.getCntForThis());
            }
        }
        if (award65 != null) {
            if (award65.getCntForThis() >= 65) { //正常领取
                totalInvite -= award65.getCntForThis();
            } else {
                maxDeductedAlready = Math.max(maxDeductedAlready, award65.getCntForThis());
            }
        }
        if (award100 != null) {
            if (award100.getCntForThis() >= 100) { //正常领取
                totalInvite -= award100.getCntForThis();
            } else {
                maxDeductedAlready = Math.max(maxDeductedAlready, award100.getCntForThis());
            }
        }
        // Subtracted after the loop, so several below-threshold records never add up; only the
        // largest one counts.
        int cnt = totalInvite - maxDeductedAlready;
        cnt = Math.max(0, cnt);
        mMyInfo.setCntCanUse(cnt);
    }

    private void setupCountTimer() {
        if (null == mMyInfo) {
            return;
        }
        // Compares the current time string with the end time as text, ignoring case. This gives
        // time order only when both strings share a format whose text order matches chronological
        // order. Once the end time has passed, both buttons are disabled and no timer is started.
        boolean overActEndTime = (String.CASE_INSENSITIVE_ORDER.compare(TimeFormatUtil.getNowString(), mMyInfo.getEndTime()) >= 0);
        if (overActEndTime) {
            mBinding.joinAndInviteButton.setEnabled(false);
            mBinding.joinAndInviteButton.setText("活动已结束");
            mBinding.inviteButton.setEnabled(false);
            mBinding.inviteButton.setText("活动已结束");
            return;
        }
        // No timer is started for a user without an event record, but the ended-state check above
        // still applies to them.
        if (mMyInfo.getId() == 0) {
            return;
        }
        // Stops the previous helper and detaches it from the lifecycle before replacing it, so
        // only one timer writes to the remaining-time label after a reload.
        if (null != mCountDownTimerHelper) {
            mCountDownTimerHelper.stopTimer();
            getLifecycle().removeObserver(mCountDownTimerHelper);
            mCountDownTimerHelper = null;
        }
        // Counts down between the record's start and end times. onInDuration refreshes the
        // remaining-time text, and onEnd disables both buttons the same way the already-ended
        // branch does.
        mCountDownTimerHelper = new CountDownTimerHelper(mMyInfo.getStartTime(), mMyInfo.getEndTime(), new CountDownTimerHelper.ICountdownListener() {
            @Override
            public void onInDuration(long leftTime) {
                String remainText = JeTimeUtil.getCountDownDayHourMinuteSec(leftTime, false, false, false);
                mBinding.remainTimeDesView.setText("距离助力结束还剩" + remainText);
            }

            @Override
            public void onEnd() {
                mBinding.joinAndInviteButton.setEnabled(false);
                mBinding.joinAndInviteButton.setText("活动已结束");
                mBinding.inviteButton.setEnabled(false);
                mBinding.inviteButton.setText("活动已结束");
            }

            @Override
            public void onBeforeStart(long timeDiff) {

            }
        });
        // Registered as a lifecycle observer; the block above removes it before the helper is
        // replaced.
        getLifecycle().addObserver(mCountDownTimerHelper);
    }

    /**
     * Starts the records request for page 1 and the reward query together; each one reports back
     * through its own callback.
     */
    private void loadDataIfJoined() {
        mBinding.recordsEmptyView.show(true);
        fetchRecordData(1);
        fetchAwardGetInfo();
    }

    /**
     * Clears the success flag before querying, so tier clicks are refused until onGetRewardsOfAct
     * stores the new list.
     */
    private void fetchAwardGetInfo() {
        mBinding.emptyView.show(true);
        mAwardFetchInfoSuccess = false;
        mInviteSpringPresenter.queryAwardGot("" + ACT_ID);
    }

    private void fetchRecordData(int mPage) {
        // The parameter shadows the field, so the field changes only when the callback reports the
        // page. Each request asks for 50 rows of a fixed record type.
        mInviteSpringPresenter.getInviteRecords("NEW_YEAR_GAME_PRESENT", mPage, 50);
    }

    private void goAddrPage(int cntLevel, BeanSysActReward reward) {
        // Request code 100 is the code onActivityResult checks for. The reward is null when the
        // address page is opened to claim a new tier.
        AddrEditForActActivity.startThisForResult(SpringInviteHomeActivity.this, cntLevel, reward, 100);
    }

    //领取的时候会询问: 领取后扣减邀请分数, 不可变更类的提示
    private void fetchAwardStep(int cntLevel, String addrId) {
        // Each call moves one step on. For a physical tier: step 1 shows the confirmation, step 2
        // opens the address page, step 3 sends the claim with the chosen address id, and step 4,
        // reached after the reward reload, shows the success dialog. For tier 15: step 2 checks
        // game membership and sends the claim directly, so its reload lands on step 3. Declining
        // the popup leaves the counter at 1.
        mFetchStep++;
        if (mFetchStep == 1) {
            // The confirm handler calls this method again to move on to step 2; denying does
            // nothing.
            JeSpecialPopUtil.showJeSpecGameRedPop(this, "每个奖励只能兑换一次，兑换后会扣除该奖励所需邀请的人数, 是否去兑换?", false, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View clickView, String content) {
                    popupView.dismiss();
                    fetchAwardStep(cntLevel, null);
                }

                @Override
                public void onDeny(BasePopupView popupView, View clickView) {

                }
            });
        } else if (mFetchStep == 2) {
            if (cntLevel == 15) {
                preFetchAwardGame(cntLevel);
            } else {
                goAddrPage(cntLevel, null);
            }
        } else if (mFetchStep == 3) {
            // Tier 15 was already sent at step 2 without an address, so its step 3 shows the
            // success dialog. Other tiers only proceed with a positive tier and a non-empty
            // address id. Otherwise the step is consumed and nothing is sent.
            if (cntLevel == 15) {
                showFetchSuccessDlg(cntLevel);
                return;
            }
            if (cntLevel <= 0 || TextUtils.isEmpty(addrId)) {
                return;
            }
            fetchAwardFromServer(cntLevel, addrId);
        } else if (mFetchStep == 4) {
            showFetchSuccessDlg(cntLevel);
        }
    }

    /**
     * Shows the HUD and checks whether the user has joined the game, for tier 15 only;
     * onGetMissionJoinInfo sends the claim or asks the user to join.
     */
    private void preFetchAwardGame(int cntLevel) {
        mKProgressHUD.show();
        if (cntLevel == 15) {
            mMissionPresenter.getMissionJoinInfo(MissionPersistenceHelper.getInstance().getGameId());
        }
    }

    private void fetchAwardFromServer(int cntLevel, String addrId) {
        mKProgressHUD.show();
        // Sends the claim for this tier against the user's event record id. addrId is null for
        // tier 15. The HUD is dismissed in onGetRewardsOfAct on success, or in onFetchActReward on
        // failure.
        mInviteSpringPresenter.fetchAward("" + ACT_ID, "" + mMyInfo.getId(), cntLevel, addrId);
    }

    //进度条完成的地方, 可以完成领取
    private void updateAwardView() {
        // Sets each tier button's label from its record and reach flag. For physical tiers "已领取"
        // is set first and replaced with "填写地址" only when no address is stored, so a distributed
        // reward and one still waiting for delivery show the same label.
        SparseArray<BeanSysActReward> awards = getRewardArray();
        SparseBooleanArray reachArray = getRewardReach();
        BeanSysActReward award15 = awards.get(15), award25 = awards.get(25), award45 = awards.get(45), award65 = awards.get(65), award100 = awards.get(100);
        boolean reach15 = reachArray.get(15), reach25 = reachArray.get(25), reach45 = reachArray.get(45), reach65 = reachArray.get(65), reach100 = reachArray.get(100);
        // Once a tier-15 record exists, its rows are shown even though initView hid them while
        // mHasLevel1Award was false.
        if (award15 != null) {
            mBinding.springWearExceptionTextView.setVisibility(View.VISIBLE);
            mBinding.springWearFetchLayout.setVisibility(View.VISIBLE);
            mBinding.springWearFetchLabelView.setText("邀请" + award15.getCntForThis() + "位奖励阳妞光仔皮肤1套");
        }
        if (award15 != null) {
            mBinding.checkUpSpringWearBtn.setText("去查看");
        } else {
            if (!reach15) {
                mBinding.checkUpSpringWearBtn.setText("未达标");
            } else {
                mBinding.checkUpSpringWearBtn.setText("领取");
            }
        }
        if (award25 != null) {
            mBinding.checkUpToyBtn.setText("已领取");
            if (award25.getReceipt_addr_id() == 0) {
                mBinding.checkUpToyBtn.setText("填写地址");
            } else if (!award25.isIs_distributed()) {
                mBinding.checkUpToyBtn.setText("已领取");
            }
        } else {
            if (!reach25) {
                mBinding.checkUpToyBtn.setText("未达标");
            } else {
                mBinding.checkUpToyBtn.setText("领取");
            }
        }
        if (award45 != null) {
            mBinding.checkUpBookBtn.setText("已领取");

            if (award45.getReceipt_addr_id() == 0) {
                mBinding.checkUpBookBtn.setText("填写地址");
            } else if (!award45.isIs_distributed()) {
                mBinding.checkUpBookBtn.setText("已领取");
            }
        } else {
            if (!reach45) {
                mBinding.checkUpBookBtn.setText("未达标");
            } else {
                mBinding.checkUpBookBtn.setText("领取");
            }
        }
        if (award65 != null) {
            mBinding.checkUpRandomToolBtn.setText("已领取");

            if (award65.getReceipt_addr_id() == 0) {
                mBinding.checkUpRandomToolBtn.setText("填写地址");
            } else if (!award65.isIs_distributed()) {
                mBinding.checkUpRandomToolBtn.setText("已领取");
            }
        } else {
            if (!reach65) {
                mBinding.checkUpRandomToolBtn.setText("未达标");
            } else {
                mBinding.checkUpRandomToolBtn.setText("领取");
            }
        }
        if (award100 != null) {
            mBinding.checkUpBookByLeaderBtn.setText("已领取");

            if (award100.getReceipt_addr_id() == 0) {
                mBinding.checkUpBookByLeaderBtn.setText("填写地址");
            } else if (!award100.isIs_distributed()) {
                mBinding.checkUpBookByLeaderBtn.setText("已领取");
            }
        } else {
            if (!reach100) {
                mBinding.checkUpBookByLeaderBtn.setText("未达标");
            } else {
                mBinding.checkUpBookByLeaderBtn.setText("领取");
            }
        }

        // Shows each tier's cancel or exception note, or hides it when the tier has no record.
        updateAwardInfoView(award15, mBinding.springWearExceptionTextView);
        updateAwardInfoView(award25, mBinding.toyExceptionTextView);
        updateAwardInfoView(award45, mBinding.bagExceptionTextView);
        updateAwardInfoView(award65, mBinding.randomToolExceptionTextView);
        updateAwardInfoView(award100, mBinding.bookByLeaderExceptionTextView);
    }

    //奖励取消或奖励异常
    private void updateAwardInfoView(BeanSysActReward award, TextView exceptionInfoView) {
        // Builds the note from the record's status prefix plus its logistics text. Example: status
        // "cancel" with empty logistics shows only the cancel prefix; a normal status with
        // logistics text shows just that text; a normal status with no logistics hides the view.
        if (award == null) {
            exceptionInfoView.setVisibility(View.GONE);
            return;
        }
        String description = "";
        if ("cancel".equals(award.getStatus())) {
            description = "奖励取消:";
        } else if ("special".equals(award.getStatus())) {
            description = "奖励异常:";
        }
        if (!TextUtils.isEmpty(award.getLogistics_info())) {
            description += award.getLogistics_info();
        }
        if (!TextUtils.isEmpty(description)) {
            exceptionInfoView.setVisibility(View.VISIBLE);
            exceptionInfoView.setText(description);
        } else {
            exceptionInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Prompts the user to claim point rewards, but only when this page has an unclaimed person and
     * the total invite count has grown since the last prompt.
     */
    private void propToFetchPoints(List<BeanPersonInvited> persons) {
        if (null == persons || persons.size() == 0) {
            return;
        }
        boolean pointsAllGet = true; //是否已经全部领取完毕
        for (BeanPersonInvited beanPersonInvited : persons) {
            // An empty value or "0" means the points were not claimed, which is the same test the
            // adapter uses to show the claim button.
            if (TextUtils.isEmpty(beanPersonInvited.getPointsAlreadyGotten()) || "0".equals(beanPersonInvited.getPointsAlreadyGotten())) {
                pointsAllGet = false;
                break;
            }
        }
        if (pointsAllGet) {
            return;
        }
        //如果邀请人数不比之前上一次的多, 就不提示
        int lastInviteCnt = PrefUtils.getInt(this, "spring_act_invite_cnt", 0);
        // Reads mMyInfo, which onGetMySpringActInfo sets before any records request is made.
        int totalInvite = TextUtils.isEmpty(mMyInfo.getCntInvited()) ? 0 : Integer.parseInt(mMyInfo.getCntInvited());
        if (totalInvite <= lastInviteCnt) {
            return;
        }
        // The new total is stored before the popup appears, so the popup does not return until the
        // total grows again.
        PrefUtils.setInt(this, "spring_act_invite_cnt", totalInvite);
        JeSpecialPopUtil.showJeSpecGameRedPop(this, "您已成功邀请好友注册，请及时领取阳光奖励", true, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View clickView, String content) {
                popupView.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An "award_bean" extra means the address page acted on an existing reward, so the rewards
        // are only reloaded. Otherwise the result continues the claim sequence with the chosen
        // address id. A missing "cnt_level" defaults to 0, which step 3 of fetchAwardStep rejects.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && null != data) {
                String getWear = data.getStringExtra("award_bean");
                if (null != getWear) {
                    fetchAwardGetInfo();
                } else {
                    String addrId = data.getStringExtra("addr_sel_id");
                    int cntLevel = data.getIntExtra("cnt_level", 0);
                    fetchAwardStep(cntLevel, addrId);
                }
            }
        }
    }


    /**
     * Page 1 replaces the list and later pages are appended. No-more-data is set once mPage
     * reaches mTotalPage. A failure shows an error view with a full-reload retry only for page 1;
     * a failure on a later page just ends the loading indicator.
     */
    @Override
    public void onGetPersonInvitedOfAct(boolean success, int errCode, String msg, String actId, int totalInvite, List<BeanPersonInvited> invites, int page, int pageCount, int totalCount) {
        mBinding.pointsRecordSmartRefreshLayout.finishRefresh();
        mBinding.pointsRecordSmartRefreshLayout.finishLoadMore();
        mBinding.recordsEmptyView.hide();
        if (success) {
            this.mPage = page;
            this.mTotalPage = pageCount;
            mBinding.pointsRecordSmartRefreshLayout.setEnableLoadMore(true);
            if (this.mPage == 1) {
                mPersonInvitedAdapter.getData().clear();
                if (invites.isEmpty()) {
                    mBinding.recordsEmptyView.showEmptyOnlyText(12, new String[]{"暂时还没有邀请信息哦,快去邀请朋友得奖励吧！"});
                }
            }
            mPersonInvitedAdapter.getData().addAll(invites);
            mPersonInvitedAdapter.notifyDataSetChanged();
            mBinding.pointsRecordSmartRefreshLayout.setNoMoreData(this.mPage < this.mTotalPage ? false : true);
            // Runs for every successful page, including the synthetic empty page, which it returns
            // from immediately.
            propToFetchPoints(invites);
        } else {
            if (page == 1) {
                mBinding.recordsEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
                mBinding.pointsRecordSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onFetchPointsOnInviteOne(boolean success, int errCode, String msg, String inviteId, int points, int position) {
        mKProgressHUD.dismiss();
        if (success) {
            try {
                mPersonInvitedAdapter.getItem(position).setPointsAlreadyGotten(points + "");
                mPersonInvitedAdapter.notifyItemChanged(position);
                JePointsUtil.addPoints(points);
                PointsEarnShowController.showEarn(this, "je_invite", points, true, new PointsEarnShowController.IPointsAnimCallback() {
                    @Override
                    public void onAnimEnd() {
                    }

                    @Override
                    public void onServerGetEnd() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetMySpringActInfo(boolean success, int errCode, String msg, String actId, boolean isJoined, BeanSpringMyActivityInfo myInfo) {
        if (success) {
            mMyInfo = myInfo;
            if (!isJoined) {
                mBinding.emptyView.hide();
                mAwardFetchInfoSuccess = true;
                showWelcomeDlg();
            }
            updateAfterJoinInfoGot(isJoined);
            // Just after sign-in, the share flow opens one second after the reload, and the HUD is
            // dismissed at the same moment.
            if (mJustJoinedToInvite) {
                mJustJoinedToInvite = false;
                mBinding.inviteButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        shareToInvite();
                    }
                }, 1000);

            }
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onSignInSpringAct(boolean success, int errCode, String msg, String actId) {
        if (success) {
            mBinding.joinAndInviteButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mKProgressHUD.dismiss();
                    mJustJoinedToInvite = true;
                    loadData();
                }
            }, 1000);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onUpdateAwardAddr(boolean success, int errCode, String msg, String actId) {
        if (success) {
            if (TextUtils.isEmpty(msg)) {
                msg = "更新地址成功";
            }
        }
        if (success) {
            mAwardList = null; //如果更新成功,执行刷新
            String finalMsg = msg;
            mBinding.inviteButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JeToastUtil.toast(finalMsg);
                    fetchAwardGetInfo();
                }
            }, 1000);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onFetchActReward(boolean success, int errCode, String msg, String actId, int byCntInvited, String addrId) {
        if (success) {
            if (TextUtils.isEmpty(msg)) {
                msg = "领取成功";
            }
        }
        if (success) {
            mAwardList = null; //如果更新成功,执行刷新
            mAwardFetchInfoSuccess = false;
            mBinding.inviteButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCntLevelToAddress = byCntInvited;
                    fetchAwardGetInfo();
                }
            }, 500);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
            JeSpecialPopUtil.showJeSpecGameRedPop(this, "领取失败," + msg + ", 是否重试?", false, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View clickView, String content) {
                    popupView.dismiss();
                    fetchAwardFromServer(byCntInvited, addrId);
                }
            });
        }
    }

    @Override
    public void onGetRewardsOfAct(boolean success, int errCode, String msg, String actId, List<BeanSysActReward> rewards) {
        mKProgressHUD.dismiss();
        mBinding.emptyView.hide();
        if (success) {
            mAwardList = rewards;
            mAwardFetchInfoSuccess = true;


            // The order is required: the usable count must be computed before the progress view
            // and button labels read it.
            calcCntCanUse();
            updateProgressViewByInviteCnt();
            updateAwardView();

            // Continues a claim that has just succeeded. For a physical tier this reaches step 4
            // and the success dialog, and for tier 15 it reaches step 3. The stored tier is then
            // cleared so later reloads do not repeat it.
            if (mCntLevelToAddress != 0) {
                fetchAwardStep(mCntLevelToAddress, null);
                mCntLevelToAddress = 0;
            }
        } else {
            JeToastUtil.toast(msg);
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchAwardGetInfo();
                }
            });
        }
    }

    /**
     * Sorts records into tiers by count ranges, not exact values. Example: a count of 22 lands on
     * key 25 and 99 on key 100, while anything below 10 is dropped. A later record in the same
     * range overwrites an earlier one. The result always has all five keys, with null for a tier
     * that has no record.
     */
    private SparseArray<BeanSysActReward> getRewardArray() {
        BeanSysActReward award15 = null, award25 = null, award45 = null, award65 = null, award100 = null;
        if (mAwardList != null) {
            for (BeanSysActReward award : mAwardList) {
                int containCnt = award.getCntForThis();
                if (containCnt >= 99) {
                    award100 = award;
                } else if (containCnt >= 60) {
                    award65 = award;
                } else if (containCnt >= 40) {
                    award45 = award;
                } else if (containCnt >= 20) {
                    award25 = award;
                } else if (containCnt >= 10) {
                    award15 = award;
                }
            }
        }
        SparseArray<BeanSysActReward> map = new SparseArray<BeanSysActReward>(5);
        map.append(15, award15);
        map.append(25, award25);
        map.append(45, award45);
        map.append(65, award65);
        map.append(100, award100);
        return map;
    }

    /**
     * Reads the usable count that calcCntCanUse stored, so mMyInfo must be set; each flag is true
     * once that count reaches the tier's number.
     */
    private SparseBooleanArray getRewardReach() {
        int cntCanUse = mMyInfo.getCntCanUse();
        boolean reach15 = cntCanUse >= 15;
        boolean reach25 = cntCanUse >= 25;
        boolean reach45 = cntCanUse >= 45;
        boolean reach65 = cntCanUse >= 65;
        boolean reach100 = cntCanUse >= 100;

        SparseBooleanArray map = new SparseBooleanArray(5);
        map.append(15, reach15);
        map.append(25, reach25);
        map.append(45, reach45);
        map.append(65, reach65);
        map.append(100, reach100);
        return map;
    }

    @Override
    public void onGetActInfoById(boolean success, int errCode, String msg, String actId, BeanSysActInfo actInfo) {

    }

    @Override
    public void onGetMissionJoinInfo(boolean success, int errCode, String msg, BeanMissionInfo mission) {
        if (success) {
            //已经加入了答题
            fetchAwardFromServer(15, null);
        } else {
            if (errCode == JeConstants.CODE_NO_DATA) { //未加入
                mKProgressHUD.dismiss();
                JeDialogUtil.showConfirmDlg(this, null, "你未加入阳妞光仔游戏，是否先加入", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            MissionGameEntryActivity.startThisNormal(SpringInviteHomeActivity.this);
                        }
                    }
                });
            } else {
                mKProgressHUD.dismiss();
                JeToastUtil.toast(msg);
            }
        }
    }

    @Override
    protected String getWhatShare() {
        return "邀请用户注册使用";
    }

    /**
     * Registers the claim button for child clicks; initListener handles them by sending the
     * per-person points claim.
     */
    private static class PersonInvitedAdapter extends BaseQuickAdapter<BeanPersonInvited, BaseViewHolder> {
        public PersonInvitedAdapter(List<BeanPersonInvited> data) {
            super(R.layout.list_person_invited_in_spring_act, data);
            addChildClickViewIds(R.id.getPointsBtn);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanPersonInvited item) {
            ImageView avatarImageView = helper.getView(R.id.avatarImageView);
            MaterialButton getPointsButton = helper.getView(R.id.getPointsBtn);
            TextView pointsGotView = helper.getView(R.id.pointsGotView);
            // A non-empty value other than "0" counts as claimed, which hides the button and shows
            // the amount received.
            if (!TextUtils.isEmpty(item.getPointsAlreadyGotten()) && !item.getPointsAlreadyGotten().equals("0")) {
                getPointsButton.setVisibility(View.GONE);
                pointsGotView.setVisibility(View.VISIBLE);
                pointsGotView.setText("已领取" + item.getPointsAlreadyGotten() + "阳光");
            } else {
                getPointsButton.setVisibility(View.VISIBLE);
                pointsGotView.setVisibility(View.GONE);
            }
            ImageLoadUtil.loadImage(getContext(), item.getHeadThumb(), avatarImageView);
            helper.setText(R.id.nameTextView, item.getNickname());
            String createTime = item.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                // Shows only the date part of the creation time; an empty time leaves the label
                // blank.
                createTime = TimeFormatUtil.getDatePartString(createTime);
            } else {
                createTime = "";
            }
            helper.setText(R.id.timeTextView, createTime);

        }
    }
}
