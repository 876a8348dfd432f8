/*
 * Draws a circular success-rate gauge made of a filled disc, a white inner disc with a label, and
 * an arc that sweeps counterclockwise from the top. While the arc sweeps, a percentage counts up
 * and the arc color blends from mStartColor to mEndColor. The first onDraw paints the static parts
 * once into a cached bitmap. Each later frame copies that bitmap, adds one more arc segment to
 * both the screen and the bitmap, and schedules the next frame with postInvalidateDelayed until
 * the arc reaches its target angle. When the arc is done, the final percentage is drawn and the
 * bitmap is released.
 */
package com.lanreren.jianyi.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jianyi.jelibrary.util.ScreenUtil;

import java.util.Locale;

public class CustomerTrackProgressView extends View {
    private Paint mPaint;
    private int mRingWidth;
    private RectF mRectF;
    private float mProgress;
    /**
     * ARGB colors: base fills the outer disc, text base fills the inner disc, and start and end
     * bound the arc's blended color.
     */
    private int mBaseColor = 0xFFFDD1AE;
    private int mTextBaseColor = 0xFFFFFFFF;
    private int mTextColor = 0xFFFF9642;
    private int mStartColor = 0xFFFDD1AE;
    private int mEndColor = 0xFFFF9642;
    private int mAnimateAngle = 0;
    /**
     * Current end angle of the arc in canvas degrees, where 270 is the top of the circle; it
     * decreases with each frame.
     */
    private float mAnimateAngleExact = 0;
    private ArgbEvaluator mColorEvaluator = new ArgbEvaluator();
    /**
     * Holds the static layer plus the arc drawn so far; while it is null, the next onDraw rebuilds
     * it and restarts the sweep from 270.
     */
    private Bitmap mCacheBitmap;
    private Canvas mBitmapCanvas;

    public CustomerTrackProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomerTrackProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public CustomerTrackProgressView(Context context) {
        this(context, null);
    }

    public CustomerTrackProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mRingWidth = ScreenUtil.dp2px(getContext(), 14);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Takes a percentage; e.g. 75 sets the target angle to 270 - 270 = 0. invalidate triggers the
     * next onDraw.
     */
    public void setupProgress(float progress) {
        this.mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        if (mCacheBitmap == null) {
            // Sized from the current width and height, so it needs a laid-out, non-zero size; the
            // centers and the radius come from the width alone, so the drawing assumes a square
            // view.
            mCacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mCacheBitmap);
            mAnimateAngle = 270;
            mAnimateAngleExact = 270;
            int center = getWidth() / 2;
            int innerCenter = getWidth() / 2;
            int innerRadius = getWidth() / 2;

            mPaint.setColor(mBaseColor);
            mPaint.setStyle(Paint.Style.FILL);
            mBitmapCanvas.drawCircle(center, innerCenter, innerRadius, mPaint);

            mPaint.setColor(mTextBaseColor);
            // The inner disc leaves a ring of mRingWidth, 14dp, in the base color showing around
            // it.
            mBitmapCanvas.drawCircle(center, innerCenter, (innerRadius - mRingWidth), mPaint);

            mPaint.setColor(mTextColor);
            final String text = "成功率";
            float textSize = 18;
            mPaint.setTextSize(ScreenUtil.dp2px(getContext(), textSize));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float offsetY = mPaint.getFontMetrics().bottom;
            // Lifts the label above the center by the font's bottom metric plus 8dp.
            mBitmapCanvas.drawText(text, center, innerCenter - offsetY - ScreenUtil.dp2px(getContext(), 8), mPaint);
            // Insets the oval by half the ring width so that a stroke of mRingWidth centered on it
            // covers the ring and stays inside the view.
            mRectF = new RectF(mRingWidth / 2, mRingWidth / 2, getWidth() - mRingWidth / 2, getHeight() - mRingWidth / 2);
            // Leaves the paint at 30dp for the percentage text drawn on every frame.
            mPaint.setTextSize(ScreenUtil.dp2px(getContext(), 30));
        }

        canvas.drawBitmap(mCacheBitmap, 0, 0, mPaint);
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        // Example: progress 75 gives swipe 270 and target degree 0, and sweepArc is swipe / 100 =
        // 2.7, so the sweep always takes about 100 frames whatever the progress.
        float swipe = mProgress / 100.0f * 360.0f;
        float degree = 270 - swipe;
        int center = getWidth() / 2;
        int innerCenter = getWidth() / 2;
        float sweepArc = 360 * mProgress / 100.0f / 100;
        // Delay between frames in milliseconds: 10 above 50 percent, otherwise 5.
        int refreshStep = mProgress > 50.0f ? 10 : 5;
        // Reached false at once when progress is 0, or when progress is lowered during the sweep
        // to below what is already drawn; only the final text is then shown.
        if (mAnimateAngleExact > degree) {
            drawArc(canvas, mRectF, sweepArc, degree, refreshStep);
        } else {
            final String text = String.format(Locale.getDefault(), "%.1f", mProgress) + "%";
            mPaint.setColor(mTextColor);
            mPaint.setStyle(Paint.Style.FILL);
            float offsetY = mPaint.getFontMetrics().ascent;
            canvas.drawText(text, center, innerCenter - offsetY, mPaint);
            if (mCacheBitmap != null) {
                // Releasing the cache makes the next onDraw rebuild the static layer and replay
                // the sweep from the top.
                mCacheBitmap.recycle();
                mCacheBitmap = null;
                mBitmapCanvas = null;
            }
        }
    }

    private void drawArc(Canvas canvas, RectF oval, float sweep, float degree, int refreshStep) {
        // Share of the sweep done before this step, 0 on the first frame; e.g. target 0 and a
        // current angle of 135 give (270 - 135) / 270 = 0.5.
        float fraction = (270 - mAnimateAngleExact) * 1.0f / (270 - degree);
        int mProgressColor = (int) mColorEvaluator.evaluate(fraction, mStartColor, mEndColor);
        mPaint.setColor(mProgressColor);
        canvas.drawArc(oval, mAnimateAngleExact, -sweep, false, mPaint);
        // Also drawn into the cached bitmap, so later frames, which start from a copy of it, keep
        // the arc built so far.
        mBitmapCanvas.drawArc(oval, mAnimateAngleExact, -sweep, false, mPaint);
        mAnimateAngleExact -= sweep;
        mAnimateAngle = (int) mAnimateAngleExact;
        int centerY = getWidth() / 2;
        int centerX = getWidth() / 2;
        if (mAnimateAngleExact > degree) {
            // The shown value scales the target by that share; fraction 0.5 with progress 75 reads
            // 37.5%.
            float progress = fraction * mProgress;
            final String progressText = String.format(Locale.getDefault(), "%.1f", progress) + "%";
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTextColor);
            float ascent = mPaint.getFontMetrics().ascent;
            // Ascent is negative, so subtracting it puts the top of the text at the center and the
            // number sits below the label.
            canvas.drawText(progressText, centerX, centerY - ascent, mPaint);
            postInvalidateDelayed(refreshStep);
        } else {
            final String progressText = String.format(Locale.getDefault(), "%.1f", mProgress) + "%";
            mPaint.setColor(mTextColor);
            mPaint.setStyle(Paint.Style.FILL);
            float ascent = mPaint.getFontMetrics().ascent;
            canvas.drawText(progressText, centerX, centerY - ascent, mPaint);
            if (mCacheBitmap != null) {
                mCacheBitmap.recycle();
                mCacheBitmap = null;
                mBitmapCanvas = null;
            }
        }
    }
}
