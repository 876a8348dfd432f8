package com.lk.mapsdk.base.platform.mapapi.util;

import android.util.Log;

/**
 * 地图 SDK 的日志管理工具类。在程序开发阶段可以通过该类来打印地图 SDK 的运行的相关信息
 * ，便于程序员调试信息的查看。
 *
 */
public final class LKMapSDKLog {
    /**
     * Static and shared by all callers; d, e and i print only while it is true.
     */
    public static boolean enabled = false;

    /**
     * 打印一条 debug 级别的日志。
     *
     * @param tag
     * 当前模块的 TAG。
     *
     * @param msg
     * 日志信息。
     */
    public static void d(String tag, String msg) {
        if (enabled) {
            // Each tag gets the "LKMAPSDK_" prefix, so SDK output can be filtered by tag.
            Log.d("LKMAPSDK_" + tag, msg);
        }
    }

    /**
     * 打印一条 debug 级别的日志。
     * 同d(String tag, String msg);但这个不需要判定sdk是否debug状态，强制打印。
     *
     * @param tag
     * 当前模块的 TAG。
     *
     * @param msg
     * 日志信息。
     */
    public static void dforce(String tag, String msg) {
        // Prints whatever the value of enabled.
        Log.d("LKMAPSDK_" + tag, msg);
    }

    /**
     * 打印一条 error 级别的日志。
     *
     * @param tag
     * 当前模块的 TAG。
     *
     * @param msg
     * 日志信息。
     */
    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e("LKMAPSDK_" + tag, msg);
        }
    }

    /**
     * 打印一条 info 级别的日志。
     *
     * @param tag
     * 当前模块的 TAG。
     *
     * @param msg
     * 日志信息。
     */
    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i("LKMAPSDK_" + tag, msg);
        }
    }

    /**
     * 设置当前地图应用的日志可使用状态。
     *
     * @param enable
     * 日志的可使用状态，为 true 表示日志可使用， 为 false 表示日志不使用。
     */
    public static void setLogEnable(boolean enable) {
        enabled = enable;
    }

    /**
     * 打印一条 error 级别的日志。(带有tr)
     * 不需要判定sdk是否debug状态，强制打印。
     *
     * @param tag
     * 当前模块的 TAG。
     *
     * @param msg
     * 日志信息。
     */
    public static void dforce(String tag, String msg, Throwable tr) {
        // Despite the name, this overload logs at error level and always prints.
        Log.e("LKMAPSDK_" + tag, msg, tr);
    }

    /**
     * 打印一条 debug 级别的日志。(带有tr)
     *
     * @param tag
     *            当前模块的 TAG。
     *
     * @param msg
     *            日志信息。
     * @param tr
     *            An exception to log
     */
    public static void d(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d("LKMAPSDK_" + tag, msg, tr);
        }
    }

    /**
     * 打印一条 error 级别的日志。(带有tr)
     *
     * @param tag
     *            当前模块的 TAG。
     *
     * @param msg
     *            日志信息。
     * @param tr
     *            An exception to log
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e("LKMAPSDK_" + tag, msg, tr);
        }
    }

    /**
     * 打印一条 info 级别的日志。(带有tr)
     *
     * @param tag
     *            当前模块的 TAG。
     *
     * @param msg
     *            日志信息。
     * @param tr
     *            An exception to log
     */
    public static void i(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i("LKMAPSDK_" + tag, msg, tr);
        }
    }

}
