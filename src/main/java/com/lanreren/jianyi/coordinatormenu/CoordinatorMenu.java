/*
 * Lets one child, the MainView, be dragged sideways over the other children by a ViewDragHelper
 * built in the constructor. onFinishInflate finds the MainView, onSizeChanged sets the open width,
 * and every move is recorded in mMainLeft and passed to the MainView as a 0..1 open fraction.
 * Touches go through onInterceptTouchEvent and onTouchEvent into the helper, and settling after a
 * release or openMenu/closeMenu runs frame by frame in computeScroll. Without a MainView child the
 * layout intercepts nothing and handles touches as a plain FrameLayout.
 */
package com.lanreren.jianyi.coordinatormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A side menu: the menu child lies underneath and the MainView child slides right over it by up to
 * three quarters of the width, by dragging or through openMenu/closeMenu. On release it settles
 * open or closed, whichever is nearer (or the way it was flung).
 */
public class CoordinatorMenu extends FrameLayout {

    /**
     * Share of the layout width the MainView can travel; a 1080 px wide layout gives mMenuWidth
     * 810.
     */
    private static final float MENU_WIDTH_RATIO = 0.75f;

    private final ViewDragHelper mDragHelper;
    private MainView mMainView;
    private int mMenuWidth;
    /**
     * Left edge of the MainView as last reported by the drag helper: 0 when closed, mMenuWidth
     * when fully open; onLayout and isOpened read it.
     */
    private int mMainLeft;

    public CoordinatorMenu(Context context) {
        this(context, null);
    }

    public CoordinatorMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the MainView can be captured, so the menu underneath never moves.
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps the left edge between 0 and mMenuWidth; with mMenuWidth 810, a left of -30
                // becomes 0 and a left of 900 becomes 810.
                return Math.max(0, Math.min(left, mMenuWidth));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A range of 0, as before the first size change, stops the helper from treating
                // moves as a horizontal drag.
                return mMenuWidth;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                mMainLeft = left;
                // Fraction of the way open, e.g. left 405 of 810 gives 0.5; the zero check avoids
                // dividing by zero before sizing.
                mMainView.setOpenFraction(mMenuWidth == 0 ? 0 : left / (float) mMenuWidth);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A rightward fling opens and a leftward one closes; with no velocity the position
                // decides, e.g. left 500 against 810 / 2 = 405 opens.
                boolean open = xvel > 0 || (xvel == 0 && releasedChild.getLeft() > mMenuWidth / 2);
                mDragHelper.settleCapturedViewAt(open ? mMenuWidth : 0, releasedChild.getTop());
                // The settle only starts here; computeScroll moves the view on each frame.
                ViewCompat.postInvalidateOnAnimation(CoordinatorMenu.this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With several MainView children the last one wins; with none mMainView stays null.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MainView) {
                mMainView = (MainView) getChildAt(i);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The open width follows the current width, so rotation or resizing changes how far the
        // menu opens.
        mMenuWidth = (int) (w * MENU_WIDTH_RATIO);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // keep the main view where it was dragged to
        if (mMainView != null && mMainLeft != 0) {
            // super.onLayout puts children back at their normal place, which would snap an open
            // menu shut on any relayout; the offset is the gap between the recorded and the
            // laid-out position, e.g. 810 - 0 = 810.
            mMainView.offsetLeftAndRight(mMainLeft - mMainView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a MainView, touches are never taken from the children.
        return mMainView != null && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMainView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper sees every move.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the animation one step and returns true while it still runs,
        // so a redraw is posted for the next step.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public boolean isOpened() {
        // True only when resting exactly at the full width; a menu mid-drag or mid-settle counts
        // as not opened.
        return mMainView != null && mMainLeft == mMenuWidth && mMenuWidth > 0;
    }

    public void openMenu() {
        slideTo(mMenuWidth);
    }

    public void closeMenu() {
        slideTo(0);
    }

    private void slideTo(int left) {
        // smoothSlideViewTo returns false when the view is already at the target, and then no
        // redraw is needed.
        if (mMainView != null && mDragHelper.smoothSlideViewTo(mMainView, left, mMainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
