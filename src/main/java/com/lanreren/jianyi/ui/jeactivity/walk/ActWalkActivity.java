/*
 * Runs the walking challenge screen. It loads the challenge and its query result through one
 * presenter, puts a sign-up, sign-in or wait-for-award fragment into the content area based on the
 * join flags and today's check result, and polls a step-count service every 3 seconds to show
 * today's steps. The presenter reports back through the view callbacks here, and each callback
 * starts the next step: query, then setup, then the join-people preview and the award check.
 * Fragments read shared state back through getQueryResult and the people-list getters. A separate
 * next-sign-up mode, started for a result, only signs up for the next issue and then finishes with
 * RESULT_OK.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.model.BeanLastAwardResult;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.specific.ActPersistenceHelper;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.ui.jeactivity.ActJoinResultActivity;
import com.lanreren.jianyi.ui.jeactivity.ActSysRankListActivity;
import com.lanreren.jianyi.ui.jeactivity.IActPeopleList;
import com.lanreren.jianyi.ui.jeactivity.ISysActAction;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActSysSignInSuccessDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPointsEarnDlg;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPreFailDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInStepPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.ui.jeactivity.view.JeQueryLastActIssueView;
import com.lanreren.jianyi.ui.jeactivity.view.JeScaleGetView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeFetchAwardView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeListView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.ui.mall.ScoreMall;
import com.lanreren.jianyi.ui.points.PointsOverSignActivity;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeTimeUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Implements every view interface the presenter reports to, plus the fragment-facing ISysActAction
 * and IActPeopleList, so every request result and fragment action arrives in this one activity.
 */
