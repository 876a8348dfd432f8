package com.lanreren.libshare.config;

/**
 * Builds links to the app's web pages.
 */
public class TheH5LocUtil {

    public static String getDownloadShareUrl() {
        // Uses the plain-http page prefix rather than HTML_PRE_HTTPS.
        return AppNetConfig.HTML_PRE + "share/download.html";
    }

}
