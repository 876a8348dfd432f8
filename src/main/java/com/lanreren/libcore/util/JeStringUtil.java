/*
 * Joins and splits delimited strings and wraps Gson for converting objects to and from JSON. The
 * join and split methods take an optional mark, use only its first element and fall back to ",".
 * parseStringList and getFirstStringConcat build on parseStringConcat. parseListFromJson passes a
 * ParameterizedListTypeImpl so Gson knows the List's element type at runtime.
 */
package com.lanreren.libcore.util;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串工具类
 */
public class JeStringUtil {

    public static String concatStrings(List<String> strs, String... mark) {
        if (strs == null || strs.size() == 0)
            return "";
        String f = ",";
        if (mark.length > 0)
            f = mark[0];
        StringBuilder sb = new StringBuilder();
        for (String tmp : strs) {
            // A separator is added only once the builder holds text, so empty leading elements
            // vanish: ["", "a"] joins to "a", not ",a". Null elements append as "null".
            if (sb.length() > 0) {
                sb.append(f);
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    public static String concatStrings(String[] strs, String... mark) {
        if (strs == null || strs.length == 0)
            return "";
        String f = ",";
        if (mark.length > 0)
            f = mark[0];
        StringBuilder sb = new StringBuilder();
        for (String tmp : strs) {
            if (sb.length() > 0) {
                sb.append(f);
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    public static String[] parseStringConcat(String str, String... mark) {
        if (TextUtils.isEmpty(str))
            return null;
        String f = ",";
        if (mark.length > 0)
            f = mark[0];
        // String.split reads f as a regular expression and drops trailing empty strings, so
        // "a,b,," gives [a, b].
        return str.split(f);
    }

    //返回list
    public static List<String> parseStringList(String str, String... mark) {
        String[] arr = parseStringConcat(str, mark);
        if (arr == null)
            return new ArrayList<>();
        // The result is copied into an ArrayList because Arrays.asList is fixed-size. Empty input
        // yields an empty list rather than null.
        return new ArrayList<>(Arrays.asList(arr));
    }

    public static String getFirstStringConcat(String str, String... mark) {
        String[] arr = parseStringConcat(str, mark);
        // A non-empty string can still split to no elements: "," gives an empty array, and then
        // null is returned.
        if (arr == null || arr.length == 0)
            return null;
        return arr[0];
    }

    public static String getJsonExcludesFields(Object datas, String... excludesStr) {
        final List<String> namesExcludes = new ArrayList<>(Arrays.asList(excludesStr));

        Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Fields are skipped by simple name in every class of the serialized graph, and
                // only during serialization.
                return namesExcludes.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

        }).create();

        return gson.toJson(datas);
    }

    public static String toJson(Object datas) {
        Gson gson = new Gson();
        return gson.toJson(datas);
    }

    public static <T> T parseBeanFromJson(String str, Class<T> clazz) {
        if (TextUtils.isEmpty(str))
            return null;
        Gson gson = new Gson();
        // Empty input returns null, and malformed JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(str, clazz);
    }

    public static <T> T parseBeanFromJson(String str, Type clazz) {
        if (TextUtils.isEmpty(str))
            return null;
        Gson gson = new Gson();
        // The Type overload lets callers pass generic types, which a Class cannot describe.
        return gson.fromJson(str, clazz);
    }

    //解析List
    public static <T> List<T> parseListFromJson(String str, Class<T> clazz) {
        // Returns null, not an empty list, for empty input.
        if (TextUtils.isEmpty(str))
            return null;

        Type type = new ParameterizedListTypeImpl<T>(clazz);
        Gson gson = new Gson();
        List<T> ret = gson.fromJson(str, type);
        return ret;
    }

    /**
     * Describes List<T> with T fixed to the given class. The owner type is null because List is a
     * top-level type.
     */
    private static class ParameterizedListTypeImpl<T> implements ParameterizedType {

        Class<T> clazz;

        public ParameterizedListTypeImpl(Class<T> clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
