/*
 * Keeps small app settings and cached objects in one private SharedPreferences file, named after
 * the package plus ".kvdata", under the string keys declared as constants below. Every setter
 * writes through commit(), so the value is on disk when the call returns. Every getter reads with
 * a caller default; if the read throws (for example when the key holds another type), it prints
 * the trace, removes that key and rethrows, so the next read of it yields the default. Objects go
 * through Gson as JSON strings. Two clear methods remove fixed groups of keys through the
 * application context from TheAppContext.
 */
package com.lanreren.libcore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libcore.TheAppContext;

/**
 * <p>
 * Description 首选项相关
 * <p/>
 */
public class PrefUtils {

    /**
     * 是否是首次运行此版本
     */
    public static final String KEY_VERSION_FIRST_RUN = "version_first_run";
    /**
     * 定期去服务器更新auth token的时间
     */
    public static final String KEY_TIME_TOKEN_REFRESH = "time_token_refresh";

    /**
     * The constant values are the entry names stored on disk. Changing one leaves data saved under
     * the old name unreachable, and two constants with the same value would share one entry.
     */
    public static final String KEY_USER_ASSET = "user_asset";
    /**
     * 在上次广告展示后当前版本运行时长计算
     */
    public static final String KEY_LAST_AD_SHOW = "last_ad_show";
    public static final String KEY_LAST_DAY_SIGN_SHOW = "last_day_sign_show";
    public static final String KEY_LAST_SHORT_ADDR = "last_short_addr";
    public static final String KEY_AD_PIC_VERSION = "ad_pic_version";
    public static final String KEY_GAME_LOCAL_INFO = "game_local_Info";
    /**
     * 游戏当前任务列表
     */
    public static final String KEY_GAME_TASKS = "game_tasks";
    public static final String KEY_GAME_SERVER_INFO = "game_server_info";

    public static final String KEY_DREAM_WELCOME_VIDEO_PLAYED = "dream_welcome_video_played";
    /**
     * 最近一次尝试登录的手机号
     */
    public static final String KEY_LAST_TY_LOGIN_PHONE = "last_try_login_phone";
    /**
     * 是否使用图片节约模式
     */
    public static final String KEY_MEDIA_PREF = "media_pref";
    /**
     * 是否使用步行
     */
    public static final String KEY_STEP_ENABLED = "step_enabled";
    public static final String KEY_LATEST_VERSION = "latest_version";
    /**
     * 具体图片版本号
     */
    public static final String KEY_PIC_PRE = "pic_pre";
    public static final String KEY_WEAR_DEBUG_ACTOR = "wear_debug_actor";
    /**
     * 是否显示游戏调试菜单
     */
    public static final String KEY_IS_SHOW_GAME_DEV = "is_show_game_dev";
    //推送相关
    public static final String KEY_JPUSH_SEQUENCE = "jpush_sequence";
    public static final String KEY_NOTIFICATION_TIMESTAMP = "notification_timestamp";
    public static final String KEY_NOTIFICATION_NO_CHECK = "notification_no_check";
    /**
     * 每日必走成就解锁
     */
    public static final String KEY_ACT_WALK_YESTERDAY_AWARD = "act_yesterday_award";

    public static final String KEY_VIDEO_PROGRESS = "video_progress";

    /**
     * 当前课程的播放进度信息，{courseId:{"chapterId":100,"currentIndex":1,"progress": 0.333,"progressdetail":"kjdlegekr,kjeldkfe","chapterName":"章节名称"}}
     */
    public static final String KEY_COURSE_PLAY_PROGRESS = "course_play_progress";
    /**
     * 用户最后一次选择的身体指标主题
     */
    public static final String KEY_WEIGHT_TOPIC_ID = "weight_topic_id";

    /**
     * 如果用户未选择指标主题，那么是否自动弹出成长321的帮助
     */
    public static final String KEY_IS_AUTO_SHOW_GOLD321_HELP = "is_auto_show_gold321_help";
    /**
     * 当前运行这个版本已经完成的天数
     */
    public static final String KEY_DAY_COMPLETED = "day_completed";
    /**
     * 完成天数的提示是否已经显示
     */
    public static final String KEY_DAY_ALERT_COMPLETED = "alert_day_completed";

