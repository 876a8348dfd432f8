package com.jianyi.jelibrary.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * A scrollable ruler of {@code lineCount} lines, {@code spacing} px apart. The line under the
 * cursor (the middle of the view) is the selected one; dragging and flinging move the scale and it
 * settles on the nearest line.
 */
abstract class BaseRulerView extends View {

    private final boolean mVertical;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private VelocityTracker mVelocityTracker;

    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mSpacing;
    protected int mLineCount;
    /** Distance in px from line 0 to the cursor. */
    private float mOffset;
    private float mLastPos;
    private float mDownPos;
    private boolean mDragging;
    /**
     * -1 matches no index, so the first report always reaches onIndexChanged.
     */
    private int mReportedIndex = -1;

    BaseRulerView(Context context, AttributeSet attrs, boolean vertical, int lineCount, int spacingDp) {
        super(context, attrs);
        mVertical = vertical;
        mLineCount = lineCount;
        mSpacing = ScreenUtil.dp2px(context, spacingDp);
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();

        mLinePaint.setColor(0xFFBBBBBB);
        mLinePaint.setStrokeWidth(ScreenUtil.dp2px(context, 1));
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(ScreenUtil.sp2px(context, 13));
        mCursorPaint.setColor(0xFF35C48A);
        mCursorPaint.setStrokeWidth(ScreenUtil.dp2px(context, 2));
    }

    /** The line nearest to a scroll offset, within [0, lineCount - 1]. */
    static int indexAt(float offset, int spacing, int lineCount) {
        // Rounds to the nearest line. With a spacing of 16, an offset of 20 gives 1.25, which
        // rounds to 1, and 24 gives 1.5, which rounds to 2. The result is clamped to the scale.
        int idx = Math.round(offset / spacing);
        return Math.max(0, Math.min(lineCount - 1, idx));
    }

    /** The index of the line under the cursor. */
    public int getCurrentLineIndex() {
        return indexAt(mOffset, mSpacing, mLineCount);
    }

    /** Moves the given line under the cursor at once (clamped to the scale). */
    public void setCurrentLineIndex(int index) {
        // Stops any running fling or glide so computeScroll does not move the scale away again.
        mScroller.forceFinished(true);
        index = Math.max(0, Math.min(mLineCount - 1, index));
        mOffset = index * mSpacing;
        invalidate();
        report();
    }

    /** Called with the new index whenever the line under the cursor changes. */
    protected abstract void onIndexChanged(int index);

    protected float getOffset() {
        return mOffset;
    }

    private float maxOffset() {
        return (mLineCount - 1) * (float) mSpacing;
    }

    private void setOffset(float offset) {
        // Every drag and scroller step passes through here, so the offset stays within [0,
        // maxOffset] and each change is reported.
        mOffset = Math.max(0, Math.min(maxOffset(), offset));
        invalidate();
        report();
    }

    /**
     * onIndexChanged fires only when the line changes, not on every pixel moved.
     */
    private void report() {
        int idx = getCurrentLineIndex();
        if (idx != mReportedIndex) {
            mReportedIndex = idx;
            onIndexChanged(idx);
        }
    }

    /**
     * Scroll direction of the finger mapped to the offset: for a vertical ruler the values grow
     * upward, so a downward drag (positive delta) raises the offset; for a horizontal one they grow
     * to the right, so a leftward drag (negative delta) raises it.
     */
    private float toOffsetDelta(float fingerDelta) {
        return mVertical ? fingerDelta : -fingerDelta;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained on demand and recycled on UP and CANCEL.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float pos = mVertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastPos = pos;
                mDownPos = pos;
                mDragging = false;
                if (getParent() != null) {
                    // Keeps parent containers from taking over the gesture once it started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop does not shift the scale. mLastPos still follows
                // the finger, so the slop distance is never applied as a jump.
                if (!mDragging && Math.abs(pos - mDownPos) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setOffset(mOffset + toOffsetDelta(pos - mLastPos));
                }
                mLastPos = pos;
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity in px per second, capped at the system's maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                float v = mVertical ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                releaseTracker();
                if (mDragging && Math.abs(v) > mMinFling) {
                    // The velocity is mapped like a drag delta, and the fling is bounded to [0,
                    // maxOffset] on the scroller's x axis; y is unused.
                    int ov = (int) toOffsetDelta(v);
                    mScroller.fling((int) mOffset, 0, ov, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    // A tap or slow release glides to the nearest line.
                    settle();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                mDragging = false;
                settle();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Glides to the nearest line. */
    private void settle() {
        int target = getCurrentLineIndex() * mSpacing;
        int cur = Math.round(mOffset);
        if (target != cur) {
            // A 200 ms glide from the current offset to the line.
            mScroller.startScroll(cur, 0, target - cur, 0, 200);
            postInvalidateOnAnimation();
        } else {
            // Already on the line, but still set and reported, so the final index is delivered.
            setOffset(target);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            setOffset(mScroller.getCurrX());
            // A finished fling starts a glide to the nearest line. When that glide ends, target
            // equals cur, so no further scroll starts.
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = mVertical ? getHeight() / 2f : getWidth() / 2f;
        float extent = mVertical ? getHeight() : getWidth();
        int first = (int) Math.floor((mOffset - center) / mSpacing) - 1;
        int last = (int) Math.ceil((mOffset + extent - center) / mSpacing) + 1;
        first = Math.max(0, first);
        last = Math.min(mLineCount - 1, last);
        for (int i = first; i <= last; i++) {
            // Distance of line i from the cursor, in px.
            float d = i * mSpacing - mOffset;
            // Vertical: higher lines are higher values. Horizontal: to the right.
            float p = mVertical ? center - d : center + d;
            drawLine(canvas, i, p);
        }
        drawCursor(canvas, center);
    }

    /** Draws line {@code index} at {@code pos} along the ruler's axis. */
    protected abstract void drawLine(Canvas canvas, int index, float pos);

    protected abstract void drawCursor(Canvas canvas, float center);
}
