package com.lanreren.libshare.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.umeng.message.PushAgent;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Identity of this device as the server sees it.
 */
public class DeviceUtil {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_uuid";
    /**
     * Treated like a missing ANDROID_ID, so devices reporting it get a random id instead.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built string.
     */
    private static volatile String sDeviceId;

    /**
     * A 32-hex-char id that stays the same for the install: made once from ANDROID_ID (random when
     * that is missing or the known broken value) and kept in preferences.
     */
    public static String getDeviceId() {
        // Fast path without the lock once the id is known.
        if (sDeviceId != null) {
            return sDeviceId;
        }
        synchronized (DeviceUtil.class) {
            if (sDeviceId == null) {
                Context context = TheAppContext.getContext();
                SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                String saved = prefs.getString(PREFS_DEVICE_ID, null);
                UUID uuid;
                if (saved != null) {
                    // A saved id always wins, so it stays the same even if ANDROID_ID changes
                    // later.
                    uuid = UUID.fromString(saved);
                } else {
                    String androidId = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
                        // A name-based UUID: the same ANDROID_ID always gives the same id, also
                        // after the preferences are cleared.
                        uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                    } else {
                        uuid = UUID.randomUUID();
                    }
                    // apply writes in the background; sDeviceId below serves this process
                    // meanwhile.
                    prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                }
                // Dropping the four dashes turns the 36-char UUID into 32 hex chars.
                sDeviceId = uuid.toString().replace("-", "");
            }
        }
        return sDeviceId;
    }

    /** brand-product-model */
    public static String getDeviceName() {
        return Build.BRAND + "-" + Build.PRODUCT + "-" + Build.MODEL;
    }

    public static String getDeviceOsType() {
        return "android";
    }

    /**
     * The push registration token, or "" while the device is not registered.
     */
    public static String getUmengToken() {
        try {
            String token = PushAgent.getInstance(TheAppContext.getContext()).getRegistrationId();
            return token == null ? "" : token;
        } catch (Throwable e) {
            return "";
        }
    }
}
