/*
 * Keeps app settings as key-value pairs in one private SharedPreferences file named "config". It
 * offers typed get and set pairs for boolean, String, int and long, plus removal of a key. The
 * public constants are the key names callers pass in. Each accessor fetches the preferences from
 * the given Context on every call and keeps no state of its own. Every write uses commit, so the
 * setter returns only after the value has been written to storage.
 */
package com.lanreren.jianyi.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    /**
     * getString treats this key specially: it ignores the caller's default and falls back to "0".
     */
    public static final String clientId = "clientId";
    /**
     * The Java name and the stored key text differ. Saved data lives under the string value, so
     * renaming the constant is harmless, but editing the string leaves earlier saved values
     * unreachable.
     */
    public static final String REFRESH_token = "refresh_eutoken";
    public static final String EUTOKEN="eutoken";

    public static final String Authorization = "Authorization";
    public static final String APP_authorityValue = "APP_authorityValue";
    public static final String SearchHistory = "SearchHistory";
    public static final String SearchFriend = "SearchFriend";
    public static final String SearchDiscoveryHistory = "SearchDiscoveryHistory";
    public static final String PERSON_Info = "Person_Info";

    public static final String SERVER_RELEASE = "server_release";//释放服务器状态

    public static final String KEY_TIME_TOKEN_REFRESH = "time_token_refresh";

    public static final String KEY_MEDIA_PREF = "media_pref"; // 多媒体数据管理

    public static final String KEY_NOTIFICATION_TIMESTAMP = "notification_timestamp";
    public static final String KEY_SYTEM_TEAM_CHANGED = "system_team_changed";
    public static final String KEY_NOTIFICATION_NO_CHECK = "notification_no_check";

    public static final String KEY_VERSION_FIRST_RUN = "version_first_run";

    public static final String KEY_LATEST_VERSION = "latest_version";

    public static final String KEY_JPUSH_SEQUENCE = "jpush_sequence";

    public static final String KEY_LAST_DAY_SIGN_SHOW = "last_day_sign_show";

    public static final String KEY_ACT_WALK_YESTERDAY_AWARD = "act_yesterday_award";

    public static final String GROWING_DAYS = "growing_days";

    public static final String DAY_ASSESS1 = "day_assess1";

    public static final String DAY_ASSESS2 = "day_assess2";

    public static final String DAY_ASSESS3 = "day_assess3";

    public static final String KEY_DAY_COMPLETED = "day_completed";
    public static final String KEY_DAY_SIGN_INFO = "day_sign_info";


    public static final String KEY_USER_ASSET = "user_asset";

    public static final String STUDY_WELCOME_PLAY = "study_welcome_play";

    public static final String KEY_CACHE_STUDY300_LIST = "cache_study300_list";

    public static final String KEY_VIDEO_PROGRESS = "video_progress";

    public static final String KEY_TRACK_PRE_QUESTION = "track_pre_question";

    public static final String KEY_DAY_ALERT_COMPLETED = "alert_day_completed";

    public static boolean getBoolean(Context context,String key,boolean defValue){
        // Every method must use the same file name and mode; a getter pointed at another file
        // would never see what these setters wrote.
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getBoolean(key,defValue);
    }
    public static void setBoolean(Context context,String key,boolean value){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, so a getter called right after
        // returns the new value.
        sp.edit().putBoolean(key,value).commit();
    }


    public static void setString(Context context,String key,String value){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        sp.edit().putString(key,value).commit();
    }
    public static String getString(Context context,String key,String defValue){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        // The initial empty string is always overwritten by one of the two branches below.
        String value="";
        // For clientId an unset value yields "0" whatever defValue is. For example, getString(ctx,
        // clientId, null) on a fresh install gives "0", while any other unset key gives defValue.
        if(key.equals(clientId)){
            value=sp.getString(key,"0");
        }else {
            value=sp.getString(key,defValue);
        }
        return value;
    }
    public static void setInt(Context context,String key,int value){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        sp.edit().putInt(key,value).commit();
    }


    public static int getInt(Context context,String key,int defValue){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key was stored with a different type,
        // so each key must be read with the type it was written with.
        return sp.getInt(key,defValue);
    }

    public static void setLong(Context context,String key,long value){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        sp.edit().putLong(key,value).commit();
    }

    public static long getLong(Context context,String key,long defValue){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getLong(key,defValue);
    }

    public static void clearKey(Context context,String key){
        SharedPreferences sp=context.getSharedPreferences("config",Context.MODE_PRIVATE);
        // After removal, every getter for this key returns the default the caller passes.
        sp.edit().remove(key).commit();
    }
}
