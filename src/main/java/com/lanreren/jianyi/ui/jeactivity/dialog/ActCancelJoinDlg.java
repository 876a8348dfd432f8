/*
 * Shows a centered popup whose top picture is chosen by an activity type, with a close button and
 * a confirm button. The constructor stores the type and the caller's click listener. onCreate
 * binds the layout's views through ButterKnife and then calls setupView, which needs those views
 * already bound. Confirm hands the click to the caller's listener and closes the popup, while
 * close only closes it.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class ActCancelJoinDlg extends CenterPopupView {
    private int mActType;
    private String mValue;
    private int mAccumulateDays;

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;
    @BindView(R.id.picImageView)
    ImageView mPicImageView;
    @BindView(R.id.confirmView)
    TextView mConfirmView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;

    private View.OnClickListener mOnClickListener;

    /**
     * actType only selects the top picture in setupView. The listener receives the confirm tap and
     * may be null.
     */
    public ActCancelJoinDlg(Context context, int actType, View.OnClickListener listener) {
        super(context);
        this.mActType = actType;
        this.mOnClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_act_cancel_join;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setupView, because setupView writes to mPicImageView, which
        // stays null until this call.
        ButterKnife.bind(this, getPopupImplView());
        setupView();
    }

    @OnClick({R.id.closeImageView, R.id.confirmView})
    public void onViewClicked(View view) {
        // When no listener was passed, a confirm tap does nothing and the popup stays open.
        if (view.getId() == R.id.closeImageView) {
            dismiss();
        } else if (view.getId() == R.id.confirmView) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view);
                dismiss();
            }
        }
    }

    private void setupView() {
        int topResId = 0;
        // picks the top picture by activity type
        switch (mActType) {
            case 1:
                topResId = R.drawable.pic_act_study300_cancel;
                break;
            case 2:
                topResId = R.drawable.pic_fast_diet_cancel_join_top;
                break;
            case 3:
                topResId = R.drawable.pic_slim_cancel_join_top;
                break;
            case 6:
                topResId = R.drawable.pic_act_retail_action;
                break;
        }
        // Types without a case, such as 4 or 5, leave topResId at 0, so the picture defined in the
        // layout stays.
        if (topResId != 0) {
            mPicImageView.setImageResource(topResId);
        }
    }
}