    /**
     * 体重单位 0代表斤 1代表公斤
     */
    public static final String KEY_WEIGHT_UNIT = "weight_unit";
    /**
     * 拟人体性别信息
     */
    public static final String PERSON_Info = "Person_Info";
    /**
     * 按天的体重目标，格式 map{"1":30.5,"2":30.5,"3":30.5}
     */
    public static final String KEY_DAY_WT_ITEM_CHOOSE = "day_wt_item_choose";
    /**
     * 按天的体重目标选择记录时间 格式 map{"1":"123124245","2":"456456235"}毫秒时间戳
     */
    public static final String KEY_DAY_WT_ITEM_CHOOSE_TIME = "day_wt_item_choose_time";
    /**
     * 签到图片版本号
     */
    public static final String KEY_DAY_SIGN_PIC_VER = "day_sign_pic_ver";
    /**
     * 每日签到图片信息
     */
    public static final String KEY_DAY_SIGN_INFO = "day_sign_info";
    /**
     * 课程列表缓存
     */
    public static final String KEY_CACHE_STUDY300_LIST = "cache_study300_list";
    /**
     * 签到成长值
     */
    public static final String GROWING_DAYS = "growing_days";
    /**
     * Removed by clearOnLogout.
     */
    public static final String KEY_SPRING_ACT_INVITE_CNT = "spring_act_invite_cnt";
    /**
     * 燃动一夏的问答
     */
    public static final String KEY_WT_QA_LIST = "wt_QA_LIST";
    /**
     * 剩余抽奖次数
     */
    public static final String KEY_WT_LOTTERY_CNT_LEFT = "wt_lottery_cnt_left";
    /**
     * 抽中新奖
     */
    public static final String KEY_WT_LOTTERY_CNT_MSG_SHOWED = "wt_lottery_cnt_msg_showed";
    /**
     * 未读消息数
     */
    public static final String KEY_WT_MSG_UNREAD_CNT = "wt_msg_unread_cnt";
    /**
     * 预言计划
     */
    public static final String KEY_WT_LOTTERY_REVEAL_TIME_INFO = "wt_lottery_reveal_time_info";
    /**
     * 之前的搜索记录
     */
    public static final String SearchHistory = "SearchHistory";
    public static final String SearchDiscoveryHistory = "SearchDiscoveryHistory";
    public static final String SearchFriend = "SearchFriend";
    /**
     * Removed both by clearOnLogout and by clearOnUserClickClear.
     */
    public static final String KEY_WT_PERSON_SEARCH_LIST = "wt_person_search_list";//内部通讯录搜索历史
    /**
     * 评估结果
     */
    public static final String DAY_ASSESS1 = "day_assess1";
    public static final String DAY_ASSESS2 = "day_assess2";
    public static final String DAY_ASSESS3 = "day_assess3";
    public static final String EUTOKEN = "eutoken";
    /**
     * 刷新时使用的refresh_token
     */
    public static final String REFRESH_token = "refresh_eutoken";
    public static final String Authorization = "Authorization";
    public static final String APP_authorityValue = "APP_authorityValue";
    public static final String KEY_PUSH_ALIAS = "push_alias";
    public static final String SERVER_RELEASE = "server_release";
    public static final String KEY_GAME_ID = "game_id";
    /**
     * 成长团部分
     */
    public static final String WEAR_VERSION_COUNT = "wear_version_count";
    /**
     * Removed by clearOnLogout.
     */
    public static final String KEY_DREAM_PLATOON_UPGRADE_SHOWED = "dream_platoon_upgrade_showed";
    public static final String KEY_LEC_CUR_ROLE = "lec_cur_role";
    public static final String KEY_LEC_ROLES = "lec_roles";
    public static final String KEY_UMENG_OPENED = "umeng_opened";
    public static final String KEY_MISSION_DATA_INVALID = "mission_data_invalid";
    /**
     * 火花大赛
     */
    public static final String KEY_SPARK_HELP_LAYER_SHOWED = "spark_help_layer_showed";
    public static final String KEY_SPARK_PK_RESULT_DATE = "spark_pk_result_date";
    public static final String KEY_SPARK_PLATOON_MSG_CNT = "spark_platoon_msg_cnt";
    public static final String KEY_SPARK_MSG_SHOW_DATE = "spark_msg_show_date";
    public static final String KEY_SPARK_FIRE_CLICK_CNT = "spark_fire_click_cnt";
    public static final String KEY_DATE_STAGE_END_SHOWED = "date_stage_end_showed";
    public static final String KEY_SPARK_PK_RESULT_ID = "spark_pk_result_id";
    public static final String KEY_SPARK_LEADER_PHONE = "spark_leader_phone";
    public static final String KEY_SPARK_CAMPAIGN_ENDING = "spark_campaign_ending";
    public static final String KEY_SPARK_CAMPAIGN_AWARD_SHOW = "spark_campaign_award_show";
    //PK赛
    public static final String KEY_SPARK_SYS_PK_ID_JOIN_ALERT = "spark_sys_pk_id_join_alert";
    public static final String KEY_SPARK_SYS_PK_ID_JOIN_ALERT_LEADER = "spark_sys_pk_id_join_leader";
    public static final String KEY_SPARK_SYS_PK_ID_START_ALERT = "spark_sys_pk_id_start_alert";
    public static final String KEY_SPARK_SYS_PK_ID_AWARD_ALERT = "spark_sys_pk_id_award_alert";
    public static final String KEY_SPARK_SYS_PK_STARTING = "spark_sys_pk_starting";
    public static final String KEY_SPARK_SYS_PK_RESULT_DATE = "spark_sys_pk_result_date";
    public static final String KEY_SPARK_SYS_PK_RESULT_ID = "spark_sys_pk_result_id";

