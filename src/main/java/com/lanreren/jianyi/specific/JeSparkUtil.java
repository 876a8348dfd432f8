/*
 * Static helpers for one app feature: a per-id map snapshot cached as a JPEG file, a daily
 * per-user click counter kept in preferences, role and address checks, map marker anchoring, and
 * lookups that turn medal codes, ranks, months, digits and date ranges into resource ids, colors
 * and display text. Snapshot paths come from getMapSnapShotOfMePath alone, so the exists, decode,
 * delete and save helpers agree on one file per id. The counter getter and setter share one
 * preference key and the string format "userId:date:count". The medal and digit helpers are pure
 * switches that return 0 when no resource matches.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions;
import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanJeSparkJoinInput;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.location.JeLocationUtil;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JePathUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; the only persistent state is the snapshot file in the cache directory and the
 * single counter preference.
 */
public class JeSparkUtil {


    /**
     * Checks only that the file exists, not that it decodes; a save still running on its
     * background thread can make this true before the JPEG is complete.
     */
    public static boolean hasMapSnapShotOfMe(Context context, long activityId) {
        String pathOfMe = JeSparkUtil.getMapSnapShotOfMePath(context, activityId);
        File file = new File(pathOfMe);
        return file.exists();
    }

    public static String getMapSnapShotOfMePath(Context context, long activityId) {
        // The id is embedded in the file name, so each id maps to exactly one file and a later
        // save for the same id overwrites it through FileOutputStream.
        File file = JePathUtil.getAppSpecCacheFile(context, "mapme " + String.valueOf(activityId) + ".jpg");

        return file.getAbsolutePath();
    }

