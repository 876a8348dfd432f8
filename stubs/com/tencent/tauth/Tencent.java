// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent), not served by any registry: only what this app calls.
package com.tencent.tauth;

/**
 * No QQ client is available here; the privacy-consent switch has nothing to unlock.
 */
public class Tencent {

    /**
     * Empty; the QQ SDK records this consent.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
