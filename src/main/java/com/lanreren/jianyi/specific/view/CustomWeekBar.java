/*
 * Week header for the calendar view: it inflates its own row of day-name TextViews, relabels them
 * whenever the week start changes, and moves the selected state to the child of the chosen date.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.lanreren.jianyi.R;

public class CustomWeekBar extends WeekBar {
    /**
     * Child index last marked selected; it starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);

    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        int viewIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(viewIndex).setSelected(true);
        mPreSelectedIndex = viewIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast needs every child of the inflated layout to be a TextView.
            TextView child = (TextView) getChildAt(i);
            child.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * Maps column i to a day-name index by week start: 1 uses i directly, 2 shifts forward one
     * with column 6 wrapping to entry 0, and any other value shifts back one with column 0
     * wrapping to entry 6. Example: with weekStart 2, column 0 gets entry 1. The array needs seven
     * entries.
     */
    private String getWeekString(int i, int weekStart) {
        String[] weekString = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weekString[i];
        }
        if (weekStart == 2) {
            if (i == 6) {
                return weekString[0];
            }
            return weekString[i+1];
        }
        if (i == 0) {
            return weekString[6];
        }
        return weekString[i-1];
    }
}
