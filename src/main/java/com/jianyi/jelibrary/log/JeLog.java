/*
 * Passes messages to `android.util.Log` at debug or error level; `String.valueOf` turns a null
 * message into "null".
 */
package com.jianyi.jelibrary.log;

import android.util.Log;

/**
 * Log levels over android.util.Log.
 */
public class JeLog {

    private static final String DEFAULT_TAG = "JeLog";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Uses the fixed `JeLog` tag.
     */
    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }
}
