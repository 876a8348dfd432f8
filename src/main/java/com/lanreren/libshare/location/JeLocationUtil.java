/*
 * Static helpers for location data: a spherical distance between two coordinates, loose name
 * matching for provinces, cities and districts, and building, saving and reading a short
 * province-city-district address string. adjustLocation and adjustLocAddr fill in a missing city
 * or district and collapse large district codes into the city before an address is formatted or
 * saved. isLocationFit guards both getShortAddrStr and saveShortAddr. The saved address is kept in
 * preferences under last_short_addr as three colon-separated fields.
 */
package com.lanreren.libshare.location;

import android.content.Context;
import android.text.TextUtils;

import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.model.BeanLocation;

public class JeLocationUtil {

    /**
     * Divides all four inputs by d2r, then takes acos of the dot product of the two points as unit
     * vectors, which gives the central angle, and scales it by 6371000; identical points give 0.
     */
    public static double calcDistance(double lat1, double lg1, double lat2, double lg2){
        double d2r = 57.2940041824623;
        lat1 /= d2r;
        lg1 /= d2r;
        lat2 /= d2r;
        lg2 /= d2r;
        // Rounding can push the sum slightly above 1 for two identical points; it is clamped to
        // [-1, 1] so acos stays defined.
        double distance = Math.acos(Math.min(1.0, Math.max(-1.0,
                Math.cos(lat1) * Math.cos(lg1) * Math.cos(lat2) * Math.cos(lg2) +
                        Math.cos(lat1) * Math.sin(lg1) * Math.cos(lat2) * Math.sin(lg2) +
                        Math.sin(lat1) * Math.sin(lat2)
        ))) * 6371000;

        return distance;
    }

    /**
     * Matches on exact equality or on the same first two characters: "ABx" and "ABy" match, "A"
     * and "A" match, "A" and "AB" do not, and any null gives false.
     */
    public static boolean isProvinceSame(String p1, String p2){
        if (p1 == null || p2 == null){
            return false;
        }
        if (p1.equals(p2)){
            return true;
        }
        if (p1.length() < 2 || p2.length() < 2){
            return false;
        }
        return p1.substring(0, 2).equals(p2.substring(0, 2));
    }

    /**
     * Removes one trailing 市 and then one trailing 州 from each name before comparing, so "X市"
     * equals "X"; a name ending in 州市 loses both.
     */
    public static boolean isCitySameOfProvince(String c1, String c2){
        if (c1 == null || c2 == null){
            return false;
        }
        if (c1.equals(c2)){
            return true;
        }
        if (c1.endsWith("市")){
            c1 = c1.substring(0, c1.length() - 1);
        }
        if (c2.endsWith("市")){
            c2 = c2.substring(0, c2.length() - 1);
        }
        if (c1.endsWith("州")){
            c1 = c1.substring(0, c1.length() - 1);
        }
        if (c2.endsWith("州")){
            c2 = c2.substring(0, c2.length() - 1);
        }
        return c1.equals(c2);
    }

    /**
     * Works like the city check, stripping one trailing 区, then 县, then 州, in that order.
     */
    public static boolean isDistrictSameOfCity(String d1, String d2){
        if (d1 == null || d2 == null){
            return false;
        }
        if (d1.equals(d2)){
            return true;
        }
        if (d1.endsWith("区")){
            d1 = d1.substring(0, d1.length() - 1);
        }
        if (d2.endsWith("区")){
            d2 = d2.substring(0, d2.length() - 1);
        }
        if (d1.endsWith("县")){
            d1 = d1.substring(0, d1.length() - 1);
        }
        if (d2.endsWith("县")){
            d2 = d2.substring(0, d2.length() - 1);
        }
        if (d1.endsWith("州")){
            d1 = d1.substring(0, d1.length() - 1);
        }
        if (d2.endsWith("州")){
            d2 = d2.substring(0, d2.length() - 1);
        }
        return d1.equals(d2);
    }

    /**
     * Skips unfit locations; otherwise it normalises city and district in place, so the caller's
     * bean is changed, and then stores them.
     */
    public static void saveShortAddr(Context context, BeanLocation beanLocation){
        if (!isLocationFit(beanLocation)){
            return;
        }
        adjustLocation(beanLocation);
        saveShortAddr(context, beanLocation.getProvince(), beanLocation.getCity(), beanLocation.getDistrict());
    }

    private static void saveShortAddr(Context context, String province, String city, String district){
        // Null parts become empty strings, so province P, city C and a null district are stored as
        // "P:C:".
        PrefUtils.setString(context, "last_short_addr", (province == null?"":province)+":"+(city == null?"":city)+":"+(district == null?"":district));
    }

