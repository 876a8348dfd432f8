// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    /** Debug output, printed only while the player log level lets debug messages through. */
    public static void printfLog(String log) {
        if (IjkPlayerManager.getLogLevel() <= 3 && log != null) {
            Log.d(TAG, log);
        }
    }

    public static void printfError(String log) {
        if (IjkPlayerManager.getLogLevel() <= 6 && log != null) {
            Log.e(TAG, log);
        }
    }
}
