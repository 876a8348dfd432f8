/*
 * Converts between Date values and date-time text, and reshapes date-time strings such as
 * "2017-09-02T08:52:10.123Z" by cutting them at 'T', spaces, '.', '-' and colons instead of
 * parsing them. Most methods that format a Date build a new SimpleDateFormat with Locale.CHINA on
 * each call. The getNow methods instead share the static formatter and the static Date, resetting
 * the pattern and the time before every use. Small helpers such as getDatePartString,
 * getTimePartString, removeSecond and formatToCommon are reused by the larger methods. The range
 * builders join a start and an end value around an en dash padded with spaceCount spaces.
 */
package com.lanreren.libcore.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// 系统提供的SimpleDateFormat线程不安全
public class TimeFormatUtil {
    /**
     * Shared by getNowTimeString, getNowDateString and getNowString, each of which calls
     * applyPattern before formatting. Its pattern is therefore whichever of those methods ran
     * last, not the one given here.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static final String SEPARATOR_LONG = "\u2013"; // 时间范围的连接符
    public static final String SEPARATOR_SPACE_LONG = " " + SEPARATOR_LONG + " "; 
    /**
     * 将时间转为 yyyy-MM-dd HH:mm:ss 格式
     * @param date
     * @return
     */
    public static String format(Date date) {
        // A fresh formatter per call keeps this method apart from the shared sDateFormat, so its
        // pattern cannot be changed by the getNow methods.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 将时间转为 yyyy-MM-dd 格式
     * @param date
     * @return
     */
    public static String formatOnlyDate(Date date) {
        // For example, 2 September 2017 at 08:52:10 gives "2017-09-02".
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 将时间转为 yyyy-MM-dd HH:mm 格式
     * @param date
     * @return
     */
    public static String formatNoSec(Date date) {
        // For example, 2 September 2017 at 08:52:10 gives "2017-09-02 08:52".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static String formatToCommon(String dateStr) {
        // With every flag false the result is MM-dd HH:mm: "2017-09-02 08:52:10" becomes "09-02
        // 08:52".
        return formatToCommon(dateStr, false, false, false, false);
    }

    /**
     * 时间显示常见格式  MM-dd HH:mm
     * @param dateStr
     * @return
     */
    public static String formatToCommon(String dateStr, boolean yearPart, boolean secondPart,
                                        boolean year4Part, boolean backSlash) {
        // TextUtils.isEmpty is also true for null, so null input gives "" here rather than null.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        //去掉java形式的毫秒数
        if (dateStr.contains(".")) {
            // Cutting at the first '.' drops the millisecond part together with anything after it,
            // so "2017-09-02T08:52:10.123Z" becomes "2017-09-02T08:52:10" before the 'T' is
            // replaced.
            dateStr = dateStr.substring(0, dateStr.indexOf("."));
        }
        //支持RFC3339格式
        if (dateStr.contains("T")) {
            //去掉T
            dateStr = dateStr.replace("T", " ");
        }
        //2017-09-02 08:52:10
        //有秒的情况
        if (!secondPart && dateStr.indexOf(":") != dateStr.lastIndexOf(":")) {
            //08:52:10
            dateStr = dateStr.substring(0, dateStr.lastIndexOf(":"));
        }
        // Seconds are cut only when the string has two or more colons. With yearPart false, the
        // first five characters ("2017-") are dropped, so the input needs at least five characters
        // or substring throws. With yearPart true and year4Part false, only "20" is dropped,
        // giving "17-09-02 08:52".
        if (yearPart) {
            if (!year4Part) {
                dateStr = dateStr.substring(2);
            }
        } else {
            dateStr = dateStr.substring(5);
        }
        if (backSlash) {
            // Applied last, so it also turns the two-digit-year form "17-09-02" into "17/09/02".
            dateStr = dateStr.replace("-", "/");
        }
        // For example, "2016-05-06T16:00:00Z" with all flags false becomes "2016-05-06 16:00:00Z",
        // then "2016-05-06 16:00" once the last colon and the "Z" after it are cut, then "05-06
        // 16:00".
        return dateStr;
    }

    public static String formatToCommonFull(String dateStr, boolean backSlash) {
        // Keeps the four-digit year and the seconds, so only the millisecond tail and the 'T' are
        // removed, plus the '-' to '/' swap when backSlash is set.
        return formatToCommon(dateStr, true, true, true, backSlash);
    }

    public static String formatToCommon4Year(String dateStr) {
        // For example, "2017-09-02T08:52:10" gives "2017-09-02 08:52".
        return formatToCommon(dateStr, true, false, true, false);
    }

    /**
     * 将时间转为 yyyy/MM/dd HH:mm:ss 格式
     * @param date
     * @return
     */
    public static String formatSlash(Date date) {
        // For example, 2 September 2017 at 08:52:10 gives "2017/09/02 08:52:10".
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String formatSlashNoSec(Date date, String format) {
        // The pattern is fixed, so 2 September 2017 at 08:52 gives "2017/09/02 08:52".
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(date);
    }

    public static String format(Date date, String format) {
        // An invalid pattern string makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 去掉T、秒和年，转为 MM-dd HH:mm 形式
     *
     * @param dateStr
     * @return
     */
    public static String formatCommentTime(String dateStr) {
        // Unlike formatToCommon, null input gives null here and an empty string is not caught.
        if (dateStr == null) return null;

        //去掉T
        if (dateStr.contains("T")) {
            // After the 'T' is replaced, the part after the last colon is cut when there are two
            // colons, and the first five characters are then dropped. So "2017-09-02T08:52:10"
            // becomes "09-02 08:52". A millisecond tail after the seconds goes away together with
            // the seconds.
            dateStr = dateStr.replace("T", " ");
        }
        //去掉秒
        if (dateStr.indexOf(":") != dateStr.lastIndexOf(":")) {
            //08:52:10
            dateStr = dateStr.substring(0, dateStr.lastIndexOf(":"));
        }
        //去掉年
        return dateStr.substring(5);
    }

    /**
     * 去掉T和秒，转为 yyyy-MM-dd HH:mm 形式
     *
     * @param commentTime
     * @param slash true时日期分隔符转为 /
     * @return
     */
    public static String formatCommentTimeDetail(String commentTime, boolean slash) {
        // Returns null for null input. Unlike formatCommentTime, this method keeps the year.
        if (commentTime == null) return null;

        //去掉T
        if (commentTime.contains("T")) {
            // For example, "2017-09-02T08:52:10" ends as "2017-09-02 08:52", or as "2017/09/02
            // 08:52" when slash is true.
            commentTime = commentTime.replace("T", " ");
        }
        //去掉秒
        if (commentTime.indexOf(":") != commentTime.lastIndexOf(":")) {
            //08:52:10
            commentTime = commentTime.substring(0, commentTime.lastIndexOf(":"));
        }
        if (slash) {
            commentTime = commentTime.replace("-", "/");
        }
        return commentTime;
    }

    //取日期部分（T或空格之前）
    public static String formatMomentTime(String dateTime) {
        // Returns null for null input.
        if (dateTime == null) return null;

        // When a 'T' is present it wins over a space. When neither is found, or the separator sits
        // at index 0, the index stays at or below zero and the whole string is returned unchanged.
        int index = 0;
        if (dateTime.contains("T")) {
            index = dateTime.indexOf("T");
        } else if (dateTime.contains(" ")) {
            index = dateTime.indexOf(" ");
        }
        if (index > 0) {
            // For example, "2017-01-10T08:00:00Z" gives "2017-01-10".
            return dateTime.substring(0, index);
        }
        return dateTime;
    }

    //活動時間
    public static String formatActivityTime(String dateTime, boolean isTime) {
        // Returns null for null input.
        if (dateTime == null) return null;

        //去掉T
        if (dateTime.contains("T")) {
            dateTime = dateTime.replace("T", " ");
        }
        //去掉秒
        if (dateTime.indexOf(":") != dateTime.lastIndexOf(":")) {
            //08:52:10
            dateTime = dateTime.substring(0, dateTime.lastIndexOf(":"));
        }
        // Dashes become dots after the seconds are cut, so "2017-11-06T08:30:00" becomes
        // "2017.11.06 08:30".
        dateTime = dateTime.replace("-", ".");
        //去掉时间
        if (!isTime) {
            if (dateTime.contains(" ")) {
                // With isTime false, only the text before the first space is kept, so the example
                // above ends as "2017.11.06".
                dateTime = dateTime.substring(0, dateTime.indexOf(" "));
            }
        }
        return dateTime;
    }

    /**
     * 转换时间文本表示为时间
     *
     * @param dateTime 支持以下日期时间表示 <br />
     *                  yyyy-MM-dd <br />
     *                  yyyy-MM-dd HH:mm <br />
     *                  yyyy-MM-dd HH:mm:ss <br />
     *
     * @return
     */
    public static Date parse(String dateTime) {
        // A date-only string is parsed as local midnight, with no day added.
        return parse(dateTime, false);
    }

    /**
     * 转换时间文本表示为时间
     *
     * @param dateTime 支持以下日期时间表示 <br />
     *        yyyy-MM-dd <br />
     *        yyyy-MM-dd HH:mm
     *        yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static Date parse(String dateTime, boolean dateAddOne) {
        // trim is called before any null check, so null input throws NullPointerException.
        dateTime = dateTime.trim();
        if (dateTime.contains("T")) {
            dateTime = dateTime.replace("T", " ");
        }
        SimpleDateFormat format = null;
        boolean hasTime = false;
        // The pattern is chosen from the shape of the text. A space with two colons selects
        // seconds, a space with one colon selects minutes, and no space selects date only.
        if (dateTime.contains(" ")) {
            //yyyy-MM-dd HH:mm 或 yyyy-MM-dd HH:mm:ss
            if (dateTime.indexOf(":") != dateTime.lastIndexOf(":")) {
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            } else {
                //yyyy-MM-dd HH:mm
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            }
            hasTime = true;
        } else {
            //yyyy-MM-dd
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
        Date date = null;
        try {
            // On a ParseException the trace is printed and the method returns null, so callers
            // must check the result.
            date = format.parse(dateTime);
            if (!hasTime && dateAddOne) {
                // Only date-only input is shifted. The shift adds 86,400,000 ms (24 hours), so
                // "2017-01-10" with dateAddOne becomes 2017-01-11 00:00 local time.
                date = new Date(date.getTime() + 1000 * 60 * 60 * 24);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 取日期部分
     * 2017-01-10 00:00:00＝》2017-01-10
     * 2017-01-10=》2017-01-10
     *
     * @param dateTime 例如 2017-01-10 00:00:00
     *                 或 2017-01-10
     * @return
     */
    public static String getDatePartString(String dateTime) {
        // Normalizes the result to '-' separators, so "2017/01/10 08:00" gives "2017-01-10".
        return getDatePartString(dateTime, "-");
    }
    
    public static String getDatePartString(String dateTime, String separator) {
        // Null returns "" here rather than null.
        if (dateTime == null) return "";
        if (dateTime.contains("T")) {
            // The text is cut at 'T' first and then at the first space. Any of the ISO form, the
            // space form or a plain date leaves only the date text.
            dateTime = dateTime.substring(0, dateTime.indexOf("T"));
        }
        if (dateTime.contains(" ")) {
            dateTime = dateTime.substring(0, dateTime.indexOf(" "));
        }
        String retVal = "";
        // Text with neither '/' nor '-' is not treated as a date, so the result is "". For
        // example, "20:30:10" gives "".
        if (dateTime.contains("/") || dateTime.contains("-")) {
            retVal = dateTime;
        }
        // 统一将日期分隔符转换为 separator
        return retVal.replace("/", separator).replace("-", separator);
    }

    /**
     * 取时间部分
     * <br />2017-01-10 20:30:10=》20:30:10
     * <br />或者未提供时间的日期 2017-01-10=》""
     *
     * @param dateTime 例如 2017-01-10 20:30:10
     *                  或 20:30:10
     * @return
     */
    public static String getTimePartString(String dateTime) {
        // Null returns "".
        if (dateTime == null) return "";
        if (dateTime.contains("T")) {
            // Everything after the first 'T' is kept, including any zone suffix, so
            // "2017-01-10T20:30:10Z" gives "20:30:10Z".
            dateTime = dateTime.substring(dateTime.indexOf("T")+1);
        }
        if (dateTime.contains(" ")) {
            dateTime = dateTime.substring(dateTime.indexOf(" ")+1);
        }
        String retVal = "";
        // Only text containing a colon counts as a time, which is why the date-only "2017-01-10"
        // yields "".
        if (dateTime.contains(":")) {
            retVal = dateTime;
        }
        return retVal;
    }

    /**
     * One Date shared by the four getNow methods. It is created on first use and reset to the
     * current time on later calls instead of being created again.
     */
    private static Date sDate=null;

    /**
     * 获得当前系统时间（HH:mm:ss格式）
     * @return
     */
    public static String getNowTimeString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        // The pattern must be set before formatting because the same formatter serves the other
        // getNow methods with different patterns.
        sDateFormat.applyPattern("HH:mm:ss");
        return sDateFormat.format(sDate);
    }
    
    /**
     * 获得当前系统日期（yyyy-mm-dd格式）
     * @return
     */
    public static String getNowDateString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        // For example, 10 January 2017 gives "2017-01-10".
        sDateFormat.applyPattern("yyyy-MM-dd");
        return sDateFormat.format(sDate);
    }
    
    /**
     * 获得当前系统时间（yyyy-mm-dd HH:mm:ss格式）
     * @return
     */
     public static String getNowString() {
        if (sDate == null) {
            sDate = new Date();
        } else {
            sDate.setTime(System.currentTimeMillis());
        }
        // For example, "2017-01-10 20:30:10".
        sDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
        return sDateFormat.format(sDate);
    }

     public static String getNowDateChinese(boolean showWeek) {
         if (sDate == null) {
             sDate = new Date();
         } else {
             sDate.setTime(System.currentTimeMillis());
         }
         SimpleDateFormat sdf;
         if (showWeek) {
             // With showWeek, the EEEE field adds the full weekday name in the simplified Chinese
             // locale after the date.
             sdf = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.SIMPLIFIED_CHINESE);
         } else {
             sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE);
         }
         // Uses its own formatter and does not touch sDateFormat, but it does reset the shared
         // sDate.
         return sdf.format(sDate);
     }

