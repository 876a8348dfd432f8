/*
 * Stores values in the app's preferences through PrefUtils, using the application context from
 * TheAppContext. Three strings are kept as one colon-joined entry and split apart on read. Objects
 * are wrapped in BeanSaveWithTime along with the current time in seconds and serialized to JSON by
 * JeStringUtil. They are read back with a hand-built ParameterizedType, so the JSON parser sees
 * the full generic type, either BeanSaveWithTime<T> or BeanSaveWithTime<List<T>>.
 */
package com.lanreren.libcore.util;

import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.model.BeanSaveWithTime;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class PrefExtUtil {

    public static void saveTriple(String key, String value1, String value2, String value3) {
        // Values must not contain ':' or the read side splits them in the wrong place; a null
        // value is stored as the text "null".
        String savedValue = value1 + ":" + value2 + ":" + value3;
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), key, savedValue);
    }

    public static String[] getTriple(String key) {
        String valueSaved = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), key, null);
        if (TextUtils.isEmpty(valueSaved)) {
            return null;
        } else {
            String[] value = new String[3];

            try {
                // The -1 limit keeps trailing empty parts, so "a::" still yields three values;
                // text with fewer than two colons throws on indexing and becomes a null result,
                // and parts after the third are ignored.
                String[] split = valueSaved.split(":", -1);
                value[0] = split[0];
                value[1] = split[1];
                value[2] = split[2];
            } catch (Exception e) {
                value = null;
                e.printStackTrace();
            }

            return value;
        }
    }

    /**
     * 添加了保存时间的数据,注意存的是秒
     */
    public static <T> BeanSaveWithTime<T> composeObjWithTime(T obj, String key) {
        BeanSaveWithTime<T> beanSaveWithTime = new BeanSaveWithTime<>();
        beanSaveWithTime.obj = obj;
        // Seconds, not milliseconds, so a reader comparing it with System.currentTimeMillis() must
        // divide that by 1000.
        beanSaveWithTime.timeSec = System.currentTimeMillis() / 1000;
        return beanSaveWithTime;
    }
    
    public static <T> void saveObjWithTime(T obj, String key) {
        String toJson = JeStringUtil.toJson(composeObjWithTime(obj, key));
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), key, toJson);
    }

    public static <T> BeanSaveWithTime<List<T>> parseObjListWithTime(String strJsonObj, final Class<T> parseClz) {
        // Empty or missing stored text returns null without calling the parser.
        if (TextUtils.isEmpty(strJsonObj)) {
            return null;
        }
        return JeStringUtil.parseBeanFromJson(strJsonObj, new ParameterizedListWithTimeTypeImpl<>(parseClz));
    }

    public static <T> BeanSaveWithTime<T> parseObjWithTime(String strJsonObj, final Class<T> parseClz) {
        if (TextUtils.isEmpty(strJsonObj)) {
            return null;
        }
        return JeStringUtil.parseBeanFromJson(strJsonObj, new ParameterizedBeanWithTimeTypeImpl<>(parseClz));
    }

    public static <T> BeanSaveWithTime<T> parseObjWithTime(String strJsonObj, Type type) {
        if (TextUtils.isEmpty(strJsonObj)) {
            return null;
        }
        // The type is passed through unchanged, so it must describe a BeanSaveWithTime of the
        // wanted content.
        return JeStringUtil.parseBeanFromJson(strJsonObj, type);
    }

    public static <T> BeanSaveWithTime<List<T>> getObjListWithTime(String key, Class<T> clz) {
        // A missing key reads as null, which parseObjListWithTime turns into a null result.
        String objStrSaved = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), key, null);
        return parseObjListWithTime(objStrSaved, clz);
    }

    public static <T> BeanSaveWithTime<T> getObjWithTime(String key, Class<T> clz) {
        String objStrSaved = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), key, null);
        return parseObjWithTime(objStrSaved, clz);
    }

    public static <T> BeanSaveWithTime<T> getObjWithTime(String key, Type type) {
        String objStrSaved = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), key, null);
        return parseObjWithTime(objStrSaved, type);
    }

    /**
     * Describes BeanSaveWithTime<List<clazz>>: the outer raw type is BeanSaveWithTime, and its
     * single argument is an inner ParameterizedType for List<clazz>.
     */
    private static class ParameterizedListWithTimeTypeImpl<T> implements ParameterizedType {
        /**
         * Inner List<clazz> type, built once in the constructor and returned as the outer type's
         * only argument.
         */
        ParameterizedType dataType;

        public ParameterizedListWithTimeTypeImpl(final Class<T> clazz) {
            dataType = new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return new Type[]{clazz};
                }

                public Type getRawType() {
                    return List.class;
                }

                public Type getOwnerType() {
                    return null;
                }
            };
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{dataType};
        }

        public Type getRawType() {
            return BeanSaveWithTime.class;
        }

        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * Describes BeanSaveWithTime<clazz> with no owner type, for parsing a single timed object.
     */
    private static class ParameterizedBeanWithTimeTypeImpl<T> implements ParameterizedType {
        Class<T> clazz;

        public ParameterizedBeanWithTimeTypeImpl(Class<T> paramClazz) {
            clazz = paramClazz;
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        public Type getRawType() {
            return BeanSaveWithTime.class;
        }

        public Type getOwnerType() {
            return null;
        }
    }
}
