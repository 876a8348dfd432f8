/*
 * Draws month-grid cells for a sign-in calendar, where each day's scheme string picks its look.
 * SCHEME_SIGNED draws a filled circle behind the day number and, when that day is selected, draws
 * the number with the scheme text paint. SCHEME_REMEDY draws a small filled badge holding the
 * scheme character in the cell's top-right corner. onPreviewHook sizes the circle and the badge
 * from the current cell size before drawing, and no selection background is drawn.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;

public class DaySignMonthView extends MonthView {

    /**
     * Compared with calendar.getScheme(); the remedy string is also drawn as the badge text.
     */
    public static final String SCHEME_SIGNED = "签";
    public static final String SCHEME_REMEDY = "补";
    private Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRemedyTextPaint, mRemedyBgPaint;
    private int mRadius, mPadding;
    private float mSchemeBaseLine, mRadio;

    public DaySignMonthView(Context context) {
        super(context);
        mStrokePaint.setStrokeWidth(ScreenUtil.dp2px(context, 1));
        mStrokePaint.setColor(0xff43CEAD);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));

        mRemedyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRemedyBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onPreviewHook() {
        // Circle radius is the calendar font-size dimension less 2dp, capped at half the smaller
        // cell side so the circle fits the cell.
        double radius = Math.min(mItemWidth, mItemHeight) * 0.5;
        mRadius = (int) Math.min(getContext().getResources().getDimension(R.dimen.day_sign_calendar_font_size)  -  ScreenUtil.dp2px(getContext(), 2), radius);
        mRemedyTextPaint.setTextSize(ScreenUtil.dp2px(getContext(), 10));
        mRemedyTextPaint.setColor(0xffffffff);
        mRemedyTextPaint.setAntiAlias(true);
        mRemedyTextPaint.setFakeBoldText(true);

        mRemedyBgPaint.setAntiAlias(true);
        mRemedyBgPaint.setColor(0xff43CEAD);
        mRemedyBgPaint.setStyle(Paint.Style.FILL);
        mRemedyBgPaint.setTextAlign(Paint.Align.CENTER);
        mRemedyBgPaint.setFakeBoldText(true);

        // Badge radius of 7dp, inset 4dp from the cell's top and right edges.
        mRadio = ScreenUtil.dp2px(getContext(), 7);
        mPadding = ScreenUtil.dp2px(getContext(), 4);
        Paint.FontMetrics metrics = mRemedyBgPaint.getFontMetrics();
        // Baseline offset from the badge top: the badge radius plus half the font height minus the
        // descent, plus 1dp, which puts the glyph near the badge's vertical center.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + ScreenUtil.dp2px(getContext(), 1);
    }

    /**
     * 绘制标记的事件
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        if (TextUtils.equals(calendar.getScheme(), SCHEME_SIGNED)) {
            canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
        } else if (TextUtils.equals(calendar.getScheme(), SCHEME_REMEDY)) {
            // Badge center is mPadding + mRadio / 2 in from the right edge and mPadding + mRadio
            // down from the top; with a 150px cell, 12px padding and 21px radius, that is x +
            // 127.5, y + 33.
            canvas.drawCircle(x + mItemWidth- mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mRemedyBgPaint);

            // mRemedyTextPaint keeps its default left alignment, so half the measured text width
            // is subtracted to center the character on the badge.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, y + mPadding + mSchemeBaseLine, mRemedyTextPaint);
        }
    }

    private float getTextWidth(String text) {
        return mRemedyTextPaint.measureText(text);
    }

    /**
     * 绘制选中的日历的背景
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing, so a selected day differs only through the paint that onDrawText chooses.
        return true;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float baselineY = this.mTextBaseLine + y;

        // Only a selected signed day uses the scheme text paint; every other day takes the today,
        // this-month or other-month paint, checked in that order.
        if (isSelected && TextUtils.equals(calendar.getScheme(), SCHEME_SIGNED)) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                baselineY,
                mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                baselineY,
                calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }
}
