/*
 * Callback for push registration. On success it logs the device token and calls
 * JeInitUtil.disableUmengReceiver. On failure it only logs the error code and description.
 */
package com.lanreren.jianyi.push;

import android.util.Log;

import com.lanreren.jianyi.util.JeInitUtil;
import com.umeng.message.api.UPushRegisterCallback;

class PushRegisterCallback implements UPushRegisterCallback {
    private static final String TAG = "hello";

    @Override
    public void onSuccess(String deviceToken) {
        Log.e(TAG, "deviceToken --> " + deviceToken);
        JeInitUtil.disableUmengReceiver();
    }

    @Override
    public void onFailure(String errCode, String errDesc) {
        Log.e(TAG, "register failure：--> code:" + errCode + ",desc:" + errDesc);
    }
}
