// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo), not served by any registry: only what this app calls.
package org.android.agoo.oppo;

import android.content.Context;

/**
 * No vendor push channel is available here; registering does nothing.
 */
public class OppoRegister {
    /**
     * appKey and appSecret are ignored. Umeng's version uses them to register with OPPO push.
     */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
