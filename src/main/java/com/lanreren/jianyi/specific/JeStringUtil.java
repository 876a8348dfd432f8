/*
 * String helpers: a compact count display that uses 万 for ten thousands, joining and splitting of
 * separator-joined lists with comma as the default, and one-decimal money formatting.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 字符串的工具类, 有些项目中通用, 有些只和当前 App 有关
 */

public class JeStringUtil {

    public static String getCntString(int cnt) {
        String str = "";
        // At 10000 and above, the count shows the ten-thousands plus one truncated thousands
        // digit. So 12345 gives "1.2万" and 19999 gives "1.9万", while 10000 gives "1万" because a
        // zero digit is left out.
        if(cnt >= 10000){
            str += cnt / 10000;
            int qian = cnt % 10000 / 1000;
            if (qian != 0){
                str += "."+qian;
            }
            str += "万";
        }else{
            str += cnt;
        }
        return str;
    }

    public static String concatStrings(List<String> tagssStr,String... param){
        // A null or empty list yields null rather than an empty string; only the first varargs
        // value is used as the separator.
        if (tagssStr == null || tagssStr.size() == 0) {
            return null;
        }
        String s = ",";
        if (param.length > 0){
            s = param[0];
        }
        StringBuilder sb = new StringBuilder();
        for (String s2 : tagssStr) {
            if(sb.length() > 0){
                sb.append(s);
            }
            sb.append(s2);
        }
        return sb.toString();
    }

    public static String[] parseStringConcat(String concat, String... param) {
        if (TextUtils.isEmpty(concat)) {
            return null;
        }
        String s = ",";
        if (param.length > 0){
            s = param[0];
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so "a,b,," yields two elements.
        return concat.split(s);
    }

    public static List<String> parseStringList(String stringConcat, String... param) {
        String[] split = parseStringConcat(stringConcat, param);
        if (split == null) {
            return null;
        }
        List<String> list = new ArrayList<>(Arrays.asList(split));

        return list;
    }

    public static String getFirstStringConcat(String stringConcat, String... param) {
        String[] split = parseStringConcat(stringConcat, param);
        if(split == null || split.length == 0){
            return null;
        }
        return split[0];
    }


    public static String formatMoneyString(double num) {
        // Uses the default locale, so the decimal mark may be a comma on some devices.
        return String.format(Locale.getDefault(), "%.1f", num);
    }

    public static String formatMoneyStringYuan(double num) {
        return String.format(Locale.getDefault(), "%.1f元", num);
    }

}
