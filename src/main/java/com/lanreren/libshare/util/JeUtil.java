/*
 * Shared helpers for the app. They convert sex values between English words, numeric codes and
 * Chinese labels, and split comma-separated picture lists, mapping them to and from thumbnail
 * paths through ImageLoadUtil. They also pack and unpack comma- or colon-joined fields, pick
 * display names with a fixed fallback label, and classify post media. The only shared state is a
 * lazily cached scroll-to-top threshold.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.text.TextUtils;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JeUtil {

    /**
     * 0 means not yet computed; see getThresholdShowScrollTop.
     */
    private static int sScrollTopThreshold;

    /**
     * "male" maps to 1, "female" to 2, and anything else, including null, to 0.
     */
    public static int sexStr2Int(String sex) {
        return "male".equals(sex)? 1 : ("female".equals(sex)?2:0);
    }

    public static String sexStr2Chinese(String sex) {
        return "male".equals(sex)? "男" : ("female".equals(sex)?"女":"未知");
    }


    /**
     * String.split drops trailing empty entries but keeps inner ones: "a,,b," gives a, "" and b.
     */
    public static List<String> parsePics(String picsStr){
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(picsStr)){
            list.addAll(Arrays.asList(picsStr.split(",")));
        }
        return list;
    }

    /**
     * A null or empty list is returned as the same object. dp sizes are converted once here, and
     * the per-item call gets isDP false so they are not converted twice.
     */
    public static ArrayList<String> adjustPicsToThumb(ArrayList<String> oriPics, int wInPixel, int hInPixel, boolean isDP) {
        if(oriPics == null || oriPics.isEmpty()){
            return oriPics ;
        }

        ArrayList<String> pics = new ArrayList<>();
        if(isDP){
            wInPixel = ScreenUtil.dp2px(TheAppContext.getInstance().getApplicationContext(), wInPixel);
            hInPixel = ScreenUtil.dp2px(TheAppContext.getInstance().getApplicationContext(), hInPixel);
        }
        for(String oriPic:oriPics){
            pics.add(JeUtil.adjustPicsToThumb(oriPic, wInPixel, hInPixel, false));
        }
        return pics;
    }

    public static String adjustPicsToThumb(String oriPic, int wInPixel, int hInPixel, boolean isDP) {
        if(isDP){
            wInPixel = ScreenUtil.dp2px(TheAppContext.getInstance().getApplicationContext(), wInPixel);
            hInPixel = ScreenUtil.dp2px(TheAppContext.getInstance().getApplicationContext(), hInPixel);
        }
        String thumbPath = ImageLoadUtil.getProcessedPath(oriPic,wInPixel, hInPixel);
        return thumbPath;
    }

    public static boolean isPicOriginal(String picStr) {
        return ImageLoadUtil.isPicOriginal(picStr);
    }

    /**
     * A null or empty list is returned as the same object rather than a new list.
     */
    public static ArrayList<String> adjustThumbToPics(ArrayList<String> thumbs) {
        if(thumbs == null || thumbs.isEmpty()){
            return thumbs;
        }
        ArrayList<String> pics = new ArrayList<>();
        for(String thumb:thumbs){
            pics.add(adjustThumbToPics(thumb));
        }

        return pics;
    }

    public static String adjustThumbToPics(String thumb) {
        return ImageLoadUtil.getOriginalPath(thumb);
    }

    /**
     * Returns null only when there are no entries; ",b" gives "".
     */
    public static String parseFirstPic(String picsStr){
        String firstPic = null;
        List<String> list = parsePics(picsStr);
        if(!list.isEmpty()){
            firstPic = list.get(0);
        }

        return firstPic;
    }

    /**
     * Always two elements, with missing parts left as "": "home" gives "home" and "". Extra fields
     * after the second are dropped.
     */
    public static String[] parseLoginEvent(String str){
        String[] parts = new String[]{"",""};
        if(str != null){
            String[] parsed = str.split(",");
            if(parsed.length > 0){
                parts[0] = parsed[0];
            }

            if(parsed.length > 1){
                parts[1] = parsed[1];
            }
        }

        return parts;
    }

    /**
     * No fields returns null. A colon is only added once the builder is non-empty, so ("", "b")
     * gives "b".
     */
    public static String formFieldColonString(String... fields){
        if(fields.length == 0){
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for(String field : fields){
            if(sb.length() > 0){
                sb.append(":");
            }
            sb.append(field);
        }

        return sb.toString();
    }

    /**
     * Empty or null input returns null, and trailing empty fields are dropped by split.
     */
    public static String[] parseFieldColonString(String str){
        if(TextUtils.isEmpty(str)){
            return null;
        }else{
            return str.split(":");
        }
    }

    public static String formLoginEvent(String from, String type){
        return from + "," + type;
    }

    /**
     * Twice the second element of the screen size, cached after the first call. A computed 0 is
     * recomputed on every call.
     */
    public static int getThresholdShowScrollTop(Context context) {
        if(sScrollTopThreshold == 0){
            int[] screenSize = ScreenUtil.getScreenSize(context);
            sScrollTopThreshold = screenSize[1] * 2;
        }
        return sScrollTopThreshold;
    }



    public static void doAfterShare(BaseActivity activity, boolean result, String shareBean){
        // The points trigger runs later through TheAppContext's handler, not inline in the caller.
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                if(result){
                    PointsEarnShowController.triggerPointsOnly("share", shareBean);
                }else{
                    PointsEarnShowController.triggerPointsOnly("share", shareBean);
                }
            }
        });

    }


    /**
     * Both "wepay" and "wepay-js" map to the WeChat label. Unknown values or null give "".
     */
    public static String getPayWayStr(String payType) {
        String payTypeStr = "";
        if("wepay".equals(payType) || "wepay-js".equals(payType)){
            payTypeStr = "微信";
        }else if("alipay".equals(payType)){
            payTypeStr = "支付宝";
        }
        return payTypeStr;
    }

    /**
     * result must be non-null. Only "course" maps to 1, and every other module type, empty
     * included, gives 0.
     */
    public static int getSearchTargetType(BeanSearchResult result) {
        int targetType = 0;
        String moduleType = result.getModuleType();
        if(TextUtils.isEmpty(moduleType)){
            return 0;
        }

        switch (moduleType){
            case "course":
                targetType = 1;
                break;
        }

        return targetType;
    }

    public static String getUserName(boolean hidePnone) {
        BeanUser user = JeUserUtil.getUser();
        // Assumes JeUserUtil.getUser returns a non-null user.
        return getPersonName(user.getNickname(), user.getRealName(), hidePnone);
    }

    /**
     * hidePnone true prefers realName and false prefers nickName, with the other as fallback. If
     * both are empty, the fixed default label is returned.
     */
    public static String getPersonName(String nickName, String realName, boolean hidePnone){
        String name = hidePnone? realName : nickName;
        if(TextUtils.isEmpty(name)){
            name = !hidePnone? realName : nickName;
        }

        if(TextUtils.isEmpty(name)){
            name = "";
        }

        if(TextUtils.isEmpty(name)){
            name = "简·易学员";
        }

        return name;
    }

    public static String getName(String name) {
        if(TextUtils.isEmpty(name)){
            name = "简·易学员";
        }
        return name;
    }
    public static String getTeamName(String teamName) {
        if(TextUtils.isEmpty(teamName)){
            teamName = "";
        }
        return teamName;
    }

    /**
     * Real "A" and nick "B" give "A(B)". Only one of them gives that one, and neither gives the
     * default label.
     */
    public static String getRealAndNickName(String realName, String nickName){
        if(TextUtils.isEmpty(realName)){
            realName = null;
        }

        if(TextUtils.isEmpty(nickName)){
            nickName = realName;
        }else{
            if(!TextUtils.isEmpty(realName)){
                nickName = realName + "(" + nickName + ")";
            }
        }

        if(TextUtils.isEmpty(nickName)){
            nickName = "简·易学员";
        }

        return nickName;
    }

    /**
     * Priority is video (3), then pictures (1), then resource (4); all empty gives 0.
     */
    public static int getMediaType(String video, String pics, String resource) {
        int mediaType = 0;
        if(!TextUtils.isEmpty(video)){
            mediaType = 3;
        }else if(!TextUtils.isEmpty(pics)){
            mediaType = 1;
        }else if(!TextUtils.isEmpty(resource)){
            mediaType = 4;
        }

        return mediaType;
    }

    /**
     * Parameter order differs from the other overload. The list is joined with commas and passed
     * in the pics position.
     */
    public static int getMediaType(List<String> picsList, String video, String resource) {
        String pics = JeStringUtil.concatStrings(picsList, ",");
        return getMediaType(pics, video, resource);

    }

    /**
     * Unlike sexStr2Chinese, unknown codes give "" rather than a label.
     */
    public static String sexInt2Chinese(int sex) {
        String str = "";
        if(sex == 1){
            str = "男";
        }else if(sex == 2){
            str = "女";
        }
        return str;
    }

    public static String sexInt2Str(int sex) {
        String str = "";
        if(sex == 1){
            str = "male";
        }else if(sex == 2){
            str = "female";
        }
        return str;
    }
}
