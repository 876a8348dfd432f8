/*
 * Fetches the secret for an app id with a GET to the common endpoint and hands the result to an
 * optional callback; with a null callback the response is dropped. The returned Call is whatever
 * HttpTool.getRespondMain gives back.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

import okhttp3.Call;

public class AuthModel extends BaseModel {
    public Call getSecret(String app_id, ModelCallback callback) {
        // The app id is the last path segment, and no access token is added.
        String url = AppNetConfig.URL_common+"/secret/"+app_id;
        HttpTool tool = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback != null){
                    callback.onSuccess(result);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback != null){
                    callback.onFailure(result);
                }
            }
        };
        return tool.getRespondMain(url,null,null);
    }
}
