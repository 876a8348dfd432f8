/*
 * Formats question view and answer counts for display, with an optional label, and turns a time
 * value into common date text.
 */
package com.lanreren.jianyi.specific;

import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.Locale;

public class QuestionUtil {

    public static String getBrowseCntStr( int cnt, boolean isShowText ) {
        String cntStr = "" + cnt;
        // Counts above 10000 are shown in units of ten thousand with one decimal, so 25300 gives
        // "2.5w". Exactly 10000 stays "10000". The decimal separator follows the default locale.
        if (cnt > 10000) {
            cntStr = String.format( Locale.getDefault(), "%.1fw", cnt/10000f);
        }

        if (isShowText) {
            cntStr = cntStr + " 浏览";
        }

        return cntStr;
    }


    public static String getAnswerCntStr( int cnt, boolean isShowText ) {
        String cntStr = "" + cnt;
        // Same scaling as getBrowseCntStr, with the answer label instead.
        if (cnt > 10000) {
            cntStr = String.format( Locale.getDefault(), "%.1fw", cnt/10000f);
        }

        if (isShowText) {
            cntStr = cntStr + " 回答";
        }

        return cntStr;
    }


    public static String getAnswerTimeStr(String timeInMillis) {
        String dateStr = TimeFormatUtil.formatToCommon(timeInMillis);
        return dateStr;
    }

}
