/*
 * Base for models that builds request parameter maps and query strings from the stored access
 * token and client id. The URL helpers must be chained in order: appendAccessToken adds the "?"
 * and the others add "&", so appendPage(appendAccessToken("u"), 1, 20) gives
 * "u?access_token=T&pn=1&ps=20".
 */
package com.lanreren.jianyi.base;

import android.content.Context;
import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class BaseModel {

    protected String getClientId() {
        return JeUserUtil.getClientId();
    }

    protected String getAccessToken() {
        return JeUserUtil.getAccessToken();
    }

    protected Context getApplicationContext() {
        return TheAppContext.getContext();
    }

    /**
     * A fresh map per call; clientId is included only when includeClient is true.
     */
    protected Map<String, String> getParamsMap(boolean includeClient) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", getAccessToken());
        if (includeClient)
            map.put("clientId", getClientId());
        return map;
    }

    protected Map<String, String> getPageParamsMap(boolean includeClient, int pn, int ps) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", getAccessToken());
        if (includeClient)
            map.put("clientId", getClientId());
        // Page number and size are sent as decimal strings, e.g. 1 and 20 become "1" and "20".
        map.put("pn", pn + "");
        map.put("ps", ps + "");
        return map;
    }

    protected String appendAccessToken(String url) {
        return url + "?access_token=" + getAccessToken();
    }

    protected String appendClientId(String url) {
        return url + "&clientId=" + getClientId();
    }

    protected String appendPage(String url, int pn, int ps) {
        return url + "&pn=" + pn + "&ps=" + ps;
    }

    protected String appendDateRange(String url, String startDate, String endDate) {
        // If either date is empty, both are sent as empty values, so a one-sided range is never
        // sent.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))
            return url + "&startTime=" + "" + "&endTime=" + "";
        else
            return url + "&startTime=" + TimeFormatUtil.getDatePartString(startDate)
                    + "&endTime=" + TimeFormatUtil.getDatePartString(endDate);
    }

    protected String appendParam(String url, String key, Object value) {
        // Key and value are appended as given, without URL encoding; a null value becomes the text
        // "null".
        return url + "&" + key + "=" + value;
    }

    protected String appendPathClientId(String url) {
        return url + "/" + getClientId();
    }

    protected String encodeUrl(String url) {
        //可以将url进行编码,防止出现空格
        String encode;
        try {
            // Encodes the whole string in form style: a space becomes "+", and characters such as
            // "/" and ":" become percent escapes. Returns null if the charset is rejected.
            encode = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encode = null;
        }
        return encode;
    }
}
