/*
 * Requests one page of banners for a module type with a GET and passes the result straight to the
 * callback.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

import okhttp3.Call;

public class BannerModel extends BaseModel {
    public Call getBanners(String module_type, int pn, int ps, final ModelCallback callback) {
        String url;
        url = AppNetConfig.URL_banners;
        // The token, then pn and ps, then moduleType are appended in this order to the banners
        // URL.
        url = appendAccessToken(url);
        url = appendPage(url, pn, ps);
        url = appendParam(url, "moduleType", module_type);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // The callback is called without a null check, so callers must pass one.
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url, null, null);
    }
}
