/*
 * Overlay that adds a short-lived label on each call to addExpText and animates it away.
 * setEggType affects only the labels created after it is called.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows "+N" over the egg for each experience click: the text rises and fades, then is removed.
 * The colour follows the egg (1 = boy, otherwise girl).
 */
public class MissionClickExpLayout extends FrameLayout {

    private static final int COLOR_BOY = 0xFF3D8BFF;
    private static final int COLOR_GIRL = 0xFFFF5C7A;
    /**
     * Animation length in milliseconds, shared by the rise and the fade because both run on one
     * ViewPropertyAnimator.
     */
    private static final long DURATION = 800;

    /**
     * Labels use the boy colour until setEggType is called; there, 0 or 2 both pick the girl
     * colour.
     */
    private int mTextColor = COLOR_BOY;

    public MissionClickExpLayout(Context context) {
        super(context);
    }

    public MissionClickExpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MissionClickExpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEggType(int eggType) {
        mTextColor = eggType == 1 ? COLOR_BOY : COLOR_GIRL;
    }

    public void addExpText(int exp) {
        final TextView tv = new TextView(getContext());
        tv.setText("+" + exp);
        tv.setTextColor(mTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        // Each call adds a new child anchored at the bottom centre, so rapid calls stack several
        // labels that animate independently.
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        // 60dp converted to pixels for this screen; for example, at density 3 the label moves up
        // 180px.
        float rise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        tv.animate()
                .translationY(-rise)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the label in the end action keeps finished labels from piling
                        // up as children.
                        removeView(tv);
                    }
                })
                .start();
    }
}
