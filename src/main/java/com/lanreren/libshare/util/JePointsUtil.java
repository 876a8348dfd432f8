/*
 * Keeps the user's points balance inside the asset record held by JeUserUtil. getPoints only reads
 * it. subtractPoints, addPoints and refreshPoints each load the record, change its points, save it
 * back through JeUserUtil, then post a points-update EventMessage on the default EventBus so that
 * subscribers can reread the balance.
 */
package com.lanreren.libshare.util;

import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.JeUserUtil;

import org.greenrobot.eventbus.EventBus;

public class JePointsUtil {

    public static int getPoints() {
        return JeUserUtil.getUserAsset().getPoints();
    }

    public static void subtractPoints(int points) {
        // A zero amount returns before loading, saving or posting, so no update event fires for a
        // no-op.
        if (points==0) return;
        BeanUserAsset userAsset = JeUserUtil.getUserAsset();
        // There is no lower bound here: subtracting 30 from a balance of 20 stores -10.
        userAsset.setPoints(userAsset.getPoints() - points);
        JeUserUtil.saveUserAsset(userAsset);

        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_POINTS_UPDATE,null));
    }

    public static void addPoints(int points) {
        if (points==0) return;
        BeanUserAsset userAsset = JeUserUtil.getUserAsset();
        userAsset.setPoints(userAsset.getPoints() + points);
        JeUserUtil.saveUserAsset(userAsset);

        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_POINTS_UPDATE,null));
    }

    /**
     * Unlike add and subtract, there is no zero or same-value check, so this always saves and
     * posts an event.
     */
    public static void refreshPoints(int points) {
        BeanUserAsset userAsset = JeUserUtil.getUserAsset();
        userAsset.setPoints(points);
        JeUserUtil.saveUserAsset(userAsset);

        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_POINTS_UPDATE,null));
    }

}
