/*
 * Records, per calendar day, whether something has already been shown. Today's date is formatted
 * as yyyy-MM-dd and compared with the string stored in preferences under "last_day_sign_show", and
 * saveTodayPropShowed writes today's string there.
 */
package com.lanreren.jianyi.jeaid.daysign;

import android.content.Context;

import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.Date;

public class DaySignChecker {
    /**
     * If everySign is true, the result is always true. Otherwise it is true when the stored value
     * is null or comes from any earlier day.
     */
    public static boolean shouldShowPropInMain(Context context, boolean everySign) {
        if (everySign) {
            return true;
        }
        String curDayStr = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
        return !curDayStr.equals(PrefUtils.getString(context, "last_day_sign_show", null));
    }

    public static boolean isTodaySignShowed(Context context) {
        String curDayStr = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
        return curDayStr.equals(PrefUtils.getString(context, "last_day_sign_show", null));
    }

    public static void saveTodayPropShowed(Context context) {
        String curDayStr = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");
        PrefUtils.setString(context, "last_day_sign_show", curDayStr);
    }
}
