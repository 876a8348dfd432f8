/*
 * Requests the diet-plan list from the lightFasting programmes endpoint, optionally filtered by
 * tags, and passes the outcome on to a ModelCallback.
 */
package com.lanreren.jianyi.ui.weight.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 减肥方案列表
 */
public class DietSlnModel extends BaseModel {

    public Call getDietSln(String tags, final ModelCallback callback) {
        String urlString = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/programmes");
        // TextUtils.isEmpty is true for both null and "", so either one leaves the tags parameter
        // off the URL.
        if(!TextUtils.isEmpty(tags)) {
            urlString = appendParam(urlString, "tags", tags);
        }
        Call call = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }

        }.getRespondMain(urlString, null, null);
        // The okhttp3 Call is returned so the caller can cancel the pending request.
        return call;
    }

}
