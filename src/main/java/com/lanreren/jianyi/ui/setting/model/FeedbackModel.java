/*
 * Issues the two feedback HTTP calls for the settings screen: fetching feedback types through a
 * parameter map, and posting a feedback JSON body. Each call wraps an anonymous HttpTool whose
 * onSuccess and onFailure pass the raw ResultState unchanged to the caller's ModelCallback, so all
 * parsing is left to the presenter.
 */
package com.lanreren.jianyi.ui.setting.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModel extends BaseModel {

    public void getFeedbackTypes(final ModelCallback callback){
        Map<String, String> params = new HashMap<>();
        String url = AppNetConfig.URL_ver + "/feedBackTypes";
        // The access token travels as an ordinary parameter, alongside the fixed "pn" and "ps"
        // values.
        params.put("access_token", getAccessToken());
        params.put("pn", "1");
        params.put("ps", "100");
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };

        httpTool.getRespondMain(url, params, null);
    }

    public void submitFeedback(String requestBody, final ModelCallback callback){
        String url = AppNetConfig.URL_ver + "/feedback";
        // The token is appended to the query string because postJsonRespondMain takes only a URL
        // and a body, and the body is the caller's JSON.
        url += "?access_token=" + getAccessToken();
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                callback.onSuccess(response);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                callback.onFailure(response);
            }
        };

        httpTool.postJsonRespondMain(url, requestBody);
    }
}
