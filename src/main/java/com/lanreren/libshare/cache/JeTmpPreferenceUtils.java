/*
 * Persists typed values in a private shared-preferences file named "jetmp", storing objects and
 * lists as Gson JSON. Every write commits synchronously, and a failure is logged and rethrown.
 * Every read that throws first removes its key and then rethrows, so a bad entry fails once and
 * later reads of it return the default.
 */
package com.lanreren.libshare.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.JeStringUtil;

import java.util.ArrayList;
import java.util.List;

public class JeTmpPreferenceUtils {
    public static final String WT_MEMBER_ACTIVE = "wt_member_act";
    public static final String LEC_ACTIVE = "lec_act";

    public static void clear() {
        // Only these two keys are removed; other entries in the file are kept.
        clearKey(WT_MEMBER_ACTIVE);
        clearKey(LEC_ACTIVE);
    }

    /**
     * Resolved from the application context on every call; the framework keeps one preferences
     * object per file name.
     */
    private static SharedPreferences getInstance() {
        return TheAppContext.getInstance().getApplicationContext().getSharedPreferences("jetmp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            // Throws ClassCastException when the stored value for key is not a boolean; the catch
            // then deletes that entry.
            return getInstance().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }
    }

    public static void saveBoolean(String key, boolean value) {
        try {
            // commit() writes on the calling thread before returning, unlike apply().
            getInstance().edit().putBoolean(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    public static void saveString(String key, String value) {
        try {
            getInstance().edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static String getString(String key, String defaultValue) {
        try {
            return getInstance().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }

    }

    public static void saveBean(String key, Object value) {
        try {
            // Stores the object as a JSON string; a null value serializes to "null", which getBean
            // later parses back to null.
            getInstance().edit().putString(key, new Gson().toJson(value)).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static <T> T getBean(String key, Class<T> clazz) {
        try {
            String json = getInstance().getString(key, null);
            // A missing or empty string gives null rather than a default; malformed JSON or a
            // mismatched class throws, which clears the key.
            return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }
    }

    public static <T> void saveBeanList(String key, List<T> value) {
        try {
            getInstance().edit().putString(key, new Gson().toJson(value)).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static <T> List<T> getBeanList(String key, Class<T> clazz, boolean emptyContain) {
        try {
            String json = getInstance().getString(key, null);
            List<T> ret = TextUtils.isEmpty(json) ? null : JeStringUtil.parseListFromJson(json, clazz);
            // With emptyContain true, a missing entry yields a new empty list instead of null;
            // e.g. a key that was never saved returns [].
            return (emptyContain && ret == null) ? new ArrayList<T>() : ret;
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }
    }

    public static void saveInt(String key, int value) {
        try {
            getInstance().edit().putInt(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return getInstance().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }

    }

    public static void saveLong(String key, long value) {
        try {
            getInstance().edit().putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return getInstance().getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(key);
            throw e;
        }
    }

    public static void clearKey(String key) {
        // Removes one key and commits synchronously; removing a key that is absent leaves the
        // stored values unchanged.
        getInstance().edit().remove(key).commit();
    }
}
