/*
 * Converts Date objects to display strings and reshapes server date-time strings such as
 * "2016-06-07T15:49:25" by string edits rather than parsing. Most string helpers replace the ISO
 * "T" with a space, drop the seconds by cutting at the last colon, then trim or re-separate the
 * date. The getNow methods share one static formatter and Date, resetting the pattern and time
 * before each format. The other formatting methods create a new formatter on each call.
 */
package com.lanreren.jianyi.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    /**
     * The getNow methods change this formatter's pattern on every call, so its pattern is whatever
     * the last caller set.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Null until the first getNow call; after that the same instance is reset to the current time
     * each call.
     */
    private static Date sDate;

    public static String format(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static String formatNoSec(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * Example: "2016-06-07T15:49:25" becomes "2016-06-07 15:49:25", then "2016-06-07 15:49", then
     * substring(5) gives "06-07 15:49". The final cut assumes a four-digit year plus separator and
     * at least five characters.
     */
    public static String formatToCommon(String origin) {
        if (origin == null) {return null;}
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        // The cut happens only with two or more colons, so "15:49" keeps its minutes while
        // "15:49:25.12" loses ":25.12".
        if (origin.indexOf(":") != origin.lastIndexOf(":")) {
            origin = origin.substring(0, origin.lastIndexOf(":"));
        }
        return origin.substring(5);
    }

    /**
     * Same steps as formatToCommon but keeps the year: "2016-06-07T15:49:25" gives "2016-06-07
     * 15:49".
     */
    public static String formatToCommonFullYear(String origin) {
        if (origin == null) {return null;}
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        if (origin.indexOf(":") != origin.lastIndexOf(":")) {
            origin = origin.substring(0, origin.lastIndexOf(":"));
        }
        return origin;
    }

    public static String formatSlash(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static String formatSlashNoSec(Date date, String keywords) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static String format(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * Same result as formatToCommon: "2016-06-07 15:49:25" gives "06-07 15:49".
     */
    public static String formatCommentTime(String origin) {
        if (origin == null) {return null;}
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        if (origin.indexOf(":") != origin.lastIndexOf(":")) {
            origin = origin.substring(0, origin.lastIndexOf(":"));
        }
        return origin.substring(5);
    }

    public static String formatCommentTimeDetail(String origin, boolean withSlash) {
        if (origin == null) {return null;}
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        if (origin.indexOf(":") != origin.lastIndexOf(":")) {
            origin = origin.substring(0, origin.lastIndexOf(":"));
        }
        // With withSlash, "2016-06-07 15:49" becomes "2016/06/07 15:49".
        if (withSlash) {
            origin = origin.replace("-", "/");
        }
        return origin;
    }

    /**
     * Returns the text before the first "T", or if there is none, before the first space. For
     * example, "2016-06-07 15:49" gives "2016-06-07". When no separator is found, or it sits at
     * index 0, the input comes back unchanged.
     */
    public static String formatMomentTime(String origin) {
        if (origin == null) {return null;}
        int timeIndex = 0;
        if (origin.contains("T")) {
            timeIndex = origin.indexOf("T");
        } else if (origin.contains(" ")) {
            timeIndex = origin.indexOf(" ");
        }
        if (timeIndex > 0) {
            return origin.substring(0, timeIndex);
        }
        return origin;
    }

    public static String formatActivityTime(String origin, boolean withTime) {
        if (origin == null) {return null;}
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        if (origin.indexOf(":") != origin.lastIndexOf(":")) {
            origin = origin.substring(0, origin.lastIndexOf(":"));
        }
        // Example: "2016-06-07T15:49:25" gives "2016.06.07 15:49", or "2016.06.07" when withTime
        // is false.
        origin = origin.replace("-", ".");
        if (!withTime && origin.contains(" ")) {
            int spaceIndex = origin.indexOf(" ");
            origin = origin.substring(0, spaceIndex);
        }
        return origin;
    }

    public static Date parse(String origin, boolean nextDay) {
        // 缺失时间部分
        origin = origin.trim();
        if (origin.contains("T")) {
            origin = origin.replace("T", " ");
        }
        SimpleDateFormat simpleDateFormat;
        boolean hasTime = true;// 是否包含时分
        // After the T replacement, a space means a time is present. SimpleDateFormat.parse reads
        // only the leading part it needs, so trailing seconds after HH:mm are ignored.
        if (origin.contains(" ")) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            hasTime = false;
        }

        Date date = null;
        try {
            date = simpleDateFormat.parse(origin);
            if (!hasTime && nextDay) {
                // Only date-only input with nextDay moves forward 24 hours, so "2016-06-07" yields
                // the start of the following day. When parsing fails, the method returns null.
                date = new Date(date.getTime() + 24 * 60 * 60 * 1000);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getDatePartString(String dateTimeString) {
        return getDatePartString(dateTimeString, "-");
    }

    /**
     * Cuts at the first "T", then at the first space, then maps both "/" and "-" to keyWords. For
     * example, "2016/06/07 15:49" with "." gives "2016.06.07".
     */
    public static String getDatePartString(String dateTimeString, String keyWords) {
        if (dateTimeString == null) {return null;}
        // 去除时间部分
        if (dateTimeString.contains("T")) {
            dateTimeString = dateTimeString.substring(0, dateTimeString.indexOf("T"));
        }

        if (dateTimeString.contains(" ")) {
            dateTimeString = dateTimeString.substring(0, dateTimeString.indexOf(" "));
        }
        dateTimeString = dateTimeString.replace("/", keyWords).replace("-", keyWords);
        return dateTimeString;
    }

    /**
     * Keeps the text after the first "T", then after the first space. Input with neither separator
     * is returned whole.
     */
    public static String getTimePartString(String dateTimeString) {
        if (dateTimeString == null) {return null;}
        // 去除日期部分
        if (dateTimeString.contains("T")) {
            int index = dateTimeString.indexOf("T");
            dateTimeString = dateTimeString.substring(index + 1);
        }

        if (dateTimeString.contains(" ")) {
            int index = dateTimeString.indexOf(" ");
            dateTimeString = dateTimeString.substring(index + 1);
        }
        return dateTimeString;
    }

    /**
     * Takes the dash-separated date part and drops the year when two dashes remain. "2016-06-07
     * 15:49" gives "06-07", and "06-07" stays as it is.
     */
    public static String getMonthDayString(String dateString) {
        if (dateString == null) {return null;}
        String date = getDatePartString(dateString);
        int dashIndex = date.indexOf("-");
        if (dashIndex != date.lastIndexOf("-")) {
            date = date.substring(dashIndex + 1);
        }
        return date;
    }


    public static String getNowTimeString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        // The pattern must be applied before formatting because the formatter is shared with the
        // other getNow methods.
        sDateFormat.applyPattern("HH:mm:ss");
        return sDateFormat.format(sDate);
    }

    public static String getNowDateString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        sDateFormat.applyPattern("yyyy-MM-dd");
        return sDateFormat.format(sDate);
    }

    public static String getNowString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        sDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
        return sDateFormat.format(sDate);
    }

    public static String getDateString(int year, int month, int dayOfMonth) {
        return getDateString(year, month, dayOfMonth, "-");
    }

    /**
     * Pads month and day to two digits without changing their values. For example, 2016, 6, 7 with
     * "/" gives "2016/06/07".
     */
    public static String getDateString(int year, int month, int dayOfMonth, String keyWorlds) {
        return String.valueOf(year) + keyWorlds + String.format(Locale.CHINA, "%02d", month) +
                keyWorlds + String.format(Locale.CHINA, "%02d", dayOfMonth);
    }

    /**
     * Example: 3725000 ms is 3725 s, so seconds are 5; 62 minutes gives 1 hour and 2 minutes, so
     * the result is "1:02:05". Hours are neither padded nor capped, so 100 hours shows
     * "100:00:00".
     */
    public static String getCountDownTimeStr(long millis) {
        long[] hms = new long[]{0, 0, 0};// h:m:s
        long secondCount = millis / 1000;
        hms[2] = secondCount % 60;
        long minuteCount = secondCount / 60;
        hms[0] = minuteCount / 60;
        hms[1] = minuteCount % 60;
        return hms[0] + ":" + String.format(Locale.getDefault(), "%02d", hms[1]) + ":" + String.format(Locale.getDefault(), "%02d", hms[2]);
    }

    /**
     * 得到"11:11"这样的时间点, 去掉秒
     * 2016-6-7T15:49:25.12
     * 2016-6-7 15:49:25
     */
    public static String getHourMinuteStr(String origin) {
        // Example: "2016-6-7T15:49:25.12" gives time part "15:49:25.12", and the last-colon cut
        // leaves "15:49".
        String time = getTimePartString(origin);
        if (time == null) {return null;}
        if (time.indexOf(":") != time.lastIndexOf(":")) {
            time = time.substring(0, time.lastIndexOf(":"));
        }
        return time;
    }

    public static String getMonthDayStr(String origin) {
        String date = getDatePartString(origin);
        // getDatePartString returns null for null input, so this check covers a null origin.
        if (date == null) {return null;}
        if (date.indexOf("-") != date.lastIndexOf("-")) {
            date = date.substring(date.indexOf("-") + 1);
        }
        return date;
    }

    /**
     * 获取显示的活动查询时间
     */
    public static String getActStartEndStr(String origin) {
        // Example: "2016-06-07" becomes "06-07" via formatToCommon, then "06/07 00:00". Null input
        // gives an empty string.
        String result = "";
        if (origin != null) {
            origin = formatToCommon(origin);
        }
        if (origin != null) {
            result = origin.replace("-", "/");
            if (!result.contains(":")) {
                result += " 00:00";
            }
        }
        return result;
    }

    /**
     * 时间转换, 如果没有时分秒则补齐
     */
    public static String fillTimePart(String date, boolean startTime) {
        // Empty or null input is returned unchanged, and any value with a colon is taken as
        // already timed. For example, "2016-06-07" with startTime false gives "2016-06-07
        // 23:59:59".
        if (TextUtils.isEmpty(date)) {return date;}
        if (date.contains(":")) {return date;}
        if (startTime) {
            return date + " 00:00:00";
        }
        return date + " 23:59:59";
    }

}
