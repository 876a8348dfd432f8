/*
 * Two-level key-value cache. Every save puts the value into an in-process static map and also
 * writes it to the preference store. Each read prefers the map and falls back to the stored
 * preferences only for keys that were not saved in this process. Values stay as live objects in
 * the map, while the preference helper persists them as primitives or JSON.
 */
package com.lanreren.libshare.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JeTmpCacheUtils {
    public static final String WT_MEMBER_ACTIVE = "wt_member_act";
    public static final String LEC_ACTIVE = "lec_act";

    /**
     * Lives as long as the process; entries are added on every save and removed only by clear or
     * clearKey.
     */
    private static Map<String, Object> map = new HashMap<>();

    /**
     * Only the two named keys are dropped, from both the map and the store; all other keys keep
     * their values.
     */
    public static void clear() {
        map.remove(WT_MEMBER_ACTIVE);
        map.remove(LEC_ACTIVE);
        JeTmpPreferenceUtils.clear();
    }

    public static void clearKey(String key) {
        map.remove(key);
        JeTmpPreferenceUtils.clearKey(key);
    }

    public static void saveBoolean(String key, boolean value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveBoolean(key, value);
    }

    public static void saveString(String key, String value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        String ret = null;
        // A key present in the map returns its value as is, even null; the default applies only on
        // the fallback to the store.
        if (map.containsKey(key)) {
            ret = (String) map.get(key);
        } else {
            ret = JeTmpPreferenceUtils.getString(key, defaultValue);
        }
        return ret;
    }

    public static void saveBean(String key, Object value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveBean(key, value);
    }

    public static <T> T getBean(String key, Class<T> clazz) {
        T ret = null;
        if (map.containsKey(key)) {
            // Returns the same instance that was saved, not a copy parsed from JSON, and the class
            // argument is not checked on this path.
            ret = (T) map.get(key);

        } else {
            ret = JeTmpPreferenceUtils.getBean(key, clazz);
        }
        return ret;
    }

    public static <T> void saveBeanList(String key, List<T> value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveBeanList(key, value);
    }

    public static <T> List<T> getBeanList(String key, Class<T> clazz, boolean emptyContain) {
        List<T> ret = null;
        if (map.containsKey(key)) {
            // emptyContain matters only on the fallback path; a list cached in the map is returned
            // unchanged.
            ret = (List<T>) map.get(key);
        } else {
            ret = JeTmpPreferenceUtils.getBeanList(key, clazz, emptyContain);
        }
        return ret;
    }

    public static void saveInt(String key, int value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        int ret = defaultValue;
        if (map.containsKey(key)) {
            // Unboxing throws ClassCastException if the key was saved with another type, e.g.
            // saveLong("k", 5L) followed by getInt("k", 0).
            ret = (int) map.get(key);
        } else {
            ret = JeTmpPreferenceUtils.getInt(key, defaultValue);
        }
        return ret;
    }

    public static void saveLong(String key, long value) {
        map.put(key, value);
        JeTmpPreferenceUtils.saveLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        long ret = defaultValue;
        if (map.containsKey(key)) {
            ret = (long) map.get(key);
        } else {
            ret = JeTmpPreferenceUtils.getLong(key, defaultValue);
        }
        return ret;
    }

}
