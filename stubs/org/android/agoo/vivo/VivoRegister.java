// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo), not served by any registry: only what this app calls.
package org.android.agoo.vivo;

import android.content.Context;

/**
 * No vendor push channel is available here; registering does nothing.
 */
public class VivoRegister {
    /**
     * Umeng's version registers with vivo push. Here the context goes unused.
     */
    public static void register(Context context) {
    }
}