    /**
     * 由日期数据取得日期字符串（yyyy-MM-dd或yyyy-MM格式）
     * @param year
     * @param month
     * @param day day>0时为yyyy-MM-dd格式，否则为 yyyy-MM 格式
     * @return
     */
    public static String getDateString(int year, int month, int day) {
        // For example, (2017, 3, 5) gives "2017-03-05" and (2017, 3, 0) gives "2017-03".
        return getDateString(year, month, day, "-");
    }
    
    public static String getDateString(int year, int month, int day, String separator) {
        // Month and day are zero-padded to two digits while the year is printed as given. The day
        // text is built even when it is not used.
        String mon = String.format(Locale.CHINA, "%02d", month);
        String dayStr = String.format(Locale.CHINA, "%02d", day);
        // A day of zero or less selects the year-month form.
        if( day > 0 )
            return year+separator+mon+separator+dayStr;
        else
            return year+separator+mon;
    }

    /**
     * 由日期数据取得时间字符串（HH:mm:ss或HH:mm格式）
     * @param hour
     * @param minute
     * @param second second>=0时为HH:mm:ss格式，否则为 HH:mm 格式
     * @return
     */
    public static String getTimeString(int hour, int minute, int second) {
        // For example, (8, 5, -1) gives "08:05" and (8, 5, 7) gives "08:05:07". Values of 100 or
        // more print all their digits.
        String hm = String.format(Locale.CHINA, "%02d", hour)+":"+
                String.format(Locale.CHINA,"%02d", minute);
        // Zero is a valid second, so only a negative value drops the seconds.
        if( second >= 0 )
            return hm+":"+String.format(Locale.CHINA, "%02d", second);
        else
            return hm;
    }

