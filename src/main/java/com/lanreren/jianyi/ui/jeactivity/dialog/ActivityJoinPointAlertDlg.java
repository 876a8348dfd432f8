/*
 * Shows a centered popup asking whether to join an activity, and displays the point count passed
 * in. onCreate binds the views and fills in the count, switching to a plain question when the
 * count is zero. Join forwards the tap to the caller's listener and closes the popup, while
 * think-more and close only close it.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class ActivityJoinPointAlertDlg extends CenterPopupView {
    private int mPointsToJoin;

    @BindView(R.id.pointsToJoinTextView)
    TextView mPointsToJoinTextView;
    @BindView(R.id.postTextView)
    TextView mPostTextView;
    @BindView(R.id.preTextView)
    TextView mPreTextView;

    /**
     * Unqualified, OnClickListener here is View.OnClickListener, which is inherited because the
     * popup is a View.
     */
    private OnClickListener mOnClickListener;

    public ActivityJoinPointAlertDlg(Context context, int points, OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
        this.mPointsToJoin = points;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activity_join_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, getPopupImplView());
        // For example, 20 shows as "20". For 0 the count view is hidden just below, along with the
        // suffix text.
        mPointsToJoinTextView.setText(mPointsToJoin + "");
        if (mPointsToJoin == 0) {
            mPointsToJoinTextView.setVisibility(View.GONE);
            mPostTextView.setVisibility(View.GONE);
            mPreTextView.setText("是否参与本次活动?");
        }
    }

    @OnClick({R.id.thinkMoreView, R.id.joinNowTextView, R.id.closeImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.thinkMoreView:
            case R.id.closeImageView:
                dismiss();
                break;
            case R.id.joinNowTextView:
                // Without a listener, tapping join does nothing and the popup stays open.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                    dismiss();
                }
                break;
        }
    }
}
