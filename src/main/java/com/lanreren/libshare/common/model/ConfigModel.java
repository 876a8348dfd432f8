/*
 * Fetches one configuration value by key from the common configData endpoint and forwards the raw
 * result to a callback. The key decides whether the request carries the access token.
 */
package com.lanreren.libshare.common.model;

import static com.lanreren.libshare.common.presenter.ConfigPresenter.AD_PIC;
import static com.lanreren.libshare.common.presenter.ConfigPresenter.IS_GAME_ENTRY_SHOW;
import static com.lanreren.libshare.common.presenter.ConfigPresenter.PIC_PRE;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class ConfigModel extends BaseModel {

    public Call getConfigWhat(String what, ModelCallback callback) {
        String url = AppNetConfig.URL_common + "/configData";
        // Only the keys fileDomain, isOpenGame and androidSlogan skip appendAccessToken; every
        // other key has the token added before the key parameter.
        boolean isPicConfig = TextUtils.equals(PIC_PRE,what)||
                TextUtils.equals(IS_GAME_ENTRY_SHOW, what)||
                TextUtils.equals(AD_PIC,what);
        if (!isPicConfig) url = appendAccessToken(url);
        // The key goes in as the key query parameter, so what = isOpenGame adds a key parameter
        // with the value isOpenGame.
        url = appendParam(url,"key",what);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback!=null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback!=null) callback.onFailure(resultState);
            }
        };
        // The returned Call lets the presenter register it for cleanup.
        return httpTool.getRespondMain(url, null, null);
    }

}