    /**
     * Returns null when nothing is stored, or when the stored value splits into fewer than three
     * fields, through the caught index exception.
     */
    private static String[] getSavedShortAddr(Context context){
        String province = PrefUtils.getString(context, "last_short_addr", null);
        if (TextUtils.isEmpty(province)){
            return null;
        }
        String[] retArr = new String[3];
        try {
            String[] arr = province.split(":");
            retArr[0] = arr[0];
            retArr[1] = arr[1];
            retArr[2] = arr[2];
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return retArr;
    }

    /**
     * An empty string stands for no usable saved address.
     */
    public static String getSavedShortAddrStr(Context context){
        String[] arr = getSavedShortAddr(context);
        if (arr == null){
            return "";
        }
        return formShortAddrStr(arr[0], arr[1], arr[2], true);
    }

    /**
     * Also changes the bean in place through adjustLocation before formatting.
     */
    public static String getShortAddrStr(BeanLocation beanLocation){
        if (!isLocationFit(beanLocation)){
            return "";
        }
        adjustLocation(beanLocation);
        return formShortAddrStr(beanLocation.getProvince(), beanLocation.getCity(), beanLocation.getDistrict(), true);
    }

    /**
     * Joins province and city, then adds the district, preceded by a bullet when dot is true,
     * unless it equals the city: P, C, D gives "PC•D", and P, C, C gives "PC".
     */
    public static String formShortAddrStr(String p, String c, String d, boolean dot){
        if (p == null) p = "";
        if (c == null) c = "";
        if (d == null) d = "";
        String retStr = p+c;
        if (!c.equals(d)){
            if (dot)
                retStr += "\u2022";
            retStr += d;
        }
        return retStr;
    }

    /**
     * The early returns match those of adjustLocAddr, so when it is called the out arrays are
     * always filled and never write nulls back into the bean.
     */
    public static void adjustLocation(BeanLocation beanLocation){
        if (beanLocation == null){
            return;
        }
        if (TextUtils.isEmpty(beanLocation.getProvince())){
            return;
        }
        if (TextUtils.isEmpty(beanLocation.getCity()) && TextUtils.isEmpty(beanLocation.getDistrict())){
            return;
        }
        //修正省市区 src 省:市:区
        String[] addrArr = new String[2];
        int[] codeArr = new int[2];
        adjustLocAddr(beanLocation.getProvince(), beanLocation.getProvinceCode(), beanLocation.getCity(), beanLocation.getCityCode(), beanLocation.getDistrict(), beanLocation.getDistrictCode(),
                addrArr, codeArr);
        beanLocation.setCity(addrArr[0]);
        beanLocation.setDistrict(addrArr[1]);
        beanLocation.setCityCode(codeArr[0]);
        beanLocation.setDistrictCode(codeArr[1]);
    }

    /**
     * Fills missing names from the others. Without a city, a province starting with one of the
     * four listed prefixes supplies it. Without a district, the city supplies it, and without a
     * city, the district supplies it. The results go into the two-element out arrays.
     */
    public static void adjustLocAddr(String src_province, int src_code_province,
                                     String src_city, int src_code_city,
                                     String src_district, int src_code_district,
                                     String[] out_city_district, int[] out_code_city_district){
        if (TextUtils.isEmpty(src_province)){
            return;
        }
        if (TextUtils.isEmpty(src_city) && TextUtils.isEmpty(src_district)){
            return;
        }
        if (!TextUtils.isEmpty(src_city)){//存在
            ;
        } else {//市不存在
            if (src_province.startsWith("北京") || src_province.startsWith("上海") || src_province.startsWith("天津") || src_province.startsWith("重庆")) {//北京上海 直辖市
                src_city = src_province;
                src_code_city = src_code_province;
            }
        }
        if (TextUtils.isEmpty(src_district)){//区县不存在
            src_district = src_city;
            src_code_district = src_code_city;
        } else if (TextUtils.isEmpty(src_city)){//市不存在
            src_city = src_district;
            src_code_city = src_code_district;
        }
        // A district code of 1000000 or more is replaced by the city's; for example, code 1234567
        // makes the district's name and code equal to the city's.
        if (src_code_district >= 1000000){//一区 多街道
            src_code_district = src_code_city;
            src_district = src_city;
        }
        out_city_district[0] = src_city;
        out_city_district[1] = src_district;
        out_code_city_district[0] = src_code_city;
        out_code_city_district[1] = src_code_district;
    }

    /**
     * Needs both coordinates more than 0.01 from zero, a province, and a city or a district.
     */
    public static boolean isLocationFit(BeanLocation beanLocation){
        if (beanLocation == null){
            return false;
        }
        boolean hasAddr = !TextUtils.isEmpty(beanLocation.getProvince()) && (!TextUtils.isEmpty(beanLocation.getCity()) || !TextUtils.isEmpty(beanLocation.getDistrict()));
        return (Math.abs(beanLocation.getLatitude()) > 0.01)
                && (Math.abs(beanLocation.getLongitude()) > 0.01)
                && hasAddr;//经纬度合理且地址合理
    }

    /**
     * Null or empty text gives 0; other non-numeric text throws NumberFormatException from
     * Double.parseDouble.
     */
    public static double parseLatOrLng(String str){
        if (TextUtils.isEmpty(str)){
            return 0;
        }
        double lat = Double.parseDouble(str);
        return lat;
    }
}