    /**
     * 由日期和时间数据取得日期时间字符串（yyyy-MM-dd HH:mm[:ss]格式）
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @param second second>=0时为yyyy-MM-dd HH:mm:ss格式，否则为 yyyy-MM-dd HH:mm 格式
     * @return
     */
    public static String getDateTimeString(int year, int month, int day,
                                         int hour, int minute, int second) {
        // For example, (2017, 3, 5, 8, 5, -1) gives "2017-03-05 08:05".
        return getDateTimeString(year, month, day, hour, minute, second, "-");
    }

    /**
     * 由日期和时间数据取得日期时间字符串（yyyy-MM-dd HH:mm[:ss]格式）
     * @param year
     * @param month
     * @param day day>0时日期为yyyy-MM-dd格式，否则为 yyyy-MM 格式
     * @param hour
     * @param minute
     * @param second second>=0时带秒
     * @param separator 日期部分的分隔符
     * @return
     */
    public static String getDateTimeString(int year, int month, int day,
                                         int hour, int minute, int second, String separator) {
        // The date and the time are always joined by one space. With day 0 and second -1 this
        // gives, for example, "2017-03 08:05".
        return getDateString(year, month, day, separator)+" "+
                getTimeString(hour, minute, second);
    }

    /**
     * 公共 获得网络时间字串 中的 小時 分
     * 
     * @param date
     * @return
     */
    public static String getHourMinuteStr(String date) {
        // getTimePartString returns "" for null or date-only input, so those cases flow through to
        // an empty result.
        date = getTimePartString(date);
        if (date == null)
            return "";
        if (date.indexOf(":") != date.lastIndexOf(":")) {
            // For example, "2017-01-10 20:30:10" becomes "20:30:10" and then "20:30".
            date = date.substring(0, date.lastIndexOf(":"));
        }
        return date;
    }
    /**
     * 公共 获得网络时间字串 中的 月日
     * @param date
     * @return
     */
    public static String getMonthDayStr(String date) {

        // The date part is normalized to '-', so the month-day cut below works for '/' input too.
        date = getDatePartString(date);
        if (date == null) return "";
        if(date.indexOf("-") != date.lastIndexOf("-") ){
            // Drops the year and its separator only when there are two dashes, so "2017-01-10
            // 00:00:00" gives "01-10" and "01-10" stays unchanged.
            date = date.substring(date.indexOf("-") + 1);
        }
        return date;
    }

