/*
 * Formats values for display. Money gets the yuan sign from JeTextConstants, and large counts are
 * shortened with 万 or 亿 units. District text is split into province, city and county, and Android
 * permission names become joined Chinese labels. The sex helpers delegate to JeUtil, and no method
 * keeps state.
 */
package com.lanreren.libshare.util;

import android.Manifest;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JeTextUtil {


    public static String getCopyrightStr(){
        return "Copyright © 2020 "
         + getCompanyName()
        ;

    }

    /**
     * Locale.CHINA fixes the decimal point: 3.5f gives the yuan sign, a space and "3.50".
     */
    public static String getChinesMoneyString(float money){
        return JeTextConstants.YUAN_SIGN + " "
                + String.format(Locale.CHINA, "%.2f", money);
    }


    /**
     * The string overload does no formatting: "3.5" stays "3.5" after the sign.
     */
    public static String getChinesMoneyString(String money){
        return JeTextConstants.YUAN_SIGN + " " + money;
    }

    public static void setViewChinesMoney(TextView textView, float money){
        textView.setText(getChinesMoneyString(money));
    }

    public static void setViewChinesMoney(TextView textView, String money){
        textView.setText(getChinesMoneyString(money));
    }

    public static void setViewChinesMoneyThrough(TextView textView, String money){
        SpannableString ss = new SpannableString(getChinesMoneyString(money));
        StrikethroughSpan span = new StrikethroughSpan();
        // The strike-through covers the whole text, including the sign and the space.
        ss.setSpan(span, 0, ss.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    public static void setViewChinesMoneyThrough(TextView textView, float money){
        SpannableString ss = new SpannableString(getChinesMoneyString(money));
        StrikethroughSpan span = new StrikethroughSpan();
        ss.setSpan(span, 0, ss.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }


    /**
     * Below 10000 the number is printed as is, and negative values always land there. Larger
     * values are truncated, not rounded, to one decimal of 万 or 亿.
     */
    public static String getCountStr(int number){
        String countStr = "";
        double doubleNumber = (double)number;
        if(doubleNumber < 10000){
            countStr = "" + number;
        }else if(doubleNumber < 100000000){
            // For example 15678 / 10000 * 10 = 15.678, so tenths is 15 and the text is "1.5万".
            // 20000 gives tenths 20, whose zero remainder drops the decimal, giving "2万".
            int tenths = (int)(doubleNumber / 10000 * 10);
            countStr = (tenths % 10 == 0 ? "" + tenths / 10 : tenths / 10 + "." + tenths % 10) + "万";
        }else{
            int tenths = (int)(doubleNumber / 100000000 * 10);
            countStr = (tenths % 10 == 0 ? "" + tenths / 10 : tenths / 10 + "." + tenths % 10) + "亿";
        }
        return countStr;
    }


    public static String getSexStr(int sex) {
        return JeUtil.sexInt2Str(sex);
    }

    public static int getSexDigit(String sex) {
        return JeUtil.sexStr2Int(sex);
    }

    public static String formatMoneyString(double money){
        // Unlike getChinesMoneyString, this uses the default locale, so the decimal separator
        // follows the device settings.
        return String.format(Locale.getDefault(), "%.1f", money);
    }

    public static String formatMoneyStringYuan(double money){
        return formatMoneyString(money) + "元";
    }

    /**
     * dateForHumen wins when non-empty, then time; when both are empty the result is "".
     */
    public static String getTimeStr(String time, String dateForHumen){
        String s = "";
        if(!TextUtils.isEmpty(dateForHumen)) {
            s = dateForHumen;
        }else if(!TextUtils.isEmpty(time)){
            s = time;
        }
        return s;
    }

    /**
     * Keeps one truncated digit of thousands: 12345 gives "1.2万" and 10500 gives "1万". There is no
     * 亿 step, so 123456789 gives "12345.6万".
     */
    public static String getCntString(int cnt){
        String result = "";
        if(cnt >= 10000){
            String part1 = "" + cnt / 10000;
            String part2 = cnt % 10000 / 1000 != 0 ? "." + cnt  % 10000 / 1000 : "";
            result = part1 + part2 + "万";
        }else{
            result = "" + cnt;
        }
        return result;
    }

    /**
     * Amounts of 1 or more get two decimals. Below that, three decimals are used when the tenths
     * and hundredths digits are both zero. For example 0.004 gives 4 % 1000 / 10 = 0 and the text
     * "0.004", and 0 gives "0.000". 0.25 gives 25 and stays "0.25".
     */
    public static String getMoneyAmountString(double money){
        return ((int)money) > 0 ?
                String.format(Locale.CHINA, "%.2f", money) :
                ((((int)(money * 1000)) % 1000 / 10 == 0) ?
                        String.format(Locale.CHINA, "%.3f", money)
                        : String.format(Locale.CHINA, "%.2f", money));
    }

    /**
     * Always returns three non-null strings; null or empty input gives three "".
     */
    public static String[] parseDistrict(String district) {
        String[] results = new String[3];
        if(TextUtils.isEmpty(district)){
            results = new String[]{"", "", ""};
        }else{
            // The split is on single spaces, so doubled spaces yield empty parts: "A  B C" gives
            // province "A", city "" and county "BC".
            String[] parts = district.trim().split(" ");
            String province = "";
            String city = "";
            String county = "";

            // With fewer than three parts, province, city and county all stay "".
            if(parts.length >= 3){
                province = parts[0];
                city = parts[1];
                county = parts[2];
                if(parts.length > 3){
                    // Parts after the third are appended to the county without spaces: "A B C D"
                    // gives county "CD".
                    for(int i=3; i<parts.length; i++){
                        county += parts[i];
                    }
                }
            }

            results[0] = province;
            results[1] = city;
            results[2] = adjustCounty(city, county);
        }

        return results;
    }

    /**
     * Joins with single spaces, the reverse of parseDistrict for three parts that contain no
     * spaces.
     */
    public static String formDistrictString(String province, String city, String district){
        return province + " "
                + city + " "
                + adjustCounty(city, district);
    }

    /**
     * The placeholder county "其他区" is replaced by the city name; any other county is returned
     * unchanged.
     */
    public static String adjustCounty(String city, String county){
        if("其他区".equals(county)){
            county = city;
        }
        return county;
    }

    /**
     * A null or empty array returns null. A non-empty array with no recognised permission returns
     * "".
     */
    public static String getPermissionStr(String[] permissions){
        String permissionStr = null;
        if(permissions != null && permissions.length != 0){
            List<String> permList = new ArrayList<>();
            String permStr;
            for(String perm : permissions){
                permStr = null;
                // Elements must be non-null, since a switch on a null String throws
                // NullPointerException.
                switch(perm){
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        permStr = "位置信息权限";
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        permStr = "存储空间权限";
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        permStr = "通讯录权限";
                        break;
                    case Manifest.permission.CAMERA:
                        permStr = "相机权限";
                        break;
                    case Manifest.permission.CALL_PHONE:
                        permStr = "打电话权限";
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        permStr = "录音权限";
                        break;

                    case Manifest.permission.BLUETOOTH:
                    case Manifest.permission.BLUETOOTH_ADMIN:
                    case Manifest.permission.BLUETOOTH_CONNECT:
                    case Manifest.permission.BLUETOOTH_SCAN:
                        permStr = "蓝牙权限";
                        break;

                    case Manifest.permission.ACTIVITY_RECOGNITION:
                        permStr = "运动数据权限";
                        break;

                }

                // unknown permissions have no label and are left out
                if(permStr != null && !permList.contains(permStr)){
                    permList.add(permStr);
                }
            }

            // Labels are joined with a bare comma in first-seen order, for example "位置信息权限,相机权限".
            permissionStr = "";
            for(String pstr :permList){
                if(permissionStr.length() > 0){
                    permissionStr += ",";
                }
                permissionStr += pstr;
            }
        }
        return permissionStr;
    }

    public static String getCompanyName() {
        return "Example Company";
    }
}
