// Stand-in for JPush (cn.jpush.android.api.JPushInterface), not served by any registry: only what this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push service is reachable here: init, debug mode and alias calls do nothing.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
