// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei), not served by any registry: only what this app calls.
package org.android.agoo.huawei;

import android.app.Application;

/**
 * No vendor push channel is available here; registering does nothing.
 */
public class HuaWeiRegister {
    /**
     * Umeng's version registers the application with Huawei push. Here the application is ignored.
     */
    public static void register(Application application) {
    }
}
