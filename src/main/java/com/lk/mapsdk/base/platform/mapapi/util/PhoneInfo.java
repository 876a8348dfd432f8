/*
 * Collects device and app details into a shared static map and hands them out either as a
 * query-style string or as the map itself. init must run first. It stores the context used for
 * device-ID lookups, replaces the map, and overwrites the default density values with the default
 * display's metrics. getPhoneInfo walks the map in insertion order, so the pairs come out in the
 * order init added them.
 */
package com.lk.mapsdk.base.platform.mapapi.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.lk.mapsdk.base.platform.mapapi.deviceid.DeviceIdManager;
import com.lk.mapsdk.base.platform.mapapi.permission.PermissionHelp;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * 屏幕信息的获取器。设置环境对象后，可以获取到屏幕的像元信息。
 *
 */
public class PhoneInfo {

    public static final String PHONE_INFO_CPU_ARC = "cpuarc";
    public static Context context;
    public static Map<String, String> infoMap;// 存储sdk需要的手机信息
    /**
     * The defaults of 2.0 and 320 stay in effect until init reads the display metrics, and they
     * also stay if no WindowManager is obtained.
     */
    public static float density = 2.0f;
    public static int densityDpi = 320;
    /**
     * Holds 0 until init reads the display size.
     */
    public static int screenWidth;

    /* 获得实际的手机像素比率 */
    public static float getDensity() {
        return density;
    }

    /* 获得屏幕的像素密度 DPI */
    public static int getDensityDPI() {
        return densityDpi;
    }

    /**
     * 获取系统的设备ID。
     *
     * @return 设备的ID。
     */
    public static String getDeviceId() {
        // Reads the static context set by init, so it depends on init having run. Both ID getters
        // pass the same arguments, so they make the same lookup.
        String string = DeviceIdManager.getDeviceId0(context, "map01");
        return string;
    }

    /**
     * 获取系统设备ID。
     *
     * @return 设备的ID。
     */
    public static String getDeviceId0() {
        String string = DeviceIdManager.getDeviceId0(context, "map01");
        return string;
    }

    /** 获取phoneinfo的字符串 */
    public static String getPhoneInfo() {
        String strRet = null;
        // A null map (init never run) and an empty map both give null, not an empty string.
        if (infoMap == null || infoMap.isEmpty()) {
            LKMapSDKLog.dforce("PhoneInfo", "There is no phone info");
        } else {
            StringBuilder sb = new StringBuilder();
            Iterator<String> iterator = infoMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = infoMap.get(key);
                // Each pair is prefixed with &, so the result starts with &. For example, screen_x
                // 1080 and screen_y 2340 give &screen_x=1080&screen_y=2340, and a null value is
                // appended as the text null.
                sb.append("&").append(key).append("=").append(value);
            }
            strRet = sb.toString();
        }
        return strRet;
    }

    /** 获取Map<String,String>格式的phoneInfoMap */
    public static Map<String, String> getPhoneInfoMap() {
        // Returns the live map rather than a copy, so changes a caller makes show up in later
        // getPhoneInfo results.
        return infoMap;
    }

    /** 获取screenWidth */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /** 初始化phoneinfo */
    public static void init(Context ctx) {
        context = ctx;
        // Each call starts a new map, dropping all entries from any earlier init.
        infoMap = new LinkedHashMap<String, String>();

        WindowManager wm = (WindowManager) context.getSystemService("window");
        if (wm == null) {
            LKMapSDKLog.dforce("PhoneInfo", "Get WindowManager failed");
        } else {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            if (infoMap == null) {
                infoMap = new LinkedHashMap<String, String>();
            }
            screenWidth = size.x;
            infoMap.put("screen_x", String.valueOf(size.x));
            infoMap.put("screen_y", String.valueOf(size.y));
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            density = dm.density;
            densityDpi = dm.densityDpi;
            infoMap.put("dpi", String.valueOf(densityDpi));
            infoMap.put("dpi", String.valueOf(density));
        }

        String phoneType = Build.MODEL;
        infoMap.put("phoneType", phoneType);
        infoMap.put("osv", "Android" + Build.VERSION.SDK_INT);
        // This timestamp and the nonce below are set once per init, so every later getPhoneInfo
        // repeats them until init runs again.
        infoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        infoMap.put("pcn", context.getPackageName());
        // If the package lookup throws, appName stays null and the name entry is stored with a
        // null value.
        String appName = null;
        try {
            appName =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            LKMapSDKLog.e("PhoneInfo", "Get app name failed");
        }
        infoMap.put("name", appName);
        infoMap.put("sv", VersionInfo.getMapSdkVersion());
        infoMap.put("resid", "02");
        infoMap.put("uid", getDeviceId0());
        infoMap.put("from", "lkmapsdk_android");
        infoMap.put("nonce", PermissionHelp.getRandomString(10));
    }
}
