package com.lanreren.libshare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view holding lists and edit texts. Its callers switch off its interception while an
 * item is dragged ({@link #setIntercept}) or while an edit text scrolls its own text
 * ({@link #editTextRequestDisallowInterceptTouchEvent}).
 */
public class RecyclerScrollView extends NestedScrollView {

    private boolean mIntercept = true;
    private boolean mEditTextScrolling;

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }

    public void editTextRequestDisallowInterceptTouchEvent(boolean disallow) {
        mEditTextScrolling = disallow;
        // The framework's disallow request is cleared at the start of each gesture. The flag keeps
        // interception off until the caller passes false.
        requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Either switch keeps the scroll view from taking moves from a dragged item or a scrolling
        // edit text.
        if (!mIntercept || mEditTextScrolling) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
