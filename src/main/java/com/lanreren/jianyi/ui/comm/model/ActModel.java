/*
 * Builds and sends the lottery-activity list request: the URL is assembled from the versioned base
 * path, access token, paging and an optional module filter. An anonymous HttpTool then issues it
 * and relays the result state unchanged to the caller's ModelCallback.
 */
package com.lanreren.jianyi.ui.comm.model;

import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class ActModel extends BaseModel {
    /**
     * 获取抽奖活动
     * @param moduleType 模块
     * @param pageNum 页码
     * @param pageSize 分页大小
     * @param callback 回调
     * @return Call
     */
    public Call getLotteryActs(String moduleType, int pageNum, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver +
                "/lotteries";
        url = appendAccessToken(url);
        url = appendPage(url, pageNum, pageSize);
        // A null or empty moduleType leaves the filter off, so no moduleType parameter is sent.
        if (!TextUtils.isEmpty(moduleType)) {
            url = appendParam(url, "moduleType", moduleType);
        }
        // callback must be non-null, because both overrides call it without a check, unlike
        // LearnModel and MaterialModel.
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
