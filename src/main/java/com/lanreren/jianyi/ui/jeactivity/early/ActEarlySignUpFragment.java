/*
 * Shows the sign-up phase of the early sign-in activity: a title built from the sign time, the
 * issue, a points figure, the join count and a join button. newInstance sets the fields and stores
 * the same values as arguments; onCreateView reads the arguments back after binding, so the views
 * show the argument values. The first tap on join builds a points confirmation dialog and later
 * taps reuse it; each tap shows it through JeDialogUtil. Confirming in that dialog reports
 * onClickSignUp to the base class's action listener. dismissJoinPointsPop lets the host close the
 * dialog, and the rules text opens the rules web page.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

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
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActEarlySignUpFragment extends SysActBaseFragment {

    /**
     * Values go into fields and the arguments, so they survive if the system recreates the fragment.
     */
    public static ActEarlySignUpFragment newInstance(String signTime, final String issue,
                                                     final long pool, final long joinCnt, final int ptsCost) {
        ActEarlySignUpFragment fragment = new ActEarlySignUpFragment();
        // These field writes are overwritten from the arguments in onCreateView, and a recreated
        // fragment gets its values only from the arguments.
        fragment.mSignTimeString        = signTime;
        fragment.mIssueStr              = issue;
        fragment.mPointsPool            = pool;
        fragment.mJoinCnt               = joinCnt;
        fragment.mPointsToJoin          = ptsCost;
        Bundle args = new Bundle();
        args.putString("signTime", signTime);
        args.putString("issue", issue);
        args.putLong("pool", pool);
        args.putLong("joinCnt", joinCnt);
        args.putInt("ptsCost", ptsCost);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_act_early_sign_up, container, false);
        ButterKnife.bind(this, rootView);
        // Read after binding but before updateView, so the texts show the argument values.
        Bundle args = getArguments();
        // Without arguments the fields keep what newInstance set, or their defaults if the
        // fragment was built another way.
        if (args != null) {
            mSignTimeString = args.getString("signTime");
            mIssueStr = args.getString("issue");
            mPointsPool = args.getLong("pool");
            mJoinCnt = args.getLong("joinCnt");
            mPointsToJoin = args.getInt("ptsCost");
        }
        setupJoinPeopleView(5,
                mPeopleJoinLayout, mAvatarStackView, mRightIconView);
        updateView();
        return rootView;
    }

    @OnClick({R.id.joinTextView, R.id.ruleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.joinTextView: {
                // The dialog is created on the first tap with the cost known at that moment; later
                // taps reuse the same dialog and its cost.
                if(mJoinPointsPop == null) {
                    mJoinPointsPop = new ActivityJoinPointAlertDlg(
                            getContext(), mPointsToJoin, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's click is passed on as a sign-up; if no listener is set,
                            // it is ignored.
                            if(mActionListener != null) {
                                mActionListener.onClickSignUp(v);
                            }
                        }
                    });
                }
                // Each tap asks JeDialogUtil for a popup around the same dialog object.
                JeDialogUtil.getPopupWindow(getContext(), mJoinPointsPop).show();
                break;
            }
            case R.id.ruleTextView: {
                SimpleWebViewActivity.startTheActivity(getContext(), AppNetConfig.getActRuleUrl(5));
                break;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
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

    @BindView(R.id.avatarStackView)
    ActAvatarStackView mAvatarStackView;

    @BindView(R.id.rightIconView)
    ImageView mRightIconView;

    @BindView(R.id.peopleJoinLayout)
    LinearLayout mPeopleJoinLayout;

    private String mIssueStr;
    private String mSignTimeString;

    private long mPointsPool;
    private long mJoinCnt;
    private int mPointsToJoin;

    private ActivityJoinPointAlertDlg mJoinPointsPop;

    private void updateView() {
        // For example, a sign time of 06:30 gives the title 明日06:30早起打卡.
        mActTitleTextView.setText("明日" + mSignTimeString + "早起打卡");
        mPhaseTextView.setText(mIssueStr + " 参加活动赚积分");
        // The pool value fills the points-possess view; for example, 500 shows as 500.
        mPointsPossessTextView.setText("" + mPointsPool);
        // For example, 12 participants gives 已有12人参加.
        mJoinCntTextView.setText("已有" + mJoinCnt + "人参加");
    }

    @Override
    public void dismissJoinPointsPop() {
        if(mJoinPointsPop != null && mJoinPointsPop.isShow()) {
            mJoinPointsPop.dismiss();
        }
    }
}
