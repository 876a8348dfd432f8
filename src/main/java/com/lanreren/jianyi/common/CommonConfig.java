/*
 * Collects HTTP request header names and fixed header values as string constants.
 */
package com.lanreren.jianyi.common;

/**
 * 通用配置项
 */

public class CommonConfig {

    /** RequestHead User-Agent */
    public static final String USER_AGENT = "User-Agent";
    /** RequestHead Referer */
    public static final String REFERER = "Referer";
    /** RequestHead Content-Type */
    public static final String CONTENT_TYPE = "Content-Type";
    /** Authorization */
    public static final String Authorization = "Authorization";
    public static final String ETAG = "ETag";

    /**
     * Fixed values to pair with the User-Agent, Referer and Content-Type header names above.
     */
    public static final String USER_AGENT_VALUE = "InspectorApp(Android)";
    public static final String REFERER_VALUE = "https://m.refsite.example/";
    public static final String APPLICATION_JSON = "application/json";
}
