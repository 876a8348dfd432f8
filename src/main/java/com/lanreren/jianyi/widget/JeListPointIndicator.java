/*
 * Draws a centred horizontal row of round dots and highlights the one at the current position.
 * Until setup() gives it more than one point, it draws nothing. setup() sets the count, colours,
 * spacing and style and triggers a new layout. updateCurPos() clamps the position and redraws.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.jianyi.jelibrary.util.ScreenUtil;

public class JeListPointIndicator extends View {
    /**
     * A default of 1 point means nothing is drawn until setup() raises the count.
     */
    private int mPointNO = 1;
    private int mSpacing = 0;
    private int mCurrentNO = 0;

    private int mNormalColor = 0xFF757575;
    private int mSelectColor = 0xFFeeeeee;
    private boolean mCurBigger = true;

    private Paint mPointPaint;

    public JeListPointIndicator(Context context) {
        this(context, null);
    }

    public JeListPointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mSpacing = ScreenUtil.dp2px(context, 10);
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A negative spacing, as passed to setup(), means "half the measured height". The value is
        // replaced here on the next measure pass.
        if (mSpacing < 0) {
            mSpacing = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPointNO <= 1) {
            return;
        }
        // The radius is half the content height. With height 20 and no padding, r = 10.
        int r = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // The centre of the first dot sits half the row's width left of the view's centre.
        // Example: width 200, r 10, spacing 10, 3 points gives fx = 100 - 20 - 10 = 70, and dots
        // at 70, 100 and 130.
        int fx = (getMeasuredWidth() / 2) - (mPointNO - 1) * r - (mSpacing / 2) * (mPointNO - 1);
        for (int i = 0; i < mPointNO; i++) {
            // Each next centre is one spacing plus one diameter further on. Odd spacings lose a
            // pixel in the integer mSpacing / 2 above.
            int dx = fx + i * mSpacing + (i * r * 2);
            if (i == mCurrentNO) {
                //绘制选中的点
                drawPoint(canvas, true, dx, r, r);
            } else {
                drawPoint(canvas, false, dx, r, r);
            }
        }
    }

    /**
     * 绘制圆点
     *
     * @param canvas   画布
     * @param selected 是否已被选中
     */
    private void drawPoint(Canvas canvas, boolean selected, float cx, float cy, float radius) {
        if (selected) {
            mPointPaint.setColor(mSelectColor);
            canvas.drawCircle(cx, cy, radius, mPointPaint);
        } else {
            mPointPaint.setColor(mNormalColor);
            // With mCurBigger, unselected dots use half the radius, so the selected dot looks
            // larger.
            if (mCurBigger) {
                canvas.drawCircle(cx, cy, radius / 2f, mPointPaint);
            } else {
                canvas.drawCircle(cx, cy, radius, mPointPaint);
            }
        }
    }

    public void updateCurPos(int position) {
        // Clamps into [0, mPointNO - 1]. With 0 points the result is -1, which matches no dot.
        if (position < 0) {
            position = 0;
        }
        if (position > mPointNO - 1) {
            position = mPointNO - 1;
        }
        mCurrentNO = position;
        invalidate();
    }

    public void setup(int curPos, int pointNO, @ColorInt int normal, @ColorInt int select, int spacing) {
        setup(curPos, pointNO, normal, select, spacing, true);
    }

    public void setup(int curPos, int pointNO, @ColorInt int normal, @ColorInt int select, int spacing, boolean curBigger) {
        mPointNO = pointNO;
        // A curPos of -1 keeps the current position. A position past the new count falls back to
        // 0.
        if (curPos != -1) {
            mCurrentNO = curPos;
        }
        if (mCurrentNO > mPointNO - 1) {
            mCurrentNO = 0;
        }
        mNormalColor = normal;
        mSelectColor = select;
        mSpacing = spacing;
        mCurBigger = curBigger;
        // requestLayout() runs onMeasure again, which resolves a negative spacing.
        requestLayout();
    }

    public interface OnCurPosChangedListener {
        void onCurPosChanged(int curPos);
    }

    private OnCurPosChangedListener mOnCurPosChangedListener;

    public OnCurPosChangedListener getOnCurPosChangedListener() {
        return mOnCurPosChangedListener;
    }

    public void setOnCurPosChangedListener(OnCurPosChangedListener onCurPosChangedListener) {
        this.mOnCurPosChangedListener = onCurPosChangedListener;
    }
}
