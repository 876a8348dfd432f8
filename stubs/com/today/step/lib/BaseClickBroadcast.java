// Stand-in for TodayStepCounter's notification-click receiver base (com.today.step.lib.BaseClickBroadcast), not served by any registry: only what this app calls.
package com.today.step.lib;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
