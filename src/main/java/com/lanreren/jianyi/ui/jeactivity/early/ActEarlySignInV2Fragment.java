/*
 * Shows the sign-in card in one of five states, given at creation, and moves it along as a
 * countdown runs. newInstance stores every value in the arguments and onCreate reads them back.
 * onCreateView then draws the state with updateView and attaches a CountDownTimerHelper to the
 * lifecycle, which calls onBeforeStart, onInDuration and onEnd. Sign-in clicks and the end of the
 * window are passed to mActionListener. States 4 and 5 freeze the card, so the countdown callbacks
 * leave it unchanged.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.FragmentActEarlySignInV2Binding;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;

/**
 * Sign-in card of the early-rising challenge: the issue and sign-in window, the countdown, the
 * sign-in button while the window is open, my check-in time once done, or the missed notice.
 */
public class ActEarlySignInV2Fragment extends SysActBaseFragment implements CountDownTimerHelper.ICountdownListener {

    private FragmentActEarlySignInV2Binding mBinding;
    /**
     * The states of ActEarlyV2Activity: 1 waiting for the window, 2 signing, 3 signed,
     * 4 over and signed, 5 missed.
     */
    private int mState;
    private String mSignTimeStr;
    private String mIssueStr;
    private long mStartTime;
    private long mEndTime;
    private long mPointsPool;
    private long mJoinCnt;
    private String mCheckValue;
    /**
     * Set on the first handled onEnd, so onSignDurationEnd is reported at most once even if the
     * helper calls onEnd again.
     */
    private boolean mEnded;

    public static ActEarlySignInV2Fragment newInstance(int state, String signTime, String issue, long startTime,
                                                       long endTime, long pool, long joinCnt, String checkValue) {
        ActEarlySignInV2Fragment fragment = new ActEarlySignInV2Fragment();
        // Kept in the arguments, so a fragment the system recreates gets them back.
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putString("signTime", signTime);
        args.putString("issue", issue);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putLong("pool", pool);
        args.putLong("joinCnt", joinCnt);
        args.putString("checkValue", checkValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments mState stays 0, which matches no state, so updateView hides the
            // sign-in, info and missed layouts.
            mState = args.getInt("state");
            mSignTimeStr = args.getString("signTime");
            mIssueStr = args.getString("issue");
            mStartTime = args.getLong("startTime");
            mEndTime = args.getLong("endTime");
            mPointsPool = args.getLong("pool");
            mJoinCnt = args.getLong("joinCnt");
            mCheckValue = args.getString("checkValue");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentActEarlySignInV2Binding.inflate(inflater, container, false);
        updateView();
        mBinding.ruleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules page in the web view, using the rule address for activity type
                // 5.
                SimpleWebViewActivity.startTheActivity(getContext(), H5LocHelper.getActRuleUrl(5));
            }
        });
        mBinding.signInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onClickSignIn(v);
                }
            }
        });
        // The helper gets the window's start and end times and is tied to this view's lifecycle.
        // Its callbacks then overwrite the title and countdown text.
        getLifecycle().addObserver(new CountDownTimerHelper(mStartTime, mEndTime, this));
        return mBinding.getRoot();
    }

    private void updateView() {
        mBinding.phaseTextView.setText(mIssueStr);
        mBinding.signInTimeTextView.setText(mSignTimeStr);
        mBinding.joinCntTextView.setText(mJoinCnt + "人参与，奖池" + mPointsPool + "阳光");
        // States 3 and 4 show my check-in time.
        boolean signed = mState == 3 || mState == 4;
        // In state 1 the sign-in button is shown but disabled. It is enabled in state 2, or when
        // onInDuration moves state 1 to 2.
        mBinding.signInLayout.setVisibility(mState == 1 || mState == 2 ? View.VISIBLE : View.GONE);
        mBinding.signInLayout.setEnabled(mState == 2);
        mBinding.infoLayout.setVisibility(signed ? View.VISIBLE : View.GONE);
        mBinding.missLayout.setVisibility(mState == 5 ? View.VISIBLE : View.GONE);
        if (signed) {
            mBinding.timeUploadedTextView.setText("打卡时间 " + JeActUtil.getEarlyTimeStr(mCheckValue));
        }
        // For finished states the title is fixed and the countdown cleared. The callbacks below
        // return early for these states, so this text stays.
        if (mState == 4 || mState == 5) {
            mBinding.actTitleLabelTextView.setText("本期已结束");
            mBinding.actCountdownTextView.setText("");
        }
    }

    @Override
    public void onBeforeStart(long untilTime) {
        // Ended issues keep the text from updateView instead of a countdown.
        if (mState == 4 || mState == 5) {
            return;
        }
        mBinding.actTitleLabelTextView.setText("开始倒计时");
        mBinding.actCountdownTextView.setText(JeTimeUtil.getCountDownTimeStr(untilTime));
    }

    @Override
    public void onInDuration(long remainingTime) {
        if (mState == 4 || mState == 5) {
            return;
        }
        if (mState == 1) {
            // The sign-in window has opened while the card is shown.
            mState = 2;
            mBinding.signInLayout.setEnabled(true);
        }
        // Example: in states 1, 2 or 3 this shows the end countdown each tick. Only state 1
        // changes the button, since state 2 already has it enabled.
        mBinding.actTitleLabelTextView.setText("结束倒计时");
        mBinding.actCountdownTextView.setText(JeTimeUtil.getCountDownTimeStr(remainingTime));
    }

    @Override
    public void onEnd() {
        // The end is reported once, only when a listener exists and the issue has not already
        // ended.
        if (mEnded || mActionListener == null || mState == 4 || mState == 5) {
            return;
        }
        mEnded = true;
        mActionListener.onSignDurationEnd();
    }
}
