/*
 * Runs the daily mission screen, which hosts a DayMissionFragment in contentLayout and passes
 * presenter results on to it. A normal launch builds the fragment from the game id, egg and size
 * level in the intent. A refresh launch, or any intent given to onNewIntent, first asks
 * MissionComboInfoPresenter for server info. onLoadEnd then takes the egg and size level from that
 * info and shows the fragment. Background sound comes from a bound JeSoundService: it starts when
 * the binding connects and again on each later onStart, and onStop stops it. EventBus messages can
 * play or stop sounds, or finish the screen.
 */
package com.lanreren.jianyi.ui.mission;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.aspect.GameAspect;
import com.lanreren.jianyi.databinding.ActivityDayMissionBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.dialog.FloatingLoadingDialog;
import com.lanreren.jianyi.ui.mission.dialog.GameWearCommonPopup;
import com.lanreren.jianyi.ui.mission.dialog.QuitDialog;
import com.lanreren.jianyi.ui.mission.presenter.MissionComboInfoPresenter;
import com.lanreren.jianyi.ui.mission.presenter.MissionExpByClickPresenter;
import com.lanreren.jianyi.ui.mission.presenter.MissionSysEventPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionComboInfoView;
import com.lanreren.jianyi.ui.mission.view.MissionEventView;
import com.lanreren.jianyi.ui.mission.view.MissionExpByClickView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.sound.ISoundAction;
import com.lanreren.libshare.sound.JeSoundService;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three view interfaces, so the three presenters created in onCreate report back
 * through the callback methods below.
 */
public class DayMissionActivity extends BaseActivity implements MissionComboInfoView, MissionExpByClickView, MissionEventView {
    //region 变量声明和初始化方法
    public static final String EXTRA_WHICH_EGG = "which_egg";
    public static final String EXTRA_SIZE_LEVEL = "actor_size_level";

    /**
     * When true, getFromIntent keeps the current egg and size level, and loadData takes the server
     * refresh path instead of building the view directly.
     */
    public static final String EXTRA_IS_REFRESH_EXP = "is_refresh_exp";

    /**
     * Request codes read in onActivityResult: RESULT_OK for REQUEST_TASK re-fetches experience,
     * and RESULT_OK for REQUEST_DRESS_UP refreshes dress-up.
     */
    public static final int REQUEST_TASK = 1;
    public static final int REQUEST_DRESS_UP = 2;


    /**
     * Normal entry: the refresh flag is absent and so false, and the fragment is built straight
     * from these three values.
     */
    public static void startThis(Context context, int gameId, int whichEgg, int actorSizeLevel) {
        Intent intent = new Intent(context, DayMissionActivity.class);
        intent.putExtra("mission_game_id", gameId);
        intent.putExtra(EXTRA_WHICH_EGG, whichEgg);
        intent.putExtra(EXTRA_SIZE_LEVEL, actorSizeLevel);

        context.startActivity(intent);
    }

