package com.lanreren.jianyi.inferior.stats;

import android.content.Context;

import com.lanreren.libshare.TheShareContext;
import com.umeng.analytics.MobclickAgent;

/**
 * Counts a user action (e.g. "addDevice", "wtLottery") in the app statistics, once the statistics
 * SDK has been started (after the terms are confirmed).
 */
public class StatsEventHelper {

    public static void addEventStats(Context context, String eventId) {
        // umengOpened is a Boolean: null or false skips the event. Events before the SDK starts
        // are dropped, not queued.
        if (Boolean.TRUE.equals(TheShareContext.getInstance().umengOpened)) {
            MobclickAgent.onEvent(context, eventId);
        }
    }
}
