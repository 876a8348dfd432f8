// Stand-in for the map SDK's request credentials (com.lk.mapsdk.base.platform.mapapi.lknetwork.LKRequestHeaderUtil), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.lk.mapsdk.base.platform.mapapi.initializer.SDKInitializerImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The key comes from the application's meta-data "com.lk.mapsdk.API_KEY" (empty when absent); the
 * digest is the MD5 of the package name and the first signing certificate.
 */
public class LKRequestHeaderUtil {
    public static final String META_API_KEY = "com.lk.mapsdk.API_KEY";

    public static String getMapSDKApiKey() {
        Context context = SDKInitializerImpl.getContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object key = meta == null ? null : meta.get(META_API_KEY);
            return key == null ? "" : String.valueOf(key);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMD5Digest() {
        Context context = SDKInitializerImpl.getContext();
        if (context == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            try {
                PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = pi.signatures;
                if (signatures != null && signatures.length > 0) {
                    md.update(signatures[0].toByteArray());
                }
            } catch (Exception ignored) {
            }
            return LKRequest.hex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
