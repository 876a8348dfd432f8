/*
 * Caches startup, main-screen and home-screen results in the private SharedPreferences file
 * "jestartup", so screens can show stored values instead of waiting on requests. Each item has a
 * timestamp key (ST_ prefix) written by saveSt, and usually a payload key (DATA_ prefix) written
 * by the save methods. isCacheValid compares that timestamp with a per-item lifetime. The fetch
 * methods then either send cached values to view callbacks or return parsed objects, or else call
 * the presenters. clear removes all 26 listed keys in a single commit.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.ui.msg.presenter.MsgPresenter;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.common.view.AuthView;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 管理几个常用环节的数据缓存，适用于本地慢的机器可以快速使用
 */

public class SplashCacheHelper {

    /**
     * One hour in milliseconds (3,600,000). The product is computed in int arithmetic and fits
     * easily before widening to long.
     */
    private static final long HOUR = 60 * 60 * 1000;
    /**
     * One minute in milliseconds (60,000).
     */
    private static final long MINUTE = 60 * 1000;

    // 实际业务中，注意修改规则
    private static final long VALID_DURATION = 4 * HOUR;

    //================================================================
    // 清除所有和刷新 start
    //================================================================

    /**
     * splash activity: st_auth, st_cur_user, st_pic_pre, data_pic_pre, st_ad_pic, data_ad_pic
     */
    public static final String ST_AUTH = "st_auth";
    /**
     * ST_ keys hold the System.currentTimeMillis() value of the last save and are read as longs by
     * isCacheValid; DATA_ keys hold the cached payload (strings or JSON). The same names are
     * passed by callers to saveSt and saveString, so changing a value orphans entries already
     * stored under the old name.
     */
    public static final String ST_CUR_USER = "st_cur_user";
    public static final String ST_PIC_PRE = "st_pic_pre";
    public static final String DATA_PIC_PRE = "data_pic_pre";
    public static final String ST_AD_PIC = "st_ad_pic";
    public static final String DATA_AD_PIC = "data_ad_pic";

    /**
     * Splash group for clear: six keys, each timestamp followed by its payload where one exists.
     */
    private static String[] getClearSplashKeys() {
        return new String[]{ST_AUTH, ST_CUR_USER, ST_PIC_PRE, DATA_PIC_PRE, ST_AD_PIC, DATA_AD_PIC};
    }

    /**
     * main activity: st_check_version, st_msg_new_cnt, st_points_day_enter
     */
    public static final String ST_CHECK_VERSION = "st_check_version";
    public static final String ST_MSG_NEW_CNT = "st_msg_new_cnt";
    public static final String DATA_MSG_NEW_CNT = "data_msg_new_cnt";
    public static final String ST_POINTS_DAY_ENTER = "st_points_day_enter";
    public static final String DATA_POINTS_DAY_ENTER = "data_points_day_enter";

    /**
     * Main-activity group: five keys. ST_CHECK_VERSION has no payload key.
     */
    private static String[] getClearMainActivityKeys() {
        return new String[]{ST_CHECK_VERSION, ST_MSG_NEW_CNT, DATA_MSG_NEW_CNT, ST_POINTS_DAY_ENTER, DATA_POINTS_DAY_ENTER};
    }

    /**
     * home fragment: st_home_banner_1, st_home_st300, st_home_column
     * st_home_course, st_home_qa, st_home_goods
     * st_home_hot_key
     */
    public static final String ST_HOME_BANNER_1 = "st_home_banner_1";
    public static final String DATA_HOME_BANNER_1 = "data_home_banner_1";
    public static final String ST_HOME_ST300 = "st_home_st300";
    public static final String DATA_HOME_ST300 = "data_home_st300";
    public static final String ST_HOME_COLUMN = "st_home_column";
    public static final String DATA_HOME_COLUMN = "data_home_column";
    public static final String ST_HOME_COURSE = "st_home_course";
    public static final String DATA_HOME_COURSE = "data_home_course";
    public static final String ST_HOME_QA = "st_home_qa";
    public static final String DATA_HOME_QA = "data_home_qa";
    public static final String ST_HOME_GOODS = "st_home_goods";
    public static final String DATA_HOME_GOODS = "data_home_goods";
    public static final String ST_HOME_HOT_KEY = "st_home_hot_key";
    public static final String DATA_HOME_HOT_KEY = "data_home_hot_key";

