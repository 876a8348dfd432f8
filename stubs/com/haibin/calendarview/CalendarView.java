// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a week bar over a month grid, paged with scrollToPre/Next, with a year grid
 * for jumping to a month. Days can be selected one at a time (today is selected at the start) or,
 * once a multi-select listener is set, several at once; schemes mark days. The layout may name
 * its month view and week bar classes with the attributes month_view and week_bar_view.
 */
public class CalendarView extends FrameLayout {
    static final int SCHEME_THEME_COLOR = 0xff43cead;
    static final int SELECTED_THEME_COLOR = 0xff50cfe1;
    /**
     * Weeks always start on Sunday here. The library can start them on Sunday, Monday or Saturday,
     * through the week_start attribute or its setWeekStar methods.
     */
    private static final int WEEK_START = 1;

    private final MonthView mMonthView;
    private final WeekBar mWeekBar;
    private final LinearLayout mYearLayout;
    private final TextView mYearTitle;
    private final GridLayout mYearGrid;

    private int mShowYear, mShowMonth;
    private int mYearViewYear;
    private int mMinYear = 1971, mMinMonth = 1, mMinDay = 1;
    private int mMaxYear = 2055, mMaxMonth = 12, mMaxDay = 31;
    private Calendar mSelectedCalendar;
    private final List<Calendar> mMultiSelected = new ArrayList<>();
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private boolean mMultiMode;
    private boolean mPreventLongPressedSelect = true;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnCalendarMultiSelectListener mCalendarMultiSelectListener;
    private OnCalendarLongClickListener mCalendarLongClickListener;
    private OnCalendarInterceptListener mCalendarInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        String weekBarClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewClass = attrs.getAttributeValue(i);
                } else if ("week_bar_view".equals(attrs.getAttributeName(i))) {
                    weekBarClass = attrs.getAttributeValue(i);
                }
            }
        }
        mMonthView = monthViewClass == null ? new DefaultMonthView(context)
                : (MonthView) newView(context, monthViewClass);
        mWeekBar = weekBarClass == null ? new WeekBar(context)
                : (WeekBar) newView(context, weekBarClass);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(mWeekBar, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dp(40)));
        column.addView(mMonthView, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // A plain grid of twelve months, changed one year at a time by the arrow cells. The
        // library's year view is a swipeable pager of whole-year grids.
        mYearLayout = new LinearLayout(context);
        mYearLayout.setOrientation(LinearLayout.VERTICAL);
        mYearLayout.setBackgroundColor(Color.WHITE);
        mYearLayout.setClickable(true);
        mYearLayout.setVisibility(GONE);
        LinearLayout yearBar = new LinearLayout(context);
        yearBar.setGravity(Gravity.CENTER);
        TextView preYear = cell("<");
        preYear.setOnClickListener(v -> showYearGrid(mYearViewYear - 1));
        mYearTitle = cell("");
        TextView nextYear = cell(">");
        nextYear.setOnClickListener(v -> showYearGrid(mYearViewYear + 1));
        yearBar.addView(preYear, new LinearLayout.LayoutParams(dp(48), dp(40)));
        yearBar.addView(mYearTitle, new LinearLayout.LayoutParams(0, dp(40), 1f));
        yearBar.addView(nextYear, new LinearLayout.LayoutParams(dp(48), dp(40)));
        mYearLayout.addView(yearBar);
        mYearGrid = new GridLayout(context);
        mYearGrid.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView tv = cell(m + "月");
            tv.setOnClickListener(v -> closeYearSelectLayout(mYearViewYear, month));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(56);
            mYearGrid.addView(tv, lp);
        }
        mYearLayout.addView(mYearGrid, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mYearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSelectedCalendar = today();
        mShowYear = mSelectedCalendar.getYear();
        mShowMonth = mSelectedCalendar.getMonth();
        mWeekBar.onWeekStartChange(WEEK_START);
        mWeekBar.onDateSelected(mSelectedCalendar, WEEK_START, false);
        setupMonth();
    }

    private static View newView(Context context, String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xff333333);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Builds the 42 days shown for the current month, starting on the week's first day. */
    private void setupMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1, 12, 0, 0);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR),
                    c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == mShowYear && day.getMonth() == mShowMonth);
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.setup(this, items);
    }

    // ---- state the month view draws from ----

    boolean isSelected(Calendar calendar) {
        if (mMultiMode) {
            return mMultiSelected.contains(calendar);
        }
        return calendar.equals(mSelectedCalendar);
    }

    Calendar schemeOf(Calendar calendar) {
        return mSchemes.get(calendar.toString());
    }

    private boolean isInRange(Calendar calendar) {
        int key = calendar.dateKey();
        return key >= mMinYear * 10000 + mMinMonth * 100 + mMinDay
                && key <= mMaxYear * 10000 + mMaxMonth * 100 + mMaxDay;
    }

    private boolean isMonthInRange(int year, int month) {
        int key = year * 100 + month;
        return key >= mMinYear * 100 + mMinMonth && key <= mMaxYear * 100 + mMaxMonth;
    }

    private boolean isIntercepted(Calendar calendar) {
        return mCalendarInterceptListener != null
                && mCalendarInterceptListener.onCalendarIntercept(calendar);
    }

    // ---- touches from the month view ----

    void onDayClick(Calendar calendar) {
        if (isIntercepted(calendar)) {
            mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (mMultiMode) {
                if (mCalendarMultiSelectListener != null) {
                    mCalendarMultiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
                }
            } else if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (mMultiMode) {
            if (!mMultiSelected.remove(calendar)) {
                mMultiSelected.add(calendar.copyDate());
            }
            mMonthView.invalidate();
            if (mCalendarMultiSelectListener != null) {
                // This stub puts no cap on the count, always reports Integer.MAX_VALUE as the
                // limit and never calls onMultiSelectOutOfSize. The library enforces the size set
                // by setMaxMultiSelectSize.
                mCalendarMultiSelectListener.onCalendarMultiSelect(calendar, mMultiSelected.size(),
                        Integer.MAX_VALUE);
            }
            return;
        }
        selectDay(calendar, true);
    }

    void onDayLongClick(Calendar calendar) {
        if (mCalendarLongClickListener == null) {
            return;
        }
        if (!isInRange(calendar)) {
            mCalendarLongClickListener.onCalendarLongClickOutOfRange(calendar);
            return;
        }
        if (!mPreventLongPressedSelect && !mMultiMode && !isIntercepted(calendar)) {
            selectDay(calendar, true);
        }
        mCalendarLongClickListener.onCalendarLongClick(calendar);
    }

    /** Selects the day, shows its month and tells the listeners. */
    private void selectDay(Calendar calendar, boolean isClick) {
        mSelectedCalendar = calendar.copyDate();
        if (calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth) {
            showMonth(calendar.getYear(), calendar.getMonth(), false);
        }
        mMonthView.invalidate();
        mWeekBar.onDateSelected(mSelectedCalendar, WEEK_START, isClick);
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelectedCalendar, isClick);
        }
    }

    /**
     * Shows a month and tells the month and year listeners. With autoSelect in single-select
     * mode, the month's first day (today in the current month) becomes the selection.
     */
    private void showMonth(int year, int month, boolean autoSelect) {
        boolean yearChanged = year != mShowYear;
        boolean changed = yearChanged || month != mShowMonth;
        mShowYear = year;
        mShowMonth = month;
        setupMonth();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (changed && autoSelect && !mMultiMode) {
            Calendar today = today();
            Calendar first = today.getYear() == year && today.getMonth() == month
                    ? today : Calendar.of(year, month, 1);
            selectDay(first, false);
        }
    }

    // ---- public API ----

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return today().getMonth();
    }

    /** Today's day of month. */
    public int getCurDay() {
        return today().getDay();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * This stub ignores smoothScroll and changes the month at once. The library animates the page
     * when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
        int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
        if (isMonthInRange(year, month)) {
            showMonth(year, month, true);
        }
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
        int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
        if (isMonthInRange(year, month)) {
            showMonth(year, month, true);
        }
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows the day's month and, in single-select mode, selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.of(year, month, day);
        if (!isInRange(calendar)) {
            return;
        }
        if (mMultiMode) {
            showMonth(year, month, false);
        } else {
            selectDay(calendar, false);
        }
    }

    public void scrollToSelectCalendar() {
        if (mSelectedCalendar != null && mSelectedCalendar.getDay() > 0) {
            scrollToCalendar(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth(),
                    mSelectedCalendar.getDay());
        }
    }

    public void setSelectDay(Calendar calendar) {
        mSelectedCalendar = calendar.copyDate();
        mMonthView.invalidate();
    }

    /** The selected day; a day of 0 when nothing is selected. */
    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void clearSingleSelect() {
        mSelectedCalendar = new Calendar();
        mMonthView.invalidate();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        if (!isMonthInRange(mShowYear, mShowMonth)) {
            showMonth(mMinYear, mMinMonth, false);
        } else {
            mMonthView.invalidate();
        }
    }

    /** Days marked by scheme, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        addSchemeDate(schemes);
    }

    public void addSchemeDate(Map<String, Calendar> schemes) {
        if (schemes != null) {
            for (Calendar calendar : schemes.values()) {
                mSchemes.put(calendar.toString(), calendar);
            }
        }
        mMonthView.invalidate();
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            mSchemes.put(calendar.toString(), calendar);
        }
        mMonthView.invalidate();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        mMonthView.invalidate();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (calendar != null && !mMultiSelected.contains(calendar)) {
                mMultiSelected.add(calendar.copyDate());
            }
        }
        mMonthView.invalidate();
    }

    public void removeMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            mMultiSelected.remove(calendar);
        }
        mMonthView.invalidate();
    }

    public void clearMultiSelect() {
        mMultiSelected.clear();
        mMonthView.invalidate();
    }

    /** A copy of the multi-selected days in date order. */
    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>(mMultiSelected);
        Collections.sort(list);
        return list;
    }

    /** Opens the grid of a year's months; picking one shows that month. */
    public void showYearSelectLayout(int year) {
        showYearGrid(year);
        if (mYearLayout.getVisibility() != VISIBLE) {
            mYearLayout.setVisibility(VISIBLE);
            if (mYearViewChangeListener != null) {
                mYearViewChangeListener.onYearViewChange(false);
            }
        }
    }

    private void showYearGrid(int year) {
        boolean changed = year != mYearViewYear;
        mYearViewYear = year;
        mYearTitle.setText(year + "年");
        for (int m = 1; m <= 12; m++) {
            mYearGrid.getChildAt(m - 1).setEnabled(isMonthInRange(year, m));
        }
        if (changed && mYearLayout.getVisibility() == VISIBLE && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
    }

    private void closeYearSelectLayout(int year, int month) {
        mYearLayout.setVisibility(GONE);
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(true);
        }
        if (isMonthInRange(year, month)) {
            showMonth(year, month, true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** Setting this listener switches the view to multi-select. */
    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        // The library only stores the listener here and leaves the switch to multi-select to
        // setSelectMultiMode or the select_mode attribute.
        mCalendarMultiSelectListener = listener;
        mMultiMode = true;
        mMonthView.invalidate();
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener,
                                               boolean preventLongPressedSelect) {
        mCalendarLongClickListener = listener;
        mPreventLongPressedSelect = preventLongPressedSelect;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mCalendarInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    /** This view has no week mode, so the listener is never called. */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
    }

    /** This view has no week mode and always shows the month, so the listener is never called. */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
