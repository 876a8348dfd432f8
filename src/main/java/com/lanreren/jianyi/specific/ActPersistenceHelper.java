/*
 * Stores and reloads the last yesterday-walk-award query result as a Gson JSON string in
 * preferences through PrefUtils, behind an eagerly created singleton. The save method serializes
 * the bean under one key. The get method parses it back, or returns null when nothing is stored.
 * clear writes null to every key in KEYS using the application context rather than a
 * caller-supplied one.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanLastAwardResult;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

public class ActPersistenceHelper {
    private static ActPersistenceHelper sInstance = new ActPersistenceHelper();

    public static ActPersistenceHelper getInstance(){
        return sInstance;
    }

    private ActPersistenceHelper(){

    }

    /*
     * ================================================================================================================
     * 1 DEFINE KEYS AND KEY GROUP
     */

    public static final String KEY_WALK_YESTERDAY_AWARD = "act_yesterday_award";
    /**
     * clear resets only the keys in this array, so any new key written by this helper must also be
     * added here.
     */
    private static final String[] KEYS =
            {KEY_WALK_YESTERDAY_AWARD,
            };

    /*
     * ================================================================================================================
     * 2 ACCESS KEYS IN PREFUTILS
     */
    public void saveYestoryWalkAwardQuery(Context context, BeanLastAwardResult queryResult){
        // The whole bean is kept as one JSON string, so a later save replaces the earlier result
        // completely.
        String saveText = new Gson().toJson(queryResult);

        PrefUtils.setString(context, KEY_WALK_YESTERDAY_AWARD, saveText);
    }

    public BeanLastAwardResult getYestoryWalkAward(Context context){
        String saveText = PrefUtils.getString(context, KEY_WALK_YESTERDAY_AWARD, null);
        // No stored string means no award was saved, and callers receive null instead of an empty
        // bean.
        if(saveText != null){
            BeanLastAwardResult ret = new Gson().fromJson(saveText, BeanLastAwardResult.class);
            return ret;
        }else {
            return null;
        }
    }

    /*
     * ================================================================================================================
     * 3 CLEAR KEYS
     */

    public void clear(){
        for(String key : KEYS) {
            PrefUtils.setString(TheAppContext.getContext(), key, null);
        }
    }
}
