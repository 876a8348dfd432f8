// Stand-in for SimpleRatingBar (com.willy.ratingbar), not served by any registry: only what this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars filled up to the rating (partly filled for a fraction). When enabled, a tap
 * or drag sets the rating to the touched star.
 */
public class BaseRatingBar extends View {
    /**
     * The star count is fixed at five and the stars are drawn as plain shapes in two fixed
     * colours, unlike the real SimpleRatingBar, whose star count and filled and empty star
     * drawables can be set.
     */
    private static final int NUM_STARS = 5;
    private static final int FILLED_COLOR = 0xffffc107;
    private static final int EMPTY_COLOR = 0xffdddddd;

    private float mRating;
    private OnRatingChangeListener mOnRatingChangeListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    /**
     * The attributes are passed only to View and never read, so a layout's rating-bar settings,
     * such as the star count, initial rating or drawables, have no effect in this stub, unlike the
     * real library.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return mRating;
    }

    private void setRating(float rating, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, rating));
        if (rating == mRating) {
            return;
        }
        mRating = rating;
        invalidate();
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float starSize() {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float size = starSize();
        if (size <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
                float x = event.getX() - getPaddingLeft();
                setRating(x <= 0 ? 0 : (float) Math.ceil(x / cell), true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2;
            buildStar(left, top, size);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(px, py);
            } else {
                mStar.lineTo(px, py);
            }
        }
        mStar.close();
    }
}
