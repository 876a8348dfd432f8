/*
 * Runs a lottery screen where each draw plays a staged animation and the user collects seven
 * characters that can be combined into a composed prize. Presenter callbacks feed the after*
 * methods, which update state and drive showPrizeAnim through its get, open, in and out stages,
 * with the main-thread handler posting each next stage once a frame animation has run.
 * mComingPrize is the prize moving through the stages, while mReactingPrize is the item pinned in
 * the resident display that restoreReactImg brings back afterwards. Characters can be given to or
 * asked from a person picked in a chooser screen.
 */
package com.lanreren.jianyi.ui.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityWtLotteryBinding;
import com.lanreren.jianyi.databinding.ItemWtHomeZiBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.jianyi.router.WtRouter;
import com.lanreren.jianyi.ui.comm.presenter.MaterialPresenter;
import com.lanreren.jianyi.ui.comm.view.MaterialView;
import com.lanreren.jianyi.ui.weight.dlg.PopupLotteryCnt;
import com.lanreren.jianyi.ui.weight.dlg.ZiReactAlert;
import com.lanreren.jianyi.ui.weight.presenter.GadgetPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WtLotteryView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分发 + 合成 模式
 */
@Deprecated
public class WtLotteryActivity extends BaseActivity implements WtLotteryView, MaterialView, View.OnClickListener, ConfigView {

    /**
     * True while a draw or a compose request is outstanding; it blocks new draws in
     * performLottery, makes composeZi refuse, and makes the first back press wait.
     */
    private boolean mIsFetchLottery = false;
    /**
     * True from the start of a staged prize sequence in showPrizeAnim until its out stage, so a
     * back press during it closes the sequence instead of leaving the screen.
     */
    private boolean mIsAnimating = false;
    private WtLotteryPresenter mLotteryPresenter;
    private MaterialPresenter mMaterialPresenter;
    private ActivityWtLotteryBinding mBinding;
    /**
     * Counts back presses swallowed while busy; at most one is swallowed, and the handler resets
     * it to 0 after DELAY_SHOW_PROGRESS milliseconds.
     */
    private int mCntBackPress = 0;
    private ConfigPresenter mConfigPresenter;
    /**
     * Set when a scale-added event arrives and consumed in onResume, so the follow-up popup is
     * shown once the screen is resumed.
     */
    private boolean mToShowDeviceJustAddDlg = false;
    /**
     * Set by the send and ask buttons just before the person chooser opens, and read back when its
     * result arrives in onActivityResult.
     */
    private boolean mIsToGive;//是否赠送,否则索要
    private static final String EXTRA_TO_REPLAY_CHAT = "chat_replay";
    /**
     * Request codes matched in onActivityResult; the chooser result carries the person's id,
     * names, phone and avatar as separate extras.
     */
    private static final int REQUEST_SETUP_EGG_ADDRESS = 20;
    private static final int REQUEST_SETUP_COMPOSED_ADDRESS = 22;
    private static final int REQUEST_SELECT_PERSON = 21;

    /**
     * Handler message codes: MSG_DELAY_SHOW_PROGRESS shows the progress HUD,
     * MSG_CLEAR_BACK_PRESS_CNT resets the swallowed back press count, MSG_SHOW_CNT_MSG_IF_NO_SCALE
     * shows the once-only add-scale popup.
     */
    private static final int MSG_DELAY_SHOW_PROGRESS = 1;
    private static final int MSG_CLEAR_BACK_PRESS_CNT = 3;

    private static final int MSG_SHOW_CNT_MSG_IF_NO_SCALE = 2;
    /**
     * Used both as the delay before the HUD appears, so fast responses never show it, and as the
     * window in which a second back press is honored.
     */
    private static final int DELAY_SHOW_PROGRESS = 1000;
    /**
     * Incremented on each draw result; its value modulo 5 picks the prize category built in
     * onDoALottery.
     */
    private int testCnt = 0;
    /**
     * Holds the eight items rebuilt by updateZiListView: the compose item at index 0, then the
     * seven characters.
     */
    private ZiAdapter mZiAdapter;

    /**
     * Snapshot of the lottery info read from WeightCache after each query or draw; null until the
     * first successful query, which performLottery treats as an error.
     */
    private BeanWtLotteryInfo mLotteryInfo;
    /**
     * Prize currently moving through the get, open, in and out stages; showPrizeAnim ends the
     * sequence at once when it is null.
     */
    private BeanWtPrize mComingPrize;
    /**
     * Delivery record of the last draw.
     */
    private BeanWtPrizeTransport mPrizeTransport;

