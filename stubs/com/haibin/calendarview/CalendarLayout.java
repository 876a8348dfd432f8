// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The vertical container that holds the calendar view and the content below it. */
public class CalendarLayout extends LinearLayout {
    /**
     * Unlike the library's layout, this one has no drag that folds the month into a week.
     */
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