    /**
     * Home-fragment group: seven timestamp/payload pairs, 14 keys in all.
     */
    private static String[] getClearHomeFragmentKeys() {
        return new String[]{
                ST_HOME_BANNER_1, DATA_HOME_BANNER_1,
                ST_HOME_ST300, DATA_HOME_ST300,
                ST_HOME_COLUMN, DATA_HOME_COLUMN,
                ST_HOME_COURSE, DATA_HOME_COURSE,
                ST_HOME_QA, DATA_HOME_QA,
                ST_HOME_GOODS, DATA_HOME_GOODS,
                ST_HOME_HOT_KEY, DATA_HOME_HOT_KEY
        };
    }

    /**
     * me fragment: st_me_grade
     */
    public static final String ST_ME_GRADE = "st_me_grade";

    /**
     * Me-fragment group: only the grade timestamp, with no payload.
     */
    private static String[] getClearMeFragmentKeys() {
        return new String[]{ST_ME_GRADE};
    }

    /**
     * 全部清除
     */
    public static void clear() {
        // Joins the four groups into one array of 6 + 5 + 14 + 1 = 26 keys. Each arraycopy writes
        // at the running offset idx, so every group lands directly after the previous one.
        String[] keys0 = getClearSplashKeys();
        String[] keys1 = getClearMainActivityKeys();
        String[] keys2 = getClearHomeFragmentKeys();
        String[] keys3 = getClearMeFragmentKeys();
        String[] keys = new String[keys0.length + keys1.length + keys2.length + keys3.length];
        int idx = 0;
        System.arraycopy(keys0, 0, keys, idx, keys0.length);
        idx += keys0.length;
        System.arraycopy(keys1, 0, keys, idx, keys1.length);
        idx += keys1.length;
        System.arraycopy(keys2, 0, keys, idx, keys2.length);
        idx += keys2.length;
        System.arraycopy(keys3, 0, keys, idx, keys3.length);

        // Logs the full key list at error level under the tag "hello" before removal.
        JeLog.e("hello", "keys: " + Arrays.toString(keys));

        // A single editor and one commit, so all keys are removed together rather than in 26
        // separate writes.
        clearKeys(keys);
    }

