/*
 * Subclass of the step library's BaseClickBroadcast. It overrides onReceive with an empty body, so
 * the base onReceive never runs.
 */
package com.lanreren.jianyi.receiver;

import android.content.Context;
import android.content.Intent;

import com.today.step.lib.BaseClickBroadcast;

public class StepCntReceiver extends BaseClickBroadcast {

    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