    /**
     * Entry after a task: egg and size level are omitted because onLoadEnd fills them from the
     * server response.
     */
    public static void startThisAfterTaskCompleted(Context context, int gameId) {
        Intent intent = new Intent(context, DayMissionActivity.class);
        intent.putExtra(EXTRA_IS_REFRESH_EXP, true);
        intent.putExtra("mission_game_id", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forces the refresh path for every re-delivered intent, so the old egg and size level are
        // kept until the server reply replaces them.
        intent.putExtra(EXTRA_IS_REFRESH_EXP, true);
        getFromIntent(intent);

        loadData();
    }

    // 是否更新经验获取页面
    private boolean mRefresh = false;
    /**
     * Set while a refreshExp request is pending, so a second refresh returns early; onLoadEnd
     * clears it.
     */
    private boolean mRefreshLoading = false;
    // 游戏组件ID
    private int mGameId;
    private int mWhichEgg;
    private int mActorSizeLevel;
    /**
     * When true, onStop stops background track 0. setNoStopBgSound clears it to skip a single
     * stop, and onStop sets it back each time.
     */
    private boolean mStopBgSoundLeave = true;
    private KProgressHUD mKProgressHUD;

    private void getFromIntent(Intent intent) {
        mRefresh = intent.getBooleanExtra(EXTRA_IS_REFRESH_EXP, false);
        // Falls back to the current mGameId, so an intent without the id keeps the previous game.
        mGameId = intent.getIntExtra("mission_game_id", mGameId);
        if (!mRefresh) {
            mWhichEgg = intent.getIntExtra(EXTRA_WHICH_EGG, 0);
            mActorSizeLevel = intent.getIntExtra(EXTRA_SIZE_LEVEL, 0);
        }
    }
    //endregion

    //region Activity 生命周期方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar();

        mBinding = ActivityDayMissionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKProgressHUD = new KProgressHUD(this);

        EventBus.getDefault().register(this);

        // Must run before loadData, which chooses its path from mRefresh.
        getFromIntent(getIntent());

        mPresenter = new MissionComboInfoPresenter(this);
        mPresenter.setComboInfoView(this);
        mMissionExpClickPresenter = new MissionExpByClickPresenter();
        mMissionExpClickPresenter.setMissionExpByClickView(this);
        mMissionSysEventPresenter = new MissionSysEventPresenter();
        mMissionSysEventPresenter.setMissionEventView(this);
        addPresenter(mPresenter, mMissionExpClickPresenter, mMissionSysEventPresenter);

        initView();
        initListener();

        JeActionUtil.stopCourseMusic();

        // If the activity is already finishing when the bind completes, the connection is unbound
        // and cleared here, so onDestroy will not unbind it again. Otherwise the binder is kept
        // and track 0 is started with the second argument true.
        mSoundConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (isDestroyed() || isFinishing()) {
                    if (mSoundConnection != null) {
                        unbindService(mSoundConnection);
                        mSoundConnection = null;
                    }
                } else {
                    mSoundPlay = (ISoundAction) service;
                    mSoundPlay.playSound(0, true);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(this, JeSoundService.class);
        bindService(intent, mSoundConnection, BIND_AUTO_CREATE);

        // The sound service may not be connected yet here, so sounds requested during loading can
        // arrive while mSoundPlay is still null.
        loadData();

        checkSuitExpire();

    }

    public ServiceConnection mSoundConnection;
    private ISoundAction mSoundPlay;

    @Override
    protected void onStop() {
        // Resetting the flag after the check means setNoStopBgSound affects only this one stop.
        super.onStop();
        if (mSoundPlay != null) {
            if (mStopBgSoundLeave) {
                mSoundPlay.stopSound(0);
            }
            mStopBgSoundLeave = true;
        }
    }

    @Override
    protected void onStart() {
        // On the first start mSoundPlay is still null; playback then begins in onServiceConnected
        // instead.
        super.onStart();
        if (mSoundPlay != null) {
            mSoundPlay.playSound(0, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Quits playback before unbinding, and nulls both fields so later sound events and the
        // connection callback see the service as gone.
        if (mSoundPlay != null) {
            mSoundPlay.quit();
            mSoundPlay = null;
        }
        if (mSoundConnection != null) {
            unbindService(mSoundConnection);
            mSoundConnection = null;
        }

        mQuitDialog = null;
        mRefreshLoadingDialog = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Sound ids arrive as strings; a message that is not a number makes parseInt throw a
        // NumberFormatException.
        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_SOUND:
                final int sound = Integer.parseInt(event.getMessage());
                if (mSoundPlay != null) {
                    mSoundPlay.playSound(sound, false);
                }
                else if (sound == 3 ||
                        sound == 6) {
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mSoundPlay != null) {
                                mSoundPlay.playSound(sound, false);
                            }
                        }
                    }, 1000);
                }

