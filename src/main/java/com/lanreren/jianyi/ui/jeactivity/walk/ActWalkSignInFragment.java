/*
 * Shows one walking-challenge period in its before-start, in-progress or make-up state and counts
 * down to its start or end. newInstance packs the values into arguments; onCreateView binds the
 * views, reloads those values, fills the screen through updateView and hands the start and end
 * times to a CountDownTimerHelper. The helper calls back onBeforeStart, onInDuration and onEnd.
 * These either update the countdown label or, when the clock disagrees with mState, ask the
 * hosting ActWalkActivity to refresh after 2 s. Button clicks go through onViewClicked to
 * mActionListener from the base class.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.util.CountDownTimerHelper;
import com.lanreren.jianyi.util.RichTextUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActWalkSignInFragment extends SysActBaseFragment implements CountDownTimerHelper.ICountdownListener {

    @BindView(R.id.actTitleTextView)
    TextView mActTitleTextView;
    @BindView(R.id.phaseTextView)
    TextView mPhaseTextView;
    @BindView(R.id.centerDivider)
    View mCenterDivider;
    @BindView(R.id.pointsPoolTextView)
    TextView mPointsPoolTextView;
    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;
    @BindView(R.id.ruleTextView)
    TextView mRuleTextView;
    @BindView(R.id.countdownTimeTextView)
    TextView mCountdownTimeTextView;
    @BindView(R.id.signInTextView)
    TextView mSignInTextView;
    @BindView(R.id.reachExtraStepsTextView)
    TextView mReachExtraStepsTextView;
    @BindView(R.id.nextSignUpTextView)
    TextView mNextSignUpTextView;
    @BindView(R.id.signInAgainTextView)
    TextView mSignInAgainTextView;
    @BindView(R.id.hintSubmitView)
    TextView mHintSubmitView;
    @BindView(R.id.avatarStackView)
    ActAvatarStackView mAvatarStackView;
    @BindView(R.id.rightIconView)
    ImageView mRightIconView;
    @BindView(R.id.peopleJoinLayout)
    LinearLayout mPeopleJoinLayout;

    private int mPointsToJoin;

    /**
     * Phase code that drives updateView, onViewClicked and the timer callbacks. As the texts and
     * handling here show, 2 is before the start, 3 is in progress and 4 is make-up submission. Any
     * other value keeps the layout defaults, and the sign-in buttons then do nothing.
     */
    private int mState;
    private long mStartTime;
    private long mEndTime;
    private String mIssueStr;
    private long mPointsPool;
    private long mJoinCnt;

    /**
     * Step target and uploaded steps; only state 4 uses them, showing mStepsUpload and the gap
     * mStepsRequired - mStepsUpload.
     */
    private int mStepsRequired;
    private int mStepsUpload;

    /**
     * Fields are also saved in arguments, so they survive if the system recreates the fragment
     * and rebuilds it with the no-arg constructor.
     */
    static public ActWalkSignInFragment newInstance(int state, long start, long end, String issueStr, int stepsRequire, long pointsPool, long joinCnt, int stepsUpload) {
        ActWalkSignInFragment fragment =new ActWalkSignInFragment();
        fragment.mState = state;
        fragment.mStartTime = start;
        fragment.mEndTime = end;
        fragment.mIssueStr = issueStr;
        fragment.mStepsRequired = stepsRequire;
        fragment.mPointsPool = pointsPool;
        fragment.mJoinCnt = joinCnt;
        fragment.mStepsUpload = stepsUpload;

        // Mirrors the fields under the same keys onCreateView reads back; a key renamed on one
        // side only silently loads 0 or null.
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putLong("start", start);
        args.putLong("end", end);
        args.putString("issueStr", issueStr);
        args.putInt("stepsRequire", stepsRequire);
        args.putLong("pointsPool", pointsPool);
        args.putLong("joinCnt", joinCnt);
        args.putInt("stepsUpload", stepsUpload);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_walk_countdown, container, false);
        // Binding must come first, because updateView below writes into these views and would hit
        // null fields otherwise.
        ButterKnife.bind(this, view);

        // Arguments overwrite the fields set in newInstance, so a recreated fragment gets the same
        // values back.
        Bundle args = getArguments();
        if (args != null) {
            mState = args.getInt("state");
            mStartTime = args.getLong("start");
            mEndTime = args.getLong("end");
            mIssueStr = args.getString("issueStr");
            mStepsRequired = args.getInt("stepsRequire");
            mPointsPool = args.getLong("pointsPool");
            mJoinCnt = args.getLong("joinCnt");
            mStepsUpload = args.getInt("stepsUpload");
        }

        setupJoinPeopleView(4, mPeopleJoinLayout, mAvatarStackView, mRightIconView);

        // 更新界面UI
        updateView();

        // 启动倒计时器
        CountDownTimerHelper helper = new CountDownTimerHelper(
                mStartTime,
                mEndTime, this);
        // Registered as a lifecycle observer, the helper receives this fragment's lifecycle
        // events; this fragment is its listener for onBeforeStart, onInDuration and onEnd.
        getLifecycle().addObserver(helper);

        return view;
    }

    @OnClick({ R.id.ruleTextView, R.id.signInTextView, R.id.signInAgainTextView, R.id.nextSignUpTextView })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ruleTextView) {
            // Opens the rule page for the same 4 that is passed to setupJoinPeopleView.
            SimpleWebViewActivity.startTheActivity(getContext(), AppNetConfig.getActRuleUrl(4));
        } else if (view.getId() == R.id.signInTextView
                || view.getId() == R.id.signInAgainTextView) {
            // Before the start only a notice is shown. States 3 and 4 both call the same
            // onClickSignIn with the clicked view, which tells the plain sign-in button from the
            // make-up one.
            if (mState == 2) {
                JeActUtil.showSignBeforeStart();
            } else if (mState == 3) {
                // 正在进行活动，需要签到
                mActionListener.onClickSignIn(view);
            } else if (mState == 4) {
                // 进行补交
                mActionListener.onClickSignIn(view);
            }
        } else if (view.getId() == R.id.nextSignUpTextView) {
            // 点击报名下期
            mActionListener.onClickNextSignUp(view);
        }
    }

    /**
     * Adjusts texts and visibility per state on top of the layout defaults; each branch hides the
     * views it does not use.
     */
    private void updateView() {
        if (mState == 2) {
            mActTitleTextView.setText("距离比赛开始还有");
            mSignInTextView.setText("明天开赛");
            mSignInAgainTextView.setVisibility(View.GONE);
            mHintSubmitView.setVisibility(View.GONE);
        } else if (mState == 3) {
            mActTitleTextView.setText("距离比赛结束还有");
            mSignInTextView.setBackgroundResource(R.drawable.bg_act_walk_sign_in);
            mNextSignUpTextView.setVisibility(View.VISIBLE);

            mSignInAgainTextView.setVisibility(View.GONE);
            mHintSubmitView.setVisibility(View.GONE);
        } else if (mState == 4) {
            mActTitleTextView.setText("距离比赛结束还有");

            mSignInTextView.setVisibility(View.GONE);
            mSignInAgainTextView.setVisibility(View.VISIBLE);
            mHintSubmitView.setVisibility(View.VISIBLE);

            mReachExtraStepsTextView.setVisibility(View.VISIBLE);
            mSignInAgainTextView.setText("" + mStepsUpload);
            // Remaining steps are the target minus the upload: 10000 required and 6500 uploaded
            // gives 3500, wrapped in a jerich tag that RichTextUtil styles. An upload above the
            // target gives a negative number.
            String hintText = "距离目标您还差 <jerich color='#FFD242' size='18px'>" + (mStepsRequired - mStepsUpload) + "</jerich> 步";
            RichTextUtil.setHtml(mReachExtraStepsTextView, hintText);

            // 添加下期报名按钮
            mNextSignUpTextView.setVisibility(View.VISIBLE);
        }

        // 处理下期报名按钮显示问题
        if (mNextSignUpTextView.getVisibility() == View.VISIBLE) {
            // 已经报名的，置灰且文字跟随变化
            boolean isNextJoin = mActionListener.getQueryResult().isJoinNext();
            // State 2 never makes this button visible here, so whether this block runs in that
            // state depends on the layout's default visibility.
            String joinNextText = (isNextJoin ? "下期已报名" : "报名下期");
            mNextSignUpTextView.setText(joinNextText);

            // Disabling after joining blocks a second next-period sign-up; changing the text alone
            // would still let the click through.
            mNextSignUpTextView.setEnabled(!isNextJoin);
        }

        // 活动期数，奖池和参与人数不受影响
        mPhaseTextView.setText(mIssueStr);
        // The empty-string prefix turns the number into text; a plain int passed to setText would
        // be taken as a resource id.
        mPointsPoolTextView.setText("" + mPointsPool);
        mJoinCntTextView.setText("" + mJoinCnt);
    }

    @Override
    public void onBeforeStart(long leftTime) {
        // Time left until the start is formatted by TimeFormatUtil and written straight into the
        // countdown label.
        String text = TimeFormatUtil.getCountDownTimeStr(leftTime);
        mCountdownTimeTextView.setText(text);
    }

    @Override
    public void onInDuration(long leftTime) {
        // The clock says the period has started but the data still says state 2, so the fragment
        // asks the host to reload instead of counting down.
        if (mState == 2 ) {
            // 活动未开始而显示在活动中状态，客户端时间可能与后台存在误差
            // 延时2s后才去请求后台数据显示状态
            if (getActivity() == null) {
                return;
            }
            // Posting on a view delays the refresh by 2000 ms. The check inside skips it if the
            // fragment was detached or paused in the meantime. The cast assumes the host is an
            // ActWalkActivity.
            mPhaseTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity() == null || !isResumed()) {
                        return;
                    }
                    ((ActWalkActivity) getActivity()).refresh();
                }
            }, 2000);
        } else {
            // 活动进行中状态
            String text = TimeFormatUtil.getCountDownTimeStr(leftTime);
            mCountdownTimeTextView.setText(text);
        }
    }

    @Override
    public void onEnd() {
        // 已到活动时间，但请求的状态还是活动前；或者已经到活动结束时间点，但请求的状态还是活动中，则需要刷新状态
        // 添加延时操作（延时2s），刚好到点请求出来的状态可能不对（基于客户端时间与后台存在误差的情况下），因此反复请求，
        // 即监听到状态不对继续请求
        if ((mState == 4 || mState == 3)) {
            if (getActivity() == null) {
                return;
            }
            // Same delayed reload as in onInDuration, with the same detach and resume checks; in
            // state 2 the end is ignored.
            mPhaseTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || !isResumed()) {
                        return;
                    }
                    ((ActWalkActivity) getActivity()).refresh();
                }
            }, 2000);
        }
    }
}
