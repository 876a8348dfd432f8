// Stand-in for the map SDK's handler (com.lk.mapsdk.base.platform.mapapi.lknetwork.WeakHandler), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work on the main thread.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
