/*
 * Builds authenticated GET requests for one growth record and for a status-filtered growth list.
 * Each response's result state goes unchanged to the caller's ModelCallback. Each method assembles
 * its URL and wraps the callback in an HttpTool subclass whose onSuccess and onFailure only
 * forward. It then returns the OkHttp Call from getRespondMain.
 */
package com.lanreren.jianyi.ui.study300.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class Study300Model extends BaseModel {

    public Call getGrowingForShare(String id, ModelCallback callback) {
        // The id becomes a path segment after /client/. The access token and client id are then
        // added by the BaseModel helpers rather than written inline as in getStudy300List.
        String url = AppNetConfig.URL_growing + "/client/" + id;
        url = appendAccessToken(url);
        url = appendClientId(url);
        HttpTool http =
                new HttpTool(getApplicationContext()) {

                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                        callback.onSuccess(resultState);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState resultState) {
                        callback.onFailure(resultState);
                    }
                };
        return http.getRespondMain(url, null, null);
    }

    public Call getStudy300List(String status, ModelCallback callback) {
        // The query is built by hand with sort=0 and source=app, and status is appended as passed
        // in.
        String url = AppNetConfig.URL_growings + "?access_token=" + getAccessToken();
        url += "&sort=0&clientId=" + getClientId();
        url += "&source=app&status=" + status;
        // This asks for page 1 with a page size of 1000, so one request returns at most 1000
        // records.
        url += "&pn=1&ps=1000";

        HttpTool http =
                new HttpTool(getApplicationContext()) {

                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                        callback.onSuccess(resultState);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState resultState) {
                        callback.onFailure(resultState);
                    }
                };
        return http.getRespondMain(url, null, null);
    }
}
