/*
 * Runs the daily mission screen: it draws the user's actor at its size level and keeps it
 * animating, turns taps on the actor into pending experience clicks, and shows level and stage
 * progress, rotating tip bubbles, upgrade banners and stage-end popups. Taps add to mClickExp
 * locally, and a Handler both spaces taps apart and sends the batched count to the hosting
 * DayMissionActivity through its clickActor method, either after a quiet period or on pause. The
 * activity reports results back through updateExpAnimate and updateExpByClick. Click handling and
 * updateExpByClick read mExpInfo, so updateExpAnimate must have stored it first.
 */
package com.lanreren.jianyi.ui.mission;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.common.NetWorkUtil;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.databinding.FragmentDayMissonBinding;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.dialog.StageEndPopupWindow;
import com.lanreren.jianyi.ui.mission.dialog.UpgradeRecordDialogFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.ClickUtil;
import com.lanreren.libshare.util.JePathUtil;

/**
 * Fragment hosted by DayMissionActivity, which it casts getActivity() to; it also serves as the
 * click listener for every entry view.
 */
public class DayMissionFragment extends BaseFragment implements View.OnClickListener {

    private FragmentDayMissonBinding mBinding;
    /**
     * One-shot callback: the first onResume runs it and clears it, and later resumes take the
     * hint-clearing branch instead.
     */
    private Runnable mRunnableOnResumed;

    /**
     * What codes handled by mHandler's switch; the two task-hint codes are removed on resume, and
     * onPause drops every pending message.
     */
    private static final int MSG_DISMISS_LEVEL_UP_PIC = 1;
    private static final int MSG_SHOW_TASK_HINT = 2;
    private static final int MSG_DISMISS_TASK_HINT = 3;
    private static final int MSG_CLICK_EXP_ENABLE = 4;
    private static final int MSG_CLICK_EXP_SUBMIT = 5;
    private static final int MSG_SELF_EXPR = 6;

    /**
     * Millisecond delays: tap throttle, tip-bubble lifetime, and how long to wait after the last
     * tap before sending the batched clicks.
     */
    private static final int EGG_CLICK_INTERVAL = 300;
    private static final int INTERVAL_TASK_HINT = 10000;

    private static final int DELAY_DISMISS_LEVEL_UP_PIC = 3000;
    private static final int DELAY_DISMISS_TASK_HINT = 4500;
    private static final int DELAY_CLICK_EXP_SUBMIT = 3000;

    /**
     * Scale of both progress bars, so a ratio times this gives the 0..100 progress value.
     */
    private static final int TOTAL_PROGRESS = 100;

    private boolean mTodayTaskCompleted = false;

    //主要更新从剧情任务进入时使用
    private int mGameId;
    /**
     * 1 selects the boy side (pronoun, voices, icons, glue colour); any other value selects the
     * girl side.
     */
    private int mWhichEgg;
    private int mActorSizeLevel;

    private int mActor;//动画用

    private BeanMissionInfo mExpInfo;//经验有关信息

    /**
     * Starts at -1 so the first call to showEggClickHint that shows a tip picks index 0.
     */
    private int mEggHintIndex = -1;
    private String[] mEggClickHints;
    private int[] mClickVoices;

    /**
     * Taps counted locally but not yet sent to the activity; submitClickExp sends them and resets
     * this to 0 once a network is available.
     */
    private int mClickExp = 0;
    /**
     * Gate for counting taps: turned off while a tap or result is being handled, and turned back
     * on by the delayed enable message or by the exp update methods.
     */
    private boolean mClickExpEnable = false;
    private boolean mStageCompleted = false;
    private boolean mExpFullTextShowed = false;

