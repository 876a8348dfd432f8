/*
 * Requests the system question list from the common base URL plus /qlsit, with the access token
 * appended. The request goes through an HttpTool whose success and failure hooks pass the result
 * state unchanged to the caller's ModelCallback.
 */
package com.lanreren.jianyi.ui.customer.model;

import android.content.Context;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

import okhttp3.Call;

public class QuestionModel extends BaseModel {

    /**
     * 获取系统问题列表
     */
    public Call getSysQuestionList(final ModelCallback callback){
        final Context context = getApplicationContext();
        String url = appendAccessToken(AppNetConfig.URL_common + "/qlsit");
        HttpTool httpTool = new HttpTool(context) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        };
        // Returns the OkHttp Call so the caller can cancel the request.
        return httpTool.getRespondMain(url, null, null);
    }


}
