/*
 * Shows the sign-in panel of a walking challenge for one of three states: not signed in, signed in
 * below the step target, or signed in with the target reached. The state and figures come from
 * newInstance and are stored in the arguments, and onCreateView reads them back before drawing. A
 * CountDownTimerHelper tied to the fragment lifecycle ticks the countdown text. When the period
 * ends, mActionListener is told once, after a short delay. Clicks on the sign-in buttons are
 * passed to mActionListener, and the rule link opens a web page.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;

public class ActWalkSignInV2Fragment extends SysActBaseFragment implements CountDownTimerHelper.ICountdownListener {

    @BindView(R.id.actTitleTextView)
    TextView mActTitleTextView;

    @BindView(R.id.countdownTimeTextView)
    TextView mCountdownTimeTextView;

    @BindView(R.id.phaseTextView)
    TextView mPhaseTextView;

    @BindView(R.id.signInTextView)
    TextView mSignInTextView;

    @BindView(R.id.signInAgainTextView)
    TextView mSignInAgainTextView;

    @BindView(R.id.hintSubmitView)
    TextView mHintSubmitView;

    @BindView(R.id.reachExtraStepsTextView)
    TextView mReachExtraStepsTextView;

    @BindView(R.id.stepsSubmittedTextView)
    TextView mStepsSubmittedTextView;

    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;

    /**
     * Set the first time onEnd acts, so later onEnd calls do nothing.
     */
    private boolean mStopTimer;
    private int mState;  //1:未签到 2:已签到，未达标 3:已签到，已达标
    private long mStartTime; //比赛开始时间
    private long mEndTime; //比赛结束时间
    private String mIssueStr; //期次名称
    private int mStepsRequired; //总计需要的步数
    private int mStepsUpload; //累计成功上传步数
    private long mJoinCnt; //参与人数

    /**
     * State is also kept in the arguments, so it is restored if the system recreates the
     * fragment; extraRequired is accepted but never stored.
     */
    public static ActWalkSignInV2Fragment newInstance(int state, long startTime, long endTime,
                                                      String issueStr, int stepsRequired, long extraRequired,
                                                      long joinCnt, int stepsUploaded) {
        // The fields are also set directly, but onCreateView overwrites them from the arguments
        // whenever arguments exist.
        ActWalkSignInV2Fragment fragment = new ActWalkSignInV2Fragment();
        fragment.mState = state;
        fragment.mStartTime = startTime;
        fragment.mEndTime = endTime;
        fragment.mIssueStr = issueStr;
        fragment.mStepsRequired = stepsRequired;
        fragment.mJoinCnt = joinCnt;
        fragment.mStepsUpload = stepsUploaded;
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putString("issueStr", issueStr);
        args.putInt("stepsRequired", stepsRequired);
        args.putLong("joinCnt", joinCnt);
        args.putInt("stepsUploaded", stepsUploaded);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reading from the arguments rather than relying on the fields keeps the values after the
        // system recreates the fragment.
        Bundle args = getArguments();
        if (args != null) {
            mState = args.getInt("state");
            mStartTime = args.getLong("startTime");
            mEndTime = args.getLong("endTime");
            mIssueStr = args.getString("issueStr");
            mStepsRequired = args.getInt("stepsRequired");
            mJoinCnt = args.getLong("joinCnt");
            mStepsUpload = args.getInt("stepsUploaded");
        }
        View view = inflater.inflate(R.layout.fragment_act_walk_sign_in_v2, container, false);
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because updateView writes to the bound views.
        updateView();

        //定时器
        CountDownTimerHelper timerHelper = new CountDownTimerHelper(mStartTime, mEndTime, this);
        // The helper gets the start and end times and this fragment as its listener. It follows
        // the fragment's lifecycle through the observer, so no reference to it is kept here.
        getLifecycle().addObserver(timerHelper);
        return view;
    }

    @OnClick({ R.id.ruleTextView, R.id.signInTextView, R.id.signInAgainTextView })
    public void onViewClicked(View view) {
        // Both sign-in buttons go to the same listener call, which receives the clicked view so it
        // can tell them apart.
        if (view.getId() == R.id.ruleTextView) {
            SimpleWebViewActivity.startTheActivity(getContext(), H5LocHelper.getActRuleUrl(4));
        } else if (view.getId() == R.id.signInTextView || view.getId() == R.id.signInAgainTextView) {
            mActionListener.onClickSignIn(view);
        }
    }

    /**
     * Picks what is visible for the current mState. For a value other than 1 to 3, only the phase,
     * submitted steps and join count below are written.
     */
    private void updateView() {
        if (mState == 1) {
            mActTitleTextView.setText("距离比赛结束还有");
            mSignInTextView.setBackgroundResource(R.drawable.bg_act_walk_sign_in);
            // In state 1 only the sign-in button is shown. The extra-steps text keeps whatever
            // visibility the layout gives it.
            mSignInAgainTextView.setVisibility(View.GONE);
            mHintSubmitView.setVisibility(View.GONE);
        } else if (mState == 2) {
            mActTitleTextView.setText("距离比赛结束还有");
            mSignInTextView.setVisibility(View.GONE);
            mSignInAgainTextView.setVisibility(View.VISIBLE);
            mHintSubmitView.setVisibility(View.VISIBLE);
            mReachExtraStepsTextView.setVisibility(View.VISIBLE);
            mSignInAgainTextView.setText("" + mStepsUpload);
            // Remaining steps are required minus uploaded. For example, 10000 required and 6500
            // uploaded shows 3500 in the highlighted span.
            String stepHintStr = "距离目标您还差 <jerich color='#FFD242' size='18px'>" + (mStepsRequired - mStepsUpload) + "</jerich> 步";
            RichTextUtil.setHtml(mReachExtraStepsTextView, stepHintStr);
        } else if (mState == 3) {
            mActTitleTextView.setText("距离比赛结束还有");
            mSignInTextView.setVisibility(View.GONE);
            mSignInAgainTextView.setVisibility(View.VISIBLE);
            mHintSubmitView.setVisibility(View.VISIBLE);
            mReachExtraStepsTextView.setVisibility(View.VISIBLE);
            mSignInAgainTextView.setText("" + mStepsUpload);
            // State 3 shows a fixed text in place of a remaining count.
            RichTextUtil.setHtml(mReachExtraStepsTextView, "您的步数已达标");
        }
        mPhaseTextView.setText(mIssueStr);
        mStepsSubmittedTextView.setText("" + mStepsUpload);
        mJoinCntTextView.setText("" + mJoinCnt);
    }

    @Override
    public void onBeforeStart(long downTime) {
        // Both before the start and during the period, the same text view shows the formatted
        // remaining time.
        String downStr = JeTimeUtil.getCountDownTimeStr(downTime);
        mCountdownTimeTextView.setText(downStr);
    }

    @Override
    public void onInDuration(long remainingTime) {
        String downStr = JeTimeUtil.getCountDownTimeStr(remainingTime);
        mCountdownTimeTextView.setText(downStr);
    }

    @Override
    public void onEnd() {
        if (mStopTimer) return;
        // Without a listener, onEnd returns before setting mStopTimer, so a later onEnd call can
        // still act.
        if (mActionListener == null) return;
        mStopTimer = true;
        // Waits 2000 ms before telling the listener. The callback is skipped if the listener has
        // gone or the fragment is no longer resumed by then.
        mPhaseTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActionListener != null && isResumed()) {
                    mActionListener.onSignDurationEnd();
                }
            }
        }, 2000);
    }
}
