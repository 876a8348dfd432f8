/*
 * Requests the client secret for an app type with a GET to the common service and relays the
 * outcome unchanged to the caller's callback.
 */
package com.lanreren.libshare.common.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class AuthModel extends BaseModel {

    public Call getSecret(String appType, ModelCallback callback) {
        // The app type becomes the last path segment: client gives URL_common + /secret/client.
        String url = AppNetConfig.URL_common + "/secret/"+appType;
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback!=null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback!=null) callback.onFailure(resultState);
            }
        };
        // The Call is returned so the caller can track or cancel it; with a null callback the
        // result is simply dropped.
        return httpTool.getRespondMain(url, null, null);
    }
}
