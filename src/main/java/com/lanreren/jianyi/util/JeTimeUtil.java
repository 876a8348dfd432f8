/*
 * Computes calendar ranges from the device clock in the default time zone: day boundaries for
 * today and tomorrow, the current month, and a Monday-to-Sunday week. It also compares date
 * strings with today using TimeFormatUtil.
 */
package com.lanreren.jianyi.util;

import java.util.Calendar;

public class JeTimeUtil {

    /**
     * Returns {today start, tomorrow start, tomorrow start, day-after start}, so indexes 0–1 bound
     * today and 2–3 bound tomorrow. Only hour, minute and second are zeroed.
     */
    public static long[] getTodayTomorrowTimestamp() {
        long[] times = new long[4];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        times[0] = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        times[1] = calendar.getTimeInMillis();
        times[2] = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        times[3] = calendar.getTimeInMillis();
        return times;
    }


    /**
     * 是否是当天
     */
    public static boolean isToday(String dateStr) {
        if (dateStr == null) {
            return false;
        }
        String nowStr = TimeFormatUtil.getNowDateString();
        String dateStr1 = TimeFormatUtil.getDatePartString(dateStr);
        return nowStr.equals(dateStr1);
    }


    /**
     * 是否在当天之前
     */
    public static boolean isBeforeToday(String dateStr) {
        if (dateStr == null) {
            return false;
        }
        String nowStr = TimeFormatUtil.getNowDateString();
        String dateStr1 = TimeFormatUtil.getDatePartString(dateStr);
        // Order comes from string comparison, which follows date order only when both strings
        // share the same zero-padded layout.
        return String.CASE_INSENSITIVE_ORDER.compare(nowStr, dateStr1) > 0;

    }


    /**
     * 获取当前月的起始日期，与结束日期
     * @return 二维数组，第一行为第一天，第二行为最后一天，每行都是三个数：年，月，日
     */
    public static int[][] getMonthDayRange() {
        int[][] days = new int[2][3];
        Calendar calendar = Calendar.getInstance();
        // To find the month end, go to the 1st, add one month and step back a day; in a leap-year
        // February, the 1st becomes March 1st and then the 29th. MONTH is zero-based, hence the
        // +1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        days[0][0] = calendar.get(Calendar.YEAR);
        days[0][1] = calendar.get(Calendar.MONTH ) + 1;
        days[0][2] = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        days[1][0] = calendar.get(Calendar.YEAR);
        days[1][1] = calendar.get(Calendar.MONTH ) + 1;
        days[1][2] = calendar.get(Calendar.DAY_OF_MONTH);
        return days;
    }


    /**
     * 获取当前周的起始日期，与结束日期
     * @return 二维数组，第一行为第一天，第二行为最后一天，每行都是三个数：年，月，日
     */
    public static int[][] getWeekDayRange() {
        int[][] days = new int[2][3];
        Calendar calendar = Calendar.getInstance();
        // 周一为一周的第一天，周日回退6天
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        days[0][0] = calendar.get(Calendar.YEAR);
        days[0][1] = calendar.get(Calendar.MONTH ) + 1;
        days[0][2] = calendar.get(Calendar.DAY_OF_MONTH);
        // Six days after that Monday is the week's Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        days[1][0] = calendar.get(Calendar.YEAR);
        days[1][1] = calendar.get(Calendar.MONTH ) + 1;
        days[1][2] = calendar.get(Calendar.DAY_OF_MONTH);
        return days;
    }

}
