package com.lanreren.jianyi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A device id that stays the same for the install: made once from ANDROID_ID (random when that is
 * missing or the known broken value) and kept in preferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_uuid";
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile UUID sUuid;

    public DeviceUuidFactory(Context context) {
        if (sUuid != null) {
            return;
        }
        synchronized (DeviceUuidFactory.class) {
            if (sUuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String saved = prefs.getString(PREFS_DEVICE_ID, null);
            if (saved != null) {
                sUuid = UUID.fromString(saved);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
                sUuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                sUuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, sUuid.toString()).apply();
        }
    }

    public UUID getDeviceUuid() {
        return sUuid;
    }
}
