/*
 * Runs a daily time-window challenge screen that, depending on the user's state, shows a sign-up,
 * a check-in or a missed-window fragment. onCreate wires one presenter to this activity as all
 * four of its views, and load() either fetches the challenge list or queries the state of a known
 * challenge. A successful query stores the result, and setupView parses the "HH:mm-HH:mm" window,
 * picks the page and fills mState and the window timestamps. getTopPeopleJoined then requests a
 * small participant list, which the fragments read back through IActPeopleList. Sign-up and
 * check-in clicks from the fragments go to the presenter, and their callbacks call refresh(),
 * which rebuilds the page from a fresh query.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.ui.jeactivity.ActJoinResultActivity;
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.IActPeopleList;
import com.lanreren.jianyi.ui.jeactivity.ISysActAction;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActSysSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPointsEarnDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPreFailDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInEarlyPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeFetchAwardView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeListView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.ui.mall.ScoreMall;
import com.lanreren.jianyi.ui.points.PointsOverSignActivity;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.List;

public class ActEarlyActivity extends BaseActivity implements ISysActAction, JeSysChallengeView, JeSysChallengeListView, JeSysChallengeFetchAwardView, ActJoinPeopleView, IActPeopleList {
    /**
     * Set by setupView; getTopPeopleJoined reads these to choose the current or next issue, and
     * the value is passed into the check-in fragment.
     */
    public static final int STATE_NO_SIGN_UP = 1;
    public static final int STATE_WAIT_SIGN_START = 2;
    public static final int STATE_SIGNING = 3;
    public static final int STATE_MISS_SIGN = 4;

    /**
     * Set together with mState in setupView to record which content fragment was placed.
     */
    public static final int PAGE_SIGN_UP = 1;
    public static final int PAGE_TO_SIGN_IN = 2;
    public static final int PAGE_SIGN_MISSED = 3;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.rankLayout)
    LinearLayout mRankLayout;
    @BindView(R.id.rankTextView)
    TextView mRankTextView;
    @BindView(R.id.joinHistoryLayout)
    LinearLayout mJoinHistoryLayout;

    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;


    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * Shown before the sign-up and check-in requests and dismissed at the start of their
     * callbacks.
     */
    private KProgressHUD mKProgressHUD;

    private JeChallengePresenter mPresenter;
    /**
     * Comes from the intent extra or is picked in onGetSysChallenge; while it is null, load()
     * fetches the challenge list instead of querying state.
     */
    private BeanJeSysChallenge mChallengeInfo;
    /**
     * Null until the first successful state query, which is why onViewClicked returns early while
     * it is unset.
     */
    private BeanJeSysChallengeQuery mChallengeQueryResult;

    private ActivityPointsEarnDlg mEarnDlg;

    /**
     * Each value is one of the STATE_ constants, chosen in setupView before any fragment is built.
     */
    private int mState;
    private int mPageWhich;
    /**
     * Window bounds in epoch millis, set by initTime for today or for tomorrow and compared
     * directly with System.currentTimeMillis().
     */
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * True when waiting for today's window to open, false when waiting for tomorrow's; only
     * meaningful with STATE_WAIT_SIGN_START.
     */
    private boolean mWaitTodaySignIn;
    /**
     * Always the end of today's window, even after mTimeEnd has been moved to tomorrow; used for
     * the award check and passed to the history screen.
     */
    private long mTodayTimeEnd;
    /**
     * Cost in points taken from the first parsed scale entry, compared with the local balance
     * before sign-up.
     */
    private int mPointsNeed;
    /**
     * Shared with the content fragments through getPeopleJoin/setPeopleJoin; null until the first
     * successful people request.
     */
    private List<BeanActJoinPerson> mJoinPeople;
    private String mPeopleListIssueId;
    /**
     * When true, forces getTopPeopleJoined to refetch even if three or more people are already
     * cached; it is cleared at each fetch.
     */
    private boolean mPeopleInvaide;
    private ActSysSignInSuccessDlg mActSignInSuccessDlg;

    /**
     * Passing the challenge lets load() skip the list request and query its state directly.
     */
    public static void startThis(Context context, BeanJeSysChallenge bean) {
        Intent intent = new Intent(context, ActEarlyActivity.class);
        intent.putExtra("extra_bean", bean);
        context.startActivity(intent);
    }

    /**
     * Without the extra, mChallengeInfo stays null and load() first fetches the challenge list.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, ActEarlyActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_early);
        ButterKnife.bind(this);

        mTitleBar.setup(this);

        mKProgressHUD = new KProgressHUD(this);

        // getParcelableExtra returns null when the extra is absent, which is the case for the
        // no-argument startThis.
        mChallengeInfo = getIntent().getParcelableExtra("extra_bean");
        mPresenter = new JeChallengePresenter();
        // The presenter reports back through these four interfaces; addPresenter hands it to the
        // base activity.
        mPresenter.setChallengeView(this);
        mPresenter.setJeSysChallengeListView(this);
        mPresenter.setFetchAwardView(this);
        mPresenter.setActJoinPeopleView(this);
        addPresenter(mPresenter);

        initView();
        load();
    }

    /**
     * Shows the current user's avatar thumbnail in the header.
     */
    private void initView() {
        User user = JeUserUtil.getUser();

        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mAvatarImageView);
    }

    /**
     * Shows the empty view first, and each branch ends in a callback (onGetSysChallenge or
     * onQueryJeSysChallenge) that hides it or turns it into an error with retry.
     */
    private void load() {
        mEmptyView.show(true);
        if (mChallengeInfo == null) {
            mPresenter.getJeSysChallenges();
        } else {
            mPresenter.querySysChallengeState(mChallengeInfo.getId());
        }
    }

    /**
     * Builds both bounds on the current date from {"HH","mm"} pairs with seconds zeroed;
     * milliseconds keep the current value. Example: start {"05","30"}, end {"08","00"}, isToday
     * false gives tomorrow at 05:30:00 and 08:00:00. Non-numeric parts make parseInt throw
     * NumberFormatException.
     */
    private void initTime(String[] start, String[] end, boolean isToday) {
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(start[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(start[1]));
        // Moving both bounds forward one day is what makes the next-issue window comparable with
        // the clock.
        if (!isToday) {
            calendar.add(Calendar.DATE, 1);
        }
        mTimeStart = calendar.getTimeInMillis();

        calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(end[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(end[1]));
        if (!isToday) {
            calendar.add(Calendar.DATE, 1);
        }
        mTimeEnd = calendar.getTimeInMillis();
    }

    /**
     * Chooses the page from the query flags and the clock, commits it, then validates the state
     * and may start an award fetch. Needs mChallengeInfo and mChallengeQueryResult to be set.
     */
    private void setupView() {
        List<BeanActScale> scales = JeActUtil.parseScale(mChallengeInfo);
        BeanActScale scale = scales.get(0);
        mPointsNeed = scale.getPoints();

        // needValue must hold one "-" between two "HH:mm" values. For example "05:00-08:00" gives
        // start {"05","00"} and end {"08","00"}.
        String[] split = scale.getNeedValue().split("-");
        String[] start = split[0].split(":");
        String[] end = split[1].split(":");

        long systemTime = System.currentTimeMillis();

        String timeString = scale.getNeedValue();
        // Today's window is computed first so that mTodayTimeEnd keeps today's end even when the
        // joinNext branch later rewrites the bounds for tomorrow.
        initTime(start, end, true);

        mTodayTimeEnd = mTimeEnd;

        boolean signInOver = systemTime > mTodayTimeEnd;

        boolean joinCurrent = mChallengeQueryResult.isJoinCurrent();
        boolean joinNext = mChallengeQueryResult.isJoinNext();
        // The current issue counts as finished only when its status is exactly "over"; the
        // check-in result likewise counts only when it is exactly "success".
        boolean bkNextIssue = "over".equals(mChallengeQueryResult.getCurrent().getStatus());
        boolean checkSuccess = "success".equals(mChallengeQueryResult.getCurrentCheckResult());
        boolean notJoinAll = !joinCurrent && !joinNext;

        Fragment fragment = null;
        // && binds tighter than ||, so this reads (checkSuccess && !joinNext) || notJoinAll: the
        // sign-up page appears after a successful check-in with no next entry, or when the user
        // joined neither issue.
        if (checkSuccess && !joinNext || notJoinAll) {
            mPageWhich = PAGE_SIGN_UP;
            mState = STATE_NO_SIGN_UP;

            String issueString = JeActUtil.getIssueString(mChallengeQueryResult.getNext().getIssue());
            fragment = ActEarlySignUpFragment.newInstance(timeString, issueString, mChallengeQueryResult.getNextPrizePool(), mChallengeQueryResult.getNextJoinCnt(), mPointsNeed);
        } else if (joinNext) {
            mPageWhich = PAGE_TO_SIGN_IN;
            mState = STATE_WAIT_SIGN_START;
            mWaitTodaySignIn = false;

            initTime(start, end, false);

            fragment = getSignInPageFragment(timeString, start, end, false);
        } else if (systemTime < mTimeStart) {
            mPageWhich = PAGE_TO_SIGN_IN;
            mState = STATE_WAIT_SIGN_START;
            mWaitTodaySignIn = true;

            fragment = getSignInPageFragment(timeString, start, end, true);
        } else if (systemTime < mTimeEnd) {
            mPageWhich = PAGE_TO_SIGN_IN;
            mState = STATE_SIGNING;

            fragment = getSignInPageFragment(timeString, start, end, true);
        } else {
            mPageWhich = PAGE_SIGN_MISSED;
            mState = STATE_MISS_SIGN;

            String issueString = JeActUtil.getIssueString(mChallengeQueryResult.getNext().getIssue());
            fragment = ActEarlyMissSignUpFragment.newInstance(timeString, issueString, mChallengeQueryResult.getNextPrizePool(), mChallengeQueryResult.getNextJoinCnt(), mPointsNeed);
        }

        if (fragment == null) {
            return;
        }

        // commit() is asynchronous, so the new fragment is attached only after this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commit();

        // Because the replace has not run yet, this call may reach the previously attached
        // fragment or none; the later people callback updates the new one.
        updatePeopleView();

        // When the query's times fail JeActUtil's check, the page is taken down again and the
        // empty view offers a retry that reruns load().
        if (!JeActUtil.validateTime(mChallengeQueryResult)) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            mEmptyView.showError("当前状态出现出入，请刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }

        // The award for the finished current issue is requested only after a successful check-in,
        // once the issue is "over", today's window has ended and the award has not been fetched;
        // the result arrives in onFetchAward.
        if (checkSuccess && bkNextIssue && signInOver && !mChallengeQueryResult.isAwardFetched()) {
            mPresenter.fetchAward(mChallengeInfo.getId(), mChallengeQueryResult.getCurrent().getId());
        }
    }

    /**
     * Ignored until a query result exists. The rank screen gets the current issue, and the history
     * screen gets the challenge id and today's window end.
     */
    @OnClick({R.id.rankLayout, R.id.joinHistoryLayout})
    public void onViewClicked(View view) {
        if (this.mChallengeQueryResult == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rankLayout:
                BeanJeSysChallengeIssue issue = this.mChallengeQueryResult.getCurrent();
                ActSysRankListActivity.startThis(this, 5, issue.getChallengeId(), issue.getId());
                break;

            case R.id.joinHistoryLayout:
                ActEarlyJoinHistoryActivity.startThis(this, mChallengeInfo.getId(), mTodayTimeEnd);
                break;
        }
    }

    /**
     * Uses the current issue for today and the next issue otherwise, with the matching prize pool
     * and join count. It reads mState, mTimeStart and mTimeEnd, so the state must be set and
     * initTime must have run for the same day before this call.
     */
    private Fragment getSignInPageFragment(String scaleDesString, String[] start, String[] end, boolean isToday) {
        BeanJeSysChallengeQuery query = this.mChallengeQueryResult;
        BeanJeSysChallengeIssue issue = isToday ? query.getCurrent() : query.getNext();

        String timeString = JeActUtil.getSignInTimeString(issue.getIssue(), scaleDesString);
        scaleDesString = "打卡时间: " + timeString;
        String issueString = JeActUtil.getIssueString(issue.getIssue());

        long prizePool = isToday ? query.getCurrentPrizePool() : query.getNextPrizePool();
        long joinCount = isToday ? query.getCurrentJoinCnt() : query.getNextJoinCnt();
        return ActEarlySignInFragment.newInstance(mState, scaleDesString, issueString, mTimeStart, mTimeEnd, prizePool, joinCount);
    }

    /**
     * Closes the points popup of the attached fragment and removes it before reloading, so no
     * stale page remains while the new query runs. The cast requires the fragment in contentLayout
     * to be a SysActBaseFragment.
     */
    private void refresh() {
        SysActBaseFragment contentFragment = (SysActBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (contentFragment != null) {
            contentFragment.dismissJoinPointsPop();
            getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
        }

        load();
    }

    /**
     * Skips the request when at least three people are cached and nothing has invalidated them.
     * Otherwise it requests page 1 with size 3 for the chosen issue and remembers that issue id
     * for the fragments.
     */
    private void getTopPeopleJoined() {
        if (mJoinPeople != null && mJoinPeople.size() >= 3 && !mPeopleInvaide) {
            return;
        }
        mPeopleInvaide = false;
        // Pages about an upcoming issue (no sign-up yet, waiting for tomorrow, missed) list the
        // next issue's people; waiting for today or signing lists the current issue's.
        if (!(mState == STATE_NO_SIGN_UP ||  mState == STATE_WAIT_SIGN_START && !mWaitTodaySignIn ||  mState == STATE_MISS_SIGN)) {
            mPeopleListIssueId = mChallengeQueryResult.getCurrent().getId();
        } else {
            mPeopleListIssueId = mChallengeQueryResult.getNext().getId();
        }
        mPresenter.getActJoinPeople(mPeopleListIssueId, 1, 3);
    }


    /**
     * Checks the locally held points balance first; if it is too low, a dialog offers the points
     * screen and closes this activity. Otherwise it signs up for the next issue, and the reply
     * arrives in onSignUpAct. It is also called with a null view from the award dialog.
     */
    @Override
    public void onClickSignUp(View view) {
        if (JePointsUtil.getPoints() < mPointsNeed) {
            ActivityPreFailDlg actionPreDlg = new ActivityPreFailDlg(this, "很遗憾!", "您参与本次活动的积分不够", "立即去赚积分", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PointsOverSignActivity.startThis(ActEarlyActivity.this, false);
                    finish();
                }
            });
            JeDialogUtil.getPopupWindow(this, actionPreDlg).show();
            return;
        }
        mKProgressHUD.show();
        BeanJeSysChallengeIssue issue = mChallengeQueryResult.getNext();
        mPresenter.signUpAct(issue.getChallengeId(), issue.getId());
    }

    @Override
    public void onClickNextSignUp(View view) {

    }

    /**
     * Rechecks the window against the clock because the page may be stale. Before the start it
     * only shows JeActUtil's notice; at or after the end, a dialog whose action button calls
     * refresh() rebuilds the page for the next state. Inside the window it checks in for the
     * current issue.
     */
    @Override
    public void onClickSignIn(View view) {
        long systemTimeNow = System.currentTimeMillis();
        if (systemTimeNow < mTimeStart) {
            JeActUtil.showSignBeforeStart();
            return;
        }
        if (systemTimeNow >= mTimeEnd) {
            BeanActScale scale = JeActUtil.parseScale(mChallengeInfo).get(0);

            ActivityPreFailDlg actionPreDlg = new ActivityPreFailDlg(this, "很遗憾!", "您已错过打卡时间" + scale.getNeedValue(), "挑战明日早起", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.actionTextView) {
                        refresh();
                    }
                }
            });
            JeDialogUtil.getPopupWindow(this, actionPreDlg).show();
            return;
        }
        mKProgressHUD.show();
        BeanJeSysChallengeIssue issue = mChallengeQueryResult.getCurrent();
        mPresenter.signInAct(issue.getChallengeId(), issue.getId(), null);
    }


    @Override
    public void onSignTimeStart() {

    }

    /**
     * The window ended while the page was open, so the people list is marked stale and the page is
     * rebuilt.
     */
    @Override
    public void onSignDurationEnd() {
        mPeopleInvaide = true;
        refresh();
    }


    /**
     * Lets the content fragments read the same query result that drove setupView.
     */
    @Override
    public BeanJeSysChallengeQuery getQueryResult() {
        return mChallengeQueryResult;
    }

    /**
     * setupView must run before getTopPeopleJoined, because the latter reads mState and
     * mWaitTodaySignIn. A failure shows msg with a retry that reruns load().
     */
    @Override
    public void onQueryJeSysChallenge(boolean success, int errorCode, String msg, BeanJeSysChallengeQuery result) {
        if (success) {
            mEmptyView.hide();
            mChallengeQueryResult = result;
            setupView();
            getTopPeopleJoined();
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }
    }

    @Override
    public void onSignUpAct(boolean success, int errorCode, String msg, Object o) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
        if (success) {
            if (mJoinPeople != null) {
                BeanActJoinPerson joinOne = new BeanActJoinPerson();
                User user = JeUserUtil.getUser();
                joinOne.setId(user.getId() + "");
                joinOne.setGradeId(user.getGradeId() + "");
                joinOne.setGradeName(user.getGradeName());
                joinOne.setNickname(user.getNickname());
                joinOne.setRealName(user.getRealName());
                joinOne.setHeadThumb(user.getHeadThumb());
                joinOne.setJoinTime(TimeFormatUtil.getNowString());
                mJoinPeople.add(0, joinOne);
            }
            ActJoinResultActivity.startThisForResult(ActEarlyActivity.this, 5, ExtraConstants.REQUEST_ACT_SIGN_UP);
            JePointsUtil.subtractPoints(mPointsNeed);
        }
    }

    /**
     * The server message is toasted on both success and failure. On success the page is rebuilt
     * and any success dialog still showing is replaced.
     */
    @Override
    public void onSignInAct(boolean success, int errorCode, String msg, BeanActSignResult result) {
        JeToastUtil.toast(msg);
        mKProgressHUD.dismiss();
        if (success) {
            mPeopleInvaide = true;
            refresh();

            if (mActSignInSuccessDlg != null && mActSignInSuccessDlg.isShow()) {
                mActSignInSuccessDlg.dismiss();
            }

            String signInTimeString = TimeFormatUtil.getHourMinuteStr(result.getCheckValue());
            // The remark is read as a day count; a non-numeric or null remark leaves it at 0.
            int accumulateDays = 0;
            try {
                accumulateDays = Integer.parseInt(result.getRemark());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // A separate local is needed because accumulateDays is reassigned above and so cannot
            // be captured by the anonymous listener.
            int finalAccumulateDays = accumulateDays;
            mActSignInSuccessDlg = new ActSysSignInSuccessDlg(this, 5, signInTimeString, accumulateDays, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.checkRankListView) {
                        ActSysRankListActivity.startThis(ActEarlyActivity.this, 5, mChallengeQueryResult.getCurrent().getChallengeId(), mChallengeQueryResult.getCurrent().getId());
                    } else if (v.getId() == R.id.shareView) {
                        shareResult(signInTimeString, finalAccumulateDays);
                    }
                }
            });

            JeDialogUtil.getPopupWindow(this, mActSignInSuccessDlg).show();
        }
    }

    /**
     * Storage read/write permissions are requested through the base activity before the share
     * dialog is built; a denial shows a toast and a cancel does nothing.
     */
    private void shareResult(String signInTimeString, int finalAccumulateDays) {
        performCodeWithPermission("获取读写权限", new BaseActivity.PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        sharePostSignIn(signInTimeString, finalAccumulateDays);
                    }

                    @Override
                    public void noPermission() {
                        JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
                    }

                    @Override
                    public void onCancel() {
                    }
                },
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        );

    }

    /**
     * Shows the share dialog fragment under the tag "share"; of the share events, only errors give
     * feedback.
     */
    private void sharePostSignIn(String signInTimeString, int accumulateDays) {
        SignInEarlyPostShareDialogFragment.newInstance(5, signInTimeString, accumulateDays, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                JeToastUtil.toast("分享失败");
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        }).show(getSupportFragmentManager(), "share");

    }

    /**
     * Failures are dropped without feedback. A dialog already showing is dismissed before the new
     * one is built, so only one award dialog is kept in mEarnDlg.
     */
    @Override
    public void onFetchAward(boolean success, int errorCode, String msg, String award) {
        if (!success) {
            return;
        }

        if (mEarnDlg != null && mEarnDlg.isShow()) {
            mEarnDlg.dismiss();
            mEarnDlg = null;
        }

        mEarnDlg = new ActivityPointsEarnDlg(this, 5, award, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.continueView) {
                    mEarnDlg.dismiss();
                    // Continuing starts sign-up for the next issue only when the user has not
                    // joined it yet, which includes the points check in onClickSignUp.
                    if (!mChallengeQueryResult.isJoinNext()) {
                        onClickSignUp(null);
                    }
                } else if (v.getId() == R.id.goPointsMallView) {
                    ScoreMall.startThis(ActEarlyActivity.this);
                }
            }
        });
        JeDialogUtil.getPopupWindow(this, mEarnDlg).show();
    }


    /**
     * The share SDK gets every result so its callbacks can finish; only a successful sign-up
     * result triggers refresh().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExtraConstants.REQUEST_ACT_SIGN_UP && resultCode == RESULT_OK) {
            refresh();
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            JeToastUtil.toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            JeToastUtil.toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            JeToastUtil.toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Picks the challenge whose id equals "2". When it is found, load() now takes the state-query
     * branch; otherwise the error shows msg and its retry repeats the list request.
     */
    @Override
    public void onGetSysChallenge(boolean success, int errorCode, String msg, List<BeanJeSysChallenge> result) {
        if (success && result != null) {
            for (BeanJeSysChallenge challenge : result) {
                if ("2".equals(challenge.getId())) {
                    mChallengeInfo = challenge;
                    break;
                }
            }
        }
        if (mChallengeInfo == null) {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        } else {
            load();
        }
    }

    /**
     * A failed request leaves the previous list in place.
     */
    @Override
    public void onGetActJoinPeople(boolean success, int errorCode, String msg, int page, int totalPages, List<BeanActJoinPerson> joinPeople) {
        if (success) {
            mJoinPeople = joinPeople;
            updatePeopleView();
        }
    }

    /**
     * Asks the attached fragment to re-read the list through getPeopleJoin; it does nothing when
     * no fragment is attached.
     */
    private void updatePeopleView() {
        SysActBaseFragment contentFragment = (SysActBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (contentFragment != null) {
            contentFragment.updateJoinPeopleView();
        }
    }

    /**
     * Lets a fragment replace the shared list, for example after loading more people itself.
     */
    @Override
    public void setPeopleJoin(List<BeanActJoinPerson> joinPeople) {
        mJoinPeople = joinPeople;
    }

    @Override
    public List<BeanActJoinPerson> getPeopleJoin() {
        return mJoinPeople;
    }

    /**
     * Issue id of the last people request, so the fragments can page through the same issue.
     */
    @Override
    public String getPeopleListIssueId() {
        return mPeopleListIssueId;
    }
}
