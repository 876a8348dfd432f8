/*
 * Static device helpers: notch detection, a device id, a device name and an OS type string. On API
 * 28 and above, notch detection checks for a display cutout in the decor view's root insets. Below
 * that, it branches on the manufacturer to a vendor-specific check (reflection, a system feature,
 * or a system property), and each check gives false when it fails.
 */
package com.lanreren.jianyi.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.lanreren.libcore.TheAppContext;

import java.lang.reflect.Method;

public class DeviceUtil {

    public static boolean hasNotchInScreen(Activity activity) {
        boolean notchInScreen = false;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            // Root window insets are only available once the decor view is attached to a window,
            // so this needs to be called after attachment.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                //...有刘海屏
                notchInScreen = true;
            }

        } else { //版本小于28
            String manufacturer = Build.MANUFACTURER;
            // An empty or null manufacturer gives false without any vendor check.
            if (TextUtils.isEmpty(manufacturer)) {
                return false;
            }

            // Manufacturer names match case-insensitively, and any unlisted manufacturer gives
            // false.
            if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                notchInScreen = hasNotchHw(activity);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                notchInScreen = hasNotchXiaoMi(activity);
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                notchInScreen = hasNotchOPPO(activity);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                notchInScreen = hasNotchVIVO(activity);
            } else {
                notchInScreen = false;
            }

        }
        return notchInScreen;
    }

    private static boolean hasNotchVIVO(Activity activity) {
        boolean ret = false;
        try {
            // This class is looked up by name at runtime; any exception, including a missing
            // class, leaves ret false.
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);

            ret = (boolean) method.invoke(FtFeature, 0x00000020);//0x00000020   是否有刘海
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    private static boolean hasNotchOPPO(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasNotchXiaoMi(Activity activity) {
        boolean ret = false;
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
            // Only a property value of exactly 1 counts as a notch; the default of 0 used when the
            // property is unset gives false.
            ret = (int) getInt.invoke(SystemProperties, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean hasNotchHw(Activity activity) {
        try {
            // The class is loaded through the activity's class loader; any exception gives false.
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getDeviceId() {
        // The id is the string form of the factory's UUID with every hyphen removed.
        return new DeviceUuidFactory(TheAppContext.getContext()).getDeviceUuid().toString().replace("-", "");
    }

    public static String getDeviceName() {
        // Joins brand, product and model with hyphens, for example BRAND-PRODUCT-MODEL.
        return Build.BRAND + "-" + Build.PRODUCT + "-" + Build.MODEL;
    }

    public static String getDeviceOsType() {
        return "android";
    }
}
