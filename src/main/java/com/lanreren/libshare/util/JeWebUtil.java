package com.lanreren.libshare.util;

import android.net.Uri;

import java.util.Map;

/**
 * URL helpers for web pages.
 */
public class JeWebUtil {

    /**
     * Appends each parameter (URL-encoded, null values as "") to the url's query, keeping what the
     * url already has and its #fragment at the end.
     */
    public static String appendUrlParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        String fragment = "";
        // The first '#' starts the fragment, which has to stay after the query.
        int hash = url.indexOf('#');
        String base = url;
        if (hash >= 0) {
            fragment = url.substring(hash);
            base = url.substring(0, hash);
        }
        StringBuilder sb = new StringBuilder(base);
        // '\0' means no separator is needed because the url already ends with '?' or '&'. E.g.
        // "a?x=1" plus y=2 gives "a?x=1&y=2"; "a?" gives "a?y=2".
        char sep = base.indexOf('?') >= 0
                ? (base.endsWith("?") || base.endsWith("&") ? '\0' : '&')
                : '?';
        // Parameters follow the map's iteration order; keys already in the query are added again,
        // not replaced.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sep != '\0') {
                sb.append(sep);
            }
            sb.append(Uri.encode(e.getKey())).append('=')
                    .append(Uri.encode(e.getValue() == null ? "" : e.getValue()));
            sep = '&';
        }
        return sb.append(fragment).toString();
    }
}
