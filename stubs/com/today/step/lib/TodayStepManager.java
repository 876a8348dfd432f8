// Stand-in for TodayStepCounter (com.today.step.lib.TodayStepManager), not served by any registry: only what this app calls.
package com.today.step.lib;

import android.content.Context;
import android.content.Intent;

public class TodayStepManager {

    public static void startTodayStepService(Context context) {
        context.startService(new Intent(context, TodayStepService.class));
    }
}
