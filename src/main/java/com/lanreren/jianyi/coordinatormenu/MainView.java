/*
 * Dims its children with black in proportion to the open fraction its parent CoordinatorMenu
 * passes in, and while that fraction is above 0 swallows all touches, closing the menu on finger
 * up.
 */
package com.lanreren.jianyi.coordinatormenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The sliding content of a CoordinatorMenu. While the menu shows it is dimmed, takes no touches
 * itself, and a tap on it closes the menu.
 */
public class MainView extends FrameLayout {

    /**
     * Darkest dim, reached at fraction 1; fraction 0.5 gives alpha (int) (0x66 * 0.5) = 51.
     */
    private static final int MAX_DIM_ALPHA = 0x66;

    private float mOpenFraction;

    public MainView(Context context) {
        super(context);
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set by CoordinatorMenu on every position change; invalidate redraws the dim at the new
     * strength.
     */
    void setOpenFraction(float fraction) {
        mOpenFraction = fraction;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the dim lies over them; at fraction 0 nothing is drawn.
        if (mOpenFraction > 0) {
            canvas.drawColor(Color.argb((int) (MAX_DIM_ALPHA * mOpenFraction), 0, 0, 0));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, every event is taken here so no child receives it.
        return mOpenFraction > 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOpenFraction > 0) {
            ViewParent parent = getParent();
            // Only ACTION_UP closes; down and move are consumed so the gesture reaches the up.
            if (event.getAction() == MotionEvent.ACTION_UP && parent instanceof CoordinatorMenu) {
                ((CoordinatorMenu) parent).closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
