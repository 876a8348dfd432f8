/*
 * Static helpers for calendar arithmetic in the device's default time zone and locale, built on
 * java.util.Calendar and on TimeFormatUtil for formatting and parsing text dates. Most range
 * getters return an int[2][3] array: row 0 is the first day and row 1 the last, each as year,
 * 1-based month and day, with Calendar's 0-based month raised by one. parseFiled splits server
 * date text into numeric fields and feeds getDayRange, getDayRangeString and calcAge. Countdown
 * helpers turn a millisecond span, or a future "yyyy-MM-dd HH:mm" time, into hour, minute and
 * second parts (optionally with days) and then into text.
 */
package com.lanreren.libcore.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JeTimeUtil {
    /**
     * Whole seconds since the epoch; integer division drops the millisecond remainder.
     */
    public static long getCurTimestampSec() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获得今天和明天的日期
     */
    public static long[] getTodayTomorrowTimestamp() {
        // Slots 0 and 1 bound today and slots 2 and 3 bound tomorrow, as epoch milliseconds at
        // midnight; slot 2 repeats slot 1 because tomorrow starts where today ends.
        long[] fromTo = new long[4];
        Calendar calendar = Calendar.getInstance();
        // Moves the current time back to midnight of today by clearing seconds, hours and minutes.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        fromTo[0] = calendar.getTimeInMillis();

        calendar.add(Calendar.DATE, 1);
        fromTo[1] = calendar.getTimeInMillis();

        fromTo[2] = calendar.getTimeInMillis();

        calendar.add(Calendar.DATE, 1);
        fromTo[3] = calendar.getTimeInMillis();
        return fromTo;
    }

    /**
     * 判断服务器返回的时间是否是今天
     */
    public static boolean isToday(String ymdStr) {
        if (ymdStr == null)
            return false;
        // Compares only the date part of the server text against today's date text, so any time of
        // day in the input is ignored.
        String today = TimeFormatUtil.getNowDateString();
        String date = TimeFormatUtil.getDatePartString(ymdStr);
        return today.equals(date);
    }

    public static boolean isToday(long time) {
        // Zero is treated as an unset time and never matches today.
        if (time == 0){
            return false;
        }
        String date = TimeFormatUtil.formatOnlyDate(new Date(time));
        String today = TimeFormatUtil.getNowDateString();
        return today.equals(date);
    }

    /**
     * 判断月和日是否是同一天
     */
    public static boolean isToday(String date, int month, int day) {
        // Accepts either month-day text or year-month-day text split on '-'; with three parts the
        // year is dropped, so "year-05-25" becomes {"05", "25"} before parsing.
        String[] dateSplit = date.split("-");
        if (dateSplit.length == 3)
            dateSplit = new String[]{dateSplit[1], dateSplit[2]};
        int startMonth = Integer.parseInt(dateSplit[0]);
        int startDate = Integer.parseInt(dateSplit[1]);
        if (day == startDate && month == startMonth)
            return true;

        return false;
    }

    public static boolean isTodayProvideMonthDay(String date) {
        // Today's month and day are read from formatted text, so they are 1-based like the month
        // in the input.
        String[] split = TimeFormatUtil.format(new Date(),
                "yyyy-MM-dd").split("-");
        return isToday(date, Integer.parseInt(split[1]), Integer.parseInt(split[2]));
    }

    /**
     * 判断是否在今天之前,例如今天是2016-5-25,那么2016-5-24日返回true
     */
    public static boolean isBeforeToday(String date) {
        if (date == null)
            return false;
        String today = TimeFormatUtil.getNowDateString();
        date = TimeFormatUtil.getDatePartString(date);
        // The dates are compared as text, which follows date order for equal-width year-month-day
        // strings; a positive result means today sorts after the input, so the input is an earlier
        // day.
        if (String.CASE_INSENSITIVE_ORDER.compare(today, date) > 0)
            return true;
        return false;
    }

    /**
     * 获得从开始日期到结束日期间的所有日期
     */
    public static ArrayList<int[]> getDayRange(String startDate,
                                               String endDate) {
        // Both inputs must be non-empty, since parseFiled returns null for empty text; only the
        // first three fields are used, so any time part is ignored.
        int[] startField = parseFiled(startDate);
        int[] endField = parseFiled(endDate);
        int startYear = startField[0];
        // Calendar months are 0-based, so the parsed 1-based month is lowered by one here and
        // raised by one again when each day is read back.
        int startMonth = startField[1] - 1;
        int startDay = startField[2];
        int endYear = endField[0];
        int endMonth = endField[1] - 1;
        int endDay = endField[2];

        ArrayList<int[]> list = new ArrayList<>();

        Calendar calStart = Calendar.getInstance();
        calStart.set(startYear, startMonth, startDay, 0, 0, 0);
        Calendar calEnd = Calendar.getInstance();
        // The end is set one minute past midnight, so the loop, which stops once the cursor is no
        // longer before the end, still includes the end day; equal start and end give one day, and
        // a start after the end still emits the start day once.
        calEnd.set(endYear, endMonth, endDay, 0, 1, 0);
        do {
            // Each entry is {year, 1-based month, day}; adding one DATE rolls over month and year
            // boundaries.
            list.add(new int[]{calStart.get(Calendar.YEAR),
                    calStart.get(Calendar.MONTH) + 1, calStart.get(Calendar.DATE)});
            calStart.add(Calendar.DATE, 1);
        } while (calStart.compareTo(calEnd) < 0);

        return list;
    }

    /**
     * 获得从开始日期到结束日期间的所有日期
     */
    public static ArrayList<String> getDayRangeString(String startDate,
                                                      String endDate) {
        int[] startField = parseFiled(startDate);
        int[] endField = parseFiled(endDate);
        int startYear = startField[0];
        int startMonth = startField[1] - 1;
        int startDay = startField[2];
        int endYear = endField[0];
        int endMonth = endField[1] - 1;
        int endDay = endField[2];

        ArrayList<String> list = new ArrayList<>();

        Calendar calStart = Calendar.getInstance();
        calStart.set(startYear, startMonth, startDay, 0, 0, 0);
        Calendar calEnd = Calendar.getInstance();
        // Same one-minute margin as in getDayRange keeps the end day in the list; each day is
        // formatted by TimeFormatUtil.getDateString instead of being kept as numbers.
        calEnd.set(endYear, endMonth, endDay, 0, 1, 0);
        do {
            list.add(TimeFormatUtil.getDateString(calStart.get(Calendar.YEAR),
                    calStart.get(Calendar.MONTH) + 1, calStart.get(Calendar.DATE)));
            calStart.add(Calendar.DATE, 1);
        } while (calStart.compareTo(calEnd) < 0);

        return list;
    }

    /**
     * 获得从今年年初到今天
     */
    public static int[][] getToNowYearDayRange() {
        int dayRange[][] = new int[2][3];
        // Row 1 is read from now before the calendar changes; row 0 then moves the same calendar
        // to January 1.
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // Day 1 of month 0 is January 1 of the current year.
        calTo.set(Calendar.DATE, 1);
        calTo.set(Calendar.MONTH, 0);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得今年全年
     */
    public static int[][] getYearDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calFrom = Calendar.getInstance();
        calFrom.set(Calendar.DATE, 1);
        calFrom.set(Calendar.MONTH, 0);
        dayRange[0][0] = calFrom.get(Calendar.YEAR);
        dayRange[0][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calFrom.get(Calendar.DATE);
        // One year after January 1, minus one day, is December 31 of the same year.
        calFrom.add(Calendar.YEAR, 1);
        calFrom.add(Calendar.DATE, -1);
        dayRange[1][0] = calFrom.get(Calendar.YEAR);
        dayRange[1][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calFrom.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得从本月初到今天
     */
    public static int[][] getToNowMonthDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // Only the day is reset, which gives the first of the current month.
        calTo.set(Calendar.DATE, 1);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得本月
     */
    public static int[][] getMonthDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calFrom = Calendar.getInstance();
        calFrom.set(Calendar.DATE, 1);
        dayRange[0][0] = calFrom.get(Calendar.YEAR);
        dayRange[0][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calFrom.get(Calendar.DATE);
        // The first of next month minus one day is the last day of this month, so Calendar
        // supplies the month length, e.g. 29 for a leap-year February.
        calFrom.add(Calendar.MONTH, 1);
        calFrom.add(Calendar.DATE, -1);
        dayRange[1][0] = calFrom.get(Calendar.YEAR);
        dayRange[1][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calFrom.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得某月的起始和结束时间
     *
     * @param paraMonth Calendar.MONTH+1
     */
    public static int[][] getMonthDayRange(int paraYear, int paraMonth) {
        int dayRange[][] = new int[2][3];
        Calendar calFrom = Calendar.getInstance();
        // Year, month and day are all set before any get, so a current day such as 31 cannot spill
        // into the next month when the target month is shorter; the time of day keeps its current
        // value.
        calFrom.set(Calendar.YEAR, paraYear);
        calFrom.set(Calendar.MONTH, paraMonth - 1);
        calFrom.set(Calendar.DATE, 1);
        dayRange[0][0] = calFrom.get(Calendar.YEAR);
        dayRange[0][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calFrom.get(Calendar.DATE);
        // As in getMonthDayRange(), stepping to the next month's first and back one day gives the
        // last day; month 2 of a non-leap year ends on day 28.
        calFrom.add(Calendar.MONTH, 1);
        calFrom.add(Calendar.DATE, -1);
        dayRange[1][0] = calFrom.get(Calendar.YEAR);
        dayRange[1][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calFrom.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得今天
     */
    public static int[][] getTodayDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calFrom = Calendar.getInstance();
        dayRange[0][0] = calFrom.get(Calendar.YEAR);
        dayRange[0][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calFrom.get(Calendar.DATE);
        // Start and end are the same day, so a caller that treats the range as inclusive gets one
        // day.
        dayRange[1][0] = dayRange[0][0];
        dayRange[1][1] = dayRange[0][1];
        dayRange[1][2] = dayRange[0][2];
        return dayRange;
    }


    /**
     * 获得本周(周一到周日)
     */
    public static int[][] getWeekDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calFrom = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the offset counts days since
        // Monday; Sunday gives -1 and is mapped to 6, so the week runs Monday to Sunday. For
        // Wednesday (4) the offset is 2 and the calendar moves back two days.
        int offset = calFrom.get(Calendar.DAY_OF_WEEK) - 2;
        calFrom.add(Calendar.DATE, -(offset < 0 ? 6 : offset));
        dayRange[0][0] = calFrom.get(Calendar.YEAR);
        dayRange[0][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calFrom.get(Calendar.DATE);
        // Monday plus six days is the Sunday that ends the week.
        calFrom.add(Calendar.DATE, 6);
        dayRange[1][0] = calFrom.get(Calendar.YEAR);
        dayRange[1][1] = calFrom.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calFrom.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得从本周一到今天
     */
    public static int[][] getToNowWeekDayRange() {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // Same Monday offset as getWeekDayRange; row 1 was taken before the move, so it stays
        // today.
        int offset = calTo.get(Calendar.DAY_OF_WEEK) - 2;
        calTo.add(Calendar.DATE, -(offset < 0 ? 6 : offset));
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得最近7天
     *
     * @param containToday 是否包括今天
     */
    public static int[][] getLatest7DaysRange(boolean containToday) {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // With containToday the start is 6 days back, giving seven inclusive days that end today;
        // without it the start is 7 days back and the end is still today.
        calTo.add(Calendar.DATE, containToday ? -6 : -7);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }


    /**
     * 获得最近一个月
     */
    public static int[][] getLatest1MonthDaysRange() {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // Calendar.add clamps the day to the length of the target month, so from day 31 the start
        // is day 30 when the previous month has 30 days.
        calTo.add(Calendar.MONTH, -1);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得最近3个月
     */
    public static int[][] getLatest3MonthDaysRange() {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // The same clamping applies when going three months back.
        calTo.add(Calendar.MONTH, -3);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 获得最近6个月
     */
    public static int[][] getLatest6MonthDaysRange() {
        int dayRange[][] = new int[2][3];
        Calendar calTo = Calendar.getInstance();
        dayRange[1][0] = calTo.get(Calendar.YEAR);
        dayRange[1][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[1][2] = calTo.get(Calendar.DATE);
        // The same clamping applies when going six months back.
        calTo.add(Calendar.MONTH, -6);
        dayRange[0][0] = calTo.get(Calendar.YEAR);
        dayRange[0][1] = calTo.get(Calendar.MONTH) + 1;
        dayRange[0][2] = calTo.get(Calendar.DATE);
        return dayRange;
    }

    /**
     * 返回值日期
     *
     * @return 第一位年 第二位月 第三位日 后面有时分秒，可能为-1，需要判断一下
     */
    public static int[] parseFiled(String startDate) {
        // Null or empty text returns null, which callers must check before indexing.
        if (TextUtils.isEmpty(startDate))
            return null;
        // Drops a fractional-seconds suffix so the seconds field parses as an integer.
        if (startDate.contains("."))
            startDate = startDate.substring(0, startDate.indexOf("."));
        // 判断服务器返回的时间
        String[] data = startDate.split("[-T: ]");
        int startYear;
        int startMonth;
        int startDay;
        // Time fields default to -1 to mark text that had no time part.
        int startHour = -1;
        int startMin = -1;
        int startSecond = -1;
        // The text was split on '-', 'T', ':' or space, so "yyyy-MM-ddTHH:mm:ss" and "yyyy-MM-dd
        // HH:mm:ss" both yield six fields; fewer than three fields or a non-numeric part throws.
        startYear = Integer.parseInt(data[0]);
        startMonth = Integer.parseInt(data[1]);
        startDay = Integer.parseInt(data[2]);
        // Hour and minute are read together, so a fourth field needs a fifth; "yyyy-MM-dd HH:mm"
        // gives {y, M, d, h, m, -1}.
        if (data.length > 3) {
            startHour = Integer.parseInt(data[3]);
            startMin = Integer.parseInt(data[4]);
        }
        if (data.length > 5) {
            startSecond = Integer.parseInt(data[5]);
        }

        return new int[]{startYear, startMonth, startDay, startHour,
                startMin, startSecond};
    }

    /**
     * 根据毫秒返回格式化时间
     */
    public static String getCountDownTimeStr(long millis) {
        // Hours are not wrapped at 24, so 3,723,000 ms gives 1:02:03 and 90,000,000 ms gives
        // 25:00:00; only minutes and seconds are zero-padded.
        long[] hourMinSec = new long[3];
        hourMinSec[2] = (millis / 1000) % 60; // 秒
        hourMinSec[0] = ((millis / 1000) / 60) / 60; // 时
        hourMinSec[1] = ((millis / 1000) / 60) % 60; // 分
        return hourMinSec[0] + ":"
                + String.format(Locale.getDefault(), "%02d", hourMinSec[1])
                + ":"
                + String.format(Locale.getDefault(), "%02d", hourMinSec[2]);
    }

    /**
     * 计算倒计时时间，小时、分钟、秒
     */
    public static int[] getCountdownHourMinuteSec(String dateStr) {
        int[] countdown = new int[3];
        // Only date, hour and minute are read, and DateFormat.parse may stop before the end of the
        // text, so a trailing seconds part is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.getDefault());
        Date date;
        // Stays 0 when parsing fails, which produces an all-zero result.
        long countdownSec = 0;
        try {
            date = format.parse(dateStr);
            countdownSec = date.getTime() - System.currentTimeMillis();
            countdownSec = countdownSec / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Past or current times also give all zeros; otherwise the seconds split into whole hours
        // and a remainder, e.g. 90,061 s gives 25 hours, 1 minute and 1 second, with hours not
        // wrapped into days.
        if (countdownSec > 0) {
            int hour = 0, gap = 0, minute = 0, second = 0;
            hour = (int) (countdownSec / 3600);
            gap = (int) (countdownSec % 3600);
            minute = gap / 60;
            second = gap % 60;
            countdown[0] = hour;
            countdown[1] = minute;
            countdown[2] = second;
        }
        return countdown;
    }

    /**
     * 传入时间得到剩余的天、时、分(、秒)倒计时文字
     */
    public static String getCountdownDayHourMinuteSec(String time,
                                                      boolean withSec) {
        int[] hourMinuteSec = getCountdownHourMinuteSec(time);
        int hour = hourMinuteSec[0];
        int minute = hourMinuteSec[1];
        int second = hourMinuteSec[2];
        int day = 0;
        // Days are split out here, so 25 hours become 1天 and 1时; the day part is written only when
        // positive, while hours and minutes always appear.
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day + "天");
        }
        sb.append(hour + "时");
        sb.append(minute + "分");
        if (withSec) {
            sb.append(second + "秒");
        }
        return sb.toString();
    }

    /**
     * 传入毫秒得到剩余天、时、分、秒
     */
    public static int[] parseCountdown(long millis, boolean forceDay) {
        // With forceDay the result is {day, hour, minute, second} and hours wrap at 24; without it
        // the result is {hour, minute, second} and hours keep counting past 24. 90,061,000 ms
        // gives {1, 1, 1, 1} or {25, 1, 1}.
        long countdownSec = millis / 1000;
        int[] countdown;
        if (forceDay) {
            countdown = new int[4];
        } else {
            countdown = new int[3];
        }
        // Spans under one second, including zero and negative ones, leave every slot 0.
        if (countdownSec > 0) {
            int hour, gap, minute, second, day;
            day = 0;
            hour = (int) (countdownSec / 3600);
            if (forceDay) {
                day = hour / 24;
                hour = hour % 24;
            }
            gap = (int) (countdownSec % 3600);
            minute = gap / 60;
            second = gap % 60;
            // The index shifts the hour, minute and second slots by one when a day slot comes
            // first.
            int i = 0;
            if (forceDay) {
                countdown[i] = day;
                i++;
            }
            countdown[i] = hour;
            i++;
            countdown[i] = minute;
            i++;
            countdown[i] = second;
        }
        return countdown;
    }

    /**
     * 传入毫秒得到剩余天、时、分、秒
     */
    public static String getCountDownDayHourMinuteSec(long millis,
                                                      boolean forceSec, boolean forceMinute, boolean forceHour) {
        // Always asks for the four-slot form, so the indexes below read day, hour, minute and
        // second.
        int[] dayHourMinuteSec = parseCountdown(millis, true);
        int day = dayHourMinuteSec[0];
        int hour = dayHourMinuteSec[1];
        int minute = dayHourMinuteSec[2];
        int second = dayHourMinuteSec[3];
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Each force flag pads its field to two digits, e.g. 5 minutes become "05分"; days are left
        // out when zero, but hours, minutes and seconds are always written.
        sb.append(forceHour && (hour < 10) ? "0" + hour : hour).append("时");
        sb.append(forceMinute && (minute < 10) ? "0" + minute : minute).append(
                "分");
        sb.append(forceSec && (second < 10) ? "0" + second : second).append(
                "秒");
        return sb.toString();
    }

    /**
     * 获得年份的开始或结束时间
     */
    public static String getYearStartOrEndTimeStr(int year, boolean start) {
        // The year is zero-padded to four digits and joined to the first or last second of the
        // year, e.g. 12 gives "0012-01-01 00:00:00".
        String str = String.format(Locale.getDefault(), "%04d", year);
        if (start) {
            str += "-01-01 00:00:00";
        } else {
            str += "-12-31 23:59:59";
        }
        return str;
    }

    /**
     * 判断是否在本周内
     */
    public static boolean isThisWeek(int[][] dayRanges, int[] yearMonthDay) {
        // A null range means the current Monday-to-Sunday week from getWeekDayRange.
        if (dayRanges == null) {
            dayRanges = getWeekDayRange();
        }
        String weekFirstDayStr = TimeFormatUtil.getDateString(dayRanges[0][0],
                dayRanges[0][1], dayRanges[0][2]);
        String weekLastDayStr = TimeFormatUtil.getDateString(dayRanges[1][0],
                dayRanges[1][1], dayRanges[1][2]);
        String dateTime = TimeFormatUtil.getDateString(yearMonthDay[0],
                yearMonthDay[1], yearMonthDay[2]);
        // Both bounds are inclusive and compared as formatted text, which follows date order when
        // getDateString writes equal-width fields.
        return String.CASE_INSENSITIVE_ORDER.compare(dateTime, weekFirstDayStr) >= 0
                && String.CASE_INSENSITIVE_ORDER.compare(dateTime,
                weekLastDayStr) <= 0;
    }

    /**
     * 计算生日对应的年龄
     */
    public static int calcAge(String birthday) throws Exception {
        // Null or empty birthday text gives age 0 because parseFiled returns null.
        int[] filed = parseFiled(birthday);
        if (filed == null || filed.length < 3)
            return 0;
        Calendar birth = Calendar.getInstance();
        // The month is converted to Calendar's 0-based form; the time of day keeps the current
        // time.
        birth.set(filed[0], filed[1] - 1, filed[2]);
        Date birthDate = birth.getTime();
        // 获取 年、月、日
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDate))
            return 0;
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDate);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // The year difference is lowered by one while this year's birthday is still ahead: an
        // earlier month, or the same month with an earlier day. Born on day 15 and checked on day
        // 14 of the same month 16 years later gives 15.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else
                age--;
        }

        // A negative result, from a birthday in the future, is raised to 0.
        if (age < 0)
            age = 0;

        return age;
    }

    /**
     * 计算时长,返回多少天前
     */
    public static int calcDaysToNow(String time) {
        // Parses the text with TimeFormatUtil.parse and counts whole days from that instant to
        // now.
        long timeSave = TimeFormatUtil.parse(time).getTime();
        return calcDaysToNow(timeSave);
    }

    /**
     * 计算时长,返回多少天前
     */
    public static int calcDaysToNow(long timeSave) {
        long timeNow = System.currentTimeMillis();// 当前时间
        // Integer division truncates to whole 24-hour spans, so 47 hours ago gives 1; future times
        // give a negative value, which is reset to 0.
        int days = (int) ((timeNow - timeSave) / (1000 * 60 * 60 * 24)); // 计算相隔天数
        if (days < 0)
            days = 0; // 为负则重置为0
        return days;
    }
}