    //转为 MM/dd HH:mm 形式，没有时间时补 00:00
    public static String getActStartEndStr(String endStr) {
        // formatToCommon with defaults yields MM-dd HH:mm or, for a date-only value, MM-dd.
        endStr = formatToCommon(endStr);
        //2016-05-06T16:00:00Z
        if (endStr != null) {
            endStr = endStr.replace("-", "/");
            if (!endStr.contains(":")) {
                // For example, "2016-05-06T16:00:00Z" gives "05/06 16:00", and "2016-05-06" gives
                // "05/06 00:00".
                endStr += " 00:00";
            }
        } else {
            endStr = "";
        }
        return endStr;
    }

    /**
     * 将仅含日期信息的日期时间字串补齐时分秒。
     * @param dateTime 日期时间字串
     * @param startFlag true：补上00:00:00，false：补上23:59:59
     * @return
     */
    public static String fillTimePart(String dateTime, boolean startFlag) {
        // Null and "" are returned as they are.
        if (TextUtils.isEmpty(dateTime)) return dateTime;
        // Any colon counts as an existing time, so "2017-01-10 08:00" is returned unchanged.
        if (dateTime.contains(":")) return dateTime;
        //只有日期
        return startFlag? dateTime+" 00:00:00": dateTime+" 23:59:59";
    }

