/*
 * Draws each day cell of the calendar library's month grid. Day numbers are centered text, and
 * days that carry a scheme also get a circle drawn with the scheme paint. onPreviewHook sizes the
 * circle from the cell size, then the base class calls onDrawScheme and onDrawText for each cell
 * with that cell's top-left x and y.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SignOverMonthView extends MonthView {

    /**
     * 圆
     */
    private int mRadius;

    public SignOverMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the doubling. For a 100×120 cell: min is 100, 100/6 is
        // 16, and 16*2 gives a radius of 32, about a third of the shorter side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    /**
     * Draws nothing for the selected day. Returning true tells MonthView that the scheme circle
     * may still be drawn for a selected day.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {


        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The circle is centered in the cell by offsetting the cell's top-left corner by half its
        // width and half its height.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to the cell, so the row's y is added.
        float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Scheme days always use the scheme text paint. Other days pick today's paint first, then
        // current-month, then other-month.
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


}
