/*
 * Keeps small values for the "spark" feature in preferences through PrefUtils behind an eagerly
 * created singleton. A leader's phone is stored as Gson JSON together with its client id and save
 * time. It is read back only for the same id while it is still fresh. A platoon message count is
 * kept as an int, and clear() resets both keys.
 */
package com.lanreren.jianyi.jeutil;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanSaveSparkLeader;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

public class SparkPersistenceHelper {
   private static SparkPersistenceHelper sInstance = new SparkPersistenceHelper();

    public static SparkPersistenceHelper getInstance() {
        return sInstance;
    }

    private static final String LEADER_PHONE_KEY = "spark_leader_phone";
    private static final String PLATOON_MSG_CNT_KEY = "spark_platoon_msg_cnt";

    private static final String[] KEYS = {LEADER_PHONE_KEY, PLATOON_MSG_CNT_KEY};

    private SparkPersistenceHelper() {

    }

    /**
     * One entry is held for all clients, so saving for a new id replaces the phone stored for the
     * one before. saveTime records the moment of writing and sets when the entry expires.
     */
    public void saveLeaderPhone(Context context, long id, String phone) {
        BeanSaveSparkLeader bean = new BeanSaveSparkLeader();
        bean.clientId = id;
        bean.phone = phone;
        bean.saveTime = System.currentTimeMillis();
        PrefUtils.setString(context, LEADER_PHONE_KEY, new Gson().toJson(bean));
    }

    //leader电话的有效期是2天
    public String getLeaderPhone(Context context, long id) {
        String value = PrefUtils.getString(context,LEADER_PHONE_KEY, null);
        BeanSaveSparkLeader bean = null;
        if(!TextUtils.isEmpty(value)) {
            bean = new Gson().fromJson(value,BeanSaveSparkLeader.class);
        }
        // The limit is 1000*60*60*24*2 = 172,800,000 ms, which still fits in an int. A different
        // id, an expired entry or nothing stored returns null.
        if(bean != null && bean.clientId == id && System.currentTimeMillis() - bean.saveTime < (1000*60*60*24*2)) {
            return bean.phone;
        }
        return null;
    }

    public int getPlatoonMsgCnt() {
        // Returns 0 when no count has been saved.
        return PrefUtils.getInt(TheAppContext.getInstance().getApplicationContext(), PLATOON_MSG_CNT_KEY, 0);
    }

    public void savePlatoonMsgCnt(int cnt) {
        PrefUtils.setInt(TheAppContext.getInstance().getApplicationContext(), PLATOON_MSG_CNT_KEY, cnt);
    }

    //清除缓存数据
    public void clear() {
        // Writes a null string under every key in KEYS, which covers both the leader phone and the
        // message count key.
        for(String key : KEYS) {
            PrefUtils.setString(TheAppContext.getInstance()
                    .getApplicationContext(), key, null);
        }
    }
}
