/*
 * Runs a daily step challenge screen. It starts and binds a step-counting service, then polls it
 * every 3000 ms through mDelayHandler to keep the step count on screen. In parallel it asks
 * JeChallengePresenter for the challenge state, turns the reply into one of three states and hosts
 * a sign-in fragment in contentLayout. Presenter results come back through the view callbacks,
 * which usually end in refresh(), which calls load() again. A successful sign-up sets
 * mNextToSignIn, so the next setupView() signs in on its own; a successful sign-in shows a result
 * dialog with rank and share actions.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.ISysActAction;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActSysSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPointsEarnDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInStepPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeListView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ActWalkV2Activity extends BaseActivity implements ISysActAction, JeSysChallengeView,
        JeSysChallengeListView {

    /**
     * Message code for the polling loop; every queued poll uses it, and onDestroy clears all of
     * them at once.
     */
    private static final int REFRESH_STEP_WHAT = 0;

    /**
     * The bean travels as a Parcelable extra under the key onCreate reads, so load() can query
     * that challenge's state directly.
     */
    public static void startThis(Context context, BeanJeSysChallenge mChallengeInfo) {
        Intent intent = new Intent(context, ActWalkV2Activity.class);
        intent.putExtra("extra_bean_json", mChallengeInfo);
        context.startActivity(intent);
    }

    /**
     * Without the extra, mChallengeInfo starts null and load() first fetches the challenge list so
     * onGetSysChallenge can pick one.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, ActWalkV2Activity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.rankTextView)
    TextView mRankTextView;
    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.joinHistoryLayout)
    LinearLayout mJoinHistoryLayout;
    @BindView(R.id.rankLayout)
    LinearLayout mRankLayout;

    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.todayStepTextView)
    TextView mTodayStepTextView;
    @BindView(R.id.todayStepLayout)
    LinearLayout mTodayStepLayout;

    /**
     * Filled from JeTimeUtil on every load(); mTodayTimeEnd is the sign-in deadline checked in
     * onClickSignIn and is also passed to the join history screen.
     */
    private long mTodayTimeStart;
    private long mTodayTimeEnd;
    private long mTomorrowTimeStart;
    private long mTomorrowTimeEnd;

    /**
     * Non-null while a binding exists; onDestroy unbinds only in that case, and
     * onServiceDisconnected resets it.
     */
    private ServiceConnection mServiceConnection;

    /**
     * Stays null until the service connects; until then the polling loop skips reads and mStepCnt
     * stays 0.
     */
    private ISportStepInterface iSportStepInterface;

    private List<BeanActJoinPerson> mJoinPeople;
    private String mPeopleListIssueId;
    private JeChallengePresenter mPresenter;
    private BeanJeSysChallenge mChallengeInfo;

    private int mState;/** signing: 正在报名 📢 / 报名未达成 / 报名已达成 )*/
    public static final int STATE_SIGNING = 1;
    public static final int STATE_NOT_REACH = 2;
    public static final int STATE_REACHED = 3;

    /**
     * Latest step count from the service; 0 before connection or when permission is denied, and
     * onClickSignIn refuses to submit a count of 0.
     */
    private int mStepCnt;
    /**
     * Set after a successful sign-up so that the following setupView() calls onClickSignIn;
     * onClickSignIn clears it once the user is joined.
     */
    private boolean mNextToSignIn;
    /**
     * Kept so that a dialog from an earlier sign-in can be dismissed before a new one is shown.
     */
    private ActSysSignInSuccessDlg mActSignInSuccessDlg;
    /**
     * Last successful query result; it stays null until the first successful query, so
     * onViewClicked ignores clicks before that.
     */
    private BeanJeSysChallengeQuery mChallengeQueryResult;
    private ActivityPointsEarnDlg mEarnDlg;
    private KProgressHUD mKProgressHUD;

    /**
     * Turns each share outcome into a toast: success, failure or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            JeToastUtil.toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享取消");
        }
    };

    /**
     * Each REFRESH_STEP_WHAT message reads the service's count, redraws only on change, and then
     * queues the next poll, so the loop runs until onDestroy clears the queue.
     */
    class TodayStepCounterCall implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_STEP_WHAT) {
                if (null != iSportStepInterface) {
                    int stepCount = 0;
                    try {
                        stepCount = iSportStepInterface.getCurrentTimeSportStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    //定时获取步数，有变化时更新显示
                    if (mStepCnt != stepCount) {
                        mStepCnt = stepCount;
                        updateStepCount();
                    }
                }
                // Requeued outside the null check so polling continues even while the interface is
                // not yet set.
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            // Returning false also passes the message to the Handler's own handleMessage.
            return false;
        }
    }

    /**
     * Poll interval in milliseconds.
     */
    private long TIME_INTERVAL_REFRESH = 3000;
    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * activity, and polls run there.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_walk);
        // Views must be bound before mTitleBar and the other views are used below.
        ButterKnife.bind(this);

        mTitleBar.setup(this);

        mKProgressHUD = new KProgressHUD(this);

        mPresenter = new JeChallengePresenter();

        // The presenter reports back through both view interfaces this activity implements.
        mPresenter.setChallengeView(this);
        mPresenter.setJeSysChallengeListView(this);

        addPresenter(mPresenter);

        // Null when the activity was started by the no-argument startThis.
        Parcelable beanJson = getIntent().getParcelableExtra("extra_bean_json");
        mChallengeInfo = (BeanJeSysChallenge) beanJson;

        // Shows the initial count of 0 until the service reports.
        initView();

        JeInitUtil.enableFootStepModule();

        checkThenSetupStep();

        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mServiceConnection) {
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }

        // clear timer queue
        mDelayHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        updateStepCount();
        ImageLoadUtil.loadAvatar(this, JeUserUtil.getUser().getHeadThumb(), mAvatarImageView);
    }

    private void load() {
        mEmptyView.show(true);

        long[] timestamps = JeTimeUtil.getTodayTomorrowTimestamp();
        mTodayTimeStart = timestamps[0];
        mTodayTimeEnd = timestamps[1];
        mTomorrowTimeStart = timestamps[2];
        mTomorrowTimeEnd = timestamps[3];

        if (null == mChallengeInfo) {
            mPresenter.getJeSysChallenges();
        } else {
            mPresenter.querySysChallengeState(mChallengeInfo.getId());
        }
    }

    /**
     * ACTIVITY_RECOGNITION became a runtime permission only in API 29, so older devices start the
     * service straight away.
     */
    private void checkThenSetupStep() {
        if (Build.VERSION.SDK_INT < 29) {
            setupStep(false);
            return;
        }
        performCodeWithPermission("步数挑战", "运动数据权限",
                "获取步数需要您授权获取运动数据权限， 如果不允许，步数始终是0", false,
                true, true, new PermissionCallback(false, true) {
                    @Override
                    public void hasPermission() {
                        setupStep(false);
                    }

                    // A fresh grant passes doClean=true, which stops any running service instance
                    // before it is started again.
                    @Override
                    public void permissionJustGranted() {
                        setupStep(true);
                    }

                    // Without the permission the service is stopped and never bound, so the count
                    // stays 0 and sign-in is refused.
                    @Override
                    public void noPermission() {
                        Intent intent = new Intent(ActWalkV2Activity.this, TodayStepService.class);
                        try {
                            stopService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /**
     * 启动服务计数、UI显示
     */
    private void setupStep(boolean doClean) {
        // Start and bind are delayed 1000 ms, presumably so the stop issued when doClean is true
        // finishes before the restart. The delayed runnable is posted on mDelayHandler, so
        // onDestroy drops it if it runs within that second.
        final Intent intent = new Intent(ActWalkV2Activity.this, TodayStepService.class);
        if (doClean) {
            try {
                stopService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startService(intent);
                // A new connection is made on each run; on connect it reads the current count at
                // once and only then starts the polling loop.
                mServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        iSportStepInterface = ISportStepInterface.Stub.asInterface(iBinder);
                        try {
                            mStepCnt = iSportStepInterface.getCurrentTimeSportStep();
                            updateStepCount();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        // Clearing the reference keeps onDestroy from unbinding a connection that
                        // has already dropped.
                        mServiceConnection = null;
                    }
                };
                bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        }, 1000);
    }

    /**
     * Maps the query to a state: joined with "normal" gives STATE_SIGNING, joined with "success"
     * gives STATE_REACHED, joined with any other result gives STATE_NOT_REACH, and not joined
     * gives STATE_SIGNING.
     */
    private void setupView() {
        if (mChallengeQueryResult.isJoinCurrent()) {
            if ("normal".equals(mChallengeQueryResult.getCurrentCheckResult())) {
                mState = STATE_SIGNING;
            } else if ("success".equals(mChallengeQueryResult.getCurrentCheckResult())) {
                mState = STATE_REACHED;
            } else {
                mState = STATE_NOT_REACH;
            }
        } else {
            mState = STATE_SIGNING;
        }

        BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
        String winCondition = JeActUtil.getWalkIssueString(current);

        long prizePool = mChallengeQueryResult.getCurrentPrizePool();
        long people = mChallengeQueryResult.getCurrentJoinCnt();

        // The issue's scale must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException.
        int targetStep = Integer.parseInt(current.getScale());

        // A submitted value is shown only for checked states; for example, STATE_REACHED with
        // "8500" gives 8500, while STATE_SIGNING always gives 0.
        int myStep = (mState == STATE_NOT_REACH || mState == STATE_REACHED)
                && !TextUtils.isEmpty(mChallengeQueryResult.getCurrentCheckValue()) ?
                Integer.parseInt(mChallengeQueryResult.getCurrentCheckValue()) : 0;

        ActWalkSignInV2Fragment introFragment = ActWalkSignInV2Fragment.newInstance(mState,
                mTodayTimeStart, mTodayTimeEnd, winCondition, targetStep, prizePool, people,
                myStep);

        // replace drops whatever fragment was there; commitAllowingStateLoss lets this run from
        // async callbacks even after state was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentLayout, introFragment)
                .commitAllowingStateLoss();

        // When the time check fails, the fragment just added is removed again and an error with a
        // retry that reloads is shown instead.
        if (!JeActUtil.validateTime(mChallengeQueryResult)) {
            // remove before handling error status page
            getSupportFragmentManager().beginTransaction()
                    .remove(introFragment)
                    .commitAllowingStateLoss();

            mEmptyView.showError("当前状态出现出入，请刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }

        // Completes a sign-up that was started from onClickSignIn by signing in right after the
        // refreshed state arrives.
        if (mNextToSignIn) {
            onClickSignIn(null);
        }
    }

    /**
     * Both clicks need a loaded query; the rank list is opened with type 4 and the user's current
     * check value.
     */
    @OnClick({R.id.joinHistoryLayout, R.id.rankLayout})
    public void onViewClicked(View view) {
        if (null == mChallengeQueryResult) {
            return;
        }
        int id = view.getId();
        if (id == R.id.joinHistoryLayout) {
            ActWalkJoinHistoryActivity.startThis(this, mChallengeInfo.getId(), mTodayTimeEnd);
        } else if (id == R.id.rankLayout) {
            BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
            ActSysRankListActivity.startThis(this, 4,
                    current.getChallengeId(), current.getId(), mChallengeQueryResult.getCurrentCheckValue());
        }
    }

    /**
     * Closes the fragment's points popup and removes the fragment before reloading, so the empty
     * view shows while the new state loads.
     */
    public void refresh() {
        SysActBaseFragment fragment = (SysActBaseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentLayout);
        if (null != fragment) {
            fragment.dismissJoinPointsPop();

            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
        load();
    }

    /**
     * A user who has not joined yet is signed up first, and the sign-in itself resumes via
     * onSignUpAct and setupView. Otherwise the checks run in order: the deadline, a zero count,
     * and an unchanged count.
     */
    @Override
    public void onClickSignIn(View view) {
        if (!mChallengeQueryResult.isJoinCurrent()) {
            mKProgressHUD.show();
            mPresenter.signUpAct(mChallengeQueryResult.getCurrent().getChallengeId(),
                    mChallengeQueryResult.getCurrent().getId());
            return;
        }
        mNextToSignIn = false;

        // At or after today's end the attempt is dropped and the screen reloads for the new
        // window.
        if (System.currentTimeMillis() >= mTodayTimeEnd) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast("很遗憾! " + mChallengeQueryResult.getCurrent().getIssue() + "您已错过打卡时间");
            refresh();
            return;
        }

        if (0 == mStepCnt) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast("抱歉， 你今日的步数是零");
            return;
        }

        // The HUD is dismissed here in any case and shown again below; for example, a submitted
        // "6000" with mStepCnt 6000 stops here, while 6500 proceeds.
        if (!TextUtils.isEmpty(mChallengeQueryResult.getCurrentCheckValue())) {
            mKProgressHUD.dismiss();
            if (Integer.parseInt(mChallengeQueryResult.getCurrentCheckValue()) == mStepCnt) {
                JeToastUtil.toast("你的步数没有更新");
                return;
            }
        }

        mKProgressHUD.show();

        BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
        // The count is sent as a string; the reply arrives in onSignInAct.
        mPresenter.signInAct(
                current.getChallengeId(),
                current.getId(),
                mStepCnt + ""
        );
    }

    @Override
    public void onClickNextSignUp(View view) {

    }

    /**
     * Both time-boundary callbacks reload so the fragment matches the new state.
     */
    @Override
    public void onSignDurationEnd() {
        refresh();
    }

    @Override
    public void onSignTimeStart() {
        refresh();
    }

    @Override
    public BeanJeSysChallengeQuery getQueryResult() {
        return mChallengeQueryResult;
    }

    @Override
    public void onClickSignUp(View view) {

    }

    /**
     * Returns without touching views when isDiscard() is true; a failure shows the tip with a
     * retry that reloads.
     */
    @Override
    public void onQueryJeSysChallenge(boolean success, int code, String tip,
                                      BeanJeSysChallengeQuery challengeQuery) {
        if (isDiscard()) {
            return;
        }
        if (success) {
            mEmptyView.hide();

            mChallengeQueryResult = challengeQuery;
            setupView();
        } else {
            mKProgressHUD.dismiss();
            mEmptyView.showError(tip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }
    }

    /**
     * On success the HUD stays up across the refresh; the automatic sign-in or a failed query
     * dismisses it later.
     */
    @Override
    public void onSignUpAct(boolean success, int code, String msg, Object data) {
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        } else {
            mNextToSignIn = true;

            refresh();
        }
    }

    /**
     * The message is toasted in every case; on success the screen reloads and a new result dialog
     * replaces any that is still showing.
     */
    @Override
    public void onSignInAct(boolean success, int code, String msg, BeanActSignResult signResult) {
        JeToastUtil.toast(msg);
        mKProgressHUD.dismiss();
        if (success) {
            refresh();

            if (null != mActSignInSuccessDlg && mActSignInSuccessDlg.isShow()) {
                mActSignInSuccessDlg.dismiss();
            }

            String value = signResult.getCheckValue();

            int accumulateDays = 0;
            try {
                // The remark holds the count of days; for example, "5" gives 5, while an empty or
                // non-numeric remark throws and leaves 0.
                accumulateDays = Integer.parseInt(signResult.getRemark());
            } catch (Exception e) {
                e.printStackTrace();
            }

            final int finalAccumulateDays = accumulateDays;
            mActSignInSuccessDlg = new ActSysSignInSuccessDlg(this, 4, value, finalAccumulateDays, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rank list and the share both use the value from this sign-in result, not
                    // the stored query value.
                    if (view.getId() == R.id.checkRankListView) {
                        BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
                        ActSysRankListActivity.startThis(ActWalkV2Activity.this, 4,
                                current.getChallengeId(), current.getId(), value);
                    }
                    else if (view.getId() == R.id.shareView) {
                        shareResult(value, finalAccumulateDays);
                    }
                }
            });

            JeDialogUtil.getPopupWindow(this, mActSignInSuccessDlg).show();
        }
    }

    /**
     * Sharing needs both storage permissions; if they are denied, a toast explains the failure and
     * nothing is shared.
     */
    private void shareResult(String value, int accumulateDays) {
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                shareHandler(value, accumulateDays);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Shows the share dialog with type 4; its listener reacts only to errors, with a toast and a
     * stack trace.
     */
    private void shareHandler(String value, int accumulateDays) {
        SignInStepPostShareDialogFragment.newInstance(4, value, accumulateDays,
                new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                JeToastUtil.toast("分享失败");
                t.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        }).show(getSupportFragmentManager(), "share");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to BaseActivity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the challenge with id "1"; for example, with ids "3" and "1" the second is taken. When
     * one is chosen, load() runs again and now queries its state.
     */
    @Override
    public void onGetSysChallenge(boolean success, int code, String tip, List<BeanJeSysChallenge> challenges) {
        if (success && challenges != null) {
            for (BeanJeSysChallenge temp : challenges) {
                if ("1".equals(temp.getId())) {
                    mChallengeInfo = temp;
                    break;
                }
            }
        }

        if (null != mChallengeInfo) {
            load();
        } else {
            mEmptyView.showError(tip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }
    }

    /**
     * Shows mStepCnt as plain decimal text.
     */
    private void updateStepCount() {
        mTodayStepTextView.setText(mStepCnt + "");
    }
}
