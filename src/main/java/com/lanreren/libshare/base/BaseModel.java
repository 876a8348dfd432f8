/*
 * Builds request parameters and query strings from the current user's access token and client id,
 * both supplied by JeUserUtil. The map helpers return a new HashMap on each call. The URL helpers
 * concatenate raw text without encoding, so the order of calls decides the separators:
 * appendAccessToken adds the "?" and the other appenders then add "&" pairs.
 */
package com.lanreren.libshare.base;

import android.content.Context;
import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.user.JeUserUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 网络请求类基类
 */
public class BaseModel {
    protected String getClientId() {
        return JeUserUtil.getClientId();
    }

    protected String getAccessToken() {
        return JeUserUtil.getAccessToken();
    }

    protected Context getApplicationContext() {
        return TheAppContext.getInstance().getApplicationContext();
    }

    /**
     * Same keys as getParamsMap, typed for callers that need Object values.
     */
    protected Map<String, Object> getParamsMap1(boolean isClientId) {
        Map<String, Object> params = new HashMap();
        params.put("access_token", getAccessToken());
        if (isClientId) {
            params.put("clientId", getClientId());
        }
        return params;
    }

    protected Map<String, String> getParamsMap(boolean isClientId) {
        Map<String, String> params = new HashMap();
        params.put("access_token", getAccessToken());
        if (isClientId) {
            params.put("clientId", getClientId());
        }
        return params;
    }

    /**
     * Page numbers are sent as decimal text: pn 2 and ps 20 become "2" and "20".
     */
    protected Map<String, String> getPageParamsMap(boolean isClientId, int pn, int ps) {
        Map<String, String> params = new HashMap();
        params.put("access_token", getAccessToken());
        if (isClientId) {
            params.put("clientId", getClientId());
        }
        params.put("pn", pn + "");
        params.put("ps", ps + "");
        return params;
    }

    /**
     * Always adds "?" without checking for an existing query, so it belongs first, on a bare URL:
     * "/list" becomes "/list?access_token=" plus the token.
     */
    protected String appendAccessToken(String url) {
        url += "?access_token=" + getAccessToken();
        return url;
    }

    protected String appendClientId(String url) {
        url += "&clientId=" + getClientId();
        return url;
    }

    protected String appendPage(String url, int pn, int ps) {
        url += "&pn=" + pn + "&ps=" + ps;
        return url;
    }

    protected String appendDateRange(String url, String startDate, String endDate) {
        // Both dates are needed. If either is empty, both are sent with empty values, giving
        // "&startTime=&endTime=".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            startDate = TimeFormatUtil.getDatePartString(startDate);
            endDate = TimeFormatUtil.getDatePartString(endDate);
        } else {
            startDate = "";
            endDate = "";
        }

        url += "&startTime=" + startDate + "&endTime=" + endDate;
        return url;
    }

    /**
     * Picks the separator from whether a "?" is present: "/a" with ("k", 3) gives "/a?k=3", and a
     * second call gives "/a?k=3&m=x". A null value is written as "null".
     */
    protected String appendParam(String url, String key, Object value) {
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        url += key + "=" + value;
        return url;
    }

    /**
     * Each entry is prefixed with "&", so the URL must already have a query. HashMap iteration
     * order is unspecified, and values are not encoded.
     */
    protected String appendParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            HashMap.Entry pair = (HashMap.Entry) it.next();
            sb.append("&");
            sb.append(pair.getKey());
            sb.append("=");
            sb.append(pair.getValue());
        }
        return sb.toString();
    }

    protected String appendPathClientId(String url) {
        url += "/" + getClientId();
        return url;
    }

    /**
     * Uses form encoding: "a b&c" becomes "a+b%26c". UTF-8 is supported on every Java platform, so
     * the null return in the catch path does not occur with this charset.
     */
    protected String encodeUrl(String str) {
        String newStr = null;
        try {
            newStr = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }
}
