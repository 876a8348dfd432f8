/*
 * Opens each legal document page (user terms, privacy policy, information collection and
 * information sharing) in SimpleWebViewActivity. Each URL comes from H5LocHelper. Every method is
 * a single lookup followed by a launch, with no checks of its own.
 */
package com.lanreren.jianyi.router;

import android.content.Context;

import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;

public class TermsRouter {

    public static void goUserTerms(Context context) {
        String url = H5LocHelper.getUserTermsUrl();
        SimpleWebViewActivity.startTheActivity(context, url);
    }

    public static void goPrivacyPolicy(Context context) {
        String url = H5LocHelper.getPrivacyTermsUrl();
        SimpleWebViewActivity.startTheActivity(context, url);
    }

    public static void goInfoCollection(Context context) {
        String url = H5LocHelper.getInfoCollectionTermsUrl();
        SimpleWebViewActivity.startTheActivity(context, url);
    }

    public static void goInfoShare(Context context) {
        String url = H5LocHelper.getInfoShareTermsUrl();
        SimpleWebViewActivity.startTheActivity(context, url);
    }
}
