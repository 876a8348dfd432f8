package com.jianyi.jelibrary.jetoast.style;

import android.content.Context;
import android.view.Gravity;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * Black rounded toast with white text. Subclasses override the getters they want to change.
 */
public class ToastBlackStyle {

    /**
     * Kept so each getter converts dp and sp with the current display metrics.
     */
    private final Context mContext;

    public ToastBlackStyle(Context context) {
        mContext = context;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getYOffset() {
        return 0;
    }

    public int getBackgroundColor() {
        // ARGB with alpha 0xCC (204 of 255) makes the black background partly transparent.
        return 0xCC000000;
    }

    public int getTextColor() {
        return 0xEEFFFFFF;
    }

    /** in px */
    public float getTextSize() {
        // Already in px and following the user's font scale; ToastUtils sets it as px.
        return ScreenUtil.sp2px(mContext, 14);
    }

    /** in px */
    public int getCornerRadius() {
        return ScreenUtil.dp2px(mContext, 6);
    }

    public int getMaxLines() {
        return 5;
    }

    /** horizontal padding in px */
    public int getPaddingHorizontal() {
        return ScreenUtil.dp2px(mContext, 24);
    }

    /** vertical padding in px */
    public int getPaddingVertical() {
        return ScreenUtil.dp2px(mContext, 12);
    }
}
