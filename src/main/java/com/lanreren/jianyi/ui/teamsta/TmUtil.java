/*
 * Converts between the tier and star-rating labels shown in team statistics and the integer codes
 * stored on members, in both directions. Each table is a fresh array from getTierLabels or
 * getRatingStr, so the label-to-code and code-to-label methods agree only while they share that
 * index order.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.text.TextUtils;

public class TmUtil {
    public static String[] getTierLabels() {
        return new String[]{"核心", "骨干", "经营者", "消费者"};
    }

    /**
     * Maps a label to its one-based position in getTierLabels, e.g. the third label gives 3.
     * Empty, null or unrecognised text gives 0, which is never a valid tier.
     */
    public static int getTierValue(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        String[] labels = getTierLabels();
        int r = 0;
        if (s.equals(labels[0])) {
            r = 1;
        } else if (s.equals(labels[1])) {
            r = 2;
        } else if (s.equals(labels[2])) {
            r = 3;
        } else if (s.equals(labels[3])) {
            r = 4;
        }
        return r;
    }

    /**
     * Inverse of getTierValue: codes 1 to 4 give the label at index code minus one, and null, 0 or
     * any other code gives an empty string.
     */
    public static String getTierStrByValue(Integer v) {
        if (v == null) {
            return "";
        }
        String r = "";
        String[] labels = getTierLabels();
        switch (v) {
            case 1:
                r = labels[0];
                break;
            case 2:
                r = labels[1];
                break;
            case 3:
                r = labels[2];
                break;
            case 4:
                r = labels[3];
                break;
        }
        return r;
    }

    public static String[] getRatingStr() {
        return new String[]{"0", "1", "2", "3", "4", "4+"};
    }

    /**
     * The label "0" maps to -1 rather than 0, so a result of 0 only means the text was empty or
     * unrecognised. "4+" maps to 5.
     */
    public static int getRatingByStr(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        String[] ratingStr = getRatingStr();
        int r = 0;
        if (s.equals(ratingStr[0])) {
            r = -1;
        } else if (s.equals(ratingStr[1])) {
            r = 1;
        } else if (s.equals(ratingStr[2])) {
            r = 2;
        } else if (s.equals(ratingStr[3])) {
            r = 3;
        } else if (s.equals(ratingStr[4])) {
            r = 4;
        } else if (s.equals(ratingStr[5])) {
            r = 5;
        }
        return r;
    }

    /**
     * The float is truncated by intValue before matching, so 3.9 gives "3". 0.5 truncates to 0,
     * which has no case and gives an empty string. -1 gives "0" and 5 gives "4+", mirroring
     * getRatingByStr.
     */
    public static String getRatingStrByValue(Float fValue) {
        if (fValue == null) {
            return "";
        }
        int v = fValue.intValue();
        String r = "";
        String[] ratingStr = getRatingStr();

        switch (v) {
            case -1:
                r = ratingStr[0];
                break;
            case 1:
                r = ratingStr[1];
                break;
            case 2:
                r = ratingStr[2];
                break;
            case 3:
                r = ratingStr[3];
                break;
            case 4:
                r = ratingStr[4];
                break;
            case 5:
                r = ratingStr[5];
                break;
        }
        return r;
    }

    /**
     * Uses the same truncation and the same codes as getRatingStrByValue but returns star wording.
     * Codes other than -1 and 1 to 5 give an empty string.
     */
    public static String getRatingChinesByValue(Float fValue) {
        if (fValue == null) {
            return "";
        }
        int v = fValue.intValue();
        String r = "";

        switch (v) {
            case -1:
                r = "零星";
                break;
            case 1:
                r = "一星";
                break;
            case 2:
                r = "二星";
                break;
            case 3:
                r = "三星";
                break;
            case 4:
                r = "四星";
                break;
            case 5:
                r = "四星+";
                break;
        }
        return r;
    }
}
