// Stand-in for the map SDK's device id (com.lk.mapsdk.base.platform.mapapi.deviceid.DeviceIdManager), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * The device id is the MD5 of the given tag and the system's ANDROID_ID; without one, a random id
 * kept in preferences stands for the device.
 */
public class DeviceIdManager {
    private static final String PREFS = "lk_mapsdk_device";

    public static String getDeviceId0(Context context, String tag) {
        if (context == null) {
            return null;
        }
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(androidId)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            androidId = prefs.getString("id", null);
            if (androidId == null) {
                androidId = UUID.randomUUID().toString();
                prefs.edit().putString("id", androidId).apply();
            }
        }
        return md5Hex(tag + androidId);
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }
}
