/*
 * Wraps one indeterminate ProgressBar, centred at its natural size, in a FrameLayout. Every
 * constructor calls init, so the bar exists before any setColor call.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator in the colour set by {@link #setColor(int)}.
 */
public class JeLoadingView extends FrameLayout {

    private ProgressBar mProgressBar;

    public JeLoadingView(Context context) {
        super(context);
        init();
    }

    public JeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Built in code rather than inflated, so the view needs no layout resource.
        mProgressBar = new ProgressBar(getContext());
        mProgressBar.setIndeterminate(true);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setColor(int color) {
        // ColorStateList.valueOf gives the one colour for every state. setIndeterminateTintList
        // needs API 21.
        mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
