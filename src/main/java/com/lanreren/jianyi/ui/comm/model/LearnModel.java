/*
 * Reports study activity to the server with two POST requests: one adds studied minutes under the
 * current client's path, and the other marks a course as started. Each builds its URL from a base
 * path and appends the access token, plus the client id for the course. It then posts through an
 * anonymous HttpTool whose success and failure hooks forward to an optional ModelCallback.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class LearnModel extends BaseModel {
    /**
     * 添加学习时间
     *
     * @param duration
     * @param callback
     * @return
     */
    public Call addLearnTime(long duration, final ModelCallback callback) {
        // The client id from BaseModel sits in the path, so the time is recorded against the
        // current client. duration is sent as the minutes parameter.
        String url = AppNetConfig.URL_client +
                "/" + getClientId() +
                "/study";
        url = appendAccessToken(url);
        url = appendParam(url, "minutes", duration);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // callback may be null, which lets a caller fire the request without listening for
                // the result.
                if (null != callback) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onFailure(resultState);
                }
            }
        }.postRespondMain(url);
        return call;
    }

    /**
     * 标记开始学习
     *
     * @param callback
     * @return
     */
    public Call markLearnStart(String id, final ModelCallback callback) {
        // id is concatenated into the path, so a null id yields the literal segment "null".
        String url = AppNetConfig.URL_course +
                "/" + id +
                "/study";
        url = appendAccessToken(url);
        url = appendClientId(url);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onFailure(resultState);
                }
            }
        }.postRespondMain(url);
        return call;
    }
}
