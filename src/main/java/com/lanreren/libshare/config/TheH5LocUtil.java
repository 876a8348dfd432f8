package com.lanreren.libshare.config;

/**
 * Builds links to the app's web pages.
 */
public class TheH5LocUtil {

    public static String getDownloadShareUrl() {
        // Uses the https page prefix.
        return AppNetConfig.HTML_PRE_HTTPS + "share/download.html";
    }

}