    /**
     * Fills fields directly instead of through arguments, and derives the actor code from side and
     * size level before any view exists.
     */
    public static DayMissionFragment newInstance(int gameId, int whichEgg, int actorSizeLevel, Runnable runnable) {
        DayMissionFragment fragment = new DayMissionFragment();
        fragment.mGameId = gameId;
        fragment.mWhichEgg = whichEgg;
        fragment.mActorSizeLevel = actorSizeLevel;
        fragment.mRunnableOnResumed = runnable;
        fragment.mActor = JeGameUtil.getActor(whichEgg,actorSizeLevel);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 18 hint strings and 18 voice ids share one index, so the tip shown and the voice
        // played always match; the voice id is chosen by side.
        String pronoun = mWhichEgg == 1 ? "光仔" : "阳妞";
        boolean isBoySide = mWhichEgg == 1;

        mEggClickHints = new String[18];
        mClickVoices = new int[18];

        mEggClickHints[0] = getString(R.string.click_get_exp);
        mClickVoices[0] = isBoySide ? 100 : 101;

        // Index 1 is the one tip that showEggClickHint skips unless today's click exp is used up.
        mEggClickHints[1] = getString(R.string.today_click_exp_full);
        mClickVoices[1] = isBoySide ? 102 : 103;

        mEggClickHints[2] = getString(R.string.come_on_to_meet,pronoun);
        mClickVoices[2] = isBoySide ? 104 : 105;

        mEggClickHints[3] = getString(R.string.do_task_get_bigger);
        mClickVoices[3] = isBoySide ? 106 : 107;

        mEggClickHints[4] = getString(R.string.flower_even_little_sum);
        mClickVoices[4] = isBoySide ? 114 : 115;

        mEggClickHints[5] = getString(R.string.self_express_str,pronoun);
        mClickVoices[5] = isBoySide ? 110 : 111;

        mEggClickHints[6] = getString(R.string.welfare_together);
        mClickVoices[6] = isBoySide ? 118 : 119;

        mEggClickHints[7] = getString(R.string.feel_grown);
        mClickVoices[7] = isBoySide ? 112 : 113;

        mEggClickHints[8] = getString(isBoySide ? R.string.get_smart_from_simple : R.string.get_beautiful_from_naive);
        mClickVoices[8] = isBoySide ? 138 : 139;

        mEggClickHints[9] = getString(R.string.home_here);
        mClickVoices[9] = isBoySide ? 122 : 123;

        mEggClickHints[10] = getString(R.string.comprehend_each_other);
        mClickVoices[10] = isBoySide ? 126 : 127;

        mEggClickHints[11] = getString(R.string.trust_me);
        mClickVoices[11] = isBoySide ? 128 : 129;

        mEggClickHints[12] = getString(R.string.rational_rules);
        mClickVoices[12] = isBoySide ? 120 : 121;

        mEggClickHints[13] = getString(R.string.game_happy);
        mClickVoices[13] = isBoySide ? 124 : 125;

        mEggClickHints[14] = getString(R.string.respect_key_in_team);
        mClickVoices[14] = isBoySide ? 130 : 131;

        mEggClickHints[15] = getString(R.string.virgin_forest_fresh);
        mClickVoices[15] = isBoySide ? 132 : 133;

        mEggClickHints[16] = getString(R.string.story_by_me);
        mClickVoices[16] = isBoySide ? 134 : 135;

        mEggClickHints[17] = getString(R.string.journey_by_me);
        mClickVoices[17] = isBoySide ? 136 : 137;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the returned root is what the fragment hosts.
        mBinding = FragmentDayMissonBinding.inflate(inflater);

        updateActorView();

        // The self-express flag is consumed here, so its voice plays 500 ms after this view is
        // created and not on later ones.
        if (MissionPersistenceHelper.getInstance().isSelfExpress()){
            MissionPersistenceHelper.getInstance().setSelfExpress(false);
            mHandler.sendEmptyMessageDelayed(MSG_SELF_EXPR,500);
        }

        animateActor();

        // Hides any tip bubble at start; passing false for clicked only hides and never advances
        // the hint index.
        showEggClickHint(false,false);

        mBinding.clickExpLayout.setEggType(mWhichEgg);

        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The runnable is cleared after it runs, so the else branch applies on every later resume.
        if (mRunnableOnResumed != null) {
            mRunnableOnResumed.run();
            mRunnableOnResumed = null;
        } else {
            //清除未结束的提示
            mHandler.removeMessages(MSG_SHOW_TASK_HINT);
            mHandler.removeMessages(MSG_DISMISS_TASK_HINT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels everything pending on the handler, including a scheduled enable or submit, so
        // the line that removes the submit message is already covered.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.doTaskHintLayout.setVisibility(View.GONE);
        mHandler.removeMessages(MSG_CLICK_EXP_SUBMIT);
        // Taps still waiting for their delayed submit are sent now, so leaving the screen does not
        // lose them.
        if(mClickExp>0){
            submitClickExp(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The fast-click guard is skipped for the actor so quick taps reach clickActor, which has
        // its own 300 ms gate.
        if (ClickUtil.isFastClick()&&view!=mBinding.actorView.getNativeActorView()) {
            return;
        }
        if (view == mBinding.taskEntryView) {
            //进入任务清单
            playSound(5);
            MissionTasksActivity.startThis(getActivity(), mGameId, 1);
        } else if (view == mBinding.fashionEntryView) {
            //当前等级对应的服装
            playSound(1);
            ((DayMissionActivity) getActivity()).setNoStopBgSound();
            //把当前的经验传过去
            int stagePercent = 0;
            if (mExpInfo != null) {
                // Stage percent is rounded up and clamped to 0..100; for example 37 of 120 gives
                // 30.83, which becomes 31.
                stagePercent = Math.max(0, Math.min(100, (int) Math.ceil(((float) mExpInfo.getStageExpValue()) / mExpInfo.getStageTotalExp() * 100)));
            }
            // Until updateExpAnimate has set the experience info, the level name is taken from
            // the level text view instead.
            String levelName = mExpInfo != null ? mExpInfo.getCurLevelName() : mBinding.levelTextView.getText().toString();
            // Started for a result with request code 2, passing the actor code, level name and
            // stage percent.
            DressUpActivity.startThisForResult(getActivity(), mGameId,mActor,levelName,stagePercent, 2);
        } else if (view == mBinding.pkEntryView) {
            //PK赛入口暂无操作
        } else if (view == mBinding.rankEntryView) {
            //查看排行榜
            playSound(1);
            MissionRankActivity.startThis(getActivity(),mBinding.levelTextView.getText().toString());
        } else if (view == mBinding.upgradePopDismissView) {
            //升级提示消失
            playSound(1);
            mBinding.upgradeLayout.setVisibility(View.GONE);
        } else if (view == mBinding.stageEndDismissView) {
            //阶段完成
            playSound(1);
            mBinding.stageEndAlertLayout.setVisibility(View.GONE);
        } else if (view == mBinding.doTaskHintLayout) {
            //引导气泡消失
            mBinding.doTaskHintLayout.setVisibility(View.GONE);
        } else if (view == mBinding.upgradeRecordEntryView) {
            //升级记录入口
            playSound(1);
            UpgradeRecordDialogFragment.newInstance(mGameId).show(getChildFragmentManager(), "recordFragment");
        } else if (view == mBinding.actorView.getNativeActorView()) {
            //点击actor
            clickActor();
        } else if (view == mBinding.quitView) {
            //退出游戏
            playSound(1);
            getActivity().onBackPressed();
        }else if(view==mBinding.helpEntryView){
            //帮助入口
            playSound(1);
            goHelpPage();
        }
    }

    private void initListener() {
        mBinding.taskEntryView.setOnClickListener(this);
        mBinding.fashionEntryView.setOnClickListener(this);
        mBinding.pkEntryView.setOnClickListener(this);
        mBinding.rankEntryView.setOnClickListener(this);

        mBinding.upgradePopDismissView.setOnClickListener(this);
        mBinding.stageEndDismissView.setOnClickListener(this);
        mBinding.doTaskHintLayout.setOnClickListener(this);

        mBinding.upgradeRecordEntryView.setOnClickListener(this);

        mBinding.quitView.setOnClickListener(this);

        mBinding.helpEntryView.setOnClickListener(this);

        setActorViewClickListener();

        mBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_DONE) {
                    // Typing a number and pressing Done resizes the actor to that level. Text that
                    // is not an integer is ignored.
                    try {
                        mActorSizeLevel = Integer.parseInt(mBinding.editText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    // mActor is not recomputed here, so the same actor is set up again using the
                    // new level's size, glue and guideline position.
                    updateActorView();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Registers on whatever view getNativeActorView returns right now; updateActorView calls this
     * again after every actor setup.
     */
    private void setActorViewClickListener() {
        if (mBinding.actorView != null) {
            mBinding.actorView.getNativeActorView().setOnClickListener(this);
        }
    }

    private void goHelpPage(){
        SimpleWebViewActivity.startTheActivity(getContext(), JePathUtil.getPathInAsset("html/mission_help.html"));
    }

    private void playSound(int durationRaw){
        JeGameUtil.playSound(durationRaw);
    }

    /**
     * Returns early when detached, because later steps need a Context and cast the activity.
     */
    private void clickActor() {
        if (getActivity() == null) {
            return;
        }
        // Remaining click exp for today as stored by MissionPersistenceHelper; 0 means used up,
        // and a negative value goes straight to a single submit.
        final int canClickCount = MissionPersistenceHelper.getInstance().getRemainExpCnt();
        boolean expMax = canClickCount == 0 || mClickExp >= canClickCount;
        playSound(2);

        animateActorOnPress();
        if(mClickExpEnable){
            // A negative remaining count sends one click through the exceed path rather than the
            // batched count.
            if(canClickCount<0){
                submitClickExp(true);
            }else{
                // With none left, taps are no longer counted, but the press animation and tip
                // still run.
                if (canClickCount == 0) {
                    mClickExpEnable = false;
                }else if(NetWorkUtil.isNetworkConnected(getContext())){//有网络时才累计点击经验
                    mClickExpEnable = false;
                    mHandler.removeMessages(MSG_CLICK_EXP_SUBMIT);
                    // Counts the tap only while under both the daily remainder and the room left
                    // in this level; for example with level exp 48 of 50 and 2 pending taps, 48+2
                    // is not below 50, so the pending taps are sent instead.
                    if(mClickExp<canClickCount&&(mExpInfo.getLevelExpValue()+mClickExp<mExpInfo.getLevelTotalExp())){
                        //当前等级还没满
                        mClickExp++;
                        expClickPlay();
                        // Re-enables tapping after 300 ms; the submit below is pushed back on
                        // every counted tap because the old one was removed above, so it fires 3 s
                        // after the last tap.
                        mHandler.sendEmptyMessageDelayed(MSG_CLICK_EXP_ENABLE, EGG_CLICK_INTERVAL);
                        //延迟提交累计的点击经验
                        mHandler.sendEmptyMessageDelayed(MSG_CLICK_EXP_SUBMIT, DELAY_CLICK_EXP_SUBMIT);
                    }else{
                        submitClickExp(false);
                    }
                }
            }
        }
        // Every tap advances the tip bubble; expMax lets the 'exp full' tip appear when the limit
        // is reached.
        showEggClickHint(true,expMax);
    }

    /**
     * When exceed is true the activity is told 1 click instead of mClickExp, and mClickExp is
     * cleared in both cases.
     */
    private void submitClickExp(boolean exceed){
        // Offline, pending taps are kept and tapping is re-enabled, so the count can be sent on a
        // later attempt.
        if(!NetWorkUtil.isNetworkConnected(getContext())){
            mClickExpEnable = true;
        }else{
            mClickExpEnable = false;
            if(exceed){
                ((DayMissionActivity) getActivity()).clickActor(1);
            } else {
                ((DayMissionActivity) getActivity()).clickActor(mClickExp);
            }
            // Cleared only after handing off to the activity; the bar is then reset to the server
            // value by updateExpByClick.
            mClickExp = 0;
        }
    }

    //点击加经验的音效、文字和进度条
    private void expClickPlay(){
        playSound(7);
        mBinding.clickExpLayout.addExpText(1);
        // Shows level exp plus pending taps without animation, so the bar jumps one step per tap
        // before the server confirms it.
        animateProgress(mBinding.curLevelProgressBar,mExpInfo.getLevelExpValue()+mClickExp,mExpInfo.getLevelTotalExp(),false,false);
    }

    /**
     * 供外部更新，主要是回到游戏界面使用
     *
     * @param clickExpViewEnable 点击经验是否处理成功
     * @param clicked            是否要显示出点击增加经验动画
     * @param showStageEnd       阶段是否完成
     */
    public void updateExpByClick(boolean clickExpViewEnable, boolean clicked, int allClickExpcnt, int remaincnt, boolean showStageEnd) {
        //先把经验位置对正，这样有利于后续的动画更新
        animateProgress(mBinding.curLevelProgressBar, mExpInfo.getLevelExpValue(), mExpInfo.getLevelTotalExp(), false, false);
        // Called by the activity after a click submit; the bar is first reset to mExpInfo, and a
        // failed submit just re-enables tapping.
        if (!clickExpViewEnable) {
            mClickExpEnable = true;
            return;
        }
        if (showStageEnd) {//说明阶段完成了
            mClickExpEnable = false;
        } else {
            //剩余点击经验不为零就可以继续点击
            int remanin = MissionPersistenceHelper.getInstance().getRemainExpCnt();
            // Uses the stored remaining count, not the remaincnt argument, to decide whether
            // tapping stays on; the argument only gates the tap effect.
            mClickExpEnable = remanin>0;
            if (clicked && remaincnt > 0) {
                expClickPlay();
            }
        }
    }

    //供外部用，换装后更新人物的穿戴
    public void updateDressUp() {
               // Re-reads the current wear list from JeGameUtil and applies it to the actor after
               // a dress-up change.
               mBinding.actorView.updateWears(JeGameUtil.getWearsToDress());
    }

    public void updateActorData(int gameId, int eggType, int curLevel) {
        boolean showUpdate = false;
        // Nothing is redrawn unless the game id, side or size level actually differs from the
        // current one.
        if (gameId != this.mGameId || this.mWhichEgg != eggType || this.mActorSizeLevel != curLevel) {
            showUpdate = true;
        }
        if (!showUpdate) {//没有更新数据就不做后续的事情
            return;
        }
        mActor = JeGameUtil.getActor(eggType,curLevel);
        this.mGameId = gameId;
        this.mWhichEgg = eggType;
        this.mActorSizeLevel = curLevel;
        mBinding.clickExpLayout.setEggType(mWhichEgg);
        updateActorView();
        animateActor();
    }

    /**
     * Runs all delayed work for this screen on the thread that created the fragment; handlers here
     * touch views, so they expect the view to exist.
     */
    private final android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_LEVEL_UP_PIC://升级
                    mBinding.upgradeLayout.setVisibility(View.GONE);
                    break;
                case MSG_SHOW_TASK_HINT://提示开始做任务
                    showEggClickHint(true,false);
                    break;
                case MSG_DISMISS_TASK_HINT://提示做任务消失
                    showEggClickHint(false,false);
                    break;
                case MSG_CLICK_EXP_ENABLE:
                    mClickExpEnable = true;
                    break;
                // The delayed batch submit, fired 3 s after the last counted tap.
                case MSG_CLICK_EXP_SUBMIT:
                    submitClickExp(false);
                    break;
                // Plays the self-express voice for the current side, scheduled from onCreateView.
                case MSG_SELF_EXPR:
                    playSound(mWhichEgg==1? 110:111);
                    break;
            }
        }
    };

    /**
     * @param needEarn          是否需要有赚得效果
     * @param needUpgrade       是否弹出升级效果
     * @param stageCompleted    是否完成了该阶段
     * @param showStageEndAlert 是否弹出阶段结束
     */
    public void updateExpAnimate(boolean totalExpZero, boolean needEarn, boolean needUpgrade,
                                 boolean stageCompleted, boolean showStageEndAlert,
                                 BeanMissionInfo stageTotalExpChangeInfo) {
        // Main update from the activity: stores the new exp info, moves both bars, shows earn,
        // upgrade and stage-end effects, and keeps tapping disabled until the enable message 300
        // ms later.
        mClickExpEnable = false;//这里应该不能让点击

        //更新是否完成了该阶段
        mStageCompleted = stageCompleted;

        mBinding.levelTextView.setText(stageTotalExpChangeInfo.getCurLevelName());

        // A finished stage clears today's remaining click exp and suppresses the earn and upgrade
        // effects, so only the stage-end alert can appear.
        if (mStageCompleted) {
            //阶段完成后剩余点击经验清零
            MissionPersistenceHelper.getInstance().updateRemainExpCnt(0, false);
            needEarn = false;
            needUpgrade = false;
        }

        mExpInfo = stageTotalExpChangeInfo;

        //阶段完成时进度条不做动画
        if (mStageCompleted) {
            // With animate false, the revised flag has no effect and the bars are set straight to
            // their values.
            animateProgress(mBinding.curLevelProgressBar,mExpInfo.getLevelExpValue(),mExpInfo.getLevelTotalExp(), true, false);
            animateProgress(mBinding.totalLevelProgressBar,mExpInfo.getStageExpValue(),mExpInfo.getStageTotalExp(), true, false);
        } else {
            animateProgress(mBinding.curLevelProgressBar,mExpInfo.getLevelExpValue(),mExpInfo.getLevelTotalExp());
            animateProgress(mBinding.totalLevelProgressBar,mExpInfo.getStageExpValue(),mExpInfo.getStageTotalExp());
        }
        mBinding.curLevelProgressTextView.setText(mExpInfo.getLevelExpValue()+"/"+mExpInfo.getLevelTotalExp());

        if (needEarn) {
            animateEarn();
        }
        mTodayTaskCompleted = MissionPersistenceHelper.getInstance().isTodayTasksCompleted();
        //这里展示升级提示信息，包括阶段结束
        updateUpgradeAlertView(mStageCompleted, showStageEndAlert, stageTotalExpChangeInfo.getCurLevelNum(), needUpgrade);


        // Upgrade sound takes precedence; the earn sound and side voice play only when there is no
        // upgrade.
        if (needUpgrade) {
            playSound(6);
        }else if(needEarn){
            playSound(3);
            playSound(mWhichEgg==1? 116:117);
        }

        // 间隔一段时间后再允许点击
        mHandler.sendEmptyMessageDelayed(MSG_CLICK_EXP_ENABLE,EGG_CLICK_INTERVAL);
    }

    /**
     * Returns true when it consumed the back press by hiding the upgrade banner, so the caller
     * knows not to leave.
     */
    public boolean onBackPressDismissPop() {
        if (mBinding.upgradeLayout.getVisibility() == View.VISIBLE) {
            mBinding.upgradeLayout.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    private void updateUpgradeAlertView(boolean stageCompleted, boolean showStageEndAlert, int stageNum, boolean showUpgradeAlert) {
        if (showStageEndAlert) {
            // 这里为真的时候，得直接弹出
            // 在没有设置最大激活星级的时候，取当前的
            int maxStage = Math.max(ManiModuleConfig.getInstance().mEggMaxAvailableStage, mActorSizeLevel);
            JeDialogUtil.getPopupWindow(getContext(), new StageEndPopupWindow(getContext(), mActorSizeLevel, maxStage)).show();
            // Clears the stored flag once the popup is shown.
            MissionPersistenceHelper.getInstance().setShowDlgIfStageEnd(false);
        }

        if (showUpgradeAlert) {
            mBinding.upgradeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void animateProgress(ProgressBar progressBar, int value, int total) {
        animateProgress(progressBar, value, total, true, true);
    }

    /**
     * revised starts the animation from 0 instead of the bar's current progress; animate false
     * sets the progress directly.
     */
    private void animateProgress(ProgressBar progressBar, int value, int total, boolean revised, boolean animate) {
        // A total of 0 gives Infinity (clamped to 100 below) or NaN for 0/0, which the int cast
        // turns into 0.
        float percent = value / (float) total;
        if (progressBar == mBinding.totalLevelProgressBar) {
            // Any nonzero amount on the stage bar shows at least 4% so it stays visible; for
            // example 1 of 200 shows as 4.
            if (percent > 0 && percent < 0.04f) {
                percent = 0.04f;
            }
        }

        // Milliseconds per progress point: fuller bars animate faster per point, for example 20%
        // takes 2000 ms, 50% takes 50×60 = 3000 ms, and 80% takes 80×30 = 2400 ms.
        int progress = percent < 0.33f ? 100 : (percent < 0.66f ? 60 : 30);
        int targetProgress = (int) Math.ceil((percent * TOTAL_PROGRESS));
        if (targetProgress > 100) {
            targetProgress = 100;
        }
        if (targetProgress < 0) {
            targetProgress = 0;
        }
        if (animate) {
            // Animates the bar's progress property from 0 or the current value up to the target.
            Animator valueAnimator = ObjectAnimator.ofInt(progressBar, "progress", revised ? 0 : progressBar.getProgress(), targetProgress);
            valueAnimator.setDuration(targetProgress * progress);
            valueAnimator.start();
        }else{
            progressBar.setProgress(targetProgress);
        }
    }

    /**
     * 显示或隐藏点击人物的提示信息
     * @param clicked 是否显示提示
     * @param max     今日点击经验是否已满
     */
    private void showEggClickHint(boolean clicked,boolean max) {
        // Skips work if the view has not been inflated.
        if(mBinding==null){
            return;
        }
        if (!clicked) {
            mBinding.doTaskHintLayout.setVisibility(View.GONE);
            return;
        }
        // Walks the hints in order and wraps from 17 back to 0.
        int hintIndex = mEggHintIndex+1;
        hintIndex%=mEggClickHints.length;

        // Skips the 'exp full' tip unless max is set; for example from index 0 with max false the
        // next tip is 2.
        if (!max && hintIndex == 1) {
            hintIndex++;
        }
        mEggHintIndex = hintIndex;
        String text = mEggClickHints[mEggHintIndex];
        int sound = mClickVoices[mEggHintIndex];
            mBinding.doTaskHintTextView.setText(text);
            mBinding.doTaskHintLayout.setVisibility(View.VISIBLE);
            // Restarts the 4.5 s dismiss timer, so rapid taps keep the bubble up until 4.5 s after
            // the last one.
            mHandler.removeMessages(MSG_DISMISS_TASK_HINT);
            mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TASK_HINT, DELAY_DISMISS_TASK_HINT);
            if(sound!=-1){
                playSound(sound);
            }
    }


    /**
     * Shows the points gif and hides it again 3 s later through a view post rather than the
     * handler, so onPause does not cancel it.
     */
    private void animateEarn() {
        mBinding.pointsGetImageView.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadGifRes(getContext(), R.drawable.mission_points_get, mBinding.pointsGetImageView);
        //播个效果，就走这种计时的方式
        mBinding.pointsGetImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards the delayed hide in case the binding is gone.
                if (mBinding != null) {
                    mBinding.pointsGetImageView.setVisibility(View.GONE);
                }
            }
        }, 3000);
    }

    //进入时 内部更新
    private void updateActorView() {
        // Uses the fields as they are now, so callers must set level and side before calling.
        int level = mActorSizeLevel;
        int whichEgg = mWhichEgg;
        String avatarUrl = JeUserUtil.getUser().getHeadThumb();
        String nickName = JeUserUtil.getUser().getNickname();

        ImageLoadUtil.loadAvatar(getContext(), avatarUrl, mBinding.avatarImageView);
        mBinding.userNameTextView.setText(nickName);

        int sexIcon = whichEgg == 1 ? R.drawable.ic_mission_male : R.drawable.ic_mission_female;
        mBinding.sexView.setImageResource(sexIcon);

        float actorShowWidth,actorShowHeight,bgGlueRadius;
        // Levels 1 to 4 have display sizes for the glue background, with its gradient radius set
        // to half the width.
        switch (level) {
            case 1:
                actorShowWidth = (int) getContext().getResources().getDimension(R.dimen.actor1ShowWidth);
                actorShowHeight = getContext().getResources().getDimension(R.dimen.actor1ShowHeight);
                bgGlueRadius = actorShowWidth / 2;
                break;
            case 2:
                actorShowWidth = (int) getContext().getResources().getDimension(R.dimen.actor2ShowWidth);
                actorShowHeight = getContext().getResources().getDimension(R.dimen.actor2ShowHeight);
                bgGlueRadius = actorShowWidth / 2;
                break;
            case 3:
                actorShowWidth = (int) getContext().getResources().getDimension(R.dimen.actor3ShowWidth);
                actorShowHeight = getContext().getResources().getDimension(R.dimen.actor3ShowHeight);
                bgGlueRadius = actorShowWidth / 2;
                break;
            case 4:
                actorShowWidth = (int) getContext().getResources().getDimension(R.dimen.actor4mShowWidth);
                actorShowHeight = getContext().getResources().getDimension(R.dimen.actor4mShowHeight);
                bgGlueRadius = actorShowWidth / 2;
                break;
            default:
                // Levels outside 1 to 4 get zero size, which makes the size and radius step below
                // be skipped.
                actorShowWidth = 0;
                actorShowHeight = 0;
                bgGlueRadius = 0;
        }
        //按等级设置人物的位置
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.actorGuideline.getLayoutParams();
        // Levels 4 to 8 have their own guideline bias string; level 3 and below, and above 8, use
        // the egg bias, and each string must parse as a float.
        if (level < 4) {
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_egg));
        }else if(level == 4){
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_baby));
        }else if(level == 5){
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_toddler));
        }else if(level == 6){
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_junior));
        }else if(level == 7){
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_teenager));
        }else if(level == 8){
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_prime));
        }else {
            params.guidePercent = Float.parseFloat(getString(R.string.bias_game_egg));
        }
        mBinding.actorGuideline.setLayoutParams(params);

        // The actor is rebuilt with the current wears, then the click listener is registered again
        // on the native actor view.
        mBinding.actorView.setup(mActor,2,JeGameUtil.getWearsToDress());
        setActorViewClickListener();

        // The glue background and its looping animation exist only below level 4; at 4 and above
        // it is cleared and hidden.
        if (level >= 4) {
            mBinding.bgGlueView.clearAnimation();
            mBinding.bgGlueView.setVisibility(View.GONE);
        } else {
            mBinding.bgGlueView.setVisibility(View.VISIBLE);
            int glueRes = whichEgg == 1 ? R.drawable.shape_egg_blue_glue : R.drawable.shape_egg_red_glue;
            mBinding.bgGlueView.setBackgroundResource(glueRes);
            if(actorShowWidth>0){
                // The cast assumes the glue shape resources produce a GradientDrawable; the size
                // and radius are then set from this level's dimensions.
                GradientDrawable gradientDrawableBgGlue = (GradientDrawable) mBinding.bgGlueView.getBackground();
                ViewGroup.LayoutParams params1 = mBinding.bgGlueView.getLayoutParams();
                params1.width = (int) actorShowWidth;
                params1.height = (int) actorShowHeight;
                mBinding.bgGlueView.setLayoutParams(params1);
                gradientDrawableBgGlue.setGradientRadius(bgGlueRadius);
            }
        }
    }

    /**
     * Actor codes 101 to 103 and 201 to 203 get the shake, 104 to 108 and 204 to 208 get the jump,
     * and any other code gets no press effect.
     */
    private void animateActorOnPress(){
        switch (mActor){
            case 101:
            case 102:
            case 103:
                //蛋形态用晃动效果
                animateActorEggOnPress();
                break;
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
                animateActorBabyOnPress();
                break;
            case 201:
            case 202:
            case 203:
                animateActorEggOnPress();
                break;
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
                animateActorBabyOnPress();
                break;
        }
    }
    private void animateActorEggOnPress() {
        // Rocks from -10 to 10 degrees about the bottom center.
        RotateAnimation rotateAnimation = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,1.0f);
        rotateAnimation.setDuration(130);
        // Three reversed repeats make four 130 ms swings, about 520 ms in total.
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        mBinding.actorView.startAnimation(rotateAnimation);
    }

    //人物向上跳一下
    private void animateActorBabyOnPress() {
        // A 30 dp hop up and back, 500 ms each way, replacing the idle float animation on
        // actorView.
        int animationLength = ScreenUtil.dp2px(getContext(),30);
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,-animationLength);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            // The hop replaced the looping animation, so the loop is started again once the hop
            // ends.
            @Override
            public void onAnimationEnd(Animation animation) {
                //结束后恢复循环动画
                animateActor();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.actorView.startAnimation(translateAnimation);
    }

    /**
     * Egg codes animate the glue background behind the actor, while baby codes animate the actor
     * itself; other codes start nothing.
     */
    private void animateActor() {
        switch (mActor){
            case 101:
            case 102:
            case 103:
                animateEggActor();
                break;
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
                animateBabyActor();
                break;
            case 201:
            case 202:
            case 203:
                animateEggActor();
                break;
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
                animateBabyActor();
                break;
        }
    }
    private void animateEggActor() {
        // Egg idle effect on the glue view: it grows to 1.5× wide and 1.7× tall over 1 s, then
        // fades out from 1.3 s to 2.8 s.
        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.7f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setStartOffset(1300);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(alphaAnimation);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets and restarts the set when it ends, so the pulse loops until the glue
                // animation is cleared.
                animation.reset();
                animation.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                animation.reset();
            }
        });


        mBinding.bgGlueView.startAnimation(animationSet);
    }

    //人物上下浮动的循环动画
    private void animateBabyActor() {
        // Floats 10 dp up over 2 s and back down over the next 2 s; the two moves cancel, so each
        // 4 s cycle ends where it began.
        int animationLength = ScreenUtil.dp2px(getContext(),10);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        TranslateAnimation translateAnimationUp = new TranslateAnimation( 0,0,0,-animationLength);
        translateAnimationUp.setDuration(2000);
        translateAnimationUp.setFillAfter(true);
        animationSet.addAnimation(translateAnimationUp);

        TranslateAnimation translateAnimationDown = new TranslateAnimation(0,0,0,animationLength);
        translateAnimationDown.setDuration(2000);
        translateAnimationDown.setFillAfter(true);
        // The down move is offset by 2 s so it starts after the up move finishes.
        translateAnimationDown.setStartOffset(2000);
        animationSet.addAnimation(translateAnimationDown);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Marks each cycle's start time on the actor view's tag.
                mBinding.actorView.setTag(System.currentTimeMillis());
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the set when it ends, so the float loops until another animation
                // replaces it.
                animationSet.reset();
                animationSet.start();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.actorView.startAnimation(animationSet);
    }
}
