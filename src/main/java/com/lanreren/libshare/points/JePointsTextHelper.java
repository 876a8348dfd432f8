/*
 * Maps a points type code to a display label, and builds the earned-points message from that
 * label, the amount and a fixed unit string.
 */
package com.lanreren.libshare.points;

public class JePointsTextHelper {
    public static String getPointsInItemName(String type) {
        if (type.equals("everydayLogin")) {
            return "每日登录";
        } else {
            return null;
        }
    }

    /**
     * Recognises three type codes, while getPointsInItemName recognises only the first.
     */
    public static String getPointsGetString(int points, String type) {
        String itemName = null;
        if (type.equals("everydayLogin")) {
            itemName = "每日登录";
        } else if (type.equals("share")) {
            itemName = "分享";
        } else if (type.equals("growing")) {
            itemName = "完成一天学习";
        }
        return itemName + "获得" + points + "阳光";
    }
}
