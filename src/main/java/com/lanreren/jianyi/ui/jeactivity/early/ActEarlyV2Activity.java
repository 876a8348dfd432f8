/*
 * Shows an early sign-in challenge screen and derives its state from a query to
 * JeChallengePresenter. The challenge comes from the launching intent, or, when absent, from the
 * fetched challenge list by picking the entry with id "2". onQueryJeSysChallenge stores the result
 * and setupView turns it into one of five states, using today's time window, the issue status and
 * the check result, then hosts an ActEarlySignInV2Fragment showing that state. Sign-in taps reach
 * onClickSignIn, which signs the user up first if needed; a successful sign-up sets mNextToSignIn
 * and reloads so that setupView retries the sign-in. Each refresh removes the fragment and reruns
 * load, and the window times set in setupView are shared with the click handlers.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.ISysActAction;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActSysSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPreFailDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeListView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.points.DaySignShareDialogFragment;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.List;

public class ActEarlyV2Activity extends BaseActivityHasShare implements ISysActAction, JeSysChallengeView, JeSysChallengeListView {
    /**
     * Passes the challenge as a Parcelable extra under "extra_bean_json"; onCreate reads it back
     * under the same key, so load queries its state directly instead of fetching the challenge
     * list.
     */
    public static void startThis(Context context, BeanJeSysChallenge bean) {
        Intent intent = new Intent(context, ActEarlyV2Activity.class);
        intent.putExtra("extra_bean_json", bean);
        context.startActivity(intent);
    }

    /**
     * Without the extra, mChallengeInfo stays null and load fetches the challenge list first.
     */
    public static void startThis(Context context) {
        context.startActivity(new Intent(context, ActEarlyV2Activity.class));
    }

    /**
     * Behaves exactly like the no-argument startThis.
     */
    public static void startThisMission(Context context) {
        ActEarlyV2Activity.startThis(context);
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

    /**
     * Progress indicator shown while sign-up or sign-in requests run; it is dismissed on the
     * early-return branches of onClickSignIn and on failed results.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * Challenge whose state is queried; null until supplied by the intent or picked in
     * onGetSysChallenge.
     */
    private BeanJeSysChallenge mChallengeInfo;
    private JeChallengePresenter mPresenter;
    /**
     * Latest successful query result; null until the first one arrives, which onViewClicked checks
     * before navigating.
     */
    private BeanJeSysChallengeQuery mChallengeQueryResult;
    private ActSysSignInSuccessDlg mActSignInSuccessDlg;

    /**
     * Set after a successful sign-up so the next setupView calls onClickSignIn right away; cleared
     * when the sign-in request is sent so the following refresh does not repeat it.
     */
    private boolean mNextToSignIn;

    /**
     * Today's window start and end in epoch millis, written by initTime and read by onClickSignIn
     * and the join-history link.
     */
    private long mTimeStart, mTimeEnd;

    /**
     * State codes passed to the hosted fragment; setupView picks one from the time window and the
     * check result.
     */
    public static final int STATE_WAIT_SIGN_START = 1;
    public static final int STATE_SIGNING = 2;
    public static final int STATE_SIGNING_SUCCESS = 3;
    public static final int STATE_TIME_OVER_SUCCESS = 4;
    public static final int STATE_TIME_MISS = 5;
    /**
     * Stays 0 until the first setupView assigns a state.
     */
    private int mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_act_early);
        ButterKnife.bind(this);
        mTitleBar.setup(this);
        mKProgressHUD = new KProgressHUD(this);
        // Null when launched through the no-argument startThis, which sends load down the
        // list-fetch branch.
        mChallengeInfo = getIntent().getParcelableExtra("extra_bean_json");
        mPresenter = new JeChallengePresenter();
        mPresenter.setChallengeView(this);
        mPresenter.setJeSysChallengeListView(this);
        addPresenter(mPresenter);
        initView();
        load();
    }

    private void initView() {
        ImageLoadUtil.loadAvatar(this, JeUserUtil.getUser().getHeadThumb(), mAvatarImageView);

    }

    private void load() {
        // Shows the empty view while a request runs; onQueryJeSysChallenge hides it on success or
        // switches it to an error with retry.
        mEmptyView.show(true);
        // Without a challenge the list is fetched; onGetSysChallenge then picks one and calls load
        // again, which now takes the query branch.
        if (mChallengeInfo == null) {
            mPresenter.getJeSysChallenges();
        } else {
            mPresenter.querySysChallengeState(mChallengeInfo.getId());
        }
    }

    /**
     * Builds both bounds from {"HH","mm"} parts on the current date with seconds zeroed;
     * milliseconds stay as Calendar.getInstance gave them. Example: start {"05","30"} gives today
     * 05:30:00. When isToday is false both bounds move one day forward, but setupView passes true.
     */
    private void initTime(String[] startTimes, String[] endTimes, boolean isToday) {
        Calendar s = Calendar.getInstance();
        s.set(Calendar.SECOND, 0);
        s.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startTimes[0]));
        s.set(Calendar.MINUTE, Integer.parseInt(startTimes[1]));
        if (!isToday) {
            s.add(Calendar.DAY_OF_MONTH, 1);
        }
        mTimeStart = s.getTimeInMillis();

        Calendar e = Calendar.getInstance();
        e.set(Calendar.SECOND, 0);
        e.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTimes[0]));
        e.set(Calendar.MINUTE, Integer.parseInt(endTimes[1]));
        if (!isToday) {
            e.add(Calendar.DAY_OF_MONTH, 1);

        }
        mTimeEnd = e.getTimeInMillis();

    }

    private void setupView() {
        // The first scale's need value is read as "HH:mm-HH:mm"; for example "05:00-08:00" splits
        // into start {"05","00"} and end {"08","00"}.
        List<BeanActScale> beanActScales = JeActUtil.parseScale(mChallengeInfo);
        BeanActScale scale = beanActScales.get(0);
        String scaleContent = scale.getNeedValue();
        String[] scales = scaleContent.split("-");
        String[] startTimes = scales[0].split(":");
        String[] endTimes = scales[1].split(":");

        long now = System.currentTimeMillis();

        String content = scale.getNeedValue();
        String currentCheckValue = mChallengeQueryResult.getCurrentCheckValue();
        // The window must be set before the comparisons below, which read mTimeStart and mTimeEnd.
        initTime(startTimes, endTimes, true);
        boolean isOver = now > mTimeEnd;

        BeanJeSysChallengeIssue currentIssue = mChallengeQueryResult.getCurrent();
        // The period counts as over when today's end has passed or when the server marks the
        // current issue "over".
        isOver = isOver || ("over".equals(currentIssue.getStatus()));
        boolean isSuccess = "success".equals(mChallengeQueryResult.getCurrentCheckResult());
        // Over picks success or miss; before the start means waiting; inside the window picks
        // signing success or signing. Example: window 05:00-08:00, now 06:10, check result not
        // "success" gives STATE_SIGNING.
        if (isOver) {
            if (isSuccess) {
                mState = STATE_TIME_OVER_SUCCESS;
            } else {
                mState = STATE_TIME_MISS;
            }
        } else if (now < mTimeStart) {
            mState = STATE_WAIT_SIGN_START;
        } else if (now < mTimeEnd) {
            if (isSuccess) {
                mState = STATE_SIGNING_SUCCESS;
            } else {
                mState = STATE_SIGNING;
            }

        }
        // When already checked in, the mission check runs one second later on the avatar view's
        // handler, and only if the activity is not discarded by then.
        if (isSuccess) {
            mAvatarImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDiscard()) {
                        checkGameCompleted();
                    }
                }
            }, 1000);
        }
        // Label combines the issue's sign-in time string with the raw "HH:mm-HH:mm" value.
        String subContent = "打卡时间: " + JeActUtil.getSignInTimeString(currentIssue.getIssue(), content);
        ActEarlySignInV2Fragment earlySignInV2Fragment = ActEarlySignInV2Fragment.newInstance(mState,
                subContent, JeActUtil.getIssueString(currentIssue.getIssue()),
                mTimeStart, mTimeEnd,
                mChallengeQueryResult.getCurrentPrizePool(),
                mChallengeQueryResult.getCurrentJoinCnt(),
                currentCheckValue);
        // commitAllowingStateLoss lets the replace go through even when a network callback arrives
        // after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, earlySignInV2Fragment).commitAllowingStateLoss();

        // If validateTime rejects the query result, the fragment just added is removed and an
        // error with a retry that calls load is shown instead.
        if (!JeActUtil.validateTime(mChallengeQueryResult)) {
            getSupportFragmentManager().beginTransaction().remove(earlySignInV2Fragment).commitAllowingStateLoss();
            mEmptyView.showError("当前状态出现出入，请刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    load();
                }
            });

        }
        // Continues a sign-in that needed a sign-up first: onSignUpAct set the flag and refreshed,
        // so this retries with the freshly loaded state.
        if (mNextToSignIn) {
            onClickSignIn(null);
        }
    }

    @OnClick({R.id.joinHistoryLayout, R.id.rankLayout})
    public void onViewClicked(View view) {
        // Both links need the query result, so taps before the first successful query are ignored.
        if (mChallengeQueryResult == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.joinHistoryLayout:
                ActEarlyJoinHistoryActivity.startThis(this, mChallengeInfo.getId(), mTimeEnd);
                break;
            case R.id.rankLayout:
                BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
                // Opens the rank list for the current issue, passing the user's check value as
                // formatted by getEarlyTimeStr.
                ActSysRankListActivity.startThis(this, 5,
                        current.getChallengeId(),
                        current.getId(),
                        JeActUtil.getEarlyTimeStr(mChallengeQueryResult.getCurrentCheckValue()));
                break;

        }
    }

    /**
     * Left empty here; sign-up is instead triggered from onClickSignIn when the user has not
     * joined the current issue.
     */
    @Override
    public void onClickSignUp(View view) {

    }

    @Override
    public void onClickNextSignUp(View view) {

    }

    /**
     * Removes the hosted fragment, closing its join-points popup first, before reloading, so
     * setupView later adds a fresh fragment for the new state.
     */
    private void refresh() {
        SysActBaseFragment fragmentById = (SysActBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (fragmentById != null) {
            fragmentById.dismissJoinPointsPop();
            getSupportFragmentManager().beginTransaction().remove(fragmentById).commitAllowingStateLoss();
        }
        load();

    }

    /**
     * Checks run in order: before the window only shows a hint; already checked in shows a toast;
     * past the end or a missed state shows a dialog; otherwise it signs up or signs in. The time
     * checks use the current clock, while the state checks use the value from the last setupView.
     */
    @Override
    public void onClickSignIn(View view) {
        long now = System.currentTimeMillis();
        if (now < mTimeStart) {
            mKProgressHUD.dismiss();

            JeActUtil.showSignBeforeStart();
            return;
        }
        switch (mState) {
            case STATE_SIGNING_SUCCESS:
            case STATE_TIME_OVER_SUCCESS:
                mKProgressHUD.dismiss();
                JeToastUtil.toast("您今天已打过卡了");
                return;
        }
        if (now >= mTimeEnd || mState == STATE_TIME_MISS) {
            mKProgressHUD.dismiss();
            JeDialogUtil.getPopupWindow(this,
                    new ActivityPreFailDlg(this, "亲爱的家人", "很遗憾!,您已错过打卡时间", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })).show();
            return;
        }
        // Not yet joined: sign up first; onSignUpAct then sets mNextToSignIn and refreshes so the
        // sign-in follows after the reload.
        if (!mChallengeQueryResult.isJoinCurrent()) {
            mKProgressHUD.show();

            BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
            mPresenter.signUpAct(current.getChallengeId(),
                    current.getId());

        } else {
            mKProgressHUD.show();
            mNextToSignIn = false;

            BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
            mPresenter.signInAct(current.getChallengeId(),
                    current.getId(),
                    null);
        }
    }

    /**
     * Fragment callback at the end of the window; the reload recomputes the state.
     */
    @Override
    public void onSignDurationEnd() {
        refresh();
    }

    /**
     * Fragment callback when the window opens; the reload moves the state from waiting to signing.
     */
    @Override
    public void onSignTimeStart() {
        refresh();

    }

    /**
     * Gives the hosted fragment the latest query result through ISysActAction.
     */
    @Override
    public BeanJeSysChallengeQuery getQueryResult() {
        return mChallengeQueryResult;
    }

    @Override
    protected String getWhatShare() {
        return "早起打卡";
    }

    @Override
    public void onQueryJeSysChallenge(boolean result, int ret, String errmsg, BeanJeSysChallengeQuery challengeQuery) {
        // Ignores results that arrive after the activity is discarded.
        if (isDiscard()) {
            return;
        }
        if (result) {
            mEmptyView.hide();
            mChallengeQueryResult = challengeQuery;
            setupView();

        } else {
            mKProgressHUD.dismiss();
            mEmptyView.showError(errmsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    load();
                }
            });
        }
    }

    @Override
    public void onSignUpAct(boolean result, int ret, String errmsg, Object o) {
        // On success the progress indicator stays up through the reload, and the follow-up sign-in
        // shows it again.
        if (!result) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(errmsg);
        } else {
            mNextToSignIn = true;
            refresh();
        }
    }

    @Override
    public void onSignInAct(boolean result, int ret, String errmsg, BeanActSignResult beanActSignResult) {
        // errmsg is toasted whether or not the sign-in succeeded.
        JeToastUtil.toast(errmsg);
        mKProgressHUD.dismiss();
        if (result) {
            refresh();

            // Closes any earlier success dialog still showing before a new one replaces it.
            if (this.mActSignInSuccessDlg != null && mActSignInSuccessDlg.isShow()) {
                mActSignInSuccessDlg.dismiss();
            }
            int value = 0;
            final String res = JeActUtil.getEarlyTimeStr(beanActSignResult.getCheckValue());

            // The remark is read as the accumulated day count; "7" gives 7, and a non-numeric
            // remark leaves 0.
            try {
                value = Integer.parseInt(beanActSignResult.getRemark());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Final copy so the anonymous click listener can pass the count to shareResult.
            final int finalAccumulateDays = value;
            mActSignInSuccessDlg = new ActSysSignInSuccessDlg(this,
                    5,
                    res,
                    value,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's two actions are told apart by view id: the rank list or
                            // sharing.
                            if (v.getId() == R.id.checkRankListView) {
                                ActSysRankListActivity.startThis(ActEarlyV2Activity.this, 5,
                                        mChallengeQueryResult.getCurrent().getChallengeId(),
                                        mChallengeQueryResult.getCurrent().getId(),
                                        res);
                            } else if (v.getId() == R.id.shareView) {
                                shareResult(res, finalAccumulateDays);

                            }

                        }
                    });
            JeDialogUtil.getPopupWindow(this, mActSignInSuccessDlg).show();
            // Runs the mission check as soon as the sign-in succeeds, without waiting for the
            // delayed call from setupView.
            checkGameCompleted();
        }
    }

    /**
     * When the cached current game task type is "challenge", adds the mission notify dialog under
     * tag "missionDlg"; in both branches the mission data is marked invalid.
     */
    private void checkGameCompleted() {
        if (TextUtils.equals("challenge", TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
            MissionTaskNotifyDialogFragment missionDlg = MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
            });
            getSupportFragmentManager().beginTransaction().add(missionDlg, "missionDlg").commitAllowingStateLoss();
            MissionPersistenceHelper.getInstance().markMissionDataInvalid();
        } else {
            MissionPersistenceHelper.getInstance().markMissionDataInvalid();
        }
    }

    private void shareResult(String checkValue, int accumulateDays) {
        // Sharing needs storage read and write permissions; only when they are granted does the
        // share dialog open, and a denial shows a toast.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                sharePostSignIn(checkValue, accumulateDays);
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

    private void sharePostSignIn(String checkValue, int accumulateDays) {

        // Opens the sign-in share dialog with the formatted check value and the accumulated days,
        // under tag "shareDlg".
        DaySignShareDialogFragment.newInstance(true, checkValue, accumulateDays, this)
                .show(getSupportFragmentManager(), "shareDlg");
    }

    @Override
    public void onGetSysChallenge(boolean result, int ret, String errmsg, List<BeanJeSysChallenge> challenges) {
        // Takes the first challenge whose id equals "2"; if none matches and nothing was set
        // before, an error with a retry is shown, and the retry fetches the list again.
        if (result && challenges != null) {
            for (BeanJeSysChallenge bean : challenges) {
                if ("2".equals(bean.getId())) {
                    mChallengeInfo = bean;
                    break;
                }
            }
        }
        if (mChallengeInfo != null) {
            load();
        } else {
            mEmptyView.showError(errmsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    load();
                }
            });
        }

    }

    /**
     * Share callbacks show a toast for success, failure and cancel; start does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            JeToastUtil.toast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享取消");
        }
    };

}
