/*
 * Shows the sign-up screen for the next walking period: a fixed title, the issue label, a points
 * figure and the join count, plus a join button and a rule link. newInstance stores the values in
 * arguments. onCreateView reloads them after binding and calls updateView once. The join click is
 * forwarded to mActionListener from the base class.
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
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActWalkSignUpFragment extends SysActBaseFragment {

    @BindView(R.id.actTitleTextView)
    TextView mActTitleTextView;
    @BindView(R.id.phaseTextView)
    TextView mPhaseTextView;
    @BindView(R.id.pointsPossessTextView)
    TextView mPointsPossessTextView;
    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;
    @BindView(R.id.joinTextView)
    TextView mJoinTextView;
    @BindView(R.id.ruleTextView)
    TextView mRuleTextView;
    @BindView(R.id.avatarStackView)
    ActAvatarStackView mAvatarStackView;
    @BindView(R.id.rightIconView)
    ImageView mRightIconView;
    @BindView(R.id.peopleJoinLayout)
    LinearLayout mPeopleJoinLayout;

    private int mPointsToJoin;

    private long mStartTime;
    private long mEndTime;
    private String mIssueStr;
    private long mPointsPool;
    private long mJoinCnt;

    /**
     * Join-points dialog; dismissJoinPointsPop tolerates it being null.
     */
    ActivityJoinPointAlertDlg mJoinPointsPop;

    /**
     * Values are kept in fields and also saved in arguments so they survive recreation.
     */
    static public ActWalkSignUpFragment newInstance(long start, long end, String issueStr, long pointsPool, long joinCnt) {
        ActWalkSignUpFragment fragment =new ActWalkSignUpFragment();
        fragment.mStartTime = start;
        fragment.mEndTime = end;
        fragment.mIssueStr = issueStr;
        fragment.mPointsPool = pointsPool;
        fragment.mJoinCnt = joinCnt;

        Bundle args = new Bundle();
        // Keys must match the getters in onCreateView; a missing key reads back as 0 or null.
        args.putLong("start", start);
        args.putLong("end", end);
        args.putString("issueStr", issueStr);
        args.putLong("pointsPool", pointsPool);
        args.putLong("joinCnt", joinCnt);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_walk_sign_up, container, false);
        // Views must be bound before updateView writes into them.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            mStartTime = args.getLong("start");
            mEndTime = args.getLong("end");
            mIssueStr = args.getString("issueStr");
            mPointsPool = args.getLong("pointsPool");
            mJoinCnt = args.getLong("joinCnt");
        }

        // Passes the same 4 as the rule URL below, together with the three views the base class
        // works on.
        setupJoinPeopleView(4, mPeopleJoinLayout, mAvatarStackView, mRightIconView);

        // 更新界面UI
        updateView();

        return view;
    }

    @OnClick({ R.id.joinTextView, R.id.ruleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.joinTextView:
                // Unlike the rule link, joining needs the base-class listener; a tap before it is
                // set is ignored.
                if (mActionListener == null) {
                    return;
                }
                mActionListener.onClickSignUp(view);
                break;
            case R.id.ruleTextView:
                SimpleWebViewActivity.startTheActivity(getContext(), AppNetConfig.getActRuleUrl(4));
                break;
        }
    }

    private void updateView() {
        // The title is fixed text; mStartTime and mEndTime are not used to build it.
        mActTitleTextView.setText("明日0:00开赛");

        // 活动期数，奖池和参与人数不受影响
        mPhaseTextView.setText(JeActUtil.getIssueString(mIssueStr) + "  参加活动赚积分");
        mPointsPossessTextView.setText("" + mPointsPool);
        mJoinCntTextView.setText("已有" + mJoinCnt + "人参加");
    }

    @Override
    public void dismissJoinPointsPop() {
        // Dismisses only a dialog that exists and is showing, so it can be called at any time.
        if (mJoinPointsPop != null && mJoinPointsPop.isShow()) {
            mJoinPointsPop.dismiss();
        }
    }

}