    /**
     * Item pinned in the resident display: a character, or a category 2 item for the composed
     * prize; null means the default background.
     */
    private BeanWtPrize mReactingPrize;
    @Deprecated
    private BeanChatItem mToReplayChatItem;
    /**
     * Frame animations taken and cleared by animBox and animEgg, so each call loads a fresh
     * drawable.
     */
    private AnimationDrawable mEggInAnim;
    private AnimationDrawable mEggOpenAnim;
    private AnimationDrawable mZiInAnim;
    private AnimationDrawable mZiOpenAnim;
    /**
     * Video id read from the config key; once found, later mystery boxes skip the lookup.
     */
    private String mEggVideoId;
    /**
     * Random phrase for the no-prize card; stays null until the motto request succeeds, and the
     * card then falls back to a fixed text.
     */
    private String mMotto;
    /**
     * State counter shared by onGetConfigWhat and playEggVideo: each config answer adds one, the
     * in stage sets it to 4, and playEggVideo resets it to 0 when it finally plays the video or
     * gives up.
     */
    private int mToFetchVideoCnt;
    /**
     * Progress HUD shown by the delayed handler message and while waiting on a frame animation
     * that has only a single frame.
     */
    private KProgressHUD mKProgressHUD;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WtLotteryActivity.class);
        context.startActivity(intent);
    }

    @Deprecated
    public static void startThisRelayZi(Context context, BeanChatItem chatItem) {
        Intent intent = new Intent(context, WtLotteryActivity.class);
        // The chat item travels as JSON; NEW_TASK with CLEAR_TOP reuses a running instance, which
        // then receives it in onNewIntent.
        intent.putExtra(EXTRA_TO_REPLAY_CHAT, JeStringUtil.toJson(chatItem));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered here are checked for a chat to reply to; onCreate does not read
        // the extra.
        runChatReplyTask(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtLotteryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy; the subscriber runs on the main thread.
        EventBus.getDefault().register(this);

        mLotteryPresenter = new WtLotteryPresenter();
        mLotteryPresenter.setWtLotteryView(this);
        mMaterialPresenter = new MaterialPresenter();
        mMaterialPresenter.setMaterialView(this);
        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);
        addPresenter(mLotteryPresenter, mMaterialPresenter, mConfigPresenter);
        // initView must come before initListener, which attaches a listener to the adapter created
        // there, and before loadData, whose result fills that adapter.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the cached frame animations.
        recycleAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the draw-now popup if a scale was added while the screen was not in front.
        checkShowCntPopupJustAdded();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        // Hides every overlay and stops any running frame animation; the default background is
        // shown because nothing is pinned yet.
        resetUiView(true);
        mBinding.defaultBgView.setVisibility(View.VISIBLE);

        mZiAdapter = new ZiAdapter();
        // One horizontal row holding all eight items.
        mBinding.ziRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.ziRecyclerView.setAdapter(mZiAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // All these views route to onClick, which compares view identity to pick the action.
        mBinding.prizeCardView.getKnownView().setOnClickListener(this);
        mBinding.prizeCardView.getGiveView().setOnClickListener(this);

        mBinding.openBoxView.setOnClickListener(this);
        mBinding.prizeBoxRealView.setOnClickListener(this);

        mBinding.confirmReceiveZiView.setOnClickListener(this);
        mBinding.performLotteryLayout.setOnClickListener(this);
        mBinding.cardCloseView.setOnClickListener(this);
        mBinding.composingBntView.setOnClickListener(this);
        mBinding.setAddressPrizeView.setOnClickListener(this);
        mBinding.recordsView.setOnClickListener(this);
        mBinding.askZiView.setOnClickListener(this);
        mBinding.sendZiView.setOnClickListener(this);

        mBinding.composedPrizeCloseView.setOnClickListener(this);
        mBinding.setAddressComposeView.setOnClickListener(this);

        mBinding.composedShowLayout.setOnClickListener(this);
        mBinding.peopleZiRankView.setOnClickListener(this);

        // The title bar's right text is made visible in opaque white and opens the message list.
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setTextColor(0xFFFFFFFF);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessagesInWtActivity.startThis(WtLotteryActivity.this);
            }
        });


        // Position 0 is the compose item (category 2): tapping it starts composing when possible,
        // or pins the composed prize when already composed. Any other position pins the tapped
        // character with its ask or send button.
        mZiAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                BeanWtPrize prize = mZiAdapter.getData().get(pos);
                if (prize.getpCategoryType() == 2) {//合成
                    if (!checkIsZiComposed()) {
                        prepareComposing();
                    } else {
                        showComposedPresent(false);
                    }
                } else {
                    showZiReact(prize, null);
                }
            }
        });
    }

    private void loadData() {
        // Shows the loading view and requests the lottery info and, independently, the reveal
        // banner data.
        queryMyLotteryInfo(false);
        mLotteryPresenter.getRevealTimeInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.performLotteryLayout) {
            performLottery();
        } else if (v == mBinding.prizeCardView.getKnownView()) {
            mBinding.cardCloseView.performClick();
        } else if (v == mBinding.prizeCardView.getGiveView() || v == mBinding.openBoxView) {
        } else if (v == mBinding.prizeBoxRealView) {
            showWaitPrizeRevealDlg();
        } else if (v == mBinding.confirmReceiveZiView) {
            // Confirming a drawn character, closing a card, the prize address button and the
            // composed prize close button all end the current sequence through the out stage.
            showPrizeAnim(false, false, false, true);
        } else if (v == mBinding.cardCloseView) {
            showPrizeAnim(false, false, false, true);
        } else if (v == mBinding.composingBntView) {
            composeZi();
        } else if (v == mBinding.setAddressPrizeView) {
            showPrizeAnim(false, false, false, true);
        } else if (v == mBinding.recordsView) {
            WtLotteryRecordActivity.startThis(this);
        } else if (v == mBinding.peopleZiRankView) {
            WtZiRankActivity.startThis(this);
        } else if (v == mBinding.askZiView) {
            // Ask and send open the same person chooser; mIsToGive records which one, and the
            // pending chat reply is dropped so afterGiveOrAskZi opens a new chat.
            mIsToGive = false;
            mToReplayChatItem = null;
            PersonChooseForWtPresentActivity.startThisForResult(WtLotteryActivity.this, REQUEST_SELECT_PERSON);
        } else if (v == mBinding.sendZiView) {
            mIsToGive = true;
            mToReplayChatItem = null;
            PersonChooseForWtPresentActivity.startThisForResult(WtLotteryActivity.this, REQUEST_SELECT_PERSON);
        } else if (v == mBinding.composedPrizeCloseView) {
            showPrizeAnim(false, false, false, true);
        } else if (v == mBinding.setAddressComposeView) {
            setupAddressForCompose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // EVENT_ZI_GIVEN and EVENT_SCALE_ADDED both re-query the info with isRefresh true; a scale
        // also arms the popup shown on the next resume.
        if (msg.getType() == EventConstants.EVENT_ZI_GIVEN) {
            //主动刷新
            queryMyLotteryInfo(true);
        } else if (msg.getType() == EventConstants.EVENT_SCALE_ADDED) {
            mToShowDeviceJustAddDlg = true;
            queryMyLotteryInfo(true);
        } else if (msg.getType() == EventConstants.EVENT_EXIT_PAGE_WT_LOTTERY) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While animating or fetching, the first press is swallowed and the counter cleared after
        // 1000 ms; a second press inside that window falls through. Example: a press at 0 ms is
        // swallowed, one at 600 ms proceeds, one at 1500 ms is swallowed again.
        if (mCntBackPress < 1 && (mIsAnimating || mIsFetchLottery)) {
            mCntBackPress++;
            mHandler.sendEmptyMessageDelayed(MSG_CLEAR_BACK_PRESS_CNT, DELAY_SHOW_PROGRESS);
            return;
        }
        // Clearing the whole queue also cancels posted stage transitions and the delayed HUD
        // message.
        mHandler.removeCallbacksAndMessages(null);
        mCntBackPress = 0;
        // During a sequence the press only runs the out stage and the screen stays; otherwise
        // animations are dropped and the activity closes.
        if (mIsAnimating) {
            showPrizeAnim(false, false, false, true);
        } else {
            recycleAnimation();
            resetUiView(true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETUP_EGG_ADDRESS && resultCode == RESULT_OK) {
        } else if (requestCode == REQUEST_SETUP_COMPOSED_ADDRESS && resultCode == RESULT_OK) {
            // A missing address extra defaults to 0; the id is stored in the cached lottery info.
            long deliveryAddrId = data.getLongExtra("addr_sel_id", 0);
            WeightCache.getInstance().getLotteryInfo().setReceiptAddrId(deliveryAddrId);
        } else if (requestCode == REQUEST_SELECT_PERSON && resultCode == RESULT_OK) {
            // The chooser returns the person as separate extras; the id defaults to 0 when absent.
            long assistPersonId = data.getLongExtra("person_id", 0);
            String assistPersonRealName = data.getStringExtra("person_realname");
            String assistPersonNickName = data.getStringExtra("person_nickname");
            String assistPersonPhone = data.getStringExtra("person_phone");
            String assistPersonAvatar = data.getStringExtra("person_avatar");

            giveOrAskZiFromPerson(mIsToGive, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone);
        }
    }

    @Deprecated
    private void runChatReplyTask(Intent intent) {
        String chatJson = intent.getStringExtra(EXTRA_TO_REPLAY_CHAT);

        // The extra is removed right after reading, so a later delivery of the same intent does
        // not replay the chat.
        intent.removeExtra(EXTRA_TO_REPLAY_CHAT);
        if (TextUtils.isEmpty(chatJson)) {
            return;
        }
        BeanChatItem chatItem = JeStringUtil.parseBeanFromJson(chatJson, BeanChatItem.class);
        if (chatItem == null) {
            return;
        }
        String ziType = chatItem.getGift().getItemCode();
        int selPos = -1;
        // Finds the first list item whose prize type equals the gift's item code; that character
        // is pinned and a yes/no popup asks whether to give it to the chat sender.
        List<BeanWtPrize> prizes = mZiAdapter.getData();
        for (int i = 0; i < prizes.size(); i++) {
            BeanWtPrize prize = prizes.get(i);
            if (ziType.equals(prize.getPrizeType())) {
                selPos = i;
                break;
            }
        }
        if (selPos >= 0) {
            showZiReact(prizes.get(selPos), chatItem);
        }
    }

    private void afterGiveOrAskZi(boolean isToGive, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone) {
        // Requires mReactingPrize to be set, since its prize type names the character. Without a
        // pending chat it opens a chat about the new give or ask; with one it answers that chat
        // and clears both pending fields.
        String ziType = mReactingPrize.getPrizeType();
        if (mToReplayChatItem == null) {
            WtRouter.goChatAfterGiveOrAskZi(this, isToGive, ziType, JeWeightUtil.getZiText(this, ziType), otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
        } else {
            WtRouter.goChatAfterReplyZi(this, mToReplayChatItem, true);
            mToReplayChatItem = null;
            mReactingPrize = null;
        }
    }

    /**
     * 显示被赠送或请求的字
     */
    private void showZiReact(BeanWtPrize prize, BeanChatItem chatToReplay) {
        // Both pending fields are set first because the popup callbacks and afterGiveOrAskZi read
        // them later.
        this.mReactingPrize = prize;
        this.mToReplayChatItem = chatToReplay;

        ziAnimIn(prize, false);
        // Highlights the list item whose prize type matches the pinned character.
        mZiAdapter.selZi(false, prize.getPrizeType());
        if (chatToReplay != null) {
            String ziName = JeWeightUtil.getZiText(this, prize.getPrizeType());
            JeUtil.getPersonName(chatToReplay.getSenderNickname(), chatToReplay.getSenderRealName(), true);
            // Confirm gives the character to the chat sender without the chooser; deny answers the
            // chat with a refusal; dismissal clears the pending fields and closes the screen.
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "是否赠送字" + ziName + "给" + chatToReplay.getSenderRealName() + ",点击是赠送，点击否拒绝。", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    realAskOrGiveZi(true, prize.getPrizeType(), chatToReplay.getSenderClientId(), chatToReplay.getSenderRealName(), chatToReplay.getSenderNickname(), chatToReplay.getSenderAvatar(), chatToReplay.getSenderMobile());
                }

                @Override
                public void onDeny(BasePopupView baseFunPopupView, View v) {
                    WtRouter.goChatAfterReplyZi(WtLotteryActivity.this, mToReplayChatItem, false);
                    mToReplayChatItem = null;
                    mReactingPrize = null;
                }

                @Override
                public void onDismiss(BasePopupView baseFunPopupView, View v) {
                    super.onDismiss(baseFunPopupView, v);
                    mToReplayChatItem = null;
                    mReactingPrize = null;
                    finish();
                }
            });
        }
    }

    private void giveOrAskZiFromPerson(boolean isToGive, long assistPersonId, String assistPersonRealName, String assistPersonNickName,
                                       String assistPersonAvatar, String assistPersonPhone) {
        // Giving to or asking from oneself is refused with a hint before any popup.
        if (assistPersonId == JeUserUtil.getClientIdLong()) {
            JeSpecialPopUtil.showWtHintPop(this, null, "赠送或索要的对象不能是自己!");
            return;
        }
        showGiveOrAskZiPopup(isToGive, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone);
    }

    private void showGiveOrAskZiPopup(boolean isToGive, long assistPersonId, String assistPersonRealName, String assistPersonNickName,
                                      String assistPersonAvatar, String assistPersonPhone) {
        // Reads the character from the pinned item, so mReactingPrize must be set; the popup shows
        // the person and character name, and confirming sends the request.
        String ziType = mReactingPrize.getPrizeType();
        String ziName = JeWeightUtil.getZiText(this, ziType);
        JeDialogUtil.getPopupWindow(this, new ZiReactAlert(this, isToGive, assistPersonRealName, assistPersonNickName,
                assistPersonAvatar, assistPersonPhone, ziName, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                baseFunPopupView.dismiss();
                realAskOrGiveZi(isToGive, ziType, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone);
            }
        })).show();
    }

    private void realAskOrGiveZi(boolean isToGive, String ziType, long assistPersonId, String assistPersonRealName, String assistPersonNickName,
                                 String assistPersonAvatar, String assistPersonPhone) {
        // The HUD stays up until onGiveOrAskZi dismisses it.
        mKProgressHUD.show();
        long myClientId = JeUserUtil.getClientIdLong();
        mLotteryPresenter.sendOrAskZi(JeWeightUtil.getWtLotteryActId(), myClientId, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone, isToGive, ziType);
    }

    private void restoreReactImg() {
        // Brings back the resident view after a sequence: a composed item reopens the composed
        // display, a character re-pins with its current count, and null shows the default
        // background with no selection.
        if (mReactingPrize == null) {
            restoreReactImgDefault();
        } else {
            if (mReactingPrize.getpCategoryType() == 2) {
                showComposedPresent(false);
            } else {
                showZiReact(mReactingPrize, null);
            }
        }
    }

    private void restoreReactImgDefault() {
        mBinding.defaultBgView.setVisibility(View.VISIBLE);
        mZiAdapter.clearSel();
    }

    private void recycleAnimation() {
        mEggOpenAnim = null;
        mEggInAnim = null;
        mZiInAnim = null;
        mZiOpenAnim = null;
    }

    private void queryMyLotteryInfo(boolean isRefresh) {
        // Covers the screen until afterQueryMyLotteryInfo hides it or turns it into an error with
        // a retry.
        mBinding.emptyView.show(true);
        mLotteryPresenter.queryMyWtLotteryInfo(JeWeightUtil.getWtLotteryActId(), isRefresh);
    }

    private void afterQueryMyLotteryInfo(boolean success, String errorMsg) {
        if (success) {
            mBinding.emptyView.hide();
            mLotteryInfo = WeightCache.getInstance().getLotteryInfo();
            // The compose item gets count 1 when the status is "success", else 0.
            updateZiListView(checkIsZiComposed() ? 1 : 0);
            if (mReactingPrize != null && mZiAdapter.getSelPos() >= 0) {//选中状态重新设置
                // Replays the click on the selected row so the pinned view picks up the new
                // counts; the listener does not read the view argument, so null is passed.
                mZiAdapter.getOnItemClickListener().onItemClick(null, mZiAdapter.getSelPos());
            }
            updateCntLeftView();

            // When all seven characters are held and the status is still normal, the compose
            // sequence opens by itself after each refresh.
            if (checkCanZiCompose()) {
                prepareComposing();
            }
        } else {
            // On failure the retry repeats a non-refresh query.
            mBinding.emptyView.setBackgroundColor(0xFF310461);
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryMyLotteryInfo(false);
                }
            });
        }
    }

    private void performLottery() {
        // Ignored while a request or sequence is running, so rapid taps start at most one draw.
        if (mIsFetchLottery || mIsAnimating) {
            return;
        }
        // Null info means no query has succeeded yet; the screen closes instead of drawing.
        if (mLotteryInfo == null) {
            JeToastUtil.toast("发生了错误,请重试");
            finish();
            return;
        }
        mIsFetchLottery = true;
        mLotteryPresenter.doALottery(JeWeightUtil.getWtLotteryActId());
        // The HUD appears only if the result takes longer than 1000 ms; onDoALottery removes this
        // message.
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_PROGRESS, DELAY_SHOW_PROGRESS);
    }

    private void afterPerformLottery(boolean success, String errorMsg, BeanWtALottery lottery) {
        // Cleared first so the retry in the failure popup is not stopped by the guard in
        // performLottery.
        mIsFetchLottery = false;

        if (!success) {
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "请求失败，请重试。\n具体原因：" + errorMsg, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    baseFunPopupView.dismiss();
                    performLottery();
                }
            });
            return;
        }
        BeanWtPrize prize = lottery.getPrize();
        BeanWtPrizeTransport transport = lottery.getRecord();

        mLotteryInfo = WeightCache.getInstance().getLotteryInfo();
        // The local count drops by one but never below zero: 3 becomes 2, 0 stays 0; the new value
        // is saved and shown.
        int lotteryCntLeft = mLotteryInfo.getLotteryCntLeft();
        lotteryCntLeft = Math.max(lotteryCntLeft - 1, 0);
        mLotteryInfo.setLotteryCntLeft(lotteryCntLeft);
        mLotteryPresenter.saveTodayLotteryLeftCnt(lotteryCntLeft);
        updateCntLeftView();

        // Stored before the category work because parsePoints and showPrizeAnim read these fields.
        mComingPrize = prize;
        mPrizeTransport = transport;
        if (prize.getpCategoryType() == 6) {//没有奖品,获取一句随机语
            // The motto request runs while the animation plays; cardAnimIn uses the phrase only if
            // it has arrived by then.
            mMaterialPresenter.getRandomMotto();
        } else if (prize.getpCategoryType() == 3) {//抽得神秘礼盒,查找视频
            // Starts the video lookup early: its answer moves the counter to 1, and the in stage
            // later sets it to 4.
            mToFetchVideoCnt = 0;
            mConfigPresenter.getConfigWhat("lightFastingSupriseVideoId");
        } else if (prize.getpCategoryType() == 5) {//阳光
            // Points come from the prize name, for example "5阳光" gives 5; a name that cannot be
            // parsed gives 0 and nothing is added.
            int pointsAdded = parsePoints();
            if (pointsAdded > 0) {
                JePointsUtil.addPoints(pointsAdded);
            }
        } else if (prize.getpCategoryType() == 4) {//灵宝
            GadgetPresenter.invalidMyPresentsCache();
        }
        // Starts the get stage; the later stages follow from posted handler callbacks.
        showPrizeAnim(true, false, false, false);
    }

    private void updateCntLeftView() {
        mBinding.lotteryCntLeftView.setText("" + mLotteryInfo.getLotteryCntLeft());
    }

    private boolean checkIsZiComposed() {
        if (mLotteryInfo == null) {
            return false;
        }
        // Only the exact status "success" counts as composed; null info counts as not composed.
        return "success".equals(mLotteryInfo.getStatus());
    }

    private boolean checkCanZiCompose() {
        if (mLotteryInfo == null) {
            return false;
        }
        // Composing needs status "normal" and all seven character flags equal to Boolean true; a
        // null flag counts as missing. Example: six true flags and getQi() null give false.
        boolean normalStatus = "normal".equals(mLotteryInfo.getStatus());
        if (!normalStatus) {
            return false;
        }
        if (normalStatus && (mLotteryInfo.getXing() == null || !mLotteryInfo.getXing())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getFu() == null || !mLotteryInfo.getFu())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getJiu() == null || !mLotteryInfo.getJiu())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getShi() == null || !mLotteryInfo.getShi())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getZai() == null || !mLotteryInfo.getZai())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getYi() == null || !mLotteryInfo.getYi())) {
            normalStatus = false;
        }
        if (normalStatus && (mLotteryInfo.getQi() == null || !mLotteryInfo.getQi())) {
            normalStatus = false;
        }
        return normalStatus;
    }

    /**
     * @param composeCnt 合成字的状态,0未合成,1已合成
     */
    private void updateZiListView(int composeCnt) {
        if (mLotteryInfo == null) {
            return;
        }
        // Rebuilt from scratch each time in a fixed order, compose item first (category 2, count
        // composeCnt), then the seven characters (category 1) with their counts, so positions stay
        // stable across refreshes and mSelPos keeps pointing at the same item.
        List<BeanWtPrize> ziDatas = new ArrayList<>();

        BeanWtPrize composePrize = new BeanWtPrize();
        composePrize.setpCategoryType(2);
        composePrize.setZiCnt(composeCnt);
        ziDatas.add(composePrize);

        BeanWtPrize xingZi = new BeanWtPrize();
        xingZi.setpCategoryType(1);
        xingZi.setPrizeType("xing");
        xingZi.setZiCnt(mLotteryInfo.getXingCnt());
        ziDatas.add(xingZi);

        BeanWtPrize fuZi = new BeanWtPrize();
        fuZi.setpCategoryType(1);
        fuZi.setPrizeType("fu");
        fuZi.setZiCnt(mLotteryInfo.getFuCnt());
        ziDatas.add(fuZi);


        BeanWtPrize jiuZi = new BeanWtPrize();
        jiuZi.setpCategoryType(1);
        jiuZi.setPrizeType("jiu");
        jiuZi.setZiCnt(mLotteryInfo.getJiuCnt());
        ziDatas.add(jiuZi);

        BeanWtPrize shiZi = new BeanWtPrize();
        shiZi.setpCategoryType(1);
        shiZi.setPrizeType("shi");
        shiZi.setZiCnt(mLotteryInfo.getShiCnt());
        ziDatas.add(shiZi);

        BeanWtPrize zaiZi = new BeanWtPrize();
        zaiZi.setpCategoryType(1);
        zaiZi.setPrizeType("zai");
        zaiZi.setZiCnt(mLotteryInfo.getZaiCnt());
        ziDatas.add(zaiZi);

        BeanWtPrize yiZi = new BeanWtPrize();
        yiZi.setpCategoryType(1);
        yiZi.setPrizeType("yi");
        yiZi.setZiCnt(mLotteryInfo.getYiCnt());
        ziDatas.add(yiZi);

        BeanWtPrize qiZi = new BeanWtPrize();
        qiZi.setpCategoryType(1);
        qiZi.setPrizeType("qi");
        qiZi.setZiCnt(mLotteryInfo.getQiCnt());
        ziDatas.add(qiZi);

        // Replaces the adapter's list contents in place and redraws every row.
        mZiAdapter.getData().clear();
        mZiAdapter.getData().addAll(ziDatas);

        mZiAdapter.notifyDataSetChanged();
    }

    private void resetUiView(boolean ziShow) {
        // Hides every overlay view; callers then show only what their stage needs.
        mBinding.defaultBgView.setVisibility(View.GONE);
        mBinding.maskView.setVisibility(View.GONE);

        mBinding.ziShowView.setVisibility(View.GONE);
        mBinding.sendZiView.setVisibility(View.GONE);
        mBinding.askZiView.setVisibility(View.GONE);

        mBinding.confirmReceiveZiView.setVisibility(View.GONE);
        mBinding.composedShowLayout.setVisibility(View.GONE);

        mBinding.ziPrizeView.setVisibility(View.GONE);
        mBinding.composedPrizeLayout.setVisibility(View.GONE);
        mBinding.composingLayout.setVisibility(View.GONE);

        mBinding.goodPrizeAnimView.setVisibility(View.GONE);
        mBinding.setAddressPrizeView.setVisibility(View.GONE);
        mBinding.openBoxView.setVisibility(View.GONE);

        mBinding.prizeCardView.setVisibility(View.GONE);
        mBinding.cardCloseView.setVisibility(View.GONE);

        // Each frame animation is stopped and detached from its view. prizeAnim is set back to
        // null after each block; otherwise a later view holding a non-animation drawable would
        // keep the earlier reference and have its own image cleared.
        Drawable prizeDrawable = mBinding.ziPrizeView.getDrawable();
        AnimationDrawable prizeAnim = null;
        if (prizeDrawable instanceof AnimationDrawable) {//奖品显示动画
            prizeAnim = (AnimationDrawable) prizeDrawable;
        }
        if (prizeAnim != null) {
            prizeAnim.stop();
            mBinding.ziPrizeView.setImageDrawable(null);
            prizeAnim = null;
        }

        prizeDrawable = mBinding.goodPrizeAnimView.getDrawable();
        if (prizeDrawable instanceof AnimationDrawable) {//好礼宝盒动画
            prizeAnim = (AnimationDrawable) prizeDrawable;
        }
        if (prizeAnim != null) {
            prizeAnim.stop();
            mBinding.goodPrizeAnimView.setImageDrawable(null);
            prizeAnim = null;
        }

        prizeDrawable = mBinding.composingImageView.getDrawable();
        if (prizeDrawable instanceof AnimationDrawable) {//字合成动画
            prizeAnim = (AnimationDrawable) prizeDrawable;
        }
        if (prizeAnim != null) {
            prizeAnim.stop();
            mBinding.composingImageView.setImageDrawable(null);
            prizeAnim = null;
        }

        // With ziShow false the resident character animation keeps running; every call in this
        // class passes true.
        if (ziShow) {
            prizeDrawable = mBinding.ziShowView.getDrawable();
            if (prizeDrawable instanceof AnimationDrawable) {//字动画
                prizeAnim = (AnimationDrawable) prizeDrawable;
            }
            if (prizeAnim != null) {
                prizeAnim.stop();
                mBinding.ziShowView.setImageDrawable(null);
            }
        }
    }

    private void clearPrizeAfterShowOut() {
        //将要抽获的奖品将消失
        mComingPrize = null;
        // The pending chat reply is dropped as well, so a later give or ask opens a new chat.
        mToReplayChatItem = null;
    }

    private void showPrizeAnim(boolean showGet, boolean showOpen, boolean showIn, boolean showOut) {
        if (isDiscard()) {
            return;
        }
        // Each stage flag sets a bit and the loop counts set bits by clearing the lowest one per
        // pass. Example: only showOpen gives 0x2, one pass, cnt 1; showGet with showOpen gives
        // 0x3, two passes, and the call throws.
        byte flags = (byte) (0 | (showGet ? 0x1 : 0x0));
        flags |= (showOpen ? 0x2 : 0x0);
        flags |= (showIn ? 0x4 : 0x0);
        flags |= (showOut ? 0x4 : 0x0);

        int cnt = 0;
        while (flags != 0) {
            flags &= (flags - 1);
            cnt++;
        }
        if (cnt != 1) {
            throw new IllegalArgumentException("showPrizeGetAnim() params  must have and only have 1 true");
        }
        // With no prize there is nothing to show, so both busy flags are cleared and draws and
        // back presses work again.
        if (mComingPrize == null) {
            mIsAnimating = false;
            mIsFetchLottery = false;
            return;
        }
        // Set before the stage work; only the out stage clears it.
        mIsAnimating = true;
        resetUiView(true);

        int pCategoryType = mComingPrize.getpCategoryType();
        boolean isBox = pCategoryType == 1
                || pCategoryType == 5
                || pCategoryType == 4
                || pCategoryType == 6;//字,阳光,灵宝,未中奖
        // Get stage: plays the closed animation, whose end posts the open stage; for category 2 it
        // only shows the compose button and waits for a tap.
        if (showGet) {
            if (isBox) {
                animBox(false);
            } else if (pCategoryType == 3) {
                animEgg(false);
            } else if (pCategoryType == 2) {
                showComposeZi();
            }
        } else if (showOpen) {
            if (isBox) {
                animBox(true);
            } else if (pCategoryType == 3) {
                animEgg(true);
            } else if (pCategoryType == 2) {
                animComposing();
            }
        } else if (showIn) {//奖品动画/字动画
            // In stage shows the result: a character pops out, a card flips in, the composed prize
            // flips in, or for a mystery box the video plays before the card.
            switch (pCategoryType) {
                case 1:
                    ziAnimIn(mComingPrize, true);
                    break;
                case 6:
                case 5:
                case 4:
                    cardAnimIn(pCategoryType, mComingPrize);
                    break;
                case 2:
                    showComposedPresent(true);
                    break;
                case 3:
                    //抽到的是蛋先播放视频,消息回调里再播放动画
                    mToFetchVideoCnt = 4;
                    playEggVideo();
                    break;
                default:
                    break;
            }
        } else if (showOut) {
            // Out stage: the sequence ends, the coming prize is cleared and the resident view
            // comes back.
            mIsAnimating = false;
            switch (pCategoryType) {
                case 1:
                    ziAnimOut(true);
                    break;
                case 6:
                case 5:
                case 4:
                    cardAnimOut();
                    break;
                case 2:
                    animComposeUiOut(true);
                    break;
                case 3:
                    eggAnimOut();
                    break;
            }
            clearPrizeAfterShowOut();

            restoreReactImg();
            //合成奖品与神奇礼包不再加弹框
            if (pCategoryType != 2
                    &&
                    pCategoryType != 3) {

                // Without a scale and with no draws left, the add-scale popup is posted; delay 0
                // runs it after the current work, and the stored preference lets it appear only
                // once.
                if (mLotteryInfo.getHasScale() == null
                        || !mLotteryInfo.getHasScale()) {
                    if (mLotteryInfo.getLotteryCntLeft() == 0) {
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_CNT_MSG_IF_NO_SCALE, 0);
                    }
                }
            }
        }
    }

    private void prepareComposing() {
        // Does nothing unless composing is possible. A new category 2 prize becomes the coming
        // prize and the pinned item is cleared, so restoreReactImg shows the default view after
        // the sequence.
        if (!checkCanZiCompose()) {
            return;
        }
        mComingPrize = new BeanWtPrize();
        mComingPrize.setpCategoryType(2);
        mReactingPrize = null;
        showPrizeAnim(true, false, false, false);
    }

    private void showComposeZi() {
        resetUiView(true);
        // Shows the first compose frame as a still image together with the compose button.
        mBinding.maskView.setVisibility(View.VISIBLE);
        mBinding.composingLayout.setVisibility(View.VISIBLE);
        mBinding.composingBntView.setVisibility(View.VISIBLE);
        mBinding.composingImageView.setImageResource(R.drawable.zi_compose_1);
    }

    private void composeZi() {
        // Refuses while a draw or compose request runs, ending the sequence so the compose layout
        // does not stay open.
        if (mIsFetchLottery) {
            JeSpecialPopUtil.showWtHintPop(this, null, "有相关任务正在执行，请稍后再试");
            showPrizeAnim(false, false, false, true);
            return;
        }
        if (!checkCanZiCompose()) {
            JeSpecialPopUtil.showWtHintPop(this, null, "合成需集齐所有字，目前您不能合成。");
            showPrizeAnim(false, false, false, true);
            return;
        }
        // HUD after 1000 ms unless afterComposeZi removes the message first; the button is hidden
        // so it cannot be tapped twice.
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_PROGRESS, DELAY_SHOW_PROGRESS);
        mIsFetchLottery = true;
        mBinding.composingBntView.setVisibility(View.GONE);
        mLotteryPresenter.composePrize(JeWeightUtil.getWtLotteryActId());
    }

    private void afterComposeZi(boolean success, String errorMsg, BeanWtPrize comeingPrize) {
        // Busy state is cleared and the button restored before branching, so both outcomes leave
        // the screen usable.
        mHandler.removeMessages(MSG_DELAY_SHOW_PROGRESS);
        mKProgressHUD.dismiss();
        mIsFetchLottery = false;
        mBinding.composingBntView.setVisibility(View.VISIBLE);
        if (!success) {
            JeSpecialPopUtil.showWtHintPop(this, null, "合成失败: " + errorMsg, null);
            showPrizeAnim(false, false, false, true);
            return;
        }
        // The server's prize replaces the local one; its isComposingSuccess later decides whether
        // the refresh and address prompt run.
        mComingPrize = comeingPrize;
        showPrizeAnim(false, true, false, false);
    }

    private void animComposing() {
        resetUiView(true);
        mBinding.composingLayout.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);
        mBinding.composingBntView.setVisibility(View.GONE);
        // 30 frames at 100 ms each; the in stage is posted after (frames - 1) × 100 ms, 2900 ms
        // for 30 frames. With a single frame the HUD shows and the delay becomes 1000 ms.
        AnimationDrawable composingAnim = JeDrawableUtil.getAnimationDrawableAdapted(this, "zi_compose_", 1, 30, 100);
        composingAnim.setOneShot(true);
        if (composingAnim != null) {
            int delay = Math.max(0, (composingAnim.getNumberOfFrames() - 1) * 100);
            if (composingAnim.getNumberOfFrames() == 1) {
                mKProgressHUD.show();
                delay = 1000;
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mKProgressHUD.dismiss();
                    showPrizeAnim(false, false, true, false);
                }
            }, delay);
            mBinding.composingImageView.setImageDrawable(composingAnim);
            composingAnim.start();
        } else {
            showPrizeAnim(false, false, true, false);
        }
    }

    private void showComposedPresent(boolean showAnim) {
        resetUiView(true);
        if (!showAnim) {//ui常驻显示
            // Resident mode pins a category 2 item so restoreReactImg can reopen it, and selects
            // list position 0.
            mReactingPrize = new BeanWtPrize();
            mReactingPrize.setpCategoryType(2);
            mBinding.composedShowLayout.setVisibility(View.VISIBLE);
            // Once an address id is stored, the button text switches to viewing the address.
            if (mLotteryInfo.getReceiptAddrId() != 0) {
                //已配置地址信息
                mBinding.setAddressComposeView.setText("查看地址");
            }
            mZiAdapter.selZi(true, null);
            return;
        }

        mBinding.maskView.setVisibility(View.VISIBLE);
        mBinding.composedPrizeLayout.setVisibility(View.VISIBLE);
        mBinding.composedPrizeCloseView.setVisibility(View.GONE);
        //展示合成奖励绕Y轴翻转
        ObjectAnimator animationY = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout,
                "rotationY", 0f, 1080f);
        // A large camera distance (density × 10000, e.g. 30000 at density 3) keeps the three full
        // turns from 0 to 1080 degrees from distorting while the layout scales from 0 to 1 over
        // 500 ms.
        float scale = getResources().getDisplayMetrics().density * 10000;
        mBinding.composedPrizeLayout.setCameraDistance(scale);

        ObjectAnimator animationScaleX = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout, "scaleX", 0f, 1f);
        ObjectAnimator animationScaleY = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animationY, animationScaleX, animationScaleY);
        // The close button appears only when the flip ends or is cancelled, so it cannot be tapped
        // mid-flip.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.composedPrizeCloseView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.composedPrizeCloseView.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    private void animComposeUiOut(boolean refresh) {
        resetUiView(true);
        // Refresh and the address prompt run only when the composed prize reports success; the
        // default view is shown meanwhile.
        if (refresh && mComingPrize.isComposingSuccess()) {//合成成功
            queryMyLotteryInfo(true);

            restoreReactImgDefault();

            JeSpecialPopUtil.showWtHintPop(this, null, "请填写您的收货地址, 迎接幸福大礼包!", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    setupAddressForCompose();
                }
            });
        }
    }

    private void setupAddressForCompose() {
        // A null stored address id is passed as 0, and a null distributed flag as false.
        AddrEditForWtLotteryActivity.startThisComposedForResult(this, mLotteryInfo.getReceiptAddrId() == null ? 0 : mLotteryInfo.getReceiptAddrId(),
                mLotteryInfo.getDistributed() != null && mLotteryInfo.getDistributed(),
                REQUEST_SETUP_COMPOSED_ADDRESS);
    }

    private void animBox(boolean open) {
        mBinding.goodPrizeAnimView.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);
        AnimationDrawable boxAnim;
        if (!open) {
            // The field is cleared right after being taken, so each call loads a new drawable from
            // the numbered frames (34 in, 45 open, 50 ms each).
            if (mZiInAnim == null) {
                mZiInAnim = JeDrawableUtil.getAnimationDrawableAdapted(this, "ziin_", 1, 34, 50);
                mZiInAnim.setOneShot(true);
            }
            boxAnim = mZiInAnim;
            mZiInAnim = null;
        } else {
            if (mZiOpenAnim == null) {
                mZiOpenAnim = JeDrawableUtil.getAnimationDrawableAdapted(this, "ziopen_", 1, 45, 50);
                mZiOpenAnim.setOneShot(true);
            }
            boxAnim = mZiOpenAnim;
            mZiOpenAnim = null;
        }
        if (boxAnim != null) {
            // The next stage is posted after (frames - 1) × 50 ms: 1650 ms for 34 frames, 2200 ms
            // for 45. A single frame gets the HUD and 1000 ms instead.
            int delay = Math.max(0, (boxAnim.getNumberOfFrames() - 1) * 50);
            if (!open) {
                if (boxAnim.getNumberOfFrames() == 1) {
                    mKProgressHUD.show();
                    delay = 1000;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, true, false, false);
                    }
                }, delay);
            } else {
                if (boxAnim.getNumberOfFrames() == 1) {
                    mKProgressHUD.show();
                    delay = 1000;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, false, true, false);
                    }
                }, delay);
            }

            mBinding.goodPrizeAnimView.setImageDrawable(boxAnim);
            boxAnim.start();
        } else {
            // Without a drawable the sequence goes straight to the in stage.
            showPrizeAnim(false, false, true, false);
        }
    }

    private void animEgg(boolean open) {
        mBinding.goodPrizeAnimView.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);
        AnimationDrawable eggAnim;
        // Same timing as animBox but with the egg frames; the closed animation posts the open
        // stage and the opening animation posts the in stage.
        if (!open) {
            if (mEggInAnim == null) {
                mEggInAnim = JeDrawableUtil.getAnimationDrawableAdapted(this, "eggin_", 1, 34, 50);
                mEggInAnim.setOneShot(true);
            }
            eggAnim = mEggInAnim;
            mEggInAnim = null;
        } else {
            if (mEggOpenAnim == null) {
                mEggOpenAnim = JeDrawableUtil.getAnimationDrawableAdapted(this, "eggopen_", 1, 45, 50);
                mEggOpenAnim.setOneShot(true);
            }
            eggAnim = mEggOpenAnim;
            mEggOpenAnim = null;
        }

        if (eggAnim != null) {
            int delay = Math.max(0, (eggAnim.getNumberOfFrames() - 1) * 50);
            if (!open) {
                if (eggAnim.getNumberOfFrames() == 1) {
                    mKProgressHUD.show();
                    delay = 1000;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, true, false, false);
                    }
                }, delay);
            } else {
                if (eggAnim.getNumberOfFrames() == 1) {
                    mKProgressHUD.show();
                    delay = 1000;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, false, true, false);
                    }
                }, delay);
            }
            mBinding.goodPrizeAnimView.setImageDrawable(eggAnim);
            eggAnim.start();
        } else {
            showPrizeAnim(false, false, true, false);
        }
    }

    private void cardAnimIn(int prizeType, BeanWtPrize prize) {
        // Fills the card for the category: no prize shows the motto or a fixed thank-you line,
        // points show the parsed amount, a gadget shows its id, name and thumbnail.
        String mottoTxt = "";
        if (prizeType == 6) {
            mottoTxt = TextUtils.isEmpty(mMotto) ? "谢谢惠顾！欢迎再次抽奖" : mMotto;
            mBinding.prizeCardView.setupForNone(prizeType, null, mottoTxt);
        } else if (prizeType == 5) {
            mBinding.prizeCardView.setupForPoints(prizeType, prize.getPrizeName(), parsePoints());
        } else if (prizeType == 4) {
            mBinding.prizeCardView.setupForOnlineGadgets(prizeType, prize.getPrizeId(), prize.getPrizeName(), prize.getPrizeThumbSrc());
        } else if (prizeType == 3) {
            // For a mystery box the remark is parsed as a coin amount (0 if it is not a number),
            // added to the points, and shown on a points-style card (category 5).
            int coins = 0;
            try {
                coins = Integer.parseInt(prize.getPrizeRemark());
            } catch (Exception e) {
                e.printStackTrace();
            }
            JePointsUtil.addPoints(coins);
            mBinding.prizeCardView.setupForPoints(5, prize.getPrizeName(), coins);
        }

        mBinding.maskView.setVisibility(View.VISIBLE);
        // The close button is hidden until the flip ends or is cancelled, matching the composed
        // prize flip.
        mBinding.cardCloseView.setVisibility(View.GONE);
        mBinding.prizeCardView.setVisibility(View.VISIBLE);
        //展示奖励卡片绕Y轴翻转
        ObjectAnimator animationY = ObjectAnimator.ofFloat(mBinding.prizeCardView,
                "rotationY", 0f, 1080f);

        float scale = getResources().getDisplayMetrics().density * 10000;
        mBinding.prizeCardView.setCameraDistance(scale);

        ObjectAnimator animationScaleX = ObjectAnimator.ofFloat(mBinding.prizeCardView, "scaleX", 0f, 1f);
        ObjectAnimator animationScaleY = ObjectAnimator.ofFloat(mBinding.prizeCardView, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animationY, animationScaleX, animationScaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.cardCloseView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.cardCloseView.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    private void cardAnimOut() {
        resetUiView(true);
    }

    /**
     * @param intoAnim 是否为从礼包中蹦出来的动画
     */
    private void ziAnimIn(BeanWtPrize prize, boolean intoAnim) {
        resetUiView(true);
        // A character with a count of 0 shows its empty image and the ask button. An owned
        // character shows its animation and the send button. A character just drawn always gets
        // its animation.
        boolean isEmpty = (prize.getZiCnt() == 0);
        AnimationDrawable ziAnim = null;
        if (!isEmpty || intoAnim) {
            ziAnim = JeWeightUtil.getZiAnimationDrawable(this, prize.getPrizeType());
        }
        // Resident mode pins the character in the top view; pop-out mode uses the prize view with
        // a mask and a confirm button that ends the sequence.
        if (!intoAnim) {
            mBinding.ziShowView.setVisibility(View.VISIBLE);
            if (isEmpty) {
                mBinding.askZiView.setVisibility(View.VISIBLE);
                mBinding.ziShowView.setImageResource(JeWeightUtil.getZiRes(prize.getPrizeType(), true));
            } else {
                //获得字了
                mBinding.sendZiView.setVisibility(View.VISIBLE);
                mBinding.ziShowView.setImageDrawable(ziAnim);
                ziAnim.start();
            }
        } else {
            mBinding.maskView.setVisibility(View.VISIBLE);
            mBinding.ziPrizeView.setVisibility(View.VISIBLE);
            mBinding.confirmReceiveZiView.setVisibility(View.VISIBLE);

            mBinding.ziPrizeView.setImageDrawable(ziAnim);
            ziAnim.start();
        }
    }

    private void ziAnimOut(boolean refresh) {
        resetUiView(true);
        // After confirming a drawn character the info is re-queried so the counts include it.
        if (refresh) {
            queryMyLotteryInfo(true);
        }
    }

    private void eggAnimOut() {
        resetUiView(true);
    }

    private void setupAddressForPrize() {
        AddrEditForWtLotteryActivity.startThisEggForResult(this, mPrizeTransport, REQUEST_SETUP_EGG_ADDRESS);
    }

    private void showWaitPrizeRevealDlg() {
        // The wording depends only on whether the status is "success".
        String reveal = checkIsZiComposed() ? "您已合成了盲盒, 但" : "您未合成盲盒, 且";
        JeSpecialPopUtil.showWtHintPop(this, null, reveal + "要等到指定的时间才能开盒。");
    }

    private void showCntPopupToAddScale() {
        if (isDiscard()) {
            return;
        }
        // The preference flag lets this popup appear at most once; its confirm opens the device
        // list.
        boolean showed = PrefUtils.getBoolean(this, "wt_lottery_cnt_msg_showed", false);
        if (!showed) {
            JeDialogUtil.getPopupWindow(this, new PopupLotteryCnt(this, 1, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    baseFunPopupView.dismiss();
                    MyWeightDeviceListActivity.startThis(WtLotteryActivity.this);
                }
            })).show();
            PrefUtils.setBoolean(this, "wt_lottery_cnt_msg_showed", true);
        }
    }

    private void checkShowCntPopupJustAdded() {
        // The flag is cleared before showing, so one added scale gives one popup; confirming
        // starts a draw right away.
        if (mToShowDeviceJustAddDlg) {
            mToShowDeviceJustAddDlg = false;
            JeDialogUtil.getPopupWindow(this, new PopupLotteryCnt(this, 3, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    baseFunPopupView.dismiss();
                    performLottery();
                }
            })).show();
        }
    }

    /**
     * 更新揭晓状态
     */
    private void updateRevealTimeView(boolean success, int mergeCnt, String revealTime) {
        // Shown only for a successful reply with at least one collector; otherwise invisible but
        // still taking space. Example: 12 with a reveal time gives "12人已集齐，<formatted time>开奖"; if
        // formatting throws, the text stays "12人已集齐".
        if (success && mergeCnt > 0) {
            mBinding.revealNoteLayout.setVisibility(View.VISIBLE);
            String hint = (mergeCnt + "人已集齐");
            try {
                if (!TextUtils.isEmpty(revealTime)) {
                    hint += ("，" + TimeFormatUtil.formatToCommon4Year(revealTime));
                    hint += "开奖";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.revealNoteView.setText(hint);
        } else {
            mBinding.revealNoteLayout.setVisibility(View.INVISIBLE);
        }
    }

    private int parsePoints() {
        int coins = 0;
        try {
            String prizeName = mComingPrize.getPrizeName();//10阳光
            // The number before "阳光" is parsed: "10阳光" has the marker at index 2, so substring(0,
            // 2) is "10". A missing marker gives index -1, substring throws, and 0 is returned.
            int index = prizeName.indexOf("阳光");
            coins = Integer.parseInt(prizeName.substring(0, index));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return coins;
    }

    private void playEggVideo() {
        // A count of 1 (first lookup answered) or 4 (in stage reached) needs the id; if it is
        // still empty the lookup is repeated and the method waits for that answer.
        if (mToFetchVideoCnt == 1 || mToFetchVideoCnt == 4) {//要视频
            if (!TextUtils.isEmpty(mEggVideoId)) {//之前已找到视频
            } else {//重新查询视频
                mConfigPresenter.getConfigWhat("lightFastingSupriseVideoId");
                return;
            }
        }
        // Below 3 the in stage has not arrived yet. Trace: a draw sets 0, the answer makes 1 and
        // stops here; the in stage sets 4 and plays at once if the id is known; otherwise the
        // repeated lookup's answer makes 5 and either plays or ends the sequence.
        if (mToFetchVideoCnt < 3) {
            return;
        }
        mToFetchVideoCnt = 0;
        if (!TextUtils.isEmpty(mEggVideoId)) {
            EggVideoDialogFragment fragment = EggVideoDialogFragment.newInstance(mEggVideoId, new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView baseFunPopupView, View v) {
                    // The points card appears only after the video dialog is dismissed.
                    cardAnimIn(3, mComingPrize);
                }
            });
            fragment.show(getSupportFragmentManager(), "eggVideo");
        } else {
            // Still no id after the repeated lookup: the sequence ends without the video or the
            // card.
            showPrizeAnim(false, false, false, true);
        }
    }

    @Override
    public void onQueryMyLotteryInfo(boolean success, int status, String errorMsg, BeanWtLotteryInfo data) {
        if (isDiscard()) {
            return;
        }
        afterQueryMyLotteryInfo(success, errorMsg);
    }

    @Override
    public void onDoALottery(boolean success, int status, String errorMsg, BeanWtALottery data
    ) {
        BeanWtALottery bean = new BeanWtALottery();
        bean.setPrize(new BeanWtPrize());
        bean.setRecord(new BeanWtPrizeTransport());
        // testCnt modulo 5 picks the category: 0 no prize, 1 five points, 2 a gadget, 3 the xing
        // character, 4 a mystery box; successive draws cycle through them in that order.
        int whichAnim = (testCnt++) % 5;
        if (whichAnim == 0) {//空
            bean.getPrize().setpCategoryType(6);
            bean.getPrize().setPrizeType("unWin");
        } else if (whichAnim == 1) {//阳光
            bean.getPrize().setpCategoryType(5);
            bean.getPrize().setPrizeType("integral");
            bean.getPrize().setPrizeName(5 + "阳光");
        } else if (whichAnim == 2) {//灵宝
            bean.getPrize().setpCategoryType(4);
            bean.getPrize().setPrizeType("gift");
            bean.getPrize().setPrizeName("鞋子");
            bean.getPrize().setPrizeThumbSrc("gift/20221024095447389.png");
        } else if (whichAnim == 3) {//字
            bean.getPrize().setpCategoryType(1);
            bean.getPrize().setPrizeType("xing");
            bean.getPrize().setZiCnt(1);
        } else {//神秘礼盒
            bean.getPrize().setpCategoryType(3);
            bean.getPrize().setPrizeType("surprise");

            bean.setRecord(new BeanWtPrizeTransport());
            bean.getRecord().adaptForNull();
        }
        // Cancels the delayed HUD from performLottery and hides it if it already appeared.
        mHandler.removeMessages(MSG_DELAY_SHOW_PROGRESS);
        mKProgressHUD.dismiss();
        afterPerformLottery(true, errorMsg, bean);
    }

    @Override
    public void onComposePrize(boolean success, int status, String errorMsg, BeanWtPrize data) {
        afterComposeZi(success, errorMsg, data);
    }

    @Override
    public void onGiveOrAskZi(boolean success, int status, String errorMsg, boolean isToGive, long assistPersonId, String assistPersonRealName, String assistPersonNickName, String assistPersonAvatar, String assistPersonPhone, String ziType, BeanWtZiInteraction interaction) {
        // On failure the retry goes back through the self check and the confirm popup.
        mKProgressHUD.dismiss();
        if (!success) {
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "操作失败：" + errorMsg + "是否重试?", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView baseFunPopupView, View v, String content) {
                    baseFunPopupView.dismiss();
                    giveOrAskZiFromPerson(isToGive, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone);
                }
            });
        } else {
            afterGiveOrAskZi(isToGive, assistPersonId, assistPersonRealName, assistPersonNickName, assistPersonAvatar, assistPersonPhone);
        }
    }

    @Override
    public void onGetRandomPoster(boolean success, int status, String errorMsg, int category, BeanMaterialPoster data) {
    }

    @Override
    public void onGetRandomMotto(boolean success, int status, String errorMsg, String data) {
        if (success) {
            mMotto = data;
        }
    }

    @Override
    public void onReplyAskZi(boolean success, int status, String errorMsg, boolean isAccept, long ziAskId) {

    }

    @Override
    public void onQueryLotteryCntLeft(boolean success, int status, String errorMsg, BeanWtLotteryCntLeft data) {
    }

    @Override
    public void onGetRevealTimeInfo(boolean success, int status, String errorMsg, int mergeCnt, String revealTime) {
        updateRevealTimeView(success, mergeCnt, revealTime);
    }

    @Override
    public void onGetConfigWhat(boolean success, int status, String errorMsg, String key, String value) {
        // Only the video key is handled; every answer, success or not, advances the counter before
        // playEggVideo runs, so a failed lookup still moves the state on.
        if ("lightFastingSupriseVideoId".equals(key)) {
            if (success) {
                mEggVideoId = value;
            }
            mToFetchVideoCnt++;
            playEggVideo();
        }
    }

    private class ZiAdapter extends JeBaseRecyclerViewAdapter<BeanWtPrize, ItemWtHomeZiBinding> {
        /**
         * Index of the highlighted row, -1 for none; onBindViewHolder draws that row with the
         * selected layout.
         */
        private int mSelPos = -1;

        int getSelPos() {
            return mSelPos;
        }

        void selZi(boolean selectCompose, String ziType) {
            // For a character the position is found by walking the list until the prize type
            // matches; for the compose item position 0 is used.
            if (!selectCompose) {
                int selPos = -1;
                List<BeanWtPrize> prizes = getData();
                for (BeanWtPrize prize : prizes) {
                    selPos++;
                    if (ziType != null && ziType.equals(prize.getPrizeType())) {
                        break;
                    }
                }
                if (selPos >= 0) {
                    selZi(selPos);
                }
            } else {
                selZi(0);
            }
        }

        void selZi(int selPos) {
            // Both the old and the new position are rebound so the highlight moves; -1 clears it.
            int nOldSelPos = mSelPos;
            mSelPos = selPos;
            if (nOldSelPos >= 0) {
                notifyItemChanged(nOldSelPos);
            }
            if (mSelPos >= 0) {
                notifyItemChanged(mSelPos);
            }
        }

        void clearSel() {
            selZi(-1);
        }


        @Override
        public int getLayoutRes() {
            return R.layout.item_wt_home_zi;
        }

        @Override
        public Class<ItemWtHomeZiBinding> getViewBindingClass() {
            return ItemWtHomeZiBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemWtHomeZiBinding> holder, int position) {
            ItemWtHomeZiBinding binding = holder.mBinding;
            BeanWtPrize prize = getData().get(position);
            // Every row starts with all three layouts hidden because rows are reused.
            binding.composeLayout.setVisibility(View.GONE);
            binding.ziLayout.setVisibility(View.GONE);
            binding.ziSelectLayout.setVisibility(View.GONE);

            TextView cntTextView = null;
            boolean getComposeItem = (prize.getpCategoryType() == 2);//合成项
            if (getComposeItem) {
                binding.composeLayout.setVisibility(View.VISIBLE);
                //未合成且不能合成时显示暗色
                if (prize.getZiCnt() <= 0 && !checkCanZiCompose()) {
                    binding.composeCntTextView.setVisibility(View.GONE);
                    binding.composeBgView.setBackgroundResource(R.drawable.bg_item_zi_compose_dark);
                } else {
                    binding.composeBgView.setBackgroundResource(R.drawable.bg_item_zi_compose);
                    // The count shows only above 0, which happens once composed (count 1).
                    if (prize.getZiCnt() > 0) {
                        binding.composeCntTextView.setVisibility(View.VISIBLE);
                        binding.composeCntTextView.setText("" + prize.getZiCnt());
                    } else {
                        binding.composeCntTextView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            int ziCnt = prize.getZiCnt();
            // A zero count picks the empty variant of the character image.
            int ziRes = JeWeightUtil.getZiRes(prize.getPrizeType(), (ziCnt == 0));

            boolean isItemSelected = (position == mSelPos);
            if (isItemSelected) {
                binding.ziSelectLayout.setVisibility(View.VISIBLE);
                cntTextView = binding.ziSelectOwnedCntTextView;
                binding.ziSelectImageView.setImageResource(ziRes);
            } else {
                binding.ziLayout.setVisibility(View.VISIBLE);
                cntTextView = binding.ziOwnedCntTextView;
                binding.ziImageView.setImageResource(ziRes);
            }
            cntTextView.setText("" + prize.getZiCnt());
            if (ziCnt > 0) {//零个不显示
                cntTextView.setVisibility(View.VISIBLE);
            } else {
                cntTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to the main looper, so its messages and the posted stage runnables touch views on the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DELAY_SHOW_PROGRESS) {
                mKProgressHUD.show();
            } else if (msg.what == MSG_CLEAR_BACK_PRESS_CNT) {
                mCntBackPress = 0;
            } else if (msg.what == MSG_SHOW_CNT_MSG_IF_NO_SCALE) {
                showCntPopupToAddScale();
            }
        }
    };

}
