/*
 * Returns fixed version and kit-name strings. getMapSdkVersion supplies the sv entry that
 * PhoneInfo.init puts into its info map, and both kit names embed the same version text.
 */
package com.lk.mapsdk.base.platform.mapapi.util;

/**
 * 地图SDK版本信息
 *
 */
public class VersionInfo {
    /**
     * 获取base版本号
     *
     * @return 版本号
     */
    public static String getBaseKitName() {
        return "LKMapSDK_base_v2_3_4";
    }

    /**
     * 获取地图引擎版本号
     *
     * @return 版本号
     */
    public static String getMapKitName() {
        return "LKMapSDK_map_v2_3_4";
    }

    public static String getMapSdkVersion() {
        return "2_3_4";
    }

    public static String getVersionDesc() {
        return "lkmapapi_base";
    }
}
