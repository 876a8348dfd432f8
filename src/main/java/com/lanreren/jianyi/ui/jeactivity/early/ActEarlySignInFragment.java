/*
 * Shows the sign-in phase of an early sign-in activity: the issue, sign time, points pool and join
 * count, plus a countdown whose label switches between before-start and in-progress. newInstance
 * packs the values into arguments, and onCreate reads them back and builds a CountDownTimerHelper
 * from the start and end times. The helper calls onBeforeStart, onInDuration and onEnd. The first
 * two write the countdown views, so they depend on onCreateView having bound those views, and
 * onEnd forwards to the base class's action listener. Clicks either open the rules page or report
 * a sign-in tap to that listener.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.util.CountDownTimerHelper;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.ActAvatarStackView;

/**
 * The fragment implements the countdown listener itself, so the helper's callbacks arrive directly
 * on it.
 */
public class ActEarlySignInFragment extends SysActBaseFragment implements CountDownTimerHelper.ICountdownListener {

    private CountDownTimerHelper mCountDownTimerHelper;

    /**
     * Arguments are stored in a Bundle, so they are restored if the system recreates the
     * fragment; the times are passed straight to the countdown helper.
     */
    public static ActEarlySignInFragment newInstance(int state, String signTime, String issue,
                                                final long StartTime, final long EndTime, final long pool, final long joinCnt) {
        ActEarlySignInFragment fragment = new ActEarlySignInFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putString("signTime", signTime);
        args.putString("issue", issue);
        args.putLong("startTime", StartTime);
        args.putLong("endTime", EndTime);
        args.putLong("pool", pool);
        args.putLong("joinCnt", joinCnt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its default, so the helper is built with times of 0,
        // the text views get null strings and the counters show 0.
        if (args != null) {
            mState = args.getInt("state");
            mSignTimeStr = args.getString("signTime");
            mIssueStr = args.getString("issue");
            mStartTime = args.getLong("startTime");
            mEndTime = args.getLong("endTime");
            mPointsPool = args.getLong("pool");
            mJoinCnt = args.getLong("joinCnt");
        }
        // Built in onCreate, after the times are read from the arguments, and registered as a lifecycle
        // observer so the helper follows the fragment's lifecycle.
        mCountDownTimerHelper = new CountDownTimerHelper(mStartTime, mEndTime, this);
        getLifecycle().addObserver(mCountDownTimerHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_act_early_sign_in, container, false);
        ButterKnife.bind(this, rootView);
        // The same 5 is passed to getActRuleUrl in onViewClicked.
        setupJoinPeopleView(5,
                mPeopleJoinLayout, mAvatarStackView, mRightIconView);
        // Writes only the issue, sign time, pool and join count; the countdown label and timer are
        // filled by the helper's callbacks.
        updateView();

        // Fix the countdown width so the text doesn't shift as the digits change.
        float labelWidth = mActCountdownTextView.getPaint().measureText("88:88:88 ");
        ViewGroup.LayoutParams layoutParams = mActCountdownTextView.getLayoutParams();
        // Truncates the measured float width to whole pixels.
        layoutParams.width = (int)labelWidth;
        mActCountdownTextView.setLayoutParams(layoutParams);
        return rootView;
    }

    @OnClick({R.id.ruleTextView, R.id.signInLayout})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the two ids listed in @OnClick are wired to
        // this method.
        switch (view.getId()) {
            case R.id.ruleTextView: {
                // Opens the rules page in a web view, using the URL that getActRuleUrl builds for
                // 5.
                SimpleWebViewActivity.startTheActivity(getContext(), AppNetConfig.getActRuleUrl(5));
                break;
            }
            case R.id.signInLayout: {
                // If no listener is set, the tap is ignored.
                if(mActionListener != null) {
                    mActionListener.onClickSignIn(view);
                }
                break;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.phaseTextView)
    TextView mPhaseTextView;

    @BindView(R.id.signInLayout)
    FrameLayout mSignInLayout;

    @BindView(R.id.signInTimeTextView)
    TextView mSignInTimeTextView;

    @BindView(R.id.pointsTextView)
    TextView mPointsTextView;

    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;

    @BindView(R.id.ruleTextView)
    TextView mRuleTextView;

    @BindView(R.id.actTitleLabelTextView)
    TextView mActTitleLabelTextView;

    @BindView(R.id.actCountdownTextView)
    TextView mActCountdownTextView;

    @BindView(R.id.avatarStackView)
    ActAvatarStackView mAvatarStackView;

    @BindView(R.id.rightIconView)
    ImageView mRightIconView;

    @BindView(R.id.peopleJoinLayout)
    LinearLayout mPeopleJoinLayout;

    /**
     * Filled from the arguments in onCreate.
     */
    private int mState;
    private String mIssueStr;
    private String mSignTimeStr;
    private long mStartTime;
    private long mEndTime;

    private long mPointsPool;
    private long mJoinCnt;

    /**
     * Concatenating with an empty string turns the counts into text; for example, a pool of 1200
     * shows as 1200.
     */
    private void updateView() {
        mPhaseTextView.setText(mIssueStr);
        mSignInTimeTextView.setText(mSignTimeStr);
        mPointsTextView.setText("" + mPointsPool);
        mJoinCntTextView.setText("" + mJoinCnt);
    }

    @Override
    public void onBeforeStart(long untilTime) {
        String whatTV = "开始倒计时";
        String timeTV = TimeFormatUtil.getCountDownTimeStr(untilTime);

        mActTitleLabelTextView.setText(whatTV);
        mActCountdownTextView.setText(timeTV);
    }

    @Override
    public void onInDuration(long leftTime) {
        String whatTV = "结束倒计时";
        String timeTV = TimeFormatUtil.getCountDownTimeStr(leftTime);

        mActTitleLabelTextView.setText(whatTV);
        mActCountdownTextView.setText(timeTV);
    }

    @Override
    public void onEnd() {
        if(mActionListener != null) {
            mActionListener.onSignDurationEnd();
        }
    }
}