    public static String formatToChines(String dateTime, boolean isDate, boolean isTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        String dstAll = "";
        // getDatePartString normalizes the date to '-', which the three-way split relies on. A
        // date with fewer than three parts makes the indexing throw.
        String date = getDatePartString(dateTime);
        if (!TextUtils.isEmpty(date) && isDate) {
            String[] sp = date.split("-");
            // parseInt drops leading zeros from the month and day but not the year, so
            // "2017-01-10" gives "2017年1月10日". With isDate false, the date stays "2017-01-10".
            date = sp[0] + "年" + Integer.parseInt(sp[1]) +"月"+ Integer.parseInt(sp[2]) +"日";
        }
        String time = getTimePartString(dateTime);
        if (!TextUtils.isEmpty(time)) {
            // Seconds are cut before the isTime check, so they are dropped in both branches.
            if( time.indexOf(":") != time.lastIndexOf(":") ){
                //08:52:10
                time = time.substring(0, time.lastIndexOf(":"));
            }
            if (isTime) {
                String sp[] = time.split(":");
                // The hour keeps its leading zero, so "08:52:10" gives "08时52分".
                time = sp[0] + "时" + sp[1] +"分";
            }
        }
        if (!TextUtils.isEmpty(date)) {
            dstAll += date;
        }
        if (!TextUtils.isEmpty(time)) {
            if (dstAll.length() > 0) {
                // A single space separates the date and time only when both are present.
                dstAll += " ";
            }
            dstAll += time;
        }
        // For example, "2017-01-10 08:52:10" with both flags gives "2017年1月10日 08时52分".
        return dstAll;
    }


