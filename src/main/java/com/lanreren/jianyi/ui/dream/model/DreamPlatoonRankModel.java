/*
 * Sends one GET for a team ranking at URL_ver + "/starFire/teams", adds optional filters only when
 * they carry a value, and relays the raw result to the caller's ModelCallback.
 */
package com.lanreren.jianyi.ui.dream.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class DreamPlatoonRankModel extends BaseModel {

    public Call getPlatoonDreamRank(String startTime, String endTime, long jySystemTeamId,
                                    int pn,int page_size,
                                    final ModelCallback callback) {
        String requestUrl = AppNetConfig.URL_ver+"/starFire/teams";
        requestUrl = appendAccessToken(requestUrl);
        // orderType is fixed at 2 on every call, and callers have no parameter to change it.
        requestUrl = appendParam(requestUrl,"orderType",2);
        requestUrl = appendPage(requestUrl,pn, page_size);
        // A jySystemTeamId of 0 drops that filter, and null or empty times are skipped too; with
        // 0, null and null, only the token, orderType and paging reach the server.
        if (jySystemTeamId!=0) {
            requestUrl = appendParam(requestUrl,"jySystemTeamId",jySystemTeamId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            requestUrl = appendParam(requestUrl,"startTime",startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            requestUrl = appendParam(requestUrl,"endTime",endTime);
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
        }.getRespondMain(requestUrl, null,null);
        return call;
    }

}
