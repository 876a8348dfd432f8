package com.lanreren.jianyi.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanreren.libshare.util.JeToastUtil;

/**
 * The one receiver the application registers for connectivity changes; it tells the user when the
 * connection is lost.
 */
public class NetWorkReceiver extends BroadcastReceiver {

    private static NetWorkReceiver sReceiver;

    /**
     * Last known state; null until the first broadcast.
     */
    private Boolean mConnected;

    /**
     * Lazily created under the class lock so only one instance exists.
     */
    public static synchronized NetWorkReceiver getNetWorkReceiver() {
        if (sReceiver == null) {
            sReceiver = new NetWorkReceiver();
        }
        return sReceiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetWorkUtil.isNetworkConnected(context);
        // The first broadcast only records the state. A toast needs a known connected state
        // followed by a disconnected one, so repeated disconnected broadcasts toast once.
        boolean lost = Boolean.TRUE.equals(mConnected) && !connected;
        mConnected = connected;
        if (lost) {
            JeToastUtil.toastNetError();
        }
    }
}
