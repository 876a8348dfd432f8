// Stand-in for NumericIndicator of the banner library (com.youth.banner.indicator), missing from the served io.github.youth5201314:banner:2.2.3: only what this app calls.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

/** Shows the banner position as "current/total" on a dark rounded label. */
public class NumericIndicator extends BaseIndicator {
    private final RectF mRect = new RectF();
    private final float mPadding;

    public NumericIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPadding = 8 * density;
    }

    private String text() {
        return (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (config.getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int width = (int) (mPaint.measureText(text()) + mPadding * 2);
        int height = (int) (fm.descent - fm.ascent + mPadding);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(0x66000000);
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(text(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2,
                mPaint);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        requestLayout();
    }
}