public class ActWalkActivity extends BaseActivity implements ISysActAction, JeSysChallengeView
    , JeSysChallengeListView, JeQueryLastActIssueView, JeSysChallengeFetchAwardView, ActJoinPeopleView, IActPeopleList, JeScaleGetView{

    /**
     * Boolean intent extra. When true, setupView always builds the sign-up fragment, fetchAward
     * does nothing, and a successful sign-up finishes with RESULT_OK.
     */
    public static final String EXTRA_NEXT_SIGNUP = "next_sign_up";

    /**
     * State codes are set by setupView and passed to ActWalkSignInFragment. They also decide which
     * issue the people preview uses. The numbers are not in the order of the flow; for example,
     * signing is 3 and reached is 5.
     */
    public static final int STATE_REACHED = 5;
    public static final int STATE_SIGNING = 3;
    public static final int STATE_WAIT_SIGN_START = 2;
    public static final int STATE_NO_SIGN_UP = 1;
    public static final int STATE_NOT_REACH = 4;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.rankLayout)
    LinearLayout mRankLayout;
    @BindView(R.id.rankTextView)
    TextView mRankTextView;
    @BindView(R.id.todayStepLayout)
    LinearLayout mTodayStepLayout;
    @BindView(R.id.todayStepTextView)
    TextView mTodayStepTextView;
    @BindView(R.id.joinHistoryLayout)
    LinearLayout mJoinHistoryLayout;
    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private JeChallengePresenter mPresenter;
    private BeanJeSysChallenge mChallengeInfo;
    /**
     * Read once from EXTRA_NEXT_SIGNUP in onCreate.
     */
    private boolean mNextSignUpOnly;
    /**
     * Null until the first successful query. Most click handlers and dialog callbacks dereference
     * it, so they can only run after onQueryJeSysChallenge has stored it.
     */
    private BeanJeSysChallengeQuery mChallengeQueryResult;
    private ActSysSignInSuccessDlg mActSignInSuccessDlg;
    private ActivityPointsEarnDlg mEarnDlg;
    private KProgressHUD mKProgressHUD;
    /**
     * Latest step count from the step service. It is 0 until the service connects, and
     * onClickSignIn refuses to submit while it is 0.
     */
    private int mStepCnt;

    private ISportStepInterface iSportStepInterface;
    /**
     * Set only in setupView. getSignInPageFragment and getTopPeopleJoined read it after it is set.
     */
    private int mState;
    /**
     * Preview list of joined people, shared with the content fragment through setPeopleJoin and
     * getPeopleJoin.
     */
    private List<BeanActJoinPerson> mJoinPeople;

    /**
     * Passing the challenge makes load query its state directly. The no-argument overload leaves
     * mChallengeInfo null, so load first fetches the challenge list.
     */
    public static void startThis(Context context, BeanJeSysChallenge challenge){
        Intent intent = new Intent(context, ActWalkActivity.class);
        intent.putExtra("extra_bean", challenge);
        context.startActivity(intent);
    }

    public static void startThis(Context context) {
        Intent intent = new Intent(context, ActWalkActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens a second copy of this screen in next-sign-up mode. onActivityResult treats request
     * code 0x70 with RESULT_OK as a signal to refresh.
     */
    public static void startThisForNextSignUp(Activity activity, BeanJeSysChallenge challenge, int requestCode){
        Intent intent = new Intent(activity, ActWalkActivity.class);
        intent.putExtra("extra_bean", challenge);
        intent.putExtra(EXTRA_NEXT_SIGNUP, true);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * The presenter's views must be registered before load runs, because load's requests answer
     * through those view callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_walk);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mKProgressHUD = new KProgressHUD(this);
        mPresenter = new JeChallengePresenter();
        mPresenter.setChallengeView(this);
        mPresenter.setJeSysChallengeListView(this);
        mPresenter.setLastActIssueView(this);
        mPresenter.setFetchAwardView(this);
        mPresenter.setActJoinPeopleView(this);
        mPresenter.setScaleGetView(this);
        addPresenter(mPresenter);

        mChallengeInfo = getIntent().getParcelableExtra("extra_bean");
        mNextSignUpOnly = getIntent().getBooleanExtra(EXTRA_NEXT_SIGNUP, false);

        initView();

        // The service is started as well as bound, so it runs independently of this binding.
        // BIND_AUTO_CREATE creates it if needed.
        Intent intent = new Intent(this, TodayStepService.class);
        startService(intent);
        bindService(intent, mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    // A RemoteException keeps the previous count. The polling message is scheduled
                    // either way.
                    mStepCnt = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing the field stops onDestroy from unbinding a connection that has already
                // been dropped.
                mServiceConnection = null;
            }
        }, Context.BIND_AUTO_CREATE);

        load();
    }

    private ServiceConnection mServiceConnection;
    /**
     * Removing all handler messages ends the self-rescheduling step poll. Without it, the poll
     * would keep posting after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null){
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
        mDelayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only loads the current user's avatar. Everything else waits for the query result.
     */
    private void initView() {
        User user = JeUserUtil.getUser();
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mAvatarImageView);
    }

    /**
     * Boundaries of today's and tomorrow's sign windows. They are refreshed on every load and read
     * by the fragments' factories and by onClickSignIn.
     */
    private long mTodayTimeEnd;
    private long mTodayTimeStart;
    private long mTomorrowTimeStart;
    private long mTomorrowTimeEnd;

    /**
     * Shows the loading state and recomputes the day boundaries. If no challenge is known yet, it
     * requests the list; onGetSysChallenge then picks one and calls load again, and this time the
     * state query branch runs.
     */
    private void load() {
        mEmptyView.show(true);

        // Array order is today start, today end, tomorrow start, tomorrow end.
        long[] todayTomorrow = JeTimeUtil.getTodayTomorrowTimestamp();
        mTodayTimeStart = todayTomorrow[0];
        mTodayTimeEnd = todayTomorrow[1];
        mTomorrowTimeStart = todayTomorrow[2];
        mTomorrowTimeEnd = todayTomorrow[3];

        if (mChallengeInfo == null){
            mPresenter.getJeSysChallenges();
        } else {
            mPresenter.querySysChallengeState(mChallengeInfo.getId());
        }
    }

    /**
     * Picks the state and fragment from the query. Joined the current issue with check "normal"
     * gives SIGNING. Check "success" gives REACHED with the wait-award page. Any other check gives
     * NOT_REACH. Joined only the next issue gives WAIT_SIGN_START on tomorrow's window. Joined
     * neither, or next-sign-up mode, gives NO_SIGN_UP with the sign-up page.
     */
    private void setupView() {
        // In next-sign-up mode there is nothing to do if the next issue is already joined, so it
        // returns OK to the caller.
        if (mNextSignUpOnly && mChallengeQueryResult.isJoinNext()){
            JeToastUtil.toast("你已经报名了!");
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        Fragment fragment = null;
        if (!mNextSignUpOnly && (mChallengeQueryResult.isJoinCurrent() || mChallengeQueryResult.isJoinNext())) {

            if (mChallengeQueryResult.isJoinCurrent()){
                if ("normal".equals(mChallengeQueryResult.getCurrentCheckResult())){
                    mState = STATE_SIGNING;
                    // mState is assigned before getSignInPageFragment, because that method reads
                    // it to decide whether to pass the last reported steps.
                    fragment = getSignInPageFragment(true);
                } else {
                    if ("success".equals(mChallengeQueryResult.getCurrentCheckResult())){
                        mState = STATE_REACHED;
                        String actIssue = JeActUtil.getWalkIssueString(mChallengeQueryResult.getCurrent());
                        fragment = ActWalkWaitAwardFragment.newInstance(mTodayTimeStart, mTodayTimeEnd, actIssue);
                    } else {
                        mState = STATE_NOT_REACH;
                        fragment = getSignInPageFragment(true);
                    }

                }
            } else {
                mState = STATE_WAIT_SIGN_START;
                fragment = getSignInPageFragment(false);
            }
        } else {
            mState = STATE_NO_SIGN_UP;
            String actIssue = mChallengeQueryResult.getNext().getIssue();
            // The sign-up page always targets tomorrow's window and the next issue's pool and join
            // count.
            fragment = ActWalkSignUpFragment.newInstance(mTomorrowTimeStart, mTomorrowTimeEnd, actIssue, mChallengeQueryResult.getNextPrizePool(), mChallengeQueryResult.getNextJoinCnt());
        }

        if (fragment == null){
            return;
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commit();

        updatePeopleView();

        // If JeActUtil rejects the query's times, the new fragment is removed again and an error
        // with a reload action replaces it.
        if (!JeActUtil.validateTime(mChallengeQueryResult)){
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            mEmptyView.showError("当前状态出现出入，请刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }

        // Checks the previous issue's award once the page is built, starting from the locally
        // saved result.
        fetchAward(true, null);
    }

    /**
     * Clicks are ignored until a query result exists. History uses the challenge id and today's
     * end time; the rank list uses type 4 with the current issue.
     */
    @OnClick({R.id.joinHistoryLayout, R.id.rankLayout})
    public void onViewClicked(View view) {
        if (mChallengeQueryResult == null){
            return;
        }
        switch (view.getId()) {
            case R.id.joinHistoryLayout:
                ActWalkJoinHistoryActivity.startThis(this, mChallengeInfo.getId(), mTodayTimeEnd);
                break;
            case R.id.rankLayout:
                BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
                ActSysRankListActivity.startThis(this, 4, current.getChallengeId(), current.getId());
                break;
        }
    }


    /**
     * Has two modes. With isQueryFromDb it reads the saved result and asks the server for the last
     * issue when needed. With a server result it either requests the unclaimed prize, or saves the
     * result so the server is not asked again that day.
     */
    private void fetchAward(boolean isQueryFromDb, BeanLastAwardResult lastActIssue) {
        if (mNextSignUpOnly) {
            return;
        }
        if (isQueryFromDb){
            BeanLastAwardResult yesClk = ActPersistenceHelper.getInstance().getYestoryWalkAward(this);

            // If a result was saved on an earlier day, isToday is false and the server is queried.
            // If nothing was saved, the condition falls back to isQueryFromDb, which is true here,
            // so the server is queried too. If something was saved today, no request is made.
            if (yesClk != null ? !JeTimeUtil.isToday(yesClk.getSvaeDate()) : isQueryFromDb){
                mPresenter.queryLastActIssue(mChallengeInfo.getId());
            }
        } else {
            // Only a successful previous check with no prize received leads to a fetch. The result
            // is held in mToSaveLastIssue and saved only after onFetchAward succeeds.
            if ("success".equals(lastActIssue.getPreviousCheckResult()) && !lastActIssue.getReceivedPrize()){
                mToSaveLastIssue = lastActIssue;
                mToSaveLastIssue.setSvaeDate(TimeFormatUtil.getNowDateString());
                mPresenter.fetchAward(lastActIssue.getPrevious().getChallengeId(), lastActIssue.getPrevious().getId());
            } else {
                lastActIssue.setSvaeDate(TimeFormatUtil.getNowDateString());
                saveTodayLastIssueOk(lastActIssue);
            }
        }
    }

    private void saveTodayLastIssueOk(BeanLastAwardResult toSaveLastIssue) {
        ActPersistenceHelper.getInstance().saveYestoryWalkAwardQuery(this, toSaveLastIssue);
    }

    /**
     * isCurrent selects the current issue with today's window, or the next issue with tomorrow's
     * window. For example, scale "8000" gives a step target of 8000. In NOT_REACH with check value
     * "5200", lastStep is 5200. A non-numeric scale or check value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private Fragment getSignInPageFragment(boolean isCurrent) {
        BeanJeSysChallengeQuery mChallengeQueryResult = this.mChallengeQueryResult;
        BeanJeSysChallengeIssue challengeInfo = isCurrent ? mChallengeQueryResult.getCurrent() : mChallengeQueryResult.getNext();
        String actIssue = JeActUtil.getWalkIssueString(challengeInfo);

        long actPrize = isCurrent ? mChallengeQueryResult.getCurrentPrizePool() : mChallengeQueryResult.getNextPrizePool();
        long joinPeopleCnt = isCurrent ? mChallengeQueryResult.getCurrentJoinCnt() : mChallengeQueryResult.getNextJoinCnt();

        int mStep = Integer.parseInt(challengeInfo.getScale());
        long timeStart = isCurrent ? mTodayTimeStart : mTomorrowTimeStart;
        long timeEnd = isCurrent ? mTodayTimeEnd : mTomorrowTimeEnd;

        int lastStep = 0;

        if (mState == STATE_NOT_REACH  && !TextUtils.isEmpty(mChallengeQueryResult.getCurrentCheckValue())){
            lastStep = Integer.parseInt(mChallengeQueryResult.getCurrentCheckValue());
        }
        return ActWalkSignInFragment.newInstance(mState, timeStart, timeEnd, actIssue, mStep, actPrize, joinPeopleCnt, lastStep);
    }

    /**
     * Dismisses the fragment's join-points popup before removing the fragment, so the popup does
     * not outlive it. load then queries again, and setupView puts in a new fragment.
     */
    public void refresh() {
        FragmentManager fm = getSupportFragmentManager();
        SysActBaseFragment fragment = (SysActBaseFragment) fm.findFragmentById(R.id.contentLayout);
        if (fragment != null){
            fragment.dismissJoinPointsPop();
            fm.beginTransaction().remove(fragment).commit();
        }

        load();
    }

    /**
     * Points charged for the pending sign-up. onSignUpAct subtracts it from the local balance on
     * success.
     */
    private int mPointsNeed;

    /**
     * Dismisses the HUD shown by onClickSignUp, then asks for confirmation. On confirm, it
     * compares the cost with the balance read when the dialog was built. Too few points opens a
     * dialog that leads to the points sign-in page and finishes this screen. Otherwise it shows
     * the HUD and calls signUpAct.
     */
    public void onClickSignUpScaleSel(final String actId, final String issueId, int scale) {
        mKProgressHUD.dismiss();

        if (issueId == null){
            return;
        }

        final int pointsNeed = scale;
        // The balance is read once here, so points changing while the dialog is open are not seen.
        final int scores = JePointsUtil.getPoints();

        ActivityJoinPointAlertDlg alertDlg = new ActivityJoinPointAlertDlg(this, scale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointsNeed > scores){
                    ActivityPreFailDlg failDlg = new ActivityPreFailDlg(ActWalkActivity.this, "很遗憾!", "您参与本次活动的积分不够", "立即去赚积分", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PointsOverSignActivity.startThis(ActWalkActivity.this, false);

                            finish();
                        }
                    });
                    JeDialogUtil.getPopupWindow(ActWalkActivity.this, failDlg).show();
                } else {

                    mKProgressHUD.show();

                    mPresenter.signUpAct(actId, issueId);
                }
            }
        });
        JeDialogUtil.getPopupWindow(ActWalkActivity.this, alertDlg).show();

    }

    /**
     * The cost is the points of the second parsed scale entry (index 1), so parseScale must return
     * at least two entries. The sign-up always targets the next issue.
     */
    @Override
    public void onClickSignUp(View view) {
        mKProgressHUD.show();
        if (mChallengeInfo == null){
            return;
        }

        String nextActId = mChallengeQueryResult.getNext().getChallengeId();
        String nextIssueId = mChallengeQueryResult.getNext().getId();
        List<BeanActScale> scales = JeActUtil.parseScale(mChallengeInfo);
        int scale = scales.get(1).getPoints();
        mPointsNeed = scale;
        onClickSignUpScaleSel(nextActId, nextIssueId, scale);
    }

    @Override
    public void onClickNextSignUp(View view) {

        // Does nothing if the next issue is already joined, so the next-sign-up screen is never
        // opened for it.
        if (mChallengeQueryResult.isJoinNext()) {
            return;
        }

        // 0x70 is the same request code ActJoinResultActivity is started with, so onActivityResult
        // handles a RESULT_OK from either screen by refreshing.
        startThisForNextSignUp(this, mChallengeInfo, 0x70);
    }

    /**
     * Checks run in this order. Before today's start, a notice is shown. At or after today's end,
     * a missed dialog is shown whose action refreshes the screen. Zero steps and a count equal to
     * the last reported value are both refused. For example, check value "5200" with 5200 steps is
     * blocked, while 5300 steps submits "5300".
     */
    @Override
    public void onClickSignIn(View view) {
        long now = System.currentTimeMillis();

        if (now < mTodayTimeStart){
            JeActUtil.showSignBeforeStart();
            return;
        }

        if (now >= mTodayTimeEnd){
            String issue = mChallengeQueryResult.getCurrent().getIssue();

            ActivityPreFailDlg failDlg = new ActivityPreFailDlg(this, "很遗憾!", "您已错过打卡时间" + issue, "挑战明日步数", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    if (id == R.id.actionTextView){
                        refresh();
                        return;
                    }
                }
            });
            JeDialogUtil.getPopupWindow(ActWalkActivity.this, failDlg).show();
            return;
        }

        String checkValue = mChallengeQueryResult.getCurrentCheckValue();

        if (mStepCnt == 0){
            JeToastUtil.toast("抱歉， 你今日的步数是零");
            return;
        }

        if (!TextUtils.isEmpty(checkValue) && Integer.parseInt(checkValue) == mStepCnt){
            JeToastUtil.toast("你的步数没有更新");
            return;
        }

        mKProgressHUD.show();
        BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
        mPresenter.signInAct(current.getChallengeId(), current.getId(), mStepCnt + "");
    }

    /**
     * The fragment calls this when the sign window closes. Reloading moves the screen into the
     * state the server now reports.
     */
    @Override
    public void onSignDurationEnd() {
        refresh();
    }

    @Override
    public void onSignTimeStart() {

    }

    /**
     * Lets the content fragment read the same query result this activity uses.
     */
    @Override
    public BeanJeSysChallengeQuery getQueryResult() {
        return mChallengeQueryResult;
    }

    /**
     * Issue id the mJoinPeople list belongs to. Fragments read it through getPeopleListIssueId.
     */
    private String mPeopleListIssueId;

    private void getTopPeopleJoined() {
        // Three or more people already loaded for the same issue means the preview is full, so no
        // request is made.
        // The list comes from the next issue while the user is waiting to sign up or to start, and
        // from the current issue otherwise. Only page 1 with 3 entries is asked for.
        String issueId;
        if (mState == STATE_NO_SIGN_UP || mState == STATE_WAIT_SIGN_START) {
            issueId = mChallengeQueryResult.getNext().getId();
        } else {
            issueId = mChallengeQueryResult.getCurrent().getId();
        }
        if (mJoinPeople != null && mJoinPeople.size() >= 3 && TextUtils.equals(issueId, mPeopleListIssueId)){
            return;
        }
        mPeopleListIssueId = issueId;

        mPresenter.getActJoinPeople(mPeopleListIssueId, 1, 3);
    }

    /**
     * The result is stored before setupView, and setupView sets mState before getTopPeopleJoined
     * reads it to choose the issue. Reordering these calls would use stale or missing values.
     */
    @Override
    public void onQueryJeSysChallenge(boolean isSuccess, int errCode, String errMsg, BeanJeSysChallengeQuery data) {
        if (isSuccess){
            mEmptyView.hide();
            mChallengeQueryResult = data;
            setupView();

            getTopPeopleJoined();
        } else {
            mEmptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }
    }

    /**
     * On success, it opens the join result screen with code 0x70, so a RESULT_OK return refreshes
     * this screen. It also lowers the local points by mPointsNeed. In next-sign-up mode it returns
     * OK to the caller. Otherwise it adds the current user to the front of the preview list, but
     * only if a list was already loaded.
     */
    @Override
    public void onSignUpAct(boolean isSuccess, int errCode, String errMsg, Object data) {
        mKProgressHUD.dismiss();
        if (!isSuccess){
            JeToastUtil.toast(errMsg);
        } else {
            ActJoinResultActivity.startThisForResult(this, 4, 0x70);

            JePointsUtil.subtractPoints(mPointsNeed);
            if (mNextSignUpOnly){
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                if (mJoinPeople != null){
                    BeanActJoinPerson actJoinPerson = new BeanActJoinPerson();
                    User user = JeUserUtil.getUser();
                    actJoinPerson.setId(user.getId() + "");
                    actJoinPerson.setGradeId(user.getGradeId() + "");
                    actJoinPerson.setGradeName(user.getGradeName());
                    actJoinPerson.setNickname(user.getNickname());
                    actJoinPerson.setRealName(user.getRealName());
                    actJoinPerson.setHeadThumb(user.getHeadThumb());
                    actJoinPerson.setJoinTime(TimeFormatUtil.getNowString());

                    mJoinPeople.add(0, actJoinPerson);
                }
            }

        }
    }

    /**
     * The server message is toasted whether or not the sign-in succeeded. On success the page
     * reloads, and any earlier success dialog is closed before the new one is shown.
     */
    @Override
    public void onSignInAct(boolean isSuccess, int errCode, String errMsg, BeanActSignResult data) {
        JeToastUtil.toast(errMsg);
        mKProgressHUD.dismiss();
        if (isSuccess){
            refresh();

            if (mActSignInSuccessDlg != null && mActSignInSuccessDlg.isShow()){
                mActSignInSuccessDlg.dismiss();
            }

            final String walkSteps = data.getCheckValue();
            int signInDays;
            try {
                // The remark holds the accumulated sign-in days. For example, "3" gives 3; null or
                // any non-numeric text makes parseInt throw, and the count becomes 0.
                signInDays = Integer.parseInt(data.getRemark());
            } catch (Exception e){
                e.printStackTrace();
                signInDays = 0;
            }
            final int finalAccumulateDays = signInDays;
            ActSysSignInSuccessDlg actDlg = new ActSysSignInSuccessDlg(this, 4, walkSteps, signInDays, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    if (id == R.id.checkRankListView){
                        BeanJeSysChallengeIssue current = mChallengeQueryResult.getCurrent();
                        ActSysRankListActivity.startThis(ActWalkActivity.this, 4, current.getChallengeId(), current.getId());
                    } else if (id == R.id.shareView){
                        shareResult(walkSteps, finalAccumulateDays);
                    }
                }
            });
            mActSignInSuccessDlg = actDlg;
            JeDialogUtil.getPopupWindow(this, actDlg).show();
        }
    }

    /**
     * Sharing builds a post, so storage read and write permissions are requested through the base
     * activity first. Denial shows a toast, and cancelling does nothing.
     */
    private void shareResult(final String walkSteps, final int finalAccumulateDays) {
        performCodeWithPermission("获取读写权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                sharePostSignIn(walkSteps, finalAccumulateDays);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {

            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Opens the share dialog for type 4 with the steps and days. Of the share outcomes, only an
     * error gives feedback here.
     */
    private void sharePostSignIn(String walkSteps, int finalAccumulateDays) {
        SignInStepPostShareDialogFragment.newInstance(4, walkSteps, finalAccumulateDays, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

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
        }).show(getSupportFragmentManager(), "share");
    }

    /**
     * A failed query saves nothing, so the next setupView, even on the same day, asks the server
     * again.
     */
    @Override
    public void onQueryLastActIssue(boolean isSuccess, int errCode, String errMsg, BeanLastAwardResult data) {
        if (isSuccess){
            fetchAward(false, data);
        }
    }

    /**
     * Last-issue result waiting for a successful award fetch. It is saved and cleared on success,
     * or only cleared on failure, so a failure leads to a new query next time.
     */
    private BeanLastAwardResult mToSaveLastIssue;
    /**
     * The returned data is handed to the earn dialog, and any earn dialog still showing is
     * replaced. "Continue" signs up for the next issue unless it is already joined. The
     * points-mall button opens the mall.
     */
    @Override
    public void onFetchAward(boolean isSuccess, int errCode, String errMsg, String data) {

        if (!isSuccess ) {
            mToSaveLastIssue = null;
            return;
        }

        if (mToSaveLastIssue != null){
            saveTodayLastIssueOk(mToSaveLastIssue);
            mToSaveLastIssue = null;
        }
        if (mEarnDlg != null && mEarnDlg.isShow()){
            mEarnDlg.dismiss();
            mEarnDlg = null;
        }

        mEarnDlg = new ActivityPointsEarnDlg(ActWalkActivity.this, 4, data, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.continueView){
                    mEarnDlg.dismiss();
                    if (mChallengeQueryResult.isJoinNext()){
                        return;
                    }
                    onClickSignUp(null);
                } else if (id == R.id.goPointsMallView){
                    ScoreMall.startThis(ActWalkActivity.this);
                }
            }
        });
        JeDialogUtil.getPopupWindow(this, mEarnDlg).show();
    }

    /**
     * Request code 0x70 covers both the next-sign-up screen and the join result screen. Either one
     * returning OK reloads this page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x70 && resultCode == Activity.RESULT_OK){
            refresh();
            return;
        }
    }

    /**
     * Picks the challenge whose id is "1" and calls load again, which now queries its state. If
     * the list fails or has no such entry, mChallengeInfo stays null and the retry action requests
     * the list again.
     */
    @Override
    public void onGetSysChallenge(boolean isSuccess, int errCode, String errMsg, List<BeanJeSysChallenge> data) {
        if (isSuccess && data != null){
            for (BeanJeSysChallenge challenge : data) {
                if ("1".equals(challenge.getId())){
                    mChallengeInfo = challenge;
                    break;
                }
            }

        }

        if (mChallengeInfo != null){
            load();
        } else {
            mEmptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
        }
    }

    /**
     * Scale results are not used; the sign-up cost comes from JeActUtil.parseScale instead.
     */
    @Override
    public void onGetScales(boolean isSuccess, int errCode, String errMsg, List<BeanActScale> data) {

    }

    /**
     * Replaces the preview list with the returned page and asks the fragment to redraw. page and
     * pageCnt are not used.
     */
    @Override
    public void onGetActJoinPeople(boolean isSuccess, int errCode, String errMsg, int page, int pageCnt, List<BeanActJoinPerson> data) {
        if (isSuccess){
            mJoinPeople = data;
            updatePeopleView();
        }
    }

    /**
     * Only the fragment currently in the content area is asked to redraw. It reads the list back
     * through getPeopleJoin.
     */
    private void updatePeopleView() {
        SysActBaseFragment fragment = (SysActBaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (fragment != null){
            fragment.updateJoinPeopleView();
        }
    }

    /**
     * Lets a fragment replace the shared list. No redraw is triggered here.
     */
    @Override
    public void setPeopleJoin(List<BeanActJoinPerson> data) {
        mJoinPeople = data;
    }

    @Override
    public List<BeanActJoinPerson> getPeopleJoin() {
        return mJoinPeople;
    }

    @Override
    public String getPeopleListIssueId() {
        return mPeopleListIssueId;
    }

    /**
     * Writes the cached count to the step text.
     */
    private void updateStepCount(){
        mTodayStepTextView.setText(mStepCnt + "");
    }

    /**
     * Message code of the polling loop. TIME_INTERVAL_REFRESH is the delay in milliseconds between
     * polls.
     */
    private static final int REFRESH_STEP_WHAT = 0;
    //循环取当前时刻的步数中间的间隔时间
    private long TIME_INTERVAL_REFRESH = 3000;
    /**
     * The handler is created during construction of the activity, so it uses the main thread's
     * looper, and the callbacks may touch views.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    /**
     * Each message reads the current steps, updates the text only when the count changed, and
     * posts the next message. Before the service connects, it only reschedules. The loop ends only
     * when onDestroy removes the messages.
     */
    class TodayStepCounterCall implements Handler.Callback{

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case REFRESH_STEP_WHAT:
                {
                    //每隔一段时间去获取一次计步数据刷新ui
                    if(null!=iSportStepInterface) {
                        int step = 0;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (mStepCnt != step){
                            mStepCnt = step;
                            updateStepCount();
                        }
                    }
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT,TIME_INTERVAL_REFRESH);
                }
                break;
            }

            // Returning false lets the Handler still run its own handleMessage after the callback.
            return false;
        }
    }

    /**
     * Shows a toast for share success, failure and cancel. sharePostSignIn passes its own listener
     * instead.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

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
    };

}
