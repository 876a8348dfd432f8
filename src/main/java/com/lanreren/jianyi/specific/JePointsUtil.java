/*
 * Compares month-day strings with today and keeps the locally stored points balance in step with
 * changes, posting an EventBus event after each saved change so listeners can refresh.
 */
package com.lanreren.jianyi.specific;

import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分相关工具类
 */

public class JePointsUtil {

    /**
     * Accepts year-month-day or month-day strings split on '-'; a three-part string drops its
     * year, so the year is never compared, and parseInt reads zero-padded parts such as "03" as 3.
     */
    public static boolean isToday(String day, int mouth, int date) {
        String[] ds = day.split("-");
        if (ds.length == 3) {
            ds = new String[]{ds[1], ds[2]};
        }
        int mouth1 = Integer.parseInt(ds[0]);
        int date1 = Integer.parseInt(ds[1]);

        return date == date1 && mouth == mouth1;
    }

    public static boolean isToday(String day) {
        Date date = new Date();
        // Month and day come from today's formatted date, so the same month and day in another
        // year also count as today.
        String dateStr = TimeFormatUtil.format(date, "yyyy-MM-dd");
        String[] ds = dateStr.split("-");
        int mouth1 = Integer.parseInt(ds[1]);
        int date1 = Integer.parseInt(ds[2]);
        return isToday(day, mouth1, date1);
    }


    public static int getPoints() {
        return JeUserUtil.getUserAsset().getPoints();
    }

    public static void subtractPoints(int points) {
        // Zero skips both the save and the event; negative amounts are applied as given, with no
        // floor on the balance.
        if (points == 0) {
            return;
        }
        BeanUserAsset beanUserAsset = JeUserUtil.getUserAsset();
        beanUserAsset.setPoints(beanUserAsset.getPoints() - points);
        JeUserUtil.saveUserAsset(beanUserAsset);
        EventBus.getDefault().post(new EventMessage(com.lanreren.jianyi.constants.EventConstants.EVENT_TYPE_POINTS_SUBTRACT, "" + points));
    }

    public static void addPoints(int points) {
        if (points == 0) {
            return;
        }
        BeanUserAsset beanUserAsset = JeUserUtil.getUserAsset();
        beanUserAsset.setPoints(beanUserAsset.getPoints() + points);
        JeUserUtil.saveUserAsset(beanUserAsset);
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_POINTS_UPDATE, "" + points));
    }

}
