/*
 * Requests the signed-in client's study info over HTTP and forwards the result state unchanged to
 * the given callback.
 */
package com.lanreren.jianyi.ui.main.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class HomeModel extends BaseModel {
    public Call getStudy300Info(ModelCallback callback) {
        // The URL takes the form base/clientId/studyInfo, and the access token is appended
        // afterwards.
        String url = AppNetConfig.URL_client + "/" + getClientId() + "/" + "studyInfo";
        url = appendAccessToken(url);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onFailure(NetworkHttpTool.ResultState data) {
                callback.onFailure(data);
            }

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState data) {
                callback.onSuccess(data);
            }
        };
        // The returned OkHttp Call lets the caller track or cancel the request.
        return httpTool.getRespondMain(url, null, null);
    }

}