    public static String formatToChines(String dateTime, boolean isChines) {
        // Despite the isChines flag, the date and time are always converted to the Chinese form
        // here.
        if (TextUtils.isEmpty(dateTime)) return "";
        String dstAll = "";
        String date = getDatePartString(dateTime);
        if (!TextUtils.isEmpty(date)) {
            String[] sp = date.split("-");
            // Needs three dash-separated parts. For example, "2017-01-10 08:52:10" gives
            // "2017年1月10日 08时52分10秒".
            date = sp[0] + "年" + Integer.parseInt(sp[1]) +"月"+ Integer.parseInt(sp[2]) +"日";
        }
        String time = getTimePartString(dateTime);
        if (!TextUtils.isEmpty(time)) {
            String sp[] = time.split(":");
            // Seconds are appended only when the time has a third colon part, so "20:30" gives
            // "20时30分".
            time = sp[0] + "时" + sp[1] +"分" + (sp.length > 2 ? sp[2] +"秒" : "");
        }
        if (!TextUtils.isEmpty(date)) {
            dstAll += date;
        }
        if (!TextUtils.isEmpty(time)) {
            if (dstAll.length() > 0) {
                dstAll += " ";
            }
            dstAll += time;
        }
        // Date-only input gives only the date text, because getTimePartString returns "" when
        // there is no colon.
        return dstAll;
    }

    /**
     *  获得时间字串的 MM-dd HH:mm 形式
     * @param date
     * @return
     */
    public static String getTimeLegible(String date) {
       //ISO8601  2015-10-26T09:12:06Z 时间的转换
        date = TimeFormatUtil.formatToCommon(date);
        // For example, "2015-10-26T09:12:06Z" gives "10-26 09:12".
        return date;
    }

    /**
     * 时间的全路径表示
     * 有些只传过来时间使用系统时间 使用下面的方法的补全到秒的时间
     *
     * @param startTime
     * @return
     */
    public static String fillSecond(String startTime){
        //全路径的时间
        //2015-12-21 10:00:00.000
        if (!startTime.contains(":")) {
            //20150520
            startTime += " 00:00:00";
        } else if(startTime.indexOf(":") == startTime.lastIndexOf(":")){
            //2015-12-21 00:00
            startTime += ":00";
        }
        // Input with no colon gets " 00:00:00" and input with one colon gets ":00". So "2015-12-21
        // 00:00" becomes "2015-12-21 00:00:00", and values that already have seconds return
        // unchanged. Null input throws when contains is called.
        return startTime;//"yyyy-MM-dd HH:mm:ss";
    }

