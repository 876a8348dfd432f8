/*
 * Builds styled CharSequences for TextViews in two ways. setHtml parses HTML using a custom tag
 * handler. The style helpers join text fragments and cover the whole result with one span.
 * applyStyles first marks each span at position 0, then appends the fragments, and closeTags
 * finally stretches the span over the full length or removes it when nothing was appended.
 */
package com.lanreren.jianyi.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.lanreren.libshare.htext.assist.MyHtmlTagHandler;

public class RichTextUtil {

    /**
     * Tag name handed to MyHtmlTagHandler when parsing in setHtml.
     */
    public static final String TAG_WRAPPER = "jerich";

    /**
     * Compact mode separates block elements with single line breaks. The null image getter means
     * img tags get no loaded drawable.
     */
    public static void setHtml(TextView textView, String content) {
        //解析html文本
        Spanned spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT, null, new MyHtmlTagHandler(TAG_WRAPPER));
        //显示文本
        textView.setText(spanned);
    }


    private static CharSequence applyStyles(CharSequence[] text, Object... spans) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        openTags(ssb, spans);
        for (CharSequence csq : text) {
            ssb.append(csq);
        }
        closeTags(ssb, spans);
        return ssb;
    }

    private static void openTags(Spannable text, Object[] spans) {
        for (Object span : spans) {
            // This zero-length mark only attaches the span. Its final range is set in closeTags
            // once the text is complete.
            text.setSpan(span, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private static void closeTags(Spannable text, Object[] spans) {
        int len = text.length();
        for (Object span : spans) {
            if (len > 0) {
                // Calling setSpan again on a span that is already attached moves it rather than
                // adding a copy, so it now covers 0..len. With EXCLUSIVE_EXCLUSIVE, text appended
                // later stays unstyled.
                text.setSpan(span, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // A zero-length span may not be EXCLUSIVE_EXCLUSIVE, so when every fragment is
                // empty the span is dropped and the result carries no style.
                text.removeSpan(span);
            }
        }
    }

    /**
     * 将span添加到text, ps: 使用的span必须是固定的
     */
    public static CharSequence bold(CharSequence... text) {
        // Each call creates a new span object, so results of separate calls never share a span.
        return applyStyles(text, new StyleSpan(Typeface.BOLD));
    }

    public static CharSequence italic(CharSequence... text) {
        return applyStyles(text, new StyleSpan(Typeface.ITALIC));
    }

    public static CharSequence color(int color, CharSequence... text) {
        return applyStyles(text, new ForegroundColorSpan(color));
    }

    public static CharSequence size(int sizeDp, CharSequence... text) {
        // The true flag makes sizeDp a dip value that is scaled by screen density.
        return applyStyles(text, new AbsoluteSizeSpan(sizeDp, true));
    }

    public static CharSequence sizeSp(Context context, int sizeSp, CharSequence... text) {
        // Converts sp to pixels using density and font scale, then truncates. For example, 15sp at
        // density 1.5 and font scale 1.0 gives 22px rather than 22.5.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.getResources().getDisplayMetrics());
        return applyStyles(text, new AbsoluteSizeSpan(sizePx, false));
    }
}
