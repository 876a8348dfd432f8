/*
 * A centred success popup whose glow image spins endlessly behind its content. The close icon
 * dismisses it. The save-picture and share areas are reported to a two-button listener as the left
 * and right button, with no extra data. The animation starts in `onCreate`, so it runs for as long
 * as the popup's views exist.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopBtnTwoClickListener;

/**
 * 弹出框-认证兑换-兑换成功
 */
public class PopupCertExchangeSuccess extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private ImageView mBgGlowView;
    private ImageView mCloseImageView;
    private OnPopBtnTwoClickListener mOnPopBtnTwoClickListener;

    public PopupCertExchangeSuccess(Context context, OnPopBtnTwoClickListener onPopBtnClickListener) {
        super(context);
        mContext = context;
        mOnPopBtnTwoClickListener = onPopBtnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cert_exchange_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBgGlowView = findViewById(R.id.bgGlowView);
        mCloseImageView = findViewById(R.id.closeImageView);
        mCloseImageView.setOnClickListener(this);

        findViewById(R.id.savePicLayout).setOnClickListener(this);
        findViewById(R.id.shareLayout).setOnClickListener(this);

        // The pivot is set at 0.5 of the view's own width and height, so the glow spins about its
        // centre through a full 0 to 360 degrees.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        // One turn takes 10000 ms and repeats forever. With the linear interpolator there is no
        // slowdown at the end of each turn.
        rotate.setDuration(10000);
        // 均匀转动
        rotate.setInterpolator(new LinearInterpolator());
        mBgGlowView.startAnimation(rotate);
    }

    /**
     * 宽度
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    /**
     * 高度
     */
    @Override
    protected int getMaxHeight() {
        int screenHeight = ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
        return screenHeight;
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            dismiss();
        } else {
            // Only the close icon, the save layout and the share layout use this listener, so any
            // click that is not save is treated as share.
            boolean leftBtnClick = false;
            if (v.getId() == R.id.savePicLayout) {
                leftBtnClick = true;
            }
            // Without a listener, save and share taps do nothing and the popup stays open.
            if (null != mOnPopBtnTwoClickListener) {
                if (leftBtnClick) {
                    mOnPopBtnTwoClickListener.onClickLeft(this, v, null);
                } else {
                    mOnPopBtnTwoClickListener.onClickRight(this, v, null);
                }
            }
        }
    }
}