    //课程
    public static final String STUDY_WELCOME_PLAY = "study_welcome_play";
    /**
     * 本版本从安装到现在，所有的aid返回结果，key存在表示这个关卡通过
     */
    public static final String KEY_TRACK_PRE_QUESTION = "track_pre_question";

    /**
     * getString treats this key specially: when it is absent the result is "0", whatever default
     * the caller passes.
     */
    public static final String clientId = "clientId";

    /**
     * Opens the shared file on every call; MODE_PRIVATE limits access to this app. All readers,
     * writers and clearKey go through here, so changing the file name moves every stored value out
     * of reach.
     */
    private static SharedPreferences getJePreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName() + ".kvdata",
                Context.MODE_PRIVATE);

        return preferences;
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        boolean value;
        try {
            value = getJePreference(context).getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the unreadable entry before rethrowing means the caller still sees the
            // failure, but a later getBoolean with the same key returns defValue instead of
            // failing again.
            clearKey(context, key);
            throw e;
        }

        return value;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // commit() writes synchronously on the calling thread. Its boolean result is ignored, so a
        // failed write goes unreported.
        getJePreference(context).edit().putBoolean(key, value).commit();
    }

    public static void setString(Context context, String key, String value) {
        getJePreference(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        String value;
        try {
            // For example, getString(ctx, clientId, null) with nothing stored returns "0", while
            // getString(ctx, "x", null) returns null.
            value = getJePreference(context).getString(key,
                    key.equals(clientId) ? "0" : defValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(context, key);
            throw e;
        }

        return value;
    }

    public static void saveBean(Context context, String key, Object bean) {
        SharedPreferences sharedPreferences = getJePreference(context);
        // The bean is stored in its Gson JSON form, so only the fields Gson serializes survive a
        // round trip through getBean.
        String toJson = new Gson().toJson(bean);
        sharedPreferences.edit().putString(key, toJson).commit();
    }

    /**
     * Returns null when the key is missing or holds an empty string. Otherwise Gson parses the
     * JSON into classOfT and the caller casts the result. Malformed JSON or a non-string value
     * removes the key and rethrows.
     */
    public static Object getBean(Context context, String key, Class classOfT) {
        SharedPreferences sharedPreferences;
        Object value = null;
        try {
            sharedPreferences = getJePreference(context);
            String json = sharedPreferences.getString(key, null);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                value = gson.fromJson(json, classOfT);
            }

        } catch (Exception e) {
            e.printStackTrace();
            clearKey(context, key);
            throw e;
        }

        return value;
    }

    public static void setInt(Context context, String key, int value) {
        getJePreference(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        int value;
        try {
            // A key written by setLong or setString makes getInt throw ClassCastException; the
            // catch below then deletes it.
            value = getJePreference(context).getInt(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(context, key);
            throw e;
        }

        return value;
    }

    public static void setLong(Context context, String key, long value) {
        getJePreference(context).edit().putLong(key, value).commit();
    }

    /**
     * Follows the same read, clear and rethrow pattern as getInt. A value stored with setInt is
     * not widened to long, so it also throws here.
     */
    public static long getLong(Context context, String key, long defValue) {
        long value;
        try {
            value = getJePreference(context).getLong(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(context, key);
            throw e;
        }

        return value;
    }

    /**
     * 清除指定的key
     *
     * @param context
     * @param key
     */
    public static void clearKey(Context context, String key) {
        // Removing an absent key is harmless and still commits.
        getJePreference(context).edit().remove(key).commit();
    }

    /**
     * 注销时清除登录但是不需要立即利用请求参数更新的字段
     */
    public static void clearOnLogout() {
        // Each clearKey commits on its own, so these seven removals are seven separate synchronous
        // writes rather than one atomic edit.
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_LOTTERY_REVEAL_TIME_INFO);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_SPRING_ACT_INVITE_CNT);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_LOTTERY_CNT_MSG_SHOWED);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_MSG_UNREAD_CNT);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_LOTTERY_CNT_LEFT);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_PERSON_SEARCH_LIST);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_DREAM_PLATOON_UPGRADE_SHOWED);
    }

    /**
     * 清楚用户点击清除项目
     */
    public static void clearOnUserClickClear() {
        // Unlike clearOnLogout, this also drops the QA list, but it keeps the lottery counts, the
        // unread count, the invite count and the upgrade flag.
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_LOTTERY_REVEAL_TIME_INFO);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_QA_LIST);
        clearKey(TheAppContext.getInstance().getApplicationContext(), KEY_WT_PERSON_SEARCH_LIST);
    }
}
