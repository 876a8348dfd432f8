/*
 * Supplies a toast style that keeps everything from ToastBlackStyle but replaces its background
 * with the app's colorToast resource color, read once at construction.
 */
package com.lanreren.jianyi.util.ui;

import android.content.Context;

import com.jianyi.jelibrary.jetoast.style.ToastBlackStyle;
import com.lanreren.jianyi.R;

public class JeToastStyle extends ToastBlackStyle {

    private int mBackgroundColor;

    public JeToastStyle(Context context) {
        super(context);
        mBackgroundColor = context.getResources().getColor(R.color.colorToast);
    }

    @Override
    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
