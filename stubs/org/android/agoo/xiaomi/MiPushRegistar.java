// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi), not served by any registry: only what this app calls.
package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * No vendor push channel is available here; registering does nothing.
 */
public class MiPushRegistar {
    /**
     * appId and appKey are ignored. Umeng's version uses them to register with Xiaomi push.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
