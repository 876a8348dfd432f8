/*
 * Shows a centered popup that reports the points earned after a summary, with a close icon that
 * dismisses it. The point count is fixed at construction and written into the message in onCreate.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class PopupPointsAfterSummary extends CenterPopupView implements View.OnClickListener {

    private ImageView mCloseImageView;
    private Context mContext;
    private OnPopupListener mOnPopBtnClickListener;
    private int mPoints;

    public PopupPointsAfterSummary(Context context, int points) {
        super(context);

        mContext = context;
        mPoints = points;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_points_after_summary;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = (ImageView) findViewById(R.id.closeImageView);
        mCloseImageView.setOnClickListener(this);

        TextView pointsEarnTextView = (TextView) findViewById(R.id.pointsEarnTextView);
        // The count is concatenated into the message, so 5 points gives 恭喜您，获得5阳光. Zero or
        // negative values are printed as they are.
        pointsEarnTextView.setText("恭喜您，获得" + mPoints + "阳光");
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            dismiss();
        }
    }

    public OnPopupListener getOnPopBtnClickListener() {
        return mOnPopBtnClickListener;
    }

    public void setOnPopBtnClickListener(OnPopupListener onPopBtnClickListener) {
        mOnPopBtnClickListener = onPopBtnClickListener;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at the screen height minus 100dp. For example, a 1920px screen at
        // density 2 allows 1920 − 200 = 1720px.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100.0F);
    }
}
