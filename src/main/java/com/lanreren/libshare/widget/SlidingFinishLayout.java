/*
 * Interception watches each gesture from its down event and takes it once a rightward drag passes
 * the touch slop. onTouchEvent then moves the whole layout through translationX. On release the
 * layout slides out to its full width or animates back. When the slide-out ends it calls the
 * listener, or, if none is set, finishes the activity found by unwrapping the context.
 */
package com.lanreren.libshare.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A layout the user drags to the right to close its screen: released past a third of its width
 * it slides out and finishes the activity (or tells its listener); released earlier it slides
 * back.
 */
public class SlidingFinishLayout extends RelativeLayout {

    public interface OnSlidingFinishListener {
        void onSlidingFinish();
    }

    /**
     * The platform's minimum movement in px before a gesture counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates, because the layout's own translation would shift local ones while it
     * moves.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Shared by both handlers: interception sets it, so onTouchEvent moves the layout from the
     * first event it receives.
     */
    private boolean mDragging;
    private OnSlidingFinishListener mListener;

    public SlidingFinishLayout(Context context) {
        this(context, null);
    }

    public SlidingFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlidingFinishListener(OnSlidingFinishListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // Only a mostly horizontal drag to the right is taken from the children.
                if (dx > mTouchSlop && Math.abs(dy) < dx) {
                    mDragging = true;
                    // Returning true cancels the gesture for the children and sends the rest of it
                    // to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // Consuming a down that no child took keeps the rest of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                // Unlike interception, this ignores vertical movement: any rightward move past the
                // slop starts the drag.
                if (dx > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Dragging left of the starting point holds the layout at 0.
                    setTranslationX(Math.max(0, dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // On a 900 px wide layout, a release at 301 px slides out and one at 300 px
                    // slides back.
                    if (getTranslationX() > getWidth() / 3f) {
                        slideOut();
                    } else {
                        // Clearing the listener stops a slide-out listener left on the shared view
                        // animator from firing after this return.
                        animate().translationX(0).setDuration(200).setListener(null).start();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void slideOut() {
        animate().translationX(getWidth()).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    // A set listener replaces finishing, and the layout stays shifted off screen.
                    mListener.onSlidingFinish();
                    return;
                }
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                    // Turns off the exit transition, since the content has already slid away.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }).start();
    }

    private static Activity findActivity(Context context) {
        // Walks the wrapper chain until it meets an Activity. If none is found it returns null and
        // nothing is finished.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
