/*
 * Broadcast receiver that compares the incoming intent's action with ACTION_UMENG_INIT.
 */
package com.lanreren.jianyi.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengInitReceiver extends BroadcastReceiver {

    /**
     * Action string compared in onReceive. A sender must use exactly this value.
     */
    public static final String ACTION_UMENG_INIT = "action_umeng_init";

    @Override
    public void onReceive(Context context, Intent intent) {
        ACTION_UMENG_INIT.equals(intent.getAction());
    }
}
