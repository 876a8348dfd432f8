// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of weekday names above the month. Subclasses fill in their own child views (one per
 * weekday); this class adds seven labels only when used as is.
 */
public class WeekBar extends LinearLayout {
    /**
     * The weekday names are fixed here, while CalendarView takes them from its string resources.
     */
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.DKGRAY);
                addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    /** Called when a day is selected; weekStart 1 = Sunday, 2 = Monday, 7 = Saturday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called when the first day of the week is set; labels the children from it. */
    protected void onWeekStartChange(int weekStart) {
        if (getClass() != WeekBar.class) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(NAMES[(i + weekStart - 1) % 7]);
        }
    }

    /** The child index of the day's weekday when weeks begin on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        return (week - (weekStart - 1) + 7) % 7;
    }
}
