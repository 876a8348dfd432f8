package com.lanreren.libshare.webview;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens web pages in the app's own web view screen.
 */
public class WebViewRouter {

    /** Opens url with the given title (null or empty: the page's own title); no url does nothing. */
    public static void goJeWebPage(Context context, String title, String url) {
        // A missing context or url ends quietly, without an error.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        JeBridgeWebViewActivity.startTheActivity(context, title, url);
    }
}