    /**
     * Keeps everything up to the last colon when there are at least two. So "2017-01-10 08:52:10"
     * gives "2017-01-10 08:52", while "08:52" and plain dates pass through. Null and empty input
     * give "".
     */
    public static String removeSecond(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (!date.contains(":")) {
            return date;
        }
        if (date.indexOf(":") != date.lastIndexOf(":")) {
            return date.substring(0, date.lastIndexOf(":"));
        }
        return date;
    }
    //处理合并时间的拼接
    public static String concatStartEndTime(String startTime, String endTime, int spaceCount) {
        // If either side is empty, the two values are joined with a plain " - " whatever
        // spaceCount is, and a null side is printed as "".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            if (startTime == null) {
                startTime = "";
            }
            if (endTime == null) {
                endTime = "";
            }
            return startTime + " - " + endTime;
        }
        String separator = "";
        // spaceCount spaces go on each side of the en dash, so 1 gives " – " and 0 or less gives
        // the bare dash.
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        separator += SEPARATOR_LONG;
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        return startTime + separator + endTime;

    }

    //按各选项拼接开始和结束时间，例如 2017-11-06 08:30 – 2017-11-08 08:30
    public static String formStartEndTimeStr(String startTime, String endTime, boolean isHasZh,
                                             boolean isAm, boolean isHasYear, boolean isShort,
                                             boolean isHasDate, boolean isHasTime, boolean isHasMM,
                                             String dateFlag, int spaceCount) {
        //2018-2-26T23:59:59Z
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            // The same early exit as concatStartEndTime: an empty side skips all formatting and
            // joins the values with " - ".
            if (startTime == null) {
                startTime = "";
            }
            if (endTime == null) {
                endTime = "";
            }
            return startTime + " - " + endTime;
        }
        //把yyyy-MM-dd HH:mm 的格式的数据转换成时间数组
        int[] startTimes = JeTimeUtil.parseFiled(startTime);
        int[] endTimes = JeTimeUtil.parseFiled(endTime);
        // This method reads the parsed arrays with index 0 as the year, 1 as the month, 2 as the
        // day, 3 as the hour, 4 as the minute and 5 as the second. A negative hour or second entry
        // is treated as that field being absent.
        StringBuilder tbStart = new StringBuilder();
        StringBuilder tbEnd = new StringBuilder();
        if (TextUtils.isEmpty(dateFlag)) {
            // An empty or null dateFlag falls back to '-'.
            dateFlag = "-";
        }
        String format = "%02d";
        if (isHasDate) {
            // The year appears when requested or when the two years differ, so a range across
            // years keeps the year even with isHasYear false. isShort prints it unpadded.
            if (isHasYear || startTimes[0] != endTimes[0]) {
                if (isShort) {
                    format = "%d";
                } else {
                    format = "%04d";
                }
                tbStart.append(String.format(Locale.getDefault(), format, startTimes[0]));
                tbEnd.append(String.format(Locale.getDefault(), format, endTimes[0]));
                if (isHasZh) {
                    tbStart.append("年");
                    tbEnd.append("年");
                } else {
                    tbStart.append(dateFlag);
                    tbEnd.append(dateFlag);
                }
            }
            // The format is reset here so the year format does not carry over to the month and
            // day.
            if (isShort) {
                format = "%d";
            } else {
                format = "%02d";
            }
            tbStart.append(String.format(Locale.getDefault(), format, startTimes[1]));
            tbEnd.append(String.format(Locale.getDefault(), format, endTimes[1]));
            // With isHasZh, 年/月/日 markers replace dateFlag. The day gets a trailing 日 but no
            // trailing dateFlag.
            if (isHasZh) {
                tbStart.append("月");
                tbEnd.append("月");
            } else {
                tbStart.append(dateFlag);
                tbEnd.append(dateFlag);
            }
            tbStart.append(String.format(Locale.getDefault(), format, startTimes[2]));
            tbEnd.append(String.format(Locale.getDefault(), format, endTimes[2]));
            if (isHasZh) {
                tbStart.append("日");
                tbEnd.append("日");
            }
        }
        if (isHasTime) {
            // The time is added only when both hours are non-negative, so if either side lacks a
            // time, both sides omit it.
            if (startTimes[3] >= 0 && endTimes[3] >= 0) {
                tbStart.append(" ");
                tbEnd.append(" ");
                if (isShort) {
                    format = "%d";
                } else {
                    format = "%02d";
                }
                tbStart.append(String.format(Locale.getDefault(), format, startTimes[3]));
                tbEnd.append(String.format(Locale.getDefault(), format, endTimes[3]));
                // isAm switches the hour and minute joiners to 时 and 分 instead of ':'.
                if (isAm) {
                    tbStart.append("时");
                    tbEnd.append("时");
                } else {
                    tbStart.append(":");
                    tbEnd.append(":");
                }
                tbStart.append(String.format(Locale.getDefault(), format, startTimes[4]));
                tbEnd.append(String.format(Locale.getDefault(), format, endTimes[4]));
                if (isAm) {
                    tbStart.append("分");
                    tbEnd.append("分");
                }
                if (isHasMM) {
                    // Seconds need isHasMM and non-negative seconds on both sides. They reuse the
                    // time format chosen above, and ':' always separates them from the minute,
                    // even when isAm is set.
                    if (startTimes[5] >= 0 && endTimes[5] >= 0) {
                        tbStart.append(":");
                        tbEnd.append(":");

                        tbStart.append(String.format(Locale.getDefault(), format, startTimes[5]));
                        tbEnd.append(String.format(Locale.getDefault(), format, endTimes[5]));
                        if (isAm) {
                            tbStart.append("秒");
                            tbEnd.append("秒");
                        }
                    }
                }
            }
        }

        // For example, 2017-11-06 08:30 to 2017-11-08 08:30 with isHasDate and isHasTime, all
        // other flags false and spaceCount 1, gives "11-06 08:30 – 11-08 08:30".
        String separator = "";
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        separator += SEPARATOR_LONG;
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        return tbStart.toString() + separator + tbEnd.toString();

    }

    public static String getStartToEndTimeStr(String startTime, String endTime,
                                              boolean isHms, String dateSpilt, int spaceCount) {
        // Delegates with the Chinese date and time flags off.
        return getStartToEndTimeStr(startTime, endTime, isHms, dateSpilt, spaceCount, false, false);
    }
    public static String getStartToEndTimeStr(String startTime, String endTime,
                                              boolean isHms, String dateSpilt, int spaceCount,
                                              boolean isChines, boolean isChinesTime) {
        // Delegates with showYear false, so the year is dropped whenever both years match.
        return getStartToEndTimeStr(startTime, endTime , false, false, isHms, dateSpilt,
                                    spaceCount, isChines, isChinesTime);
    }
    /**
     * 拼接开始和结束的时间，开始和结束同年且不要求显示年时去掉年
     * 2017-03-23 10:00 – 2017-06-08 04:00
     *
     * @param startTime 开始的时间
     * @param endTime 结束的时间
     * @param showYear true 表示总是显示年
     * @param dateSpilt  日期分隔符
     * @param spaceCount 中间间隔的空格个数
     * @param isHms true表示需要时分，否则只取日期
     * @return
     */
    public static String getStartToEndTimeStr(String startTime, String endTime, boolean showYear,
                                              boolean isLm, boolean isHms, String dateSpilt,
                                              int spaceCount, boolean isChines, boolean isChinesTime) {
        String startTimeStr = "";
        String endTimeStr = "";
        //2018-2-26T23:59:59Z
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            if (startTime == null) {
                startTime = "";
            }
            if (endTime == null) {
                endTime = "";
            }
            return startTime + " - " + endTime;
        }
        if (isHms) {
            // With isHms, only the seconds are cut and the rest of the text is kept, for example
            // "2017-03-23 10:00:00" becomes "2017-03-23 10:00".
            startTimeStr = removeSecond(startTime);
            endTimeStr = removeSecond(endTime);
        } else {
            startTimeStr = getDatePartString(startTime);
            endTimeStr = getDatePartString(endTime);
        }
        // Both values must be at least four characters long and start with a four-digit year, or
        // this comparison is wrong or substring throws.
        String startYear = startTimeStr.substring(0, 4);
        String endYear = endTimeStr.substring(0, 4);
        // The dashes are swapped only when a non-empty separator other than '-' is given.
        if (!TextUtils.isEmpty(dateSpilt) && !("-".equals(dateSpilt))) {
            startTimeStr = startTimeStr.replace("-", dateSpilt);
            endTimeStr = endTimeStr.replace("-", dateSpilt);
        }
        boolean hasYear = true;
        if (!showYear) {
            if (startYear.equals(endYear)) {
                // Drops the four-digit year and the one-character separator after it. For example,
                // "2017-03-23 10:00" and "2017-06-08 04:00" become "03-23 10:00" and "06-08
                // 04:00".
                startTimeStr = startTimeStr.substring(5);
                endTimeStr = endTimeStr.substring(5);
                hasYear = false;
            }
        }
        //2017-10-09
        if (isChines || isChinesTime) {
            for (int i = 0; i < 2; i++) {
                String tt = (i == 0)? startTimeStr: endTimeStr;
                // Splitting on one or more spaces separates the date from an optional time, and a
                // missing time is held as null.
                String[] pp = tt.split(" +");
                String date = pp[0];
                String time = (pp.length > 1 && !TextUtils.isEmpty(pp[1]))? pp[1]: null;
                //中文时间执行这段
                if (isChines) {
                    if (hasYear){
                        // replaceFirst treats dateSpilt as a regular expression. With '-' and the
                        // year kept, "2017-03-23" becomes "2017年03-23", then "2017年03月23" at the
                        // next step and "2017年03月23日" after that. A null dateSpilt makes this call
                        // throw.
                        date = date.replaceFirst(dateSpilt, "年");
                    }
                    date = date.replaceFirst(dateSpilt, "月");
                    date += "日";
                }
                if (isChinesTime && time != null) {
                    // Every colon becomes 时 and 分 is appended, so "10:00" gives "10时00分".
                    time = time.replace(":", "时") + "分";
                }
                System.out.println("time: |" + time + "|");
                System.out.println("timepart: " + !TextUtils.isEmpty(time));
                // The space and the time are added back only when a time exists.
                String dst = date + (!TextUtils.isEmpty(time)? " " + time: "");
                System.out.println("dst: " + dst);
                if (i == 0) {
                    startTimeStr = dst;
                } else {
                    endTimeStr = dst;
                }
            }
        }

        String separator = "";
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        separator += SEPARATOR_LONG;
        for (int i = 0; i < spaceCount; i++) {
            separator += " ";
        }
        // For example, with dateSpilt "-", spaceCount 1 and matching years, the result is "03-23
        // 10:00 – 06-08 04:00".
        return startTimeStr + separator + endTimeStr;

    }
}
