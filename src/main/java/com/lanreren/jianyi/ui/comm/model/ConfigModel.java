/*
 * Looks up one configuration value by key with a GET to the common configData endpoint and relays
 * the outcome to an optional callback.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

import okhttp3.Call;

public class ConfigModel extends BaseModel {
    public Call getConfigWhat(String key, ModelCallback callback) {
        String url;
        url = AppNetConfig.URL_common + "/configData";
        // Both the access token and the key travel as query parameters.
        url = appendAccessToken(url);
        url = appendParam(url, "key", key);
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // A null callback is allowed; the request still runs and its Call is returned, but
                // the response is discarded.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onFailure(result);
                }
            }
        };
        return tool.getRespondMain(url, null, null);
    }

}
