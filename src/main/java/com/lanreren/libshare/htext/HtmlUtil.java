package com.lanreren.libshare.htext;

import android.webkit.WebView;

import androidx.core.text.HtmlCompat;

import com.lanreren.libshare.htext.assist.MyHtmlTagHandler;

/**
 * Helpers for HTML content from the server: shown in web views or flattened into text views.
 */
public class HtmlUtil {

    /**
     * The CSS keeps images within the screen width before any script runs. IMG_ADJUST_JS does the
     * same for pages that pass through unwrapped.
     */
    private static final String PAGE_HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}"
            + "img{max-width:100% !important;height:auto !important;}</style></head><body>";
    private static final String PAGE_TAIL = "</body></html>";

    /**
     * Inline styles are set on each image, so they take precedence over the page's own image
     * rules.
     */
    private static final String IMG_ADJUST_JS = "(function(){var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()";

    /**
     * Wraps an HTML fragment in a page fit for a phone screen (viewport, images no wider than the
     * screen). A complete page (one with an html tag) passes through as it is; null gives an
     * empty page.
     */
    public static String fillToNormalHtml(String html) {
        if (html == null) {
            html = "";
        }
        // The case-insensitive check also treats "<HTML" as a complete page.
        if (html.toLowerCase().contains("<html")) {
            return html;
        }
        return PAGE_HEAD + html + PAGE_TAIL;
    }

    /** Fits the loaded page's images to the web view's width. Call when the page has finished. */
    public static void imgAdjust(WebView webView) {
        if (webView != null) {
            // The callback is null because the script's result is not used.
            webView.evaluateJavascript(IMG_ADJUST_JS, null);
        }
    }

    /**
     * The text of an HTML fragment without tags and pictures; null gives "".
     */
    public static String htmlToPlainText(String html) {
        if (html == null) {
            return "";
        }
        String text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        // Pictures turn into object replacement characters.
        return text.replace("\uFFFC", "");
    }

    /**
     * Parses HTML for a text view; the custom tag styles its text by its color and size
     * attributes (see {@link MyHtmlTagHandler}).
     */
    public static CharSequence formHtml(String html, String customTag) {
        // A new handler is made per call, so open tags left over from another parse never mix in.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY, null,
                new MyHtmlTagHandler(customTag));
    }
}