    /**
     * SplashActivity：缓存有效时直接回调缓存数据，否则请求接口
     */
    public static void fetchInSplashActivity(final BaseActivity activity, final AuthPresenter authPresenter,
                                             final UserPresenter userPresenter, final ConfigPresenter configPresenter) {
        // All four checks run on a new background thread, one after another, and each check is
        // independent. Cached results are posted to the UI thread. On a miss, the matching
        // presenter request is made directly from this thread. The activity must implement
        // AuthView, UserView and ConfigView, because it is cast to each one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean valid;
                // The auth cache lasts 24 hours. It also needs a non-empty stored secret, so a
                // fresh stamp without a secret still sends a request.
                valid = isCacheValid(ST_AUTH, 24 * HOUR);
                if (valid) {
                    if (TextUtils.isEmpty(JeAuthUtil.getSecretNoDefault())) {
                        valid = false;
                    } else {
                        // The try covers only the posting call. The callback body runs later on
                        // the UI thread, and exceptions thrown there are not caught here.
                        try {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((AuthView) activity).onGetSecret(true, JeConstants.CODE_FROM_MEMORY, "", null);
                                }
                            });
                        } catch (Exception e) {
                            valid = false;
                            e.printStackTrace();
                        }
                    }
                }
                // valid is false when the stamp is stale, the secret is empty, or posting failed.
                // Any of these leads to a real getSecret request.
                if (!valid) {
                    authPresenter.getSecret();
                }

                // The user cache lasts one hour. After that, or if JeUserUtil has no stored user,
                // getUserInfo(false) is requested.
                valid = isCacheValid(ST_CUR_USER, HOUR);
                if (valid) {
                    try {
                        final BeanUser u = JeUserUtil.getUser();
                        if (u != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((UserView) activity).onGetUserInfo(true, JeConstants.CODE_FROM_MEMORY, "", u);
                                }
                            });
                        } else {
                            valid = false;
                        }
                    } catch (Exception e) {
                        valid = false;
                        e.printStackTrace();
                    }
                }
                if (!valid) {
                    userPresenter.getUserInfo(false);
                }

                // The "fileDomain" config lasts 24 hours and is read from DATA_PIC_PRE. An empty
                // or missing value counts as a miss even when the stamp is fresh.
                valid = isCacheValid(ST_PIC_PRE, 24 * HOUR);
                if (valid) {
                    final String pre = getString(DATA_PIC_PRE, null);
                    if (TextUtils.isEmpty(pre)) {
                        valid = false;
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((ConfigView) activity).onGetConfigWhat(true, JeConstants.CODE_FROM_MEMORY, "",
                                        "fileDomain", pre);
                            }
                        });
                    }
                }
                if (!valid) {
                    configPresenter.getConfigWhat("fileDomain");
                }

                // The "androidSlogan" config uses the default four-hour lifetime. Its value is
                // read from DATA_AD_PIC under the same empty-means-miss rule.
                valid = isCacheValid(ST_AD_PIC);
                if (valid) {
                    final String slo = getString(DATA_AD_PIC, null);
                    if (TextUtils.isEmpty(slo)) {
                        valid = false;
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((ConfigView) activity).onGetConfigWhat(true, JeConstants.CODE_FROM_MEMORY, "",
                                        "androidSlogan", slo);
                            }
                        });
                    }
                }
                if (!valid) {
                    configPresenter.getConfigWhat("androidSlogan");
                }
            }
        }).start();
    }

    /**
     * 在 MainActivity 检查版本大概每10分钟一次
     */
    public static boolean shouldFetchCheckingVersion() {
        // Returns true when the version stamp is absent or at least 10 minutes old. For example, a
        // stamp saved 12 minutes ago gives true. The method does not write the stamp itself.
        boolean valid = isCacheValid(ST_CHECK_VERSION, 10 * MINUTE);
        return !valid;
    }

    /**
     * {@link MainActivity}: 获取消息未读数 和 登录获取我的云币规则
     */
    public static void fetchInMainActivity(BaseActivity activity, MsgPresenter msgPresenter, PointsTriggerPresenter pointsPresenter) {
        // Returns at once for logged-out users, so neither the points trigger nor the unread count
        // runs.
        if (!JeUserUtil.hasLogin()) return;
        if (pointsPresenter != null) {
            // A missing stamp reads as 0. The "everydayLogin" points trigger fires whenever
            // JeTimeUtil.isToday rejects the stored stamp, at most once per day when the stamp is
            // kept current.
            long lastSt = getLong(ST_POINTS_DAY_ENTER, 0);
            if (!JeTimeUtil.isToday(lastSt)) {
                pointsPresenter.register("everydayLogin");
            }
        }
        if (msgPresenter != null) {
            // The unread-message count is re-requested once its stamp is four hours old or
            // missing. Either presenter may be null, and that step is then skipped.
            if (!isCacheValid(ST_MSG_NEW_CNT)) {
                msgPresenter.getMsgUnreadCnt();
            }
        }
    }

    /**
     * 首页：获取缓存数据
     * 0. banner
     * 1. 学习数据
     * 2. 栏目
     * 3. 课程
     * 7. 我的问题
     * 5. 商城商品
     * 8. 热搜词
     */
    public static Object fetchDataInHomeFragment(int type) {
        // Banner (type 0) lasts 30 minutes. The other home types use the four-hour default. An
        // empty payload returns null. If parsing fails, only the payload key is removed, so until
        // the stamp expires later calls find it empty and return null. After a failed parse, v
        // stays true and control falls through the remaining type tests to the final null.
        if (type == 0) {
            boolean v = isCacheValid(ST_HOME_BANNER_1, 30 * MINUTE);
            if (v) {
                String s = getString(DATA_HOME_BANNER_1, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseListFromJson(s, BeanBannersDetail.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_BANNER_1);
                    }
                }
            }

            if (!v) return null;
        }
        // Study data (type 1) is only served to logged-in users. Otherwise it is null without
        // touching the cache.
        if (type == 1) {
            boolean has = JeUserUtil.hasLogin();
            if (!has) return null;

            boolean v = isCacheValid(ST_HOME_ST300);
            if (v) {
                String s = getString(DATA_HOME_ST300, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseBeanFromJson(s, BeanDay300StuydInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_ST300);
                    }
                }
            }

            if (!v) return null;
        }
        // Type 2 parses the column payload as a list of BeanBannersDetail, the same element type
        // as the banner.
        if (type == 2) {
            boolean v = isCacheValid(ST_HOME_COLUMN);
            if (v) {
                String s = getString(DATA_HOME_COLUMN, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseListFromJson(s, BeanBannersDetail.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_COLUMN);
                    }
                }
            }

            if (!v) return null;
        }
        if (type == 3) {
            boolean v = isCacheValid(ST_HOME_COURSE);
            if (v) {
                String s = getString(DATA_HOME_COURSE, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseListFromJson(s, BeanCoursesDetail.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_COURSE);
                    }
                }
            }

            if (!v) return null;
        }
        // qa
        if (type == 7) {
            boolean v = isCacheValid(ST_HOME_QA);
            if (v) {
                String s = getString(DATA_HOME_QA, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseListFromJson(s, BeanCrmQuestion.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_QA);
                    }
                }
            }

            if (!v) return null;
        }
        if (type == 5) {
            boolean v = isCacheValid(ST_HOME_GOODS);
            if (v) {
                String s = getString(DATA_HOME_GOODS, null);
                if (TextUtils.isEmpty(s)) {
                    v = false;
                } else {
                    try {
                        return JeStringUtil.parseListFromJson(s, BeanPd.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_GOODS);
                    }
                }
            }

            if (!v) return null;
        }
        // Type 8 returns the hot search words as a List of String. Every path through this branch
        // ends in return null unless parsing succeeds.
        if (type == 8) {
            boolean v = isCacheValid(ST_HOME_HOT_KEY);
            if (v) {
                String s = getString(DATA_HOME_HOT_KEY, null);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        return JeStringUtil.parseListFromJson(s, String.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearKey(DATA_HOME_HOT_KEY);
                    }
                }
            }

            return null;
        }

        return null;
    }


    //================================================================
    // 清除所有和刷新 end
    //================================================================

    //================================================================
    // 初始化以及内外接口 start
    //================================================================

    public static boolean shouldRefreshGradeInMeFragment() {
        // Grade refresh is due when its stamp is missing or at least two hours old. For example, a
        // stamp saved 90 minutes ago returns false.
        boolean valid = isCacheValid(ST_ME_GRADE, 2 * HOUR);
        return !valid;
    }

    //================================================================
    // 初始化以及内外接口 end
    //================================================================

    //================================================================
    // 内部 start
    //================================================================

    private static boolean isCacheValid(String stKey) {
        // Delegates with VALID_DURATION (four hours).
        return isCacheValid(stKey, VALID_DURATION);
    }

    /**
     * The stamp is a millisecond epoch value; a missing stamp defaults to 0 and is treated as
     * stale. diff must be strictly between 0 and the duration. For example, a stamp saved at 10:00
     * with a four-hour duration is valid at 13:59 but not at 14:00. A stamp in the future gives
     * diff ≤ 0 and is also treated as stale.
     */
    private static boolean isCacheValid(String stKey, long duratoin) {
        long lastTime = getLong(stKey, 0);
        if (lastTime <= 0) return false;
        long diff = System.currentTimeMillis() - lastTime;
        return diff > 0 && diff < duratoin;
    }

    private static SharedPreferences getInstance() {
        // Opens the file through the application context from TheAppContext, so callers need no
        // Context of their own.
        return TheAppContext.getInstance().getApplicationContext().getSharedPreferences("jestartup", Context.MODE_PRIVATE);
    }

    /**
     * Writes the current time under stKey with a synchronous commit. Exceptions are printed and
     * swallowed, so a failed stamp leaves the item looking stale rather than failing the caller.
     */
    public static void saveSt(String stKey) {
        try {
            SharedPreferences sp = getInstance();
            sp.edit().putLong(stKey, System.currentTimeMillis()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The data is committed before the stamp. If stamping fails, the data exists but is treated as
     * expired.
     */
    public static void saveBoolean(String dataKey, String stKey, boolean value) {
        getInstance().edit().putBoolean(dataKey, value).commit();
        saveSt(stKey);
    }

    /**
     * On a read failure the key is removed and the exception is rethrown. The caller still sees
     * the failure, but the next read gets defValue.
     */
    public static boolean getBoolean(String dataKey, boolean defValue) {
        try {
            return getInstance().getBoolean(dataKey, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * Same order as saveBoolean: the payload first, then the stamp.
     */
    public static void saveString(String dataKey, String stKey, String value) {
        getInstance().edit().putString(dataKey, value).commit();
        saveSt(stKey);
    }

    /**
     * Same remove-then-rethrow rule as getBoolean. The home and splash fetches read DATA_ payloads
     * through this method.
     */
    public static String getString(String dataKey, String defValue) {
        try {
            return getInstance().getString(dataKey, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * The bean is serialized to JSON with Gson. On any failure both the payload and its stamp are
     * removed and the exception is swallowed, so the item reads as a miss.
     */
    public static void saveBean(String dataKey, String stKey, Object bean) {
        try {
            SharedPreferences sp = getInstance();
            Gson gson = new Gson();
            String str = gson.toJson(bean);
            sp.edit().putString(dataKey, str).commit();
            saveSt(stKey);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            clearKey(stKey);
        }
    }

    /**
     * Returns null when the key is absent or empty. Otherwise Gson maps the JSON to clazz. A parse
     * failure removes the key and rethrows.
     */
    public static <T> T getBean(String dataKey, Class<T> clazz) {
        try {
            SharedPreferences sp = getInstance();
            String v = sp.getString(dataKey, null);
            if (!TextUtils.isEmpty(v)) {
                Gson gson = new Gson();
                return gson.fromJson(v, clazz);
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * Unlike saveBean, this method rethrows after removing both the payload and the stamp, so
     * callers must handle the failure.
     */
    public static <T> void saveBeanList(String dataKey, String stKey, List<T> list) {
        try {
            SharedPreferences sp = getInstance();
            Gson gson = new Gson();
            String v = gson.toJson(list);
            sp.edit().putString(dataKey, v).commit();
            saveSt(stKey);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            clearKey(stKey);
            throw e;
        }
    }

    /**
     * Parsing goes through JeStringUtil.parseListFromJson. When notNull is true, a missing, empty
     * or null-parsed list becomes a new empty ArrayList instead of null.
     */
    public static <T> List<T> getBeanList(String dataKey, Class<T> clazz, boolean notNull) {
        try {
            SharedPreferences sp = getInstance();
            String v = sp.getString(dataKey, null);
            List<T> list = null;
            if (!TextUtils.isEmpty(v)) {
                list = JeStringUtil.parseListFromJson(v, clazz);
            }

            return notNull && list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * The int payload is committed first, then the stamp.
     */
    public static void saveInt(String dataKey, String stKey, int value) {
        getInstance().edit().putInt(dataKey, value).commit();
        saveSt(stKey);
    }

    /**
     * Same remove-then-rethrow rule as the other getters.
     */
    public static int getInt(String dataKey, int defValue) {
        try {
            return getInstance().getInt(dataKey, defValue);
        }catch (Exception e){
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * The long payload is committed first, then the stamp.
     */
    public static void saveLong(String dataKey, String stKey, long value) {
        getInstance().edit().putLong(dataKey, value).commit();
        saveSt(stKey);
    }

    /**
     * isCacheValid reads stamps through this method, so a failure here removes the stamp and
     * surfaces inside the validity check.
     */
    public static long getLong(String dataKey, long defValue) {
        try {
            return getInstance().getLong(dataKey, defValue);
        }catch (Exception e){
            e.printStackTrace();
            clearKey(dataKey);
            throw e;
        }
    }

    /**
     * Removes one key with a synchronous commit. It is used for both payload keys and stamp keys.
     */
    public static void clearKey(String dataKey) {
        getInstance().edit().remove(dataKey).commit();
    }

    /**
     * All removals are batched on one editor and written by a single commit.
     */
    public static void clearKeys(String[] keys) {
        SharedPreferences.Editor editor = getInstance().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    //================================================================
    // 内部 end
    //================================================================
}
