/*
 * Shows that the user has reached today's step target in a walking challenge, and counts down to
 * the start or end of the challenge issue. Start time, end time and issue label travel in the
 * fragment arguments. A CountDownTimerHelper observes the fragment's lifecycle and calls back into
 * the three listener methods, which rewrite the title line. When the end is reached, the sign-in
 * button is hidden and the host's action listener is told once that the sign-in period is over.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.FragmentActWalkWaitAwardBinding;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;

/**
 * Walking challenge reached for today: waits for the issue to end and the award to be settled,
 * with the people who joined.
 */
public class ActWalkWaitAwardFragment extends SysActBaseFragment implements CountDownTimerHelper.ICountdownListener {

    private FragmentActWalkWaitAwardBinding mBinding;
    private long mStartTime;
    private long mEndTime;
    private String mIssueStr;
    /**
     * Guards onEnd so the host is notified at most once per fragment instance.
     */
    private boolean mEnded;

    public static ActWalkWaitAwardFragment newInstance(long startTime, long endTime, String issueStr) {
        ActWalkWaitAwardFragment fragment = new ActWalkWaitAwardFragment();
        // The fields are filled directly and also stored as arguments; onCreateView reads the
        // arguments back, so the values survive the fragment being recreated from its saved state.
        fragment.mStartTime = startTime;
        fragment.mEndTime = endTime;
        fragment.mIssueStr = issueStr;
        Bundle args = new Bundle();
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putString("issueStr", issueStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, the fields keep whatever newInstance set, which is 0 and null for a
        // fragment built any other way.
        if (args != null) {
            mStartTime = args.getLong("startTime");
            mEndTime = args.getLong("endTime");
            mIssueStr = args.getString("issueStr");
        }
        mBinding = FragmentActWalkWaitAwardBinding.inflate(inflater, container, false);
        mBinding.phaseTextView.setText(mIssueStr);
        mBinding.resultTextView.setText("今日步数已达标");
        mBinding.hintSubmitView.setText("比赛结束后将发放奖励，可继续上传更新步数");
        setupJoinPeopleView(4, mBinding.peopleJoinLayout, mBinding.avatarStackView, mBinding.rightIconView);
        mBinding.ruleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleWebViewActivity.startTheActivity(getContext(), H5LocHelper.getActRuleUrl(4));
            }
        });
        mBinding.signInTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onClickSignIn(v);
                }
            }
        });
        // The helper gets the same start and end times and this fragment as its listener. Added as
        // a lifecycle observer, it follows the fragment's lifecycle instead of being started and
        // stopped by hand.
        getLifecycle().addObserver(new CountDownTimerHelper(mStartTime, mEndTime, this));
        return mBinding.getRoot();
    }

    @Override
    public void onBeforeStart(long untilTime) {
        mBinding.actTitleTextView.setText("距离比赛开始还有 " + JeTimeUtil.getCountDownTimeStr(untilTime));
    }

    @Override
    public void onInDuration(long remainingTime) {
        mBinding.actTitleTextView.setText("距离比赛结束还有 " + JeTimeUtil.getCountDownTimeStr(remainingTime));
    }

    @Override
    public void onEnd() {
        // The title and button are updated on every end callback; only the notification below is
        // limited to once.
        mBinding.actTitleTextView.setText("比赛已结束，等待发放奖励");
        mBinding.signInTextView.setVisibility(View.GONE);
        // mEnded is set only when a listener is present, so an end reached before the host
        // attached a listener is still reported on a later call.
        if (mEnded || mActionListener == null) {
            return;
        }
        mEnded = true;
        mActionListener.onSignDurationEnd();
    }
}
