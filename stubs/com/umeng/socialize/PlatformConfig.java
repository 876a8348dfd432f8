// Stand-in for Umeng Share (com.umeng.socialize.PlatformConfig), not served by any registry: only what this app calls.
package com.umeng.socialize;

/**
 * Takes the platform keys the app registers. No share client is rebuilt, so nothing uses them.
 */
public class PlatformConfig {

    /**
     * Empty here; Umeng Share stores these keys.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setAlipay(String appId) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setSinaFileProvider(String authority) {
    }
}
