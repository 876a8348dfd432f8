/*
 * Draws a horizontal progress track with a filled part, a dot at the current position, a larger
 * outer circle around the dot, and the percentage centered under the dot. Progress is read as a
 * fraction, so 0.5 is drawn as 50%. setProgress and onSizeChanged both turn it into the pixel
 * position mProgressX, which onDraw then reads. The track is inset by the outer circle radius at
 * both ends so the circle stays inside the view at either end. The height is fixed in onMeasure to
 * fit the circle plus one line of text.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * 用于成功历史进度
 */
public class CrmSuccessProgressBar extends View {

    /**
     * Sizes in dp, converted to pixels once in init.
     */
    private static final float DEFAULT_BG_HEIGHT = 4;
    private static final float DEFAULT_INNER_CIRCLE_RADIUS = 4.5f;
    private static final float DEFAULT_OUTER_CIRCLE_RADIUS = 12;
    private static final float DEFAULT_TEXT_MARGIN = 4;
    private static final float DEFAULT_TEXT_SIZE = 14;

    private Context mContext;

    private int mbgColor = 0xffF0EFEF;
    private int mAccentColor = 0xff71DFC5;
    private int mOutCircleColor = 0x7671DFC5;

    private Paint mPaint;

    private float mBackgroundHeight;
    /**
     * Usable track length in pixels: the measured width minus horizontal padding minus one
     * outer-circle diameter; it stays 0 until onSizeChanged runs.
     */
    private float mBarWidth;
    private float mProgress;
    private float mProgressInnerCircleRadius;
    private float mProgressOuterCircleRadius;
    private int mProgressTextSize;
    private int mTextMargin;
    /**
     * Center x shared by the dot, the text and the outer circle; it is recomputed whenever
     * progress or size changes, so onDraw does no position math.
     */
    private int mProgressX;

    public CrmSuccessProgressBar(Context context) {
        this(context, null);
    }

    public CrmSuccessProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrmSuccessProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressTextSize = ScreenUtil.dp2px(mContext, DEFAULT_TEXT_SIZE);
        mPaint.setTextSize(mProgressTextSize);

        mTextMargin = ScreenUtil.dp2px(mContext, DEFAULT_TEXT_MARGIN);

        mProgressOuterCircleRadius = ScreenUtil.dp2px(mContext, DEFAULT_OUTER_CIRCLE_RADIUS);
        mProgressInnerCircleRadius = ScreenUtil.dp2px(mContext, DEFAULT_INNER_CIRCLE_RADIUS);

        mBackgroundHeight = ScreenUtil.dp2px(mContext, DEFAULT_BG_HEIGHT);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // Before the first layout mBarWidth is still 0, so this puts the dot at the track start;
        // onSizeChanged repeats the same calculation once the width is known.
        mProgressX = (int) (getPaddingStart() + mProgressOuterCircleRadius + mBarWidth * mProgress);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Height stacks the outer circle diameter, the text margin and the full font height, plus
        // 2px; at density 3 that is 72 + 12 + font height + 2.
        int height = (int) (fontHeight + mTextMargin + mProgressOuterCircleRadius * 2 + 2);
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w >= 0 && h >= 0) {
            // Example: width 300px, no padding and radius 36px give mBarWidth 228; progress 0.5
            // then puts mProgressX at 36 + 114 = 150.
            mBarWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - mProgressOuterCircleRadius * 2;
            mProgressX = (int) (getPaddingStart() + mProgressOuterCircleRadius + mBarWidth * mProgress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineStartX = (int) (getPaddingStart() + mProgressOuterCircleRadius);
        //背景
        mPaint.setStrokeWidth(mBackgroundHeight);
        mPaint.setColor(mbgColor);
        // The track is centered on the circle's center line, one outer radius below the top, so
        // the outer circle's top touches the view's top edge.
        canvas.drawLine(lineStartX, mProgressOuterCircleRadius, lineStartX + mBarWidth, mProgressOuterCircleRadius, mPaint);

        //进度条
        mPaint.setColor(mAccentColor);
        canvas.drawLine(lineStartX, mProgressOuterCircleRadius, mProgressX, mProgressOuterCircleRadius, mPaint);
        canvas.drawCircle(mProgressX, mProgressOuterCircleRadius, mProgressInnerCircleRadius, mPaint);

        //文本
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // ascent is negative, so subtracting it moves the baseline down by the text height above
        // it, placing the text's top just below the circle plus the margin.
        int baseline = (int) (mProgressOuterCircleRadius*2 + mTextMargin -fontMetrics.ascent);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The percentage is truncated, so 0.999 shows 99%; the text uses the accent color still
        // set on the paint.
        canvas.drawText((int) (mProgress*100) + "%", mProgressX, baseline, mPaint);

        //外圈
        mPaint.setColor(mOutCircleColor);
        // Drawn last so it lies over the dot, the track and any text it overlaps.
        canvas.drawCircle(mProgressX, mProgressOuterCircleRadius, mProgressOuterCircleRadius, mPaint);
    }
}