                break;
            case EventConstants.EVENT_TYPE_STOP_SOUND:
                int soundId = Integer.parseInt(event.getMessage());
                if (mSoundPlay != null) {
                    mSoundPlay.stopSound(soundId);
                }
                break;
            case EventConstants.EVENT_TYPE_QUIT_GAME:
                finish();
                break;
        }
    }
    //endregion

    //region MVP 组件定义
    private MissionComboInfoPresenter mPresenter;

    private MissionExpByClickPresenter mMissionExpClickPresenter;
    private MissionSysEventPresenter mMissionSysEventPresenter;
    //endregion

    //region 布局视图定义和初始化

    private ActivityDayMissionBinding mBinding;
    private DayMissionFragment mFragment;

    private void initView() {
        ImageLoadUtil.loadGifRes(this, R.drawable.bg_mission_main_light, R.drawable.bg_mission_main_light, mBinding.bgImageView);
    }
    //endregion

    //region 逻辑相关方法
    private void loadData() {
        // mRefresh selects the path: a server fetch through refreshExp, or building or updating
        // the fragment at once.
        if (mRefresh) {

            refreshExp();
        } else {

            loadGameMainView();
        }
    }

    /**
     * 检查新春套装是否到期
     */
    private void checkSuitExpire() {
        // Checked only while the festival suit activity is active; the answer arrives in
        // onGetSuitExpire.
        if (GameAspect.getInstance().isInSpringFestivalSuitAct()) {
            mMissionSysEventPresenter.getSuitExpire(1L);
        }
    }
    //endregion

    //region 逻辑相关方法

    // 刷新获得的经验
    private void refreshExp() {
        // The loading dialog is shown only if the request is still pending after 1000 ms, so a
        // fast reply never flashes it. The reply travels onExpGet → onLoadEnd.
        if (mRefreshLoading) {
            return;
        }
        mRefreshLoading = true;
        if (mRefreshLoadingDialog != null) {
            mRefreshLoadingDialog.dismiss();
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing() && mRefreshLoading) {

                    if (mRefreshLoadingDialog == null) {
                        mRefreshLoadingDialog = new FloatingLoadingDialog(DayMissionActivity.this);
                    }
                    mRefreshLoadingDialog.show();
                }
            }
        }, 1000);
        mPresenter.getInfoForCompletedOne();
    }

    private BeanMissionInfo mInfo;

    /**
     * Prefers the server snapshot and falls back to the local one with all change flags false.
     * Example: local level 3 with stage exp 40 and server level 4 with stage exp 60 give animate =
     * true and onlyExpChange = true. showChanged also needs the stage to be ended and the level id
     * to differ.
     */
    private void updateExpView() {
        BeanMissionInfo localInfo = MissionPersistenceHelper.getInstance().getLocalInfo();
        BeanMissionInfo remoteInfo = MissionPersistenceHelper.getInstance().getServerInfo();
        mInfo = remoteInfo;

        boolean animate = false;
        boolean onlyExpChange = false;
        boolean showChanged = false;

        if (mInfo == null) {
            mInfo = localInfo;
        } else {
            animate = remoteInfo.getCurLevelNum() > localInfo.getCurLevelNum();
            onlyExpChange = remoteInfo.getStageExpValue() > localInfo.getStageExpValue();
            showChanged = JeGameUtil.isStageEnd(mInfo) && localInfo.getCurrentLevelId() != mInfo.getCurrentLevelId();
        }

        boolean isStageEnd = JeGameUtil.isStageEnd(mInfo);
        boolean isTodayTasksCompleted = isStageEnd || MissionPersistenceHelper.getInstance().isTodayTasksCompleted();

        // Identity check: only a server snapshot that was actually used is saved over the local
        // one.
        if (mInfo != localInfo) {
            MissionPersistenceHelper.getInstance().saveInfoOnDetermineExpChange(mInfo);
        }

        // mFragment must already exist; this runs from the fragment's callback or from
        // loadGameMainView.
        mFragment.updateExpAnimate(isTodayTasksCompleted, onlyExpChange, animate, isStageEnd, showChanged, mInfo);
    }

    // 游戏主要视图加载
    public void loadGameMainView() {
        // The fragment is created once, with the first egg and size level. Later calls pass new
        // values through updateActorData, and the Runnable handed to it calls updateExpView.
        if (mFragment == null) {
            mFragment = DayMissionFragment.newInstance(mGameId, mWhichEgg, mActorSizeLevel,
                    new Runnable() {
                        @Override
                        public void run() {
                            updateExpView();
                        }
                    });
        }
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        // If the fragment is not yet in the container, it is added by replace. Otherwise it is
        // updated in place and the experience view is refreshed right away.
        if ((currentFragment != mFragment)) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentLayout, mFragment)
                    .commit();
        }
        else {
            mFragment.updateActorData(mGameId, mWhichEgg, mActorSizeLevel);
            updateExpView();
        }
    }

    private void refreshDressUp() {
        if (mFragment != null) {
            mFragment.updateDressUp();
        }
    }

    /**
     * Sends the click to the presenter; the result arrives in onAddExpByClickActor.
     */
    public void clickActor(int actorIndex) {
        mMissionExpClickPresenter.addExpByClickActor(mGameId, actorIndex);
    }
    //endregion

    //region 初始化监听
    private void initListener() {
    }

    //endregion

    //region 响应UI线程回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the share SDK so its share callbacks can finish, before this
        // screen checks its own request codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_TASK &&
                resultCode == RESULT_OK) {

            refreshExp();
        }
        else if (requestCode == REQUEST_DRESS_UP &&
                    resultCode == RESULT_OK) {
            refreshDressUp();
        }
    }

    /**
     * Ignored once the activity is finishing. The dialog is dismissed now, and again 1000 ms later
     * whenever a dialog instance already exists.
     */
    private void onLoadEnd(boolean success, String msg, BeanMissionInfo info) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mRefreshLoadingDialog != null) {
            mRefreshLoadingDialog.dismiss();
        }
        if (mRefreshLoadingDialog != null) {
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLoadingDialog != null && !isDestroyed() && !isFinishing()) {
                        mRefreshLoadingDialog.dismiss();
                    }
                }
            }, 1000);
        }

        if (success) {
            mWhichEgg = info.getPropsNum();
            // The size level is sent as the remark string; a remark that is not numeric makes
            // parseInt throw.
            mActorSizeLevel = Integer.parseInt(info.getRemark());
            loadGameMainView();
        }
        else {
            // On failure the screen shows the message and closes, since it has no data to display.
            JeToastUtil.toast(msg);
            finish();
        }

        // Cleared last, so the next loadData builds directly and refreshExp can start again.
        mRefresh = false;
        mRefreshLoading = false;

    }

    @Override
    public void updateProgress(float progress) {

    }

    //endregion

    //region MVP 响应UI方法回调
    @Override
    public void onExpGet(boolean success, int code, String msg, BeanMissionInfo info) {
        onLoadEnd(success, msg, info);
    }

    @Override
    public void onAddExpByClickActor(boolean success, int code, String msg, int actorIndex,
                                     int exp, int remainCount) {
        // A negative stored count means no local count exists yet, so the server's count is used
        // (fromRemoteCount). A "click full" code counts as success with zero left. Any other
        // failure reports 0 exp.
        int remainExpPre = MissionPersistenceHelper.getInstance().getRemainExpCnt();

        boolean fromRemoteCount = remainExpPre < 0;
        boolean addExpSuccess = false;
        boolean refreshLevel = false;
        if (!success && code == JeConstants.CODE_MISSION_EGG_CLICK_FULL) {
            addExpSuccess = true;
            MissionPersistenceHelper.getInstance().updateRemainExpCnt(0, false);
        }
        else if (!success) {
            exp = 0;
        }
        else {
            addExpSuccess = true;
            MissionPersistenceHelper.getInstance().updateRemainExpCnt(remainCount, fromRemoteCount);
            MissionPersistenceHelper.getInstance().addExp(mInfo, exp);
            // Example: level exp 95 with total 100 and a gain of 5 reaches 100 ≥ 100, so the level
            // is refreshed from the server. On this path mInfo must already be loaded.
            if (mInfo.getLevelExpValue() >= mInfo.getLevelTotalExp()) {
                refreshLevel = true;
            }
        }

        if (!isFinishing() && !isDestroyed()) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
            // Click results go to the fragment only while it is the one shown in the container.
            if (currentFragment == mFragment) {
                mFragment.updateExpByClick(addExpSuccess, fromRemoteCount, actorIndex, exp, refreshLevel);
            }

            if (refreshLevel) {
                refreshExp();
            }
        }
    }

    // 虎年主题皮肤到期提示
    @Override
    public void onGetSuitExpire(boolean success, int code, String msg, boolean expire) {
        // The popup appears only while the screen is resumed. Confirming shows the progress HUD
        // and asks the presenter to remove the suit.
        if (success && expire && isInResumeState()) {
            JeSpecialPopUtil.showJeSpecGameRedPop(this, "您的阳妞光仔虎年主题皮肤已到期失效！"
                    , true, false, new OnPopupListener() {

                        @Override
                        public void onClickConfirm(BasePopupView pop, View view, String input) {
                            mKProgressHUD.show();
                            mMissionSysEventPresenter.removeSuitExpire(mGameId, 0L);
                        }
                    });
        }
    }

    @Override
    public void onRemoveSuitExpire(boolean success, int code, String msg) {
        // Failure dismisses the HUD and shows the message. Success waits 500 ms, then shows a
        // popup whose confirm button reopens the entry screen and closes this one.
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        }
        else {
            mBinding.bgImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mKProgressHUD.dismiss();
                    GameWearCommonPopup customPop = new GameWearCommonPopup(DayMissionActivity.this, null,
                            "移除套装成功， 需要重新进入游戏",
                            true, new GameWearCommonPopup.OnConfirmListener() {
                        @Override
                        public void onClickConfirm(GameWearCommonPopup popup) {
                            MissionGameEntryActivity.startThisFromExist(DayMissionActivity.this);
                            finish();
                        }
                    });
                    JeDialogUtil.getPopupWindow(DayMissionActivity.this, customPop,
                            false, false).show();
                }
            }, 500);
        }
    }

    @Override
    public void onNotRegister(int gameId) {

    }

    //endregion

    //region 不使用了
    @Override
    public void onTasksGet(boolean success, int code, String msg, List<BeanMissionTask> tasks) {

    }

    //endregion
    //region 退出界面

    private QuitDialog mQuitDialog;
    private FloatingLoadingDialog mRefreshLoadingDialog;

    /**
     * The dialog is built once, with the egg value at that moment. Sound 108 plays if propsNum is
     * 1, otherwise 109, and the same id stops when the dialog is dismissed; with mInfo null no
     * sound is played.
     */
    private void showQuitDlg() {
        if (mQuitDialog == null) {
            mQuitDialog = new QuitDialog(this, mWhichEgg);
            mQuitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mInfo != null) {
                        JeGameUtil.stopSound(mInfo.getPropsNum() == 1 ? 108 : 109);
                    }
                }
            });
        }
        mQuitDialog.show();
        if (mInfo != null){
            JeGameUtil.playSound(mInfo.getPropsNum() == 1 ? 108 : 109);
        }
    }

    /**
     * Lets the next onStop leave the background sound running.
     */
    public void setNoStopBgSound() {
        mStopBgSoundLeave = false;
    }

    /**
     * The fragment first gets a chance to close its own popup. Otherwise the quit dialog opens,
     * because super is never called and back never closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (currentFragment != null
                && currentFragment == mFragment
                && mFragment.onBackPressDismissPop()) {
            return;
        }
        showQuitDlg();
    }
    //endregion
}
