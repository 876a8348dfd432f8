/*
 * Runs the lottery screen of the weight activity. The user spends draws to win character tiles,
 * points, gadgets, a surprise egg or a motto card, collects all seven tiles to compose a prize,
 * and gives tiles to or asks tiles from other people. onCreate wires three presenters whose on…
 * callbacks drive the screen; loadData first fetches the "isJzOver" config, and only after that
 * reply are the lottery info and reveal time queried. A draw or a compose stores the prize in
 * mComingPrize and walks showPrizeAnim through its start, in-over, out-over and close stages; the
 * frame animations post the next stage on mHandler, while the close stage waits for a click.
 * mIsFetchLottery and mIsAnimating block overlapping requests and soften back presses,
 * mReactingPrize remembers what the react area shows, and ZiAdapter draws the eight-slot strip
 * with the composed slot first.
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
import com.lanreren.jianyi.databinding.ActivityWtLotteryV2Binding;
import com.lanreren.jianyi.databinding.ItemWtHomeZiBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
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
import com.lanreren.jianyi.ui.weight.dlg.PopupZiActOver;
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
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WtLotteryV2Activity extends BaseActivity implements WtLotteryView, MaterialView, View.OnClickListener, ConfigView {
    /**
     * Intent extra that holds a BeanChatItem serialized to JSON by startThisRelayZi;
     * runChatReplyTask reads it and then removes it.
     */
    private static final String EXTRA_TO_REPLAY_CHAT = "chat_replay";

    /**
     * Milliseconds before the progress HUD appears. A reply that arrives sooner removes
     * MSG_DELAY_SHOW_PROGRESS, so a fast request never shows the HUD.
     */
    private static final int DELAY_SHOW_PROGRESS = 1000;

    private ActivityWtLotteryV2Binding mBinding;
    private ZiAdapter mZiAdapter;
    /**
     * Snapshot of WeightCache's lottery info, re-read after each successful query and draw; most
     * of the UI logic reads its status, tile flags and counts.
     */
    private BeanWtLotteryInfo mLotteryInfo;
    /**
     * The prize now moving through showPrizeAnim: a drawn prize, a synthetic type-2 placeholder
     * from prepareComposing, or the server's compose result. Null means there is nothing to
     * animate.
     */
    private BeanWtPrize mComingPrize;
    /**
     * Record returned with the latest draw; it is handed to the address editor for egg prizes.
     */
    private BeanWtPrizeTransport mPrizeTransport;
    /**
     * Surprise video id from the "lightFastingSupriseVideoId" config. It is not cleared between
     * draws, so after one successful fetch later egg draws find it already set.
     */
    private String mEggVideoId;
    private String mMotto;
    /**
     * Joins two async events for the egg prize: each config reply adds 1, and the out-over stage
     * sets it to 4. playEggVideo acts once the value reaches 3 or more.
     */
    private int mToFetchVideoCnt;

    private WtLotteryPresenter mLotteryPresenter;
    private MaterialPresenter mMaterialPresenter;

    private KProgressHUD mKProgressHUD;

    /**
     * Also blocks a new draw or compose, and makes the first back press get absorbed.
     */
    private boolean mIsFetchLottery = false; // 在抽奖或合成
    /**
     * While true, back presses close the prize display instead of leaving the screen.
     */
    private boolean mIsAnimating = false; // 每次抽奖返回后开始动画, 此状态为真, 在动画结束后为假

    /**
     * Counts back presses absorbed while busy; MSG_CLEAR_BACK_PRESS_CNT resets it one second
     * later.
     */
    private int mCntBackPress = 0;
    /**
     * Set when an EVENT_SCALE_ADDED event arrives and consumed in onResume, so the popup appears
     * once the user is back on this screen.
     */
    private boolean mToShowDeviceJustAddDlg = false;
    private static final int MSG_DELAY_SHOW_PROGRESS = 1;
    private static final int MSG_SHOW_CNT_MSG_IF_NO_SCALE = 2;
    private static final int MSG_CLEAR_BACK_PRESS_CNT = 3;
    /**
     * Bound to the main looper so its messages and posted stage runnables can touch views.
     * onBackPressed removes everything queued here in one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DELAY_SHOW_PROGRESS) {
                // Reached only if the request is still pending after DELAY_SHOW_PROGRESS, because
                // each reply handler removes this message first.
                mKProgressHUD.show();
            } else if (msg.what == MSG_CLEAR_BACK_PRESS_CNT) {
                mCntBackPress = 0;
            } else if (msg.what == MSG_SHOW_CNT_MSG_IF_NO_SCALE) {
                // Posted from the close stage, so the popup runs after the close work has
                // finished.
                showCntPopupToAddScale();
            }
        }
    };

    /*[ Callbacks ]**************************************************************/
    @Override
    public void onQueryMyLotteryInfo(boolean success, int code, String msg, BeanWtLotteryInfo info) {
        // Skips all UI work when isDiscard() reports true, since the reply can arrive after the
        // screen started going away.
        if (isDiscard()) {
            return;
        }
        afterQueryMyLotteryInfo(success, msg);
    }

    @Override
    public void onDoALottery(boolean success, int code, String msg, BeanWtALottery lottery) {
        // Removes the pending show-HUD message before dismissing, so the HUD cannot pop up after
        // the reply is already in.
        mHandler.removeMessages(MSG_DELAY_SHOW_PROGRESS);
        mKProgressHUD.dismiss();
        afterPerformLottery(success, msg, lottery);
        // Recorded for failed and successful draws alike.
        StatsEventHelper.addEventStats(this, "wtLottery");
    }

    @Override
    public void onComposePrize(boolean success, int code, String msg, BeanWtPrize prize) {
        afterComposeZi(success, msg, prize);
    }

    @Override
    public void onQueryLotteryCntLeft(boolean success, int code, String msg, BeanWtLotteryCntLeft cntLeft) {

    }

    @Override
    public void onReplyAskZi(boolean success, int code, String msg, boolean isAccept, long ziAskId) {
    }

    @Override
    public void onGiveOrAskZi(boolean success, int code, String msg, boolean isToGive, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone, String ziType, BeanWtZiInteraction interaction) {
        // Dismisses the HUD that realAskOrGiveZi showed without delay.
        mKProgressHUD.dismiss();
        if (!success) {
            // Retry goes back through giveOrAskZiFromPerson, so the self-target check and the
            // confirmation popup run again.
            JeSpecialPopUtil.showWtJeAlertPop(this, null, "操作失败：" + msg + "是否重试?", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                    popupWindow.dismiss();
                    giveOrAskZiFromPerson(isToGive, otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
                }
            });
        } else {
            afterGiveOrAskZi(isToGive, otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
        }
    }

    @Override
    public void onGetRevealTimeInfo(boolean success, int code, String msg, int mergeCnt, String revealTime) {
        updateRevealTimeView(success, mergeCnt, revealTime);
    }

    @Override
    public void onGetRandomPoster(boolean success, int code, String msg, int category, BeanMaterialPoster bPoster) {
    }

    @Override
    public void onGetRandomMotto(boolean success, int code, String msg, String motto) {
        // On failure the previous motto stays; if none was ever fetched, cardAnimIn falls back to
        // its default text.
        if (success) {
            mMotto = motto;
        }
    }

    @Override
    public void onGetConfigWhat(boolean success, int code, String msg, String key, String value) {
        // Both config requests reply through this one callback, so the key tells them apart.
        if ("lightFastingSupriseVideoId".equals(key)) {
            if (success) {
                mEggVideoId = value;
            }
            // Counted on failure too, so playEggVideo can decide whether to fetch again or give
            // up.
            ++mToFetchVideoCnt;
            playEggVideo();
        } else if ("isJzOver".equals(key)) {
            if (success) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other value counts as not over.
                mIsActOver = Boolean.parseBoolean(value);
                afterCheckActOver(mIsActOver);
            } else {
                // On failure mIsActOver stays null, which makes performLottery and composeZi fetch
                // it again before doing anything.
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }
    /*[ End Callbacks ]**********************************************************/

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WtLotteryV2Activity.class);
        context.startActivity(intent);
    }

    @Deprecated
    public static void startThisRelayZi(Context context, BeanChatItem chatItem) {
        // CLEAR_TOP with an existing instance on the stack delivers this intent through
        // onNewIntent, which hands it to runChatReplyTask.
        Intent intent = new Intent(context, WtLotteryV2Activity.class);
        intent.putExtra(EXTRA_TO_REPLAY_CHAT, JeStringUtil.toJson(chatItem));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relies on mZiAdapter already holding the tile list, because the reply task looks the
        // gifted tile up by type in it.
        runChatReplyTask(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtLotteryV2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Paired with the unregister call in onDestroy; events are handled in onMessageEvent.
        EventBus.getDefault().register(this);

        // Each presenter gets this activity as its view, so every network result comes back
        // through the on… callbacks above.
        mLotteryPresenter = new WtLotteryPresenter();
        mLotteryPresenter.setWtLotteryView(this);
        mMaterialPresenter = new MaterialPresenter();
        mMaterialPresenter.setMaterialView(this);
        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);
        addPresenter(mLotteryPresenter, mMaterialPresenter, mConfigPresenter);

        // initView must run first, because initListener attaches the item listener to mZiAdapter,
        // which initView creates.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recycleAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkShowCntPopupJustAdded();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        // Hides every overlay and stops any frame animation, then shows only the default
        // background until a slot is selected.
        resetUiView(true);
        mBinding.defaultBgView.setVisibility(View.VISIBLE);
        mZiAdapter = new ZiAdapter();
        // Horizontal strip; updateZiListView fills it with eight slots.
        mBinding.ziRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.ziRecyclerView.setAdapter(mZiAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // All these views share onClick, which tells them apart by identity.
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

        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setTextColor(0xffffffff);
        // Title-bar right text opens the messages screen; it plays the button sound itself because
        // it does not pass through onClick.
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                MessagesInWtActivity.startThis(WtLotteryV2Activity.this);
            }
        });

        mZiAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JeActionUtil.playBtnSound();
                // Reads the slot from adapter data rather than the clicked view.
                // afterQueryMyLotteryInfo calls this listener with a null view, which is harmless
                // here.
                BeanWtPrize prize = mZiAdapter.getData().get(position);
                // The composed slot starts composing when not yet composed, otherwise it shows the
                // composed prize. Tile slots show the tile with its give or ask buttons.
                if (prize.getpCategoryType() == 2) {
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
        // Shows the loading state; it stays up until the config reply leads to the lottery info
        // query.
        mBinding.emptyView.show(true);
        fetchActIsOver();
    }

    private void afterCheckActOver(boolean isActOver) {
        // When the event is over, the popup appears and the draw counter is hidden, but info and
        // reveal time are still loaded so tiles stay visible.
        if (isActOver) {
            showActOverPopup();
            mBinding.lotteryCntLayout.setVisibility(View.INVISIBLE);
        }
        queryMyLotteryInfo(false);
        mLotteryPresenter.getRevealTimeInfo();
    }

    @Override
    public void onClick(View v) {
        // Every click plays the sound before dispatch, so branches must not play it again.
        JeActionUtil.playBtnSound();

        if (v == mBinding.performLotteryLayout) {
            performLottery();
        } else if (v == mBinding.prizeCardView.getKnownView()) {
            // Forwards to cardCloseView so both buttons run the same close stage.
            mBinding.cardCloseView.performClick();
        } else if (v == mBinding.prizeCardView.getGiveView() || v == mBinding.openBoxView) {
            // 这两个视图点击后不做处理
        } else if (v == mBinding.prizeBoxRealView) {
            showWaitPrizeRevealDlg();
        } else if (v == mBinding.confirmReceiveZiView) {
            // Confirm-receive, card close, prize-address and composed-close all run the close
            // stage of showPrizeAnim for mComingPrize.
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
            // the rank's own check wants the member's platoon looked up first
            JeUserUtil.getTeamId(true, teamId -> {
                // The activity may be finishing by the time the team id arrives, hence the
                // isDiscard check inside the callback.
                if (teamId != null && !isDiscard()) WtZiRankActivity.startThis(this);
            });
        } else if (v == mBinding.askZiView) {
            // mIsToGive records the direction for onActivityResult, and clearing mToReplayChatItem
            // makes the later give or ask open a fresh chat instead of replying.
            mIsToGive = false;
            mToReplayChatItem = null;
            PersonChooseForWtPresentActivity.startThisForResult(this, REQUEST_SELECT_PERSON);
        } else if (v == mBinding.sendZiView) {
            mIsToGive = true;
            mToReplayChatItem = null;
            PersonChooseForWtPresentActivity.startThisForResult(this, REQUEST_SELECT_PERSON);
        } else if (v == mBinding.composedPrizeCloseView) {
            showPrizeAnim(false, false, false, true);
        } else if (v == mBinding.setAddressComposeView) {
            setupAddressForCompose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_ZI_GIVEN) {
            // A tile was given away, so the counts are re-queried with reconfirm set.
            queryMyLotteryInfo(true);
        } else if (event.getType() == EventConstants.EVENT_SCALE_ADDED) {
            mToShowDeviceJustAddDlg = true;
            queryMyLotteryInfo(true);
        } else if (event.getType() == EventConstants.EVENT_EXIT_PAGE_WT_LOTTERY) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first press while animating or requesting is only counted. A second press within one
        // second goes on; for example, press, press during a box animation closes the prize
        // display rather than leaving.
        if (mCntBackPress < 1 && (mIsAnimating || mIsFetchLottery)) {
            ++mCntBackPress;
            mHandler.sendEmptyMessageDelayed(MSG_CLEAR_BACK_PRESS_CNT, 1000);
            return;
        }
        // Dropping all handler messages also cancels stage runnables posted by animBox, animEgg
        // and animComposing, so no later stage fires after this point.
        mHandler.removeCallbacksAndMessages(null);
        mCntBackPress = 0;

        if (mIsAnimating) {
            // While animating, back closes the prize display; leaving the screen needs one more
            // press once idle.
            showPrizeAnim(false, false, false, true);
        } else {
            recycleAnimation();
            resetUiView(true);
            super.onBackPressed();
        }
    }

    /**
     * Request codes for the address editors and the person picker; results are matched in
     * onActivityResult.
     */
    private static final int REQUEST_SETUP_EGG_ADDRESS = 20; // 盲盒设置地址
    private static final int REQUEST_SETUP_COMPOSED_ADDRESS = 22; // 合成设置地址
    private static final int REQUEST_SELECT_PERSON = 21;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETUP_COMPOSED_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // A missing extra gives id 0; the id is written to the cached lottery info.
                long addrId = data.getLongExtra("addr_sel_id", 0);
                WeightCache.getInstance().getLotteryInfo().setReceiptAddrId(addrId);
            }
        } else if (requestCode == REQUEST_SELECT_PERSON) {
            if (resultCode == RESULT_OK) {
                long personId = data.getLongExtra("person_id", 0);
                String personRealName = data.getStringExtra("person_realname");
                String personNickName = data.getStringExtra("person_nickname");
                String personPhone = data.getStringExtra("person_phone");
                String personAvatar = data.getStringExtra("person_avatar");
                // Uses the direction that the ask or send click stored in mIsToGive.
                giveOrAskZiFromPerson(mIsToGive, personId, personRealName, personNickName, personAvatar, personPhone);
            }
        }
    }

    @Deprecated
    private void runChatReplyTask(Intent intent) {
        String replayInfo = intent.getStringExtra(EXTRA_TO_REPLAY_CHAT);
        // Removed right away so the same reply is not replayed if this intent is handled again.
        intent.removeExtra(EXTRA_TO_REPLAY_CHAT);
        if (TextUtils.isEmpty(replayInfo)) {
            return;
        }
        BeanChatItem chatItem = JeStringUtil.parseBeanFromJson(replayInfo, BeanChatItem.class);
        if (chatItem == null) {
            return;
        }

        // Finds the first slot whose prize type equals the gift's item code. The composed slot has
        // no prize type and never matches; no match means nothing is shown.
        String itemCode = chatItem.getGift().getItemCode();
        int index = -1;
        List<BeanWtPrize> prizes = mZiAdapter.getData();
        for (int i = 0; i < prizes.size(); i++) {
            BeanWtPrize prize = prizes.get(i);
            if (itemCode.equals(prize.getPrizeType())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            showZiReact(prizes.get(index), chatItem);
        }
    }

    private void afterGiveOrAskZi(boolean isToGive, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone) {
        // Null when a deny or dismiss already cleared the selection, leaving nothing to route to.
        if (mReactingPrize == null) {
            return;
        }
        String ziType = mReactingPrize.getPrizeType();
        // Without a pending chat reply it opens the chat for the new give or ask. With one, it
        // sends the accepted reply and clears both reply fields.
        if (mToReplayChatItem == null) {
            WtRouter.goChatAfterGiveOrAskZi(this, isToGive, ziType, JeWeightUtil.getZiText(this, ziType), otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
        } else {
            WtRouter.goChatAfterReplyZi(this, mToReplayChatItem, true);
            mToReplayChatItem = null;
            mReactingPrize = null;
        }
    }

    /**
     * Three states: null until a config reply succeeds, then true or false. Draw and compose
     * refetch while it is null.
     */
    private Boolean mIsActOver;
    /**
     * The slot shown in the react area, either a tile or a synthetic type-2 composed prize;
     * restoreReactImg redraws from it after a prize display closes.
     */
    private BeanWtPrize mReactingPrize;
    private boolean mIsToGive;
    @Deprecated
    private BeanChatItem mToReplayChatItem;
    private ConfigPresenter mConfigPresenter;

    // 显示选中字的操作; 有待回复的聊天时弹窗询问是否赠送
    private void showZiReact(BeanWtPrize item, BeanChatItem toReplayChat) {
        // Shows the tile in the react area and highlights its slot. With a pending chat it also
        // asks whether to give the tile to the sender. Confirm gives directly, skipping
        // ZiReactAlert; deny routes a refused reply; dismiss clears the reply state and finishes
        // the activity.
        mReactingPrize = item;
        mToReplayChatItem = toReplayChat;
        ziAnimIn(item, false);
        mZiAdapter.selZi(false, item.getPrizeType());

        if (toReplayChat != null) {
            JeUtil.getPersonName(toReplayChat.getSenderNickname(), toReplayChat.getSenderRealName(), true);
            String ziToGive = JeWeightUtil.getZiText(this, item.getPrizeType());
            String msg = ("是否赠送字" + ziToGive + "给" + toReplayChat.getSenderRealName()) + ",点击是赠送，点击否拒绝。";
            JeSpecialPopUtil.showWtJeAlertPop(this, null, msg, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                    realAskOrGiveZi(true,
                            item.getPrizeType(),
                            toReplayChat.getSenderClientId(),
                            toReplayChat.getSenderRealName(),
                            toReplayChat.getSenderNickname(),
                            toReplayChat.getSenderAvatar(),
                            toReplayChat.getSenderMobile());
                }

                @Override
                public void onDeny(BasePopupView popupWindow, View v) {
                    WtRouter.goChatAfterReplyZi(WtLotteryV2Activity.this, mToReplayChatItem, false);
                    mToReplayChatItem = null;
                    mReactingPrize = null;
                }

                @Override
                public void onDismiss(BasePopupView popupWindow, View v) {
                    super.onDismiss(popupWindow, v);
                    mToReplayChatItem = null;
                    mReactingPrize = null;
                    finish();
                }
            });
        }
    }

    private void giveOrAskZiFromPerson(boolean isToGive, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone) {
        // Giving to or asking from oneself is stopped with a hint before any popup or request.
        if (otherId == JeUserUtil.getClientIdLong()) {
            JeSpecialPopUtil.showWtHintPop(this, null, "赠送或索要的对象不能是自己!", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                    super.onClickConfirm(popupWindow, v, inputText);
                    JeActionUtil.playBtnSound();
                }

                @Override
                public void onDismiss(BasePopupView popupWindow, View v) {
                    super.onDismiss(popupWindow, v);
                    JeActionUtil.playBtnSound();
                }
            });
            return;
        }
        showGiveOrAskZiPopup(isToGive, otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
    }

    private void showGiveOrAskZiPopup(boolean isToGive, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone) {
        // Needs mReactingPrize; the ask and send buttons are only made visible by ziAnimIn as
        // called from showZiReact, which sets it first.
        final String ziType = mReactingPrize.getPrizeType();
        String ziText = JeWeightUtil.getZiText(this, ziType);
        // The alert shows the other person and the tile text; only its confirm sends the request.
        ZiReactAlert askAlert = new ZiReactAlert(this, isToGive, otherRealName, otherNickName, otherAvatar, otherPhone, ziText, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                JeActionUtil.playBtnSound();
                popupWindow.dismiss();
                realAskOrGiveZi(isToGive, ziType, otherId, otherRealName, otherNickName, otherAvatar, otherPhone);
            }

            @Override
            public void onDeny(BasePopupView popupWindow, View v) {
                super.onDeny(popupWindow, v);
                JeActionUtil.playBtnSound();
            }

            @Override
            public void onDismiss(BasePopupView popupWindow, View v) {
                super.onDismiss(popupWindow, v);
                JeActionUtil.playBtnSound();
            }
        });
        JeDialogUtil.getPopupWindow(this, askAlert).show();
    }

    private void realAskOrGiveZi(boolean isToGive, String type, long otherId, String otherRealName, String otherNickName, String otherAvatar, String otherPhone) {
        // Shown without delay, unlike draws; onGiveOrAskZi dismisses it.
        mKProgressHUD.show();
        long myClientId = JeUserUtil.getClientIdLong();
        mLotteryPresenter.sendOrAskZi(JeWeightUtil.getWtLotteryActId(), myClientId, otherId, otherRealName, otherNickName, otherAvatar, otherPhone, isToGive, type);
    }

    private void restoreReactImg() {
        // With no saved slot the default background returns. Otherwise the composed prize or the
        // tile is shown again, so the react area looks as it did before the draw.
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
        // clearSel rebinds the previously selected slot so its highlight goes away.
        mZiAdapter.clearSel();
    }

    // 请求我的抽奖相关信息
    private void queryMyLotteryInfo(boolean reconfirm) {
        // The loading state covers the screen until afterQueryMyLotteryInfo hides it or shows the
        // error.
        mBinding.emptyView.show(true);
        mLotteryPresenter.queryMyWtLotteryInfo(JeWeightUtil.getWtLotteryActId(), reconfirm);
    }

    private void afterQueryMyLotteryInfo(boolean success, String msg) {
        if (success) {
            mBinding.emptyView.hide();
            // Reads the refreshed info from WeightCache rather than from the callback argument.
            mLotteryInfo = WeightCache.getInstance().getLotteryInfo();
            // Composed count is 1 when status is "success", otherwise 0.
            updateZiListView(checkIsZiComposed() ? 1 : 0);
            // Re-runs the click for the selected position so the react area picks up the new
            // counts; positions are stable because the list order never changes.
            if (mReactingPrize != null && mZiAdapter.getSelPos() >= 0) {
                mZiAdapter.getOnItemClickListener().onItemClick(null, mZiAdapter.getSelPos());
            }
            updateCntLeftView();
            // Starts composing as soon as every tile is held and the status is "normal".
            if (checkCanZiCompose()) {
                prepareComposing();
            }
        } else {
            // Error state with a retry that repeats the query with reconfirm false.
            mBinding.emptyView.setBackgroundColor(0xff310461);
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryMyLotteryInfo(false);
                }
            });
        }
    }

    private void performLottery() {
        // null: still unknown, so it refetches and asks the user to retry; true: shows the over
        // popup; false: continues to the draw checks.
        if (mIsActOver == null) {
            fetchActIsOver();
            JeToastUtil.toast("获取信息中，请等几秒后再试");
            return;
        } else if (mIsActOver) {
            showActOverPopup();
            return;
        }
        // Ignores taps while a request is pending or a prize is still on screen.
        if (mIsFetchLottery || mIsAnimating) {
            return;
        }
        if (mLotteryInfo == null) {
            JeToastUtil.toast("发生了错误,请重试");
            finish();
            return;
        }
        int cnt = mLotteryInfo.getLotteryCntLeft();
        // With no draws left it shows PopupLotteryCnt instead of requesting.
        if (cnt <= 0) {
            JeDialogUtil.getPopupWindow(this, new PopupLotteryCnt(this, 2, null)).show();
            return;
        }

        // The flag is set before the request so a fast second tap is ignored; the HUD message is
        // queued last and removed by onDoALottery.
        mIsFetchLottery = true;
        mLotteryPresenter.doALottery(JeWeightUtil.getWtLotteryActId());
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_PROGRESS, DELAY_SHOW_PROGRESS);
    }

    private void afterPerformLottery(boolean success, String msg, BeanWtALottery lottery) {
        // Cleared first so the retry below can pass the busy check in performLottery.
        mIsFetchLottery = false;
        if (!success) {
            String errMsg = "请求失败，请重试。\n具体原因：" + msg;
            JeSpecialPopUtil.showWtJeAlertPop(this, null, errMsg, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                    popupWindow.dismiss();
                    // The retry repeats every check, including the act-over and count checks.
                    performLottery();
                }
            });
        } else {
            final BeanWtPrize prize = lottery.getPrize();
            final BeanWtPrizeTransport record = lottery.getRecord();

            mLotteryInfo = WeightCache.getInstance().getLotteryInfo();
            // The count drops locally without re-querying: 3 becomes 2, and 0 stays 0 through
            // Math.max. The presenter saves the new count.
            int cnt = mLotteryInfo.getLotteryCntLeft();
            cnt = Math.max(cnt - 1, 0);
            mLotteryInfo.setLotteryCntLeft(cnt);
            mLotteryPresenter.saveTodayLotteryLeftCnt(cnt);
            updateCntLeftView();

            mComingPrize = prize;
            mPrizeTransport = record;

            final int type = mComingPrize.getpCategoryType();
            // Side work for each prize type starts before the animation: type 3 fetches the video
            // id alongside it, type 5 adds the points parsed from the prize name, type 4
            // invalidates the gadget cache, and type 6 fetches a motto for its card.
            if (type == 3) {
                mToFetchVideoCnt = 0;
                mConfigPresenter.getConfigWhat("lightFastingSupriseVideoId");
            } else if (type == 5) {
                int points = parsePoints();
                if (points > 0) JePointsUtil.addPoints(points);
            } else if (type == 4) {
                GadgetPresenter.invalidMyPresentsCache();
            } else if (type == 6) {
                mMaterialPresenter.getRandomMotto();
            }
            // Enters the start stage; the rest of the display follows from the stage runnables and
            // clicks.
            showPrizeAnim(true, false, false, false);
        }
    }

    private void updateCntLeftView() {
        // Concatenating with "" passes a String, because TextView.setText(int) would treat the
        // number as a resource id.
        mBinding.lotteryCntLeftView.setText("" + mLotteryInfo.getLotteryCntLeft());
    }

    private boolean checkIsZiComposed() {
        if (mLotteryInfo == null) return false;
        // Status "success" means the tiles were already composed.
        return "success".equals(mLotteryInfo.getStatus());
    }

    private boolean checkCanZiCompose() {
        if (mLotteryInfo == null) return false;
        // Example: status "normal" with all seven flags TRUE gives true; a null or false flag, or
        // any other status, gives false.
        boolean can = "normal".equals(mLotteryInfo.getStatus());
        if (!can) return false;
        if (can) if (mLotteryInfo.getXing() == null || !mLotteryInfo.getXing()) can = false;
        if (can) if (mLotteryInfo.getFu() == null || !mLotteryInfo.getFu()) can = false;
        if (can) if (mLotteryInfo.getJiu() == null || !mLotteryInfo.getJiu()) can = false;
        if (can) if (mLotteryInfo.getShi() == null || !mLotteryInfo.getShi()) can = false;
        if (can) if (mLotteryInfo.getZai() == null || !mLotteryInfo.getZai()) can = false;
        if (can) if (mLotteryInfo.getYi() == null || !mLotteryInfo.getYi()) can = false;
        if (can) if (mLotteryInfo.getQi() == null || !mLotteryInfo.getQi()) can = false;
        return can;
    }

    // 合成是第一个位置
    private void updateZiListView(int composedCnt) {
        // Builds eight slots in a fixed order: position 0 is the composed slot (type 2, count 0 or
        // 1), positions 1 to 7 hold the tiles xing, fu, jiu, shi, zai, yi and qi with their
        // counts. selZi(0) and mSelPos depend on this order.
        if (mLotteryInfo == null) return;
        List<BeanWtPrize> prizes = new ArrayList<>();

        BeanWtPrize prize = new BeanWtPrize();
        prize.setpCategoryType(2);
        prize.setZiCnt(composedCnt);
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("xing");
        prize.setZiCnt(mLotteryInfo.getXingCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("fu");
        prize.setZiCnt(mLotteryInfo.getFuCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("jiu");
        prize.setZiCnt(mLotteryInfo.getJiuCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("shi");
        prize.setZiCnt(mLotteryInfo.getShiCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("zai");
        prize.setZiCnt(mLotteryInfo.getZaiCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("yi");
        prize.setZiCnt(mLotteryInfo.getYiCnt());
        prizes.add(prize);

        prize = new BeanWtPrize();
        prize.setpCategoryType(1);
        prize.setPrizeType("qi");
        prize.setZiCnt(mLotteryInfo.getQiCnt());
        prizes.add(prize);

        // Replaces the contents in place; mSelPos is kept, so the same position stays highlighted
        // after the rebuild.
        mZiAdapter.getData().clear();
        mZiAdapter.getData().addAll(prizes);
        mZiAdapter.notifyDataSetChanged();
    }

    private void resetUiView(boolean clearDrawable) {
        // Hides every overlay used by any prize stage, so each stage starts from a blank layer and
        // shows only its own views.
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
        mBinding.composingAnimView.setVisibility(View.GONE);
        mBinding.goodPrizeAnimView.setVisibility(View.GONE);
        mBinding.setAddressPrizeView.setVisibility(View.GONE);

        mBinding.openBoxView.setVisibility(View.GONE);
        mBinding.prizeCardView.setVisibility(View.GONE);
        mBinding.cardCloseView.setVisibility(View.GONE);

        AnimationDrawable ad1 = null;
        AnimationDrawable ad2 = null;
        // The running AnimationDrawable is stopped before it is removed so it stops scheduling
        // frames.
        Drawable drawable = mBinding.ziPrizeView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ad1 = (AnimationDrawable) drawable;
        }
        if (ad1 != null) {
            ad1.stop();
            mBinding.ziPrizeView.setImageDrawable(null);
            ad1 = null;
        }
        // ziShowView holds the react-area tile; only a true argument clears it, and every caller
        // here passes true.
        if (clearDrawable) {
            Drawable drawable2 = mBinding.ziShowView.getDrawable();
            if (drawable2 instanceof AnimationDrawable) {
                ad2 = (AnimationDrawable) drawable2;
            }
            if (ad2 != null) {
                ad2.stop();
                mBinding.ziShowView.setImageDrawable(null);
                ad2 = null;
            }
        }
    }

    private void clearPrizeAfterShowOut() {
        // Clearing mComingPrize makes a repeated close call return early through the null check in
        // showPrizeAnim.
        mComingPrize = null;
        mToReplayChatItem = null;
    }

    /**
     * Stage machine for a prize display. Each call passes exactly one flag, and the stages run in
     * the order start, in-animation over, out-animation over, and close.
     */
    private void showPrizeAnim(boolean startAnim, boolean inAnimOver, boolean outAnimOver, boolean toCloseAnim) {
        if (isDiscard()) {
            return;
        }
        // Packs the flags into bits and counts the set bits with v &= v - 1, which clears the
        // lowest set bit per loop. Example: startAnim plus toCloseAnim gives 0x05, two loops, so c
        // is 2 and it throws.
        byte v = (byte) (((byte) (((byte) (((byte) (0 | (startAnim ? 0x01 : 0))) | (inAnimOver ? 0x02 : 0))) | (outAnimOver ? 0x04 : 0))) | (toCloseAnim ? 0x04 : 0));
        int c = 0;
        while (v != 0) {
            v &= (v - 1);
            ++c;
        }
        if (c != 1) {
            throw new IllegalArgumentException("showPrizeGetAnim() params  must have and only have 1 true");
        }

        // No prize means nothing to show: both busy flags clear so draws work again.
        if (mComingPrize == null) {
            mIsAnimating = false;
            mIsFetchLottery = false;
            return;
        }
        mIsAnimating = true;
        resetUiView(true);
        final int type = mComingPrize.getpCategoryType();
        // Types 1, 4, 5 and 6 share the box animation; 3 uses the egg frames and 2 the composing
        // screen.
        final boolean isBox = type == 1
                || type == 5
                || type == 4
                || type == 6;

        // Start: box or egg intro frames, or the compose screen, which then waits for
        // composingBntView.
        if (startAnim) {
            if (isBox) {
                animBox(false);
            } else if (type == 3) {
                animEgg(false);
            } else if (type == 2) {
                showComposeZi();
            }
        } else if (inAnimOver) {
            if (isBox) {
                animBox(true);
            } else if (type == 3) {
                animEgg(true);
            } else if (type == 2) {
                animComposing();
            }
        } else if (outAnimOver) {
            switch (type) {
                case 1:
                    ziAnimIn(mComingPrize, true);
                    break;
                case 2:
                    showComposedPresent(true);
                    break;
                case 3:
                    // Marks the animation as done for playEggVideo's counter, which then plays the
                    // video once the id is known.
                    mToFetchVideoCnt = 4;
                    playEggVideo();
                    break;
                case 4:
                case 5:
                case 6:
                    cardAnimIn(type, mComingPrize);
                    break;
            }
        } else if (toCloseAnim) {
            // Cleared before the exit work so a draw started from a popup shown here is not
            // blocked.
            mIsAnimating = false;
            switch (type) {
                case 1:
                    ziAnimOut(true);
                    break;
                case 2:
                    animComposeUiOut(true);
                    break;
                case 3:
                    eggAnimOut();
                    break;
                case 4:
                case 5:
                case 6:
                    cardAnimOut();
                    break;
            }
            clearPrizeAfterShowOut();
            // Must follow clearPrizeAfterShowOut, which resets the reply field that showZiReact
            // would otherwise read.
            restoreReactImg();
            // After tile, gadget, points or motto prizes, a user with no scale and zero draws left
            // gets the add-scale popup.
            if (type != 2 && type != 3) {
                if ((mLotteryInfo.getHasScale() == null || !mLotteryInfo.getHasScale()) && mLotteryInfo.getLotteryCntLeft() == 0) {
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_CNT_MSG_IF_NO_SCALE, 0);
                }
            }
        }
    }

    /**
     * Draws nothing new: creates a synthetic type-2 prize and clears mReactingPrize so closing
     * falls back to the default background.
     */
    private void prepareComposing() {
        if (!checkCanZiCompose()) {
            return;
        }
        mComingPrize = new BeanWtPrize();
        mComingPrize.setpCategoryType(2);
        mReactingPrize = null;
        showPrizeAnim(true, false, false, false);
    }
    private void showComposeZi() {
        // Shows a single static frame and the compose button; the flow continues only when
        // composingBntView is clicked.
        resetUiView(true);

        mBinding.maskView.setVisibility(View.VISIBLE);

        mBinding.composingLayout.setVisibility(View.VISIBLE);
        mBinding.composingAnimView.setVisibility(View.VISIBLE);
        mBinding.composingBntView.setVisibility(View.VISIBLE);
        mBinding.composingAnimView.setResourceIds(new int[]{R.drawable.zi_compose_1}, 200, true);
    }
    private void composeZi() {
        // Same act-over checks as performLottery.
        if (mIsActOver == null) {
            fetchActIsOver();
            JeToastUtil.toast("获取信息中，请等几秒后再试");
            return;
        } else if (mIsActOver) {
            showActOverPopup();
            return;
        }
        // While another request runs, a hint is shown and the compose screen is closed.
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

        // The button is hidden so a second tap cannot send a duplicate compose request.
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_PROGRESS, DELAY_SHOW_PROGRESS);
        mIsFetchLottery = true;
        mBinding.composingBntView.setVisibility(View.GONE);
        mLotteryPresenter.composePrize(JeWeightUtil.getWtLotteryActId());
    }
    private void afterComposeZi(boolean success, String msg, BeanWtPrize prize) {
        mHandler.removeMessages(MSG_DELAY_SHOW_PROGRESS);
        mKProgressHUD.dismiss();
        mIsFetchLottery = false;

        // The button comes back for both outcomes so the screen works again the next time it is
        // shown.
        mBinding.composingBntView.setVisibility(View.VISIBLE);
        if (!success) {
            JeSpecialPopUtil.showWtHintPop(this, null, "合成失败: " + msg, null);
            showPrizeAnim(false, false, false, true);
            return;
        }

        // The server prize replaces the placeholder; animComposeUiOut later reads
        // isComposingSuccess from it.
        mComingPrize = prize;
        showPrizeAnim(false, true, false, false);
        StatsEventHelper.addEventStats(this, "ziCompose");
    }

    private void animComposing() {
        resetUiView(true);

        mBinding.composingLayout.setVisibility(View.VISIBLE);
        mBinding.composingAnimView.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);
        mBinding.composingBntView.setVisibility(View.GONE);

        // Frames zi_compose_1 to zi_compose_30 are looked up by name; null skips straight to the
        // result stage.
        final int[] ids = JeDrawableUtil.getPicResIds(this, "zi_compose_", 1, 30);
        if (ids != null) {
            // Example: 30 frames at 100 ms give 3000 ms, so the runnable fires as the last frame
            // ends.
            int dura = Math.max(0, ids.length * (100));  // 每帧 100ms
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mKProgressHUD.dismiss();
                    showPrizeAnim(false, false, true, false);
                }
            }, dura);
            JeActionUtil.playSound(35);
            mBinding.composingAnimView.setResourceIds(ids, 100, true);
        } else {
            showPrizeAnim(false, false, true, false);
        }
    }
    // 显示合成的奖品; inAnimOver 为真时播放翻转动画
    private void showComposedPresent(boolean inAnimOver) {
        // With false, shows the composed prize in the react area and selects slot 0. With true,
        // flips the composed prize in with the close button held back until the flip ends.
        resetUiView(true);
        if (!inAnimOver) {
            // Stores a synthetic type-2 prize so restoreReactImg shows the composed prize again
            // later.
            mReactingPrize = new BeanWtPrize();
            mReactingPrize.setpCategoryType(2);
            mBinding.composedShowLayout.setVisibility(View.VISIBLE);
            // A non-zero stored address id switches the button text to view the address.
            if (mLotteryInfo.getReceiptAddrId() != null && mLotteryInfo.getReceiptAddrId() != 0) {
                mBinding.setAddressComposeView.setText("查看地址");
            }
            mZiAdapter.selZi(true, null);
        } else {
            mBinding.maskView.setVisibility(View.VISIBLE);
            mBinding.composedPrizeLayout.setVisibility(View.VISIBLE);
            mBinding.composedPrizeCloseView.setVisibility(View.GONE);

            float distance = 10000f;
            // 1080 degrees is three full turns around the Y axis, played together with a scale
            // from 0 to 1.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout, "rotationY", 0f, 1080f);
            // A large camera distance (density × 10000) keeps the 3D rotation from distorting or
            // clipping the view.
            float scale = getResources().getDisplayMetrics().density * distance;
            mBinding.composedPrizeLayout.setCameraDistance(scale);
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout, "scaleX", 0, 1f);
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(mBinding.composedPrizeLayout, "scaleY", 0, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(500);
            animatorSet.playTogether(rotationAnimator, scaleAnimatorX, scaleAnimatorY);
            // The close button appears only on end or cancel, so the user cannot close mid-flip.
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
    }

    private void animComposeUiOut(boolean isNormalEnd) {
        resetUiView(true);
        if (isNormalEnd) {
            // Only a server-confirmed success refreshes the info, resets the react area and asks
            // for an address; confirm and dismiss both open the editor.
            if (mComingPrize.isComposingSuccess()) {
                queryMyLotteryInfo(true);
                restoreReactImgDefault();
                JeSpecialPopUtil.showWtHintPop(this, null, "请填写您的收货地址, 迎接幸福大礼包!", new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                        setupAddressForCompose();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupWindow, View v) {
                        setupAddressForCompose();
                    }
                });
            }
        }
    }

    private void setupAddressForCompose() {
        // A null address id becomes 0 and a null distributed flag becomes false before they are
        // passed on.
        AddrEditForWtLotteryActivity.startThisComposedForResult(
                this,
                mLotteryInfo.getReceiptAddrId() == null ? 0 : mLotteryInfo.getReceiptAddrId(),
                mLotteryInfo.getDistributed() == null ? false : mLotteryInfo.getDistributed(),
                REQUEST_SETUP_COMPOSED_ADDRESS);
    }

    /**
     * false plays ziin_1 to ziin_34 and then posts the in-over stage; true plays ziopen_1 to
     * ziopen_45 and then posts the out-over stage.
     */
    private void animBox(boolean inAnimOver) {
        mBinding.goodPrizeAnimView.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);

        final int[] ids;
        if (!inAnimOver) {
            ids = JeDrawableUtil.getPicResIds(this, "ziin_", 1, 34);
        } else {
            ids = JeDrawableUtil.getPicResIds(this, "ziopen_", 1, 45);
        }
        if (ids != null) {
            // Example: 34 frames × 50 ms = 1700 ms for the intro, and 45 × 50 = 2250 ms for the
            // opening.
            int dura = Math.max(0, ids.length * (50));  // 每帧 50ms
            if (!inAnimOver) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, true, false, false);
                    }
                }, dura);
                JeActionUtil.playSound(34);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, false, true, false);
                    }
                }, dura);
            }
            mBinding.goodPrizeAnimView.setResourceIds(ids, 50, true);
        } else {
            // Missing frames skip directly to the result stage.
            showPrizeAnim(false, false, true, false);
        }
    }
    /**
     * Same timing and stage order as animBox, using the egg frame sets.
     */
    private void animEgg(boolean inAnimOver) {
        mBinding.goodPrizeAnimView.setVisibility(View.VISIBLE);
        mBinding.maskView.setVisibility(View.VISIBLE);
        final int[] ids;
        if (!inAnimOver) {
            ids = JeDrawableUtil.getPicResIds(this, "eggin_", 1, 34);
        } else {
            ids = JeDrawableUtil.getPicResIds(this, "eggopen_", 1, 45);
        }
        if (ids != null) {
            int dura = Math.max(0, ids.length * (50));  // 每帧 50ms
            if (!inAnimOver) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, true, false, false);
                    }
                }, dura);
                JeActionUtil.playSound(34);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        showPrizeAnim(false, false, true, false);
                    }
                }, dura);
            }
            mBinding.goodPrizeAnimView.setResourceIds(ids, 50, true);
        } else {
            showPrizeAnim(false, false, true, false);
        }
    }
    /**
     * Fills the card for the prize type, then flips it in. Type 3 arrives here after the egg video
     * is dismissed.
     */
    private void cardAnimIn(int type, BeanWtPrize prize) {
        if (type == 6) {
            String motto = TextUtils.isEmpty(mMotto) ? "谢谢惠顾！欢迎再次抽奖" : mMotto;
            mBinding.prizeCardView.setupForNone(type, null, motto);
        } else if (type == 5) {
            mBinding.prizeCardView.setupForPoints(type, prize.getPrizeName(), parsePoints());
        } else if (type == 4) {
            mBinding.prizeCardView.setupForOnlineGadgets(type, prize.getPrizeId(), prize.getPrizeName(), prize.getPrizeThumbSrc());
        } else if (type == 3) {
            // The egg's points come from its remark; an unparsable remark gives 0, and the card
            // uses the points layout (5).
            int points = 0;
            try {
                points = Integer.parseInt(prize.getPrizeRemark());
            } catch (Exception e) {
                e.printStackTrace();
            }
            JePointsUtil.addPoints(points);
            mBinding.prizeCardView.setupForPoints(5, prize.getPrizeName(), points);
        }

        mBinding.maskView.setVisibility(View.VISIBLE);
        // The close button stays hidden until the flip ends or is cancelled.
        mBinding.cardCloseView.setVisibility(View.GONE);

        mBinding.prizeCardView.setVisibility(View.VISIBLE);
        float distance = 10000f;
        ObjectAnimator rotationAnimatorY = ObjectAnimator.ofFloat(mBinding.prizeCardView, "rotationY", 0f, 1080f);
        float scale = getResources().getDisplayMetrics().density * distance;
        mBinding.prizeCardView.setCameraDistance(scale);
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(mBinding.prizeCardView, "scaleX", 0, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(mBinding.prizeCardView, "scaleY", 0, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(rotationAnimatorY, scaleAnimatorX, scaleAnimatorY);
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
     * With inAnimOver false it fills the react area: a zero count shows the tile's image and the
     * ask button, otherwise the animated tile and the send button. With true it shows the won tile
     * overlay with the receive button.
     */
    private void ziAnimIn(BeanWtPrize ziPrize, boolean inAnimOver) {
        resetUiView(true);
        boolean isNone = ziPrize.getZiCnt() == 0;
        // The drawable is skipped only for the zero-count react display, which uses a static image
        // instead.
        AnimationDrawable animationDrawable = isNone && !inAnimOver ? null : JeWeightUtil.getZiAnimationDrawable(this, ziPrize.getPrizeType());
        if (!inAnimOver) {
            mBinding.ziShowView.setVisibility(View.VISIBLE);
            if (isNone) {
                mBinding.askZiView.setVisibility(View.VISIBLE);
                mBinding.ziShowView.setImageResource(JeWeightUtil.getZiRes(ziPrize.getPrizeType(), true));
            } else {
                mBinding.sendZiView.setVisibility(View.VISIBLE);
                mBinding.ziShowView.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }
        } else {
            mBinding.maskView.setVisibility(View.VISIBLE);
            mBinding.ziPrizeView.setVisibility(View.VISIBLE);
            mBinding.confirmReceiveZiView.setVisibility(View.VISIBLE);

            mBinding.ziPrizeView.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }
    }
    private void ziAnimOut(boolean isNormalEnd) {
        resetUiView(true);
        // A normal end re-queries the info so the strip shows the new tile count.
        if (isNormalEnd) {
            queryMyLotteryInfo(true);
        }
    }
    private void eggAnimOut() {
        resetUiView(true);
    }

    private void setupAddressForPrize() {
        // Passes the draw record to the egg address editor; the result comes back under
        // REQUEST_SETUP_EGG_ADDRESS.
        AddrEditForWtLotteryActivity.startThisEggForResult(this, mPrizeTransport, REQUEST_SETUP_EGG_ADDRESS);
    }
    private void showWaitPrizeRevealDlg() {
        String title = null;
        // The wording depends on whether the tiles were already composed.
        String msg = checkIsZiComposed() ? "您已合成了盲盒, 但" : "您未合成盲盒, 且";
        msg += "要等到指定的时间才能开盒。";
        JeSpecialPopUtil.showWtHintPop(this, title, msg);
    }

    private void showCntPopupToAddScale() {
        // Checked because this runs from a handler message that can fire while the screen is going
        // away.
        if (isDiscard()) {
            return;
        }
        // The "wt_lottery_cnt_msg_showed" preference limits this popup to one showing; it is set
        // right after the show.
        if (PrefUtils.getBoolean(this, "wt_lottery_cnt_msg_showed", false)) {
            return;
        }

        OnPopupListener onDialogListener = new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                popupWindow.dismiss();
                // Confirm leads to the device list, where a scale can be added.
                MyWeightDeviceListActivity.startThis(WtLotteryV2Activity.this);
            }
        };
        JeDialogUtil.getPopupWindow(this, new PopupLotteryCnt(this, 1, onDialogListener)).show();
        PrefUtils.setBoolean(this, "wt_lottery_cnt_msg_showed", true);
    }
    private void checkShowCntPopupJustAdded() {
        // Consumed before showing so a later onResume does not show the popup again.
        if (mToShowDeviceJustAddDlg) {
            mToShowDeviceJustAddDlg = false;
            OnPopupListener onDialogListener = new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupWindow, View v, String inputText) {
                    popupWindow.dismiss();
                    // Confirm starts a draw at once, going through all of performLottery's checks.
                    performLottery();
                }
            };
            JeDialogUtil.getPopupWindow(this, new PopupLotteryCnt(this, 3, onDialogListener)).show();
        }
    }

    private void updateRevealTimeView(boolean success, int mergeCnt, String revealTime) {
        // Hidden on failure or when nobody has composed yet. Example: mergeCnt 12 with a reveal
        // time gives "12人已集齐，" plus the formatted time and "开奖".
        if (!success || mergeCnt <= 0) {
            mBinding.revealNoteLayout.setVisibility(View.INVISIBLE);
        } else {
            mBinding.revealNoteLayout.setVisibility(View.VISIBLE);
            String text = mergeCnt + "人已集齐";
            try {
                if (!TextUtils.isEmpty(revealTime)) {
                    text += "，" + TimeFormatUtil.formatToCommon4Year(revealTime);
                    text += "开奖";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.revealNoteView.setText(text);
        }
    }

    private int parsePoints() {
        int points = 0;
        try {
            // Takes the digits before "阳光": "20阳光" gives 20. A missing marker makes indexOf return
            // -1 so substring throws, and a null name throws too; both give 0.
            String name = mComingPrize.getPrizeName();
            String sub = name.substring(0, name.indexOf("阳光"));
            points = Integer.parseInt(sub);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return points;
    }

    private void playEggVideo() {
        // Acts when the count is neither 1 nor 4, or the id is known; reaching 3 or more then
        // plays the video, or closes the prize if the id is still empty. Example: reply first (1)
        // then stage (4) plays it. Stage first with an empty id refetches, and that reply makes 5.
        if (mToFetchVideoCnt != 1 && mToFetchVideoCnt != 4
                || !TextUtils.isEmpty(mEggVideoId)) {
            if (mToFetchVideoCnt >= 3) {
                mToFetchVideoCnt = 0;
                if (!TextUtils.isEmpty(mEggVideoId)) {
                    EggVideoDialogFragment fragment = EggVideoDialogFragment.newInstance(mEggVideoId, new OnPopupListener() {
                        @Override
                        public void onDismiss(BasePopupView popupWindow, View v) {
                            cardAnimIn(3, mComingPrize);
                        }
                    });
                    // showAllowingStateLoss lets the dialog show even after the activity state was
                    // saved; its dismissal flips in the egg's points card.
                    fragment.showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), "eggVideo");
                } else {
                    showPrizeAnim(false, false, false, true);
                }
            }
        } else {
            // Count 1 or 4 with no id: fetch the config again; the reply adds 1 and calls back
            // here.
            mConfigPresenter.getConfigWhat("lightFastingSupriseVideoId");
        }
    }

    private void fetchActIsOver() {
        // The reply is handled in onGetConfigWhat, which sets mIsActOver or shows an error with a
        // retry.
        mConfigPresenter.getConfigWhat("isJzOver");
    }
    private void showActOverPopup() {
        JeDialogUtil.getPopupWindow(this, new PopupZiActOver(this, null)).show();
    }

    private void recycleAnimation() {
    }

    private class ZiAdapter extends JeBaseRecyclerViewAdapter<BeanWtPrize, ItemWtHomeZiBinding> {
        /**
         * Selected position, -1 for none; onBindViewHolder reads it to choose the highlighted
         * layout.
         */
        private int mSelPos = -1;

        int getSelPos() {
            return mSelPos;
        }

        // isComposed 为真时选中第一个(合成)位置, 否则按字类型选中
        void selZi(boolean isComposed, String ziType) {
            // A composed call selects position 0. Otherwise the loop finds the slot whose prize
            // type equals ziType; for example, "fu" stops at index 2.
            if (!isComposed) {
                int index = -1;
                for (BeanWtPrize prize : getData()) {
                    index++;
                    if (ziType != null && ziType.equals(prize.getPrizeType())) {
                        break;
                    }
                }
                if (index >= 0) {
                    selZi(index);
                }
                return;
            }
            selZi(0);
        }

        void selZi(int position) {
            int oldPos = mSelPos;
            mSelPos = position;
            // Both the old and the new position are rebound so one highlight moves to the other;
            // -1 skips its side.
            if (oldPos >= 0) {
                notifyItemChanged(oldPos);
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
        public void onBindViewHolder(JeBaseRecyclerViewAdapter.JeBaseViewHolder<ItemWtHomeZiBinding> holder, int position) {
            // All three layouts are hidden first because recycled holders keep whatever the
            // previous binding showed.
            ItemWtHomeZiBinding binding = holder.mBinding;
            BeanWtPrize prize = getData().get(position);
            binding.composeLayout.setVisibility(View.GONE);
            binding.ziLayout.setVisibility(View.GONE);
            binding.ziSelectLayout.setVisibility(View.GONE);
            if (prize.getpCategoryType() == 2) {
                binding.composeLayout.setVisibility(View.VISIBLE);
                // The composed slot looks dark when nothing is composed and composing is not
                // possible; the count badge appears only for a count above 0.
                if (prize.getZiCnt() <= 0 && !checkCanZiCompose()) {
                    binding.composeCntTextView.setVisibility(View.GONE);
                    binding.composeBgView.setBackgroundResource(R.drawable.bg_item_zi_compose_dark);
                } else {
                    binding.composeBgView.setBackgroundResource(R.drawable.bg_item_zi_compose);
                    if (prize.getZiCnt() > 0) {
                        binding.composeCntTextView.setVisibility(View.VISIBLE);
                        binding.composeCntTextView.setText("" + prize.getZiCnt());
                    } else {
                        binding.composeCntTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                int ziCnt = prize.getZiCnt();
                // getZiRes gets true for a zero count, and the selected position uses the separate
                // select layout and its own count view.
                int ziRes = JeWeightUtil.getZiRes(prize.getPrizeType(), ziCnt == 0);
                TextView cntTextView;
                if (position == mSelPos) {
                    binding.ziSelectLayout.setVisibility(View.VISIBLE);
                    cntTextView = binding.ziSelectOwnedCntTextView;
                    binding.ziSelectImageView.setImageResource(ziRes);
                } else {
                    binding.ziLayout.setVisibility(View.VISIBLE);
                    cntTextView = binding.ziOwnedCntTextView;
                    binding.ziImageView.setImageResource(ziRes);
                }
                // "" + int makes a String, avoiding the resource-id overload of setText; the count
                // is hidden when it is zero.
                cntTextView.setText("" + ziCnt);
                if (ziCnt > 0) {
                    cntTextView.setVisibility(View.VISIBLE);
                } else {
                    cntTextView.setVisibility(View.GONE);
                }
            }
        }
    }
}