    /**
     * Returns null when the file is missing or decoding throws; BitmapFactory.decodeFile itself
     * also returns null for data it cannot decode.
     */
    public static Bitmap getMapOfMeBitmap(Context context, long activityId) {
        String pathOfMe = JeSparkUtil.getMapSnapShotOfMePath(context, activityId);
        try {
            File file = new File(pathOfMe);
            if (file.exists()) {
                return BitmapFactory.decodeFile(pathOfMe);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    public static void clearMapShot(Context context) {
        // Builds the path from the client id rather than an activity id, so only a snapshot saved
        // under that client id is removed.
        String pathOfMe = JeSparkUtil.getMapSnapShotOfMePath(context, JeUserUtil.getClientIdLong());
        try {
            File file = new File(pathOfMe);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns at once; composing and writing happen on a new thread. Passing mapView as both the
     * parent and the map view makes the canvas mapView's size and places the map at 0,0 with no
     * overlay views. Both the composed bitmap and map are recycled after compression, so callers
     * must not use map afterwards. If opening the file throws FileNotFoundException, the recycle
     * calls are skipped.
     */
    public static void saveMapShot(final Context context, final long activityId, final Bitmap map, MapView mapView) {
        Thread simpleThread = new Thread() {
            public void run() {
                Bitmap mapAndViewScreenShot = getMapAndViewScreenShot(map, mapView,mapView);
                File mapMeImgFile = new File(getMapSnapShotOfMePath(context, activityId));

                FileOutputStream fOut = null;    // 生成图片文件
                try {
                    fOut = new FileOutputStream(mapMeImgFile);
                    mapAndViewScreenShot.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                    mapAndViewScreenShot.recycle();
                    map.recycle();


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }

        };
        simpleThread.start();
    }


    /**
     * Same flow as the public overload, but the canvas takes parentView's size, the given views
     * are drawn over the map, and JPEG quality is 75 instead of 85.
     */
    private static void saveMapShot(final Context context, final long activityId, final Bitmap map, final ViewGroup parentView, MapView mapView, final View... views) {
        Thread simpleThread = new Thread() {
            public void run() {
                Bitmap mapAndViewScreenShot = getMapAndViewScreenShot(map, parentView, mapView, views);
                File mapMeImgFile = new File(getMapSnapShotOfMePath(context, activityId));

                FileOutputStream fOut = null;    // 生成图片文件
                try {
                    fOut = new FileOutputStream(mapMeImgFile);
                    mapAndViewScreenShot.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
                    mapAndViewScreenShot.recycle();
                    map.recycle();


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }

        };
        simpleThread.start();
    }


    /**
     * The canvas takes the size of parentView, and the map bitmap is drawn at mapView's left and
     * top offset (or at 0,0 when parentView is mapView itself), so the map lands where mapView
     * sits inside the parent.
     */
    private static Bitmap getMapAndViewScreenShot(Bitmap map, View parentView, MapView mapView, final View... views) {
        // parentView must already be laid out, because Bitmap.createBitmap throws when the width
        // or height is zero.
        Bitmap newBitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(map, parentView == mapView ? 0 : mapView.getLeft(), parentView == mapView ? 0 : mapView.getTop(), null);
        // Each overlay is queued with view.post instead of being drawn here. Its drawing reaches
        // newBitmap only when the runnable runs on the view's thread, which is after this method
        // has returned.
        for (final View view : views) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The drawing cache must be enabled before getDrawingCache returns a bitmap.
                    // It is drawn at the view's left and top, which are relative to the view's own
                    // parent.
                    view.setDrawingCacheEnabled(true);
                    canvas.drawBitmap(view.getDrawingCache(), view.getLeft(), view.getTop(), null);
                }
            });

        }
        return newBitmap;
    }

    /**
     * Returns 0 when nothing is stored or when the stored prefix is not this user and today's
     * date. The count therefore starts again on a new day or after a user switch without any
     * explicit reset. Example: user 7, today D, stored "7:D:3" gives 3.
     */
    public static int getTodayFireClickCnt() {
        String nowDateString = TimeFormatUtil.getNowDateString();
        String userId = JeUserUtil.getClientId();

        String key = "spark_fire_click_cnt";

        String val = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), key, null);
        if (TextUtils.isEmpty(val)) {
            return 0;
        }
        if (!val.startsWith(userId+":"+nowDateString+":")){
            return 0;
        }

        int intVal = 0;
        try {
            // lastIndexOf takes only the text after the final colon, so colons inside the user id
            // or the date string do not shift the count. A non-numeric tail is caught and leaves
            // 0.
            String cntStr = val.substring(val.lastIndexOf(":")+1);
            if (!TextUtils.isEmpty(cntStr)){
                intVal = Integer.parseInt(cntStr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return intVal;
    }

    /**
     * Overwrites the one shared key, so only the latest user and day is kept. The format must
     * match the prefix check in getTodayFireClickCnt, or reads fall back to 0.
     */
    public static void saveTodayFireClickCnt(int clickCnt) {
        String nowDateString = TimeFormatUtil.getNowDateString();
        String userId = JeUserUtil.getClientId();

        String val = userId+":"+nowDateString + ":" +clickCnt;
        String key = "spark_fire_click_cnt";

        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), key,val);


    }
    public static boolean isMePlatoonLeader(){
        return UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TEAM_LEADER;
    }
    public static boolean isMeTopLeader(){
        return UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TOP_LEADERS;
    }
    /**
     * A userId of 0 is rejected first, so an unset id never counts as the leader, even when the
     * cached leader id is also 0.
     */
    public static boolean isUserPlatoonLeader(long userId){
        return userId != 0 && UserCache.getInstance().getPlatoonLeaderId() == userId;
    }
    public static String getLocationStr(String province,String city,String district){
        return JeLocationUtil.formShortAddrStr(province,city,district,false);
    }
    public static boolean isLocationFit(BeanLocation location){
        return JeLocationUtil.isLocationFit(location);
    }

    /**
     * adjustLocAddr fills the two out-arrays: index 0 holds the city name and city id, index 1 the
     * district name and district id. The province fields are read but never written back.
     */
    public static void adjustAddr(BeanJeSparkJoinInput input){
        String[] tempS = new String[2];
        int[] tempB = new int[2];
        JeLocationUtil.adjustLocAddr(input.getProvince(),input.getProvinceId(),input.getCity(),input.getCityId(),input.getDistrict(),input.getDistrictId(),tempS,tempB);
        input.setCity(tempS[0]);
        input.setDistrict(tempS[1]);
        input.setCityId(tempB[0]);
        input.setDistrictId(tempB[1]);
    }
    /**
     * Same out-array contract as the join-input overload; only the setter names differ (Code
     * instead of Id).
     */
    public static void adjustAddr(BeanSparkFlagsSearchInput input){
        String[] tempS = new String[2];
        int[] tempB = new int[2];
        JeLocationUtil.adjustLocAddr(input.getProvince(),input.getProvinceCode(),input.getCity(),input.getCityCode(),input.getDistrict(),input.getDistrictCode(),tempS,tempB);
        input.setCity(tempS[0]);
        input.setDistrict(tempS[1]);
        input.setCityCode(tempB[0]);
        input.setDistrictCode(tempB[1]);
    }

    /**
     * center=true gives gravity "center" with offset 0,0. Otherwise the gravity is "bottom-left"
     * with an x offset of -8, shifting the icon relative to its point.
     */
    public static MarkerOptions setMarkerAnchor(MarkerOptions markerOptions,boolean center){
        return markerOptions.iconGravity(center?"center":"bottom-left").iconOffset(center?0:-8,0);
    }
    /**
     * A switch on a null code throws NullPointerException. An unknown code leaves the scope prefix
     * empty, and ranks other than 1–3 become "第N名". Examples: ("quarter", 2) gives "季度亚军";
     * ("other", 5) gives "第5名".
     */
    public static String getMedalTitle(String code,int medalRank){
        String scope = "";
        switch (code){
            case "monthly":
                scope = "月度";
                break;
            case "quarter":
                scope = "季度";
                break;
            case "year":
                scope = "年度";
                break;
        }
        String title = "";
        switch (medalRank) {
            case 1:
                title = "冠军";
                break;
            case 2:
                title = "亚军";
                break;
            case 3:
                title = "季军";
                break;
            default:
                title = "第"+medalRank+"名";
                break;
        }
        return scope+title;
    }
    /**
     * Only "monthly" has images. Ranks 1–3 get their own drawable and any other rank, including 0
     * or negatives, gets spark_medal_n. Every other code returns 0.
     */
    public static int getMedalImage(String code,int medalRank){
        int res = 0;
        switch (code) {
            case "monthly":
                switch (medalRank) {
                    case 1:
                        res = R.drawable.spark_medal_1;
                        break;
                    case 2:
                        res = R.drawable.spark_medal_2;
                        break;
                    case 3:
                        res = R.drawable.spark_medal_3;
                        break;
                    default:
                        res = R.drawable.spark_medal_n;
                        break;
                }
                break;
            case "quarter":
                res = 0;
                break;
            case "year":
                res = 0;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }
    /**
     * Same mapping as getMedalImage, using the mini drawables.
     */
    public static int getMedalTinyImage(String code,int medalRank){
        int res = 0;
        switch (code) {
            case "monthly":
                switch (medalRank) {
                    case 1:
                        res = R.drawable.ic_spark_medal_1_mini;
                        break;
                    case 2:
                        res = R.drawable.ic_spark_medal_2_mini;
                        break;
                    case 3:
                        res = R.drawable.ic_spark_medal_3_mini;
                        break;
                    default:
                        res = R.drawable.ic_spark_medal_n_mini;
                        break;
                }
                break;
            case "quarter":
                res = 0;
                break;
            case "year":
                res = 0;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }

    /**
     * 取勋章的字体色
     */
    public static int getMedalPlatoonTextColor(String code,int medalRank){
        // Returns full-alpha ARGB constants for "monthly" and 0 for every other code, and 0 as a
        // color int is fully transparent.
        int res = 0;
        switch (code) {
            case "monthly":
                switch (medalRank) {
                    case 1:
                        res = 0xFFFEED7F;
                        break;
                    case 2:
                        res = 0xFFE5CCFE;
                        break;
                    case 3:
                        res = 0xFFFCD2AC;
                        break;
                    default:
                        res = 0xFFE9BF3E;
                        break;
                }
                break;
            case "quarter":
                res = 0;
                break;
            case "year":
                res = 0;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }


    public static int getMedalMonthImage(int medalRank,String monthStr){
        // A null or empty month string returns 0 before parseMonth runs, so parseMonth never sees
        // null from this path.
        if (TextUtils.isEmpty(monthStr)){
            return 0;
        }
        int month = parseMonth(monthStr);
        return getMedalMonthImage(medalRank,month);
    }

    /**
     * Parses the text before the first "月" as an integer: "3月" gives 3 and "12月榜" gives 12. A
     * string without "月" gives 0. Any non-digit text before "月", such as a leading space, throws
     * NumberFormatException.
     */
    public static int parseMonth(String monthStr) {
        if (monthStr.contains("月")){
            return Integer.parseInt(monthStr.substring(0,monthStr.indexOf("月")));
        }
        return 0;
    }

    /**
     * Ranks 1, 2 and 3 use their own drawable sets, and any other rank falls to the _4 set. A
     * month outside 1–12 leaves res at 0 for every rank.
     */
    public static int getMedalMonthImage(int medalRank,int month){
        int res = 0;
        switch (medalRank) {
            case 1:
                switch (month) {
                    case 1:
                        res = R.drawable.month_1_1;
                        break;
                    case 2:
                        res = R.drawable.month_2_1;
                        break;
                    case 3:
                        res = R.drawable.month_3_1;
                        break;
                    case 4:
                        res = R.drawable.month_4_1;
                        break;
                    case 5:
                        res = R.drawable.month_5_1;
                        break;
                    case 6:
                        res = R.drawable.month_6_1;
                        break;
                    case 7:
                        res = R.drawable.month_7_1;
                        break;
                    case 8:
                        res = R.drawable.month_8_1;
                        break;
                    case 9:
                        res = R.drawable.month_9_1;
                        break;
                    case 10:
                        res = R.drawable.month_10_1;
                        break;
                    case 11:
                        res = R.drawable.month_11_1;
                        break;
                    case 12:
                        res = R.drawable.month_12_1;
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (month) {
                    case 1:
                        res = R.drawable.month_1_2;
                        break;
                    case 2:
                        res = R.drawable.month_2_2;
                        break;
                    case 3:
                        res = R.drawable.month_3_2;
                        break;
                    case 4:
                        res = R.drawable.month_4_2;
                        break;
                    case 5:
                        res = R.drawable.month_5_2;
                        break;
                    case 6:
                        res = R.drawable.month_6_2;
                        break;
                    case 7:
                        res = R.drawable.month_7_2;
                        break;
                    case 8:
                        res = R.drawable.month_8_2;
                        break;
                    case 9:
                        res = R.drawable.month_9_2;
                        break;
                    case 10:
                        res = R.drawable.month_10_2;
                        break;
                    case 11:
                        res = R.drawable.month_11_2;
                        break;
                    case 12:
                        res = R.drawable.month_12_2;
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (month) {
                    case 1:
                        res = R.drawable.month_1_3;
                        break;
                    case 2:
                        res = R.drawable.month_2_3;
                        break;
                    case 3:
                        res = R.drawable.month_3_3;
                        break;
                    case 4:
                        res = R.drawable.month_4_3;
                        break;
                    case 5:
                        res = R.drawable.month_5_3;
                        break;
                    case 6:
                        res = R.drawable.month_6_3;
                        break;
                    case 7:
                        res = R.drawable.month_7_3;
                        break;
                    case 8:
                        res = R.drawable.month_8_3;
                        break;
                    case 9:
                        res = R.drawable.month_9_3;
                        break;
                    case 10:
                        res = R.drawable.month_10_3;
                        break;
                    case 11:
                        res = R.drawable.month_11_3;
                        break;
                    case 12:
                        res = R.drawable.month_12_3;
                        break;
                    default:
                        break;
                }
                break;
            default:
                switch (month) {
                        case 1:
                            res = R.drawable.month_1_4;
                            break;
                        case 2:
                            res = R.drawable.month_2_4;
                            break;
                        case 3:
                            res = R.drawable.month_3_4;
                            break;
                        case 4:
                            res = R.drawable.month_4_4;
                            break;
                        case 5:
                            res = R.drawable.month_5_4;
                            break;
                        case 6:
                            res = R.drawable.month_6_4;
                            break;
                        case 7:
                            res = R.drawable.month_7_4;
                            break;
                        case 8:
                            res = R.drawable.month_8_4;
                            break;
                        case 9:
                            res = R.drawable.month_9_4;
                            break;
                        case 10:
                            res = R.drawable.month_10_4;
                            break;
                        case 11:
                            res = R.drawable.month_11_4;
                            break;
                        case 12:
                            res = R.drawable.month_12_4;
                            break;
                        default:
                            break;
                }
                break;
        }
        return res;
    }

    /**
     * Only single digits 0–9 map to a drawable; anything else, such as a negative remainder,
     * returns 0.
     */
    public static int getOneNumImgRes(int num){
        int res = 0;
        switch (num) {
            case 0:
                res = R.drawable.ic_spark_0;
                break;
            case 1:
                res = R.drawable.ic_spark_1;
                break;
            case 2:
                res = R.drawable.ic_spark_2;
                break;
            case 3:
                res = R.drawable.ic_spark_3;
                break;
            case 4:
                res = R.drawable.ic_spark_4;
                break;
            case 5:
                res = R.drawable.ic_spark_5;
                break;
            case 6:
                res = R.drawable.ic_spark_6;
                break;
            case 7:
                res = R.drawable.ic_spark_7;
                break;
            case 8:
                res = R.drawable.ic_spark_8;
                break;
            case 9:
                res = R.drawable.ic_spark_9;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * 把数字按位拆开（个位在前），转成对应的数字图片资源
     */
    public static int[] getNumRes(int clientCount) {
        List<Integer> res = new ArrayList<>();
        // Peels off the last digit before the loop, and each pass stores the current digit before
        // taking the next, so the leading digit is added after the loop. Trace 305: i=5, rest=30,
        // add 5; i=0, rest=3, add 0; i=3, rest=0, exit, add 3, giving [5,0,3]. Input 0 gives [0].
        // A negative input skips the loop and yields one entry of 0.
        int i = clientCount % 10;
        int rest = clientCount / 10;
        while (rest > 0) {
            res.add(i);
            i = rest % 10;
            rest = rest / 10;
        }
        res.add(i);
        // Logs every conversion at error level under the tag "hello".
        Log.e("hello", clientCount +": " + res);
        int[] result = new int[res.size()];
        for (int j = 0; j < res.size(); j++) {
            result[j] = getOneNumImgRes(res.get(j));
        }
        return result;
    }

    /**
     * 获取数字的图片资源，需要时把一位数补成两位
     */
    public static int[] getCountNumRes(int count,boolean needPadZero){
        int[] countImRes = getNumRes(count);
        // Because the digits are in units-first order, the appended zero image sits in the tens
        // place. Example: 7 becomes [img7, img0], which reads as "07" when drawn last to first.
        // Counts with two or more digits are returned unchanged.
        if (needPadZero&&countImRes.length < 2){
            int[] res = new int[]{0,0};
            res[0] = countImRes[0];
            res[1] = getOneNumImgRes(0);
            countImRes = res;
        }
        return countImRes;
    }

    public static String getSysPkTimeStr(String startTime,String endTime){

        String startDateStr = TimeFormatUtil.getDatePartString(startTime);
        String endDateStr = TimeFormatUtil.getDatePartString(endTime);
        // A part counts as year-month-day only when it has at least two dashes and the first dash
        // is not at index 0. The year is stripped from both parts only when both qualify and their
        // year texts are equal.
        if (startDateStr.indexOf("-") >0&&(startDateStr.indexOf("-") != startDateStr.lastIndexOf("-"))){
            if (endDateStr.indexOf("-")>0&&(endDateStr.indexOf("-") != endDateStr.lastIndexOf("-"))){
                // 同一年时去掉年份
                if (startDateStr.substring(0,startDateStr.indexOf("-")).equals(endDateStr.substring(0,endDateStr.indexOf("-")))){
                    startDateStr = startDateStr.substring(startDateStr.indexOf("-")+1);
                    endDateStr = endDateStr.substring(endDateStr.indexOf("-")+1);
                }
            }
        }

        // Three pieces format as year年month月day号 and two pieces as month月day号. Integer.parseInt
        // drops leading zeros, so month and day pieces "05" and "01" become "5月1号", while the year
        // text is kept as is. A part that splits into fewer than two pieces, or has non-numeric
        // pieces, throws.
        return (startDateStr.split("-").length == 3?(startDateStr.split("-")[0]+"年"+Integer.parseInt(startDateStr.split("-")[1])+"月"+Integer.parseInt(startDateStr.split("-")[2])+"号"):(Integer.parseInt(startDateStr.split("-")[0])+"月"+Integer.parseInt(startDateStr.split("-")[1])+"号"))+"-"+
                ((endDateStr.split("-").length == 3)?endDateStr.split("-")[0]+"年"+Integer.parseInt(endDateStr.split("-")[1])+"月"+Integer.parseInt(endDateStr.split("-")[2])+"号":(Integer.parseInt((endDateStr.split("-")[0]))+"月"+Integer.parseInt(endDateStr.split("-")[1])+"号"))
                ;


    }

    /**
     * Returns a new three-row table on each call, so callers may modify it without affecting later
     * calls.
     */
    public static int[][] getSysPkAwardRule(){
        return new int[][]{{5000,0},{3000,0},{1000,0}};
    }


    /**
     * Orders 1–3 map to medal drawables; any other order returns 0.
     */
    public static int getSysPkMedalImage(int order){
        int res = 0;
        switch (order) {
            case 1:
                res = R.drawable.medal_spark_sys_pk_1;
                break;
            case 2:
                res = R.drawable.medal_spark_sys_pk_2;
                break;
            case 3:
                res = R.drawable.medal_spark_sys_pk_3;
                break;
        }
        return res;
    }

    /**
     * Same order mapping as getSysPkMedalImage, using the tiny drawables.
     */
    public static int getSysPkMedalTinyImage(int order) {
        int res = 0;
        switch (order) {
            case 1:
                res = R.drawable.medal_spark_sys_pk_tiny_1;
                break;
            case 2:
                res = R.drawable.medal_spark_sys_pk_tiny_2;
                break;
            case 3:
                res = R.drawable.medal_spark_sys_pk_tiny_3;
                break;
        }
        return res;
    }

    public static String getSysPkMedalOrderStr(int order) {
        // Starts with the generic "第N名" and replaces it for orders 1–3; for example, 4 stays "第4名"
        // and 1 becomes "冠军".
        String res = "第" + order + "名";
        switch (order) {
            case 1:
                res = "冠军";
                break;
            case 2:
                res = "亚军";
                break;
            case 3:
                res = "季军";
                break;
        }
        return res;
    }


}
