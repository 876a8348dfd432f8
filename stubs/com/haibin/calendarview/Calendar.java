// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only what this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.io.Serializable;

/** One day of the calendar view, with its scheme (mark) and lunar date. */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private String scheme;
    private int schemeColor;
    private Calendar lunarCalendar;
    private int leapMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        lunarCalendar = null;
    }

    /** 1-12 */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        lunarCalendar = null;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        lunarCalendar = null;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Whether the day belongs to the month the view shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * This stub works the flag out from the device clock on each call. The library stores it as a
     * field, set when it builds a month, and returns that field here.
     */
    public boolean isCurrentDay() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        return year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday ... 6 = Saturday. */
    int getWeek() {
        return toJavaCalendar().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** The lunar year, month and day of this day. */
    public Calendar getLunarCalendar() {
        if (lunarCalendar == null && day > 0) {
            ChineseCalendar lunar = new ChineseCalendar();
            lunar.setTimeInMillis(toJavaCalendar().getTimeInMillis());
            lunarCalendar = new Calendar();
            lunarCalendar.year = lunar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
            lunarCalendar.month = lunar.get(ChineseCalendar.MONTH) + 1;
            lunarCalendar.day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
            leapMonth = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? lunarCalendar.month : 0;
            lunarCalendar.leapMonth = leapMonth;
        }
        return lunarCalendar;
    }

    /** The lunar month when this day falls in a leap month, else 0. */
    public int getLeapMonth() {
        getLunarCalendar();
        return leapMonth;
    }

    java.util.Calendar toJavaCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0, 0);
        return c;
    }

    Calendar copyDate() {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    int dateKey() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(dateKey(), other.dateKey());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return dateKey();
    }

    /** yyyyMMdd, the key of the scheme maps. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
