/*
 * Static keys and secrets for the push SDK. PushHelper passes the app key, message secret and
 * channel to UMConfigure, and the Xiaomi and OPPO pairs to those vendors' channel registrations.
 */
package com.lanreren.jianyi.push;

public class PushConstants {
    public final static String APP_KEY = "YOUR_UMENG_APP_KEY";
    public final static String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public final static String APP_MASTER_SECRET = "YOUR_UMENG_APP_MASTER_SECRET";
    /**
     * Passed as the channel argument to both UMConfigure.preInit and UMConfigure.init, so both
     * calls receive null.
     */
    public static final String CHANNEL = null;

    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
