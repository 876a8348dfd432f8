package com.lanreren.jianyi.richtext;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the html that RichEditor writes.
 */
public class RichUtils {

    /**
     * Group 1 is the quoted src value. Requiring whitespace before src skips attributes such as
     * data-src. Neither quote character may appear inside the value.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']",
            Pattern.CASE_INSENSITIVE);

    /**
     * True for html without images whose text is only blanks, e.g. "", "<br>" or "<b> </b>".
     */
    public static boolean isEmpty(String html) {
        if (TextUtils.isEmpty(html)) {
            return true;
        }
        // An image alone counts as content. This check must run first because returnOnlyText drops
        // image placeholders.
        if (!returnImageUrlsFromHtml(html).isEmpty()) {
            return false;
        }
        return TextUtils.isEmpty(returnOnlyText(html));
    }

    /**
     * The src of every img tag, in order, with its entities decoded (as RichEditor encodes it);
     * empty when there is none.
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return urls;
        }
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
            urls.add(m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&"));
        }
        return urls;
    }

    /**
     * The text without tags, images and entities, trimmed; "" for null.
     */
    public static String returnOnlyText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString();
        // fromHtml turns each image into U+FFFC, which is removed here. Non-breaking spaces become
        // plain spaces because trim only strips characters up to ' '.
        return text.replace("\uFFFC", "").replace('\u00A0', ' ').trim();
    }
}
