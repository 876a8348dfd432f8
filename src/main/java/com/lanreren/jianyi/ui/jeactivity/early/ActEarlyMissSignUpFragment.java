/*
 * Fragment that shows tomorrow's early check-in time, the issue, the points pool and the join
 * count, and offers a join button. Values are passed to newInstance and read again from the
 * arguments in onCreateView, which fills the views once. Tapping join opens a points confirmation
 * dialog that is created on the first tap and reused. Its confirm action is forwarded to the base
 * class's mActionListener, and dismissJoinPointsPop closes the dialog if it is showing.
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
import com.lanreren.jianyi.ui.jeactivity.SysActBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.jianyi.widget.ActAvatarStackView;
import com.lanreren.libshare.dlg.JeDialogUtil;

/**
 * 早起挑战错过报名界面
 */
public class ActEarlyMissSignUpFragment extends SysActBaseFragment {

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
    @BindView(R.id.peopleJoinLayout)
    LinearLayout mPeopleJoinLayout;
    @BindView(R.id.rightIconView)
    ImageView mRightIconView;

    private String mSignTimeString;
    private String mIssueStr;
    private long   mPointsPool;
    private long   mJoinCnt;
    /**
     * Created on the first join tap and reused afterwards, so later taps show the same dialog with
     * the points amount from that first creation.
     */
    ActivityJoinPointAlertDlg mJoinPointsPop;
    private int mPointsToJoin;
    
    /**
     * Arguments are kept in a Bundle so that a fragment recreated by the system gets them back.
     */
    public static ActEarlyMissSignUpFragment newInstance(String signTimeStr, String issue, long pointsPool, long joinCnt, int pointsToJoin) {
        ActEarlyMissSignUpFragment fragment = new ActEarlyMissSignUpFragment();
        Bundle args = new Bundle();
        args.putString("signTimeStr", signTimeStr);
        args.putString("issue", issue);
        args.putLong("pointsPool", pointsPool);
        args.putLong("joinCnt", joinCnt);
        args.putInt("pointsToJoin", pointsToJoin);
        fragment.setArguments(args);
        // The fields are also set directly, so the new instance holds the values even before
        // onCreateView reads the arguments.
        fragment.mSignTimeString = signTimeStr;
        fragment.mIssueStr = issue;
        fragment.mPointsPool = pointsPool;
        fragment.mJoinCnt = joinCnt;
        fragment.mPointsToJoin = pointsToJoin;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // When arguments exist their values replace the fields, which restores them after the
        // system recreates the fragment through its no-argument constructor.
        if (args != null) {
            mSignTimeString = args.getString("signTimeStr");
            mIssueStr = args.getString("issue");
            mPointsPool = args.getLong("pointsPool");
            mJoinCnt = args.getLong("joinCnt");
            mPointsToJoin = args.getInt("pointsToJoin");
        }
        View view = inflater.inflate(R.layout.fragment_act_early_miss, container, false);
        // Binding must come before setupJoinPeopleView and updateView, which use the bound views.
        ButterKnife.bind(this, view);
        setupJoinPeopleView(5, mPeopleJoinLayout, mAvatarStackView, mRightIconView);
        updateView();
        return view;
    }

    @OnClick({R.id.joinTextView})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.joinTextView) {
            if (mJoinPointsPop == null) {
                mJoinPointsPop = new ActivityJoinPointAlertDlg(getContext(), mPointsToJoin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no listener is set, the confirm tap does nothing here.
                        if (mActionListener != null) {
                            mActionListener.onClickSignUp(v);
                        }
                    }
                });
            }
            JeDialogUtil.getPopupWindow(getContext(), mJoinPointsPop).show();
        }
    }

    private void updateView() {
        // Texts are built from the stored values as they are; a null time or issue appears as
        // "null" in the text.
        mActTitleTextView.setText("明日" + mSignTimeString + "早起打卡");
        mPhaseTextView.setText(mIssueStr + " 参加活动赚阳光");
        mPointsPossessTextView.setText(mPointsPool + "");
        mJoinCntTextView.setText("已有" + mJoinCnt + "人参加");
    }

    @Override
    public void dismissJoinPointsPop() {
        // The isShow check makes this do nothing when the dialog was never opened or is already
        // closed.
        if (mJoinPointsPop != null && mJoinPointsPop.isShow()) {
            mJoinPointsPop.dismiss();
        }
    }
}
