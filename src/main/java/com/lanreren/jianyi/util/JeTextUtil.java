/*
 * Formats prices as a currency symbol from resources, a space and the amount. The result is put on
 * TextViews, optionally struck through across the whole text.
 */
package com.lanreren.jianyi.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.jianyi.R;

import java.util.Locale;

public class JeTextUtil {

    /**
     * Float amounts always get two decimals; for example, 12.5f becomes the symbol plus " 12.50".
     * Locale.CHINA keeps '.' as the decimal separator.
     */
    public static String getChinesMoneyString(float f) {
        return TheAppContext.getContext().getString(R.string.chines_modey)
                + " "
                + String.format(Locale.CHINA, "%.2f", f);
    }

    /**
     * String amounts are appended as given, so "12.5" stays "12.5" with no padding.
     */
    public static String getChinesMoneyString(String f) {
        return TheAppContext.getContext().getString(R.string.chines_modey)
                + " "
                + f;
    }

    public static void setViewChinesMoney(TextView view, float f) {
        view.setText(getChinesMoneyString(f));
    }

    public static void setViewChinesMoney(TextView view, String f) {
        view.setText(getChinesMoneyString(f));
    }

    public static void setViewChinesMoneyThrough(TextView view, String f) {
        SpannableString spanString = new SpannableString(getChinesMoneyString(f));
        StrikethroughSpan span = new StrikethroughSpan();
        // The span runs from index 0 to the full length, so the currency symbol is struck through
        // too.
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
    }

    public static void setViewChinesMoneyThrough(TextView view, float f) {
        SpannableString spanString = new SpannableString(getChinesMoneyString(f));
        StrikethroughSpan span = new StrikethroughSpan();
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
    }

}
