/*
 * Sends one points-issuing request for a type and hands the result to a ModelCallback.
 */
package com.lanreren.libshare.points;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

public class PointsTriggerModel extends BaseModel {

    /**
     * The URL is AppNetConfig.URL_client followed by the client id, issueIntegral and the type as
     * path segments. access_token always goes in the params, and remark only when non-empty. The
     * headers stay empty. The callback must be non-null, since both outcomes call it directly.
     */
    public void registerPointsIn(String pointsType, String remark, final ModelCallback callback) {
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<>();

        String url = AppNetConfig.URL_client + "/" + getClientId() + "/issueIntegral/" + pointsType;
        params.put("access_token", getAccessToken());
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, params, headers);
    }

}
