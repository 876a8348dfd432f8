package com.lanreren.libshare.util;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    static final long MIN_INTERVAL_MS = 500;

    /**
     * Starts one interval back so the very first call returns false even when elapsedRealtime is
     * still near 0.
     */
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /**
     * True when called again within {@link #MIN_INTERVAL_MS} of the last call that returned false;
     * such a fast repeat does not restart the interval.
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime keeps counting through sleep and ignores changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
