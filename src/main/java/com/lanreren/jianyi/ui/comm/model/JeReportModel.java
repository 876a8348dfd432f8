/*
 * Sends the tip-off request: a URL built from the versioned base path plus the access token is
 * fetched through an anonymous HttpTool. The outcome is passed on to the caller's ModelCallback;
 * JeReportPresenter calls tipOff and parses the result.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class JeReportModel extends BaseModel {
    public Call tipOff(int targetType, String targetId, String reason, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver +
                "/lotteries";
        url = appendAccessToken(url);
        // callback must not be null, since both outcomes are forwarded to it without a check.
        Call call = new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
        return call;
    }
}
