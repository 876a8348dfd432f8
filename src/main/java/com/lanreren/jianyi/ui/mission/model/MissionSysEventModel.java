/*
 * Sends the two requests tied to a suit-expiry event: one checks the rewards of an
 * operational-activity record, the other takes the suit off. Each method builds its URL, appends
 * the access token, and forwards the HttpTool result straight to the caller's ModelCallback,
 * returning the Call.
 */
package com.lanreren.jianyi.ui.mission.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 关卡系统事件模块业务类
 */

public class MissionSysEventModel extends BaseModel {

    /**
     * The client id is added by appendClientId after the token rather than as a path segment. The
     * record id is a long.
     */
    public Call getSuitExpire(long recordId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/operationalActivity/" + recordId + "/rewards/check");
        url = appendClientId(url);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Uses the same PUT URL as MissionModel.notUseWearSuit, but takes the compose id as a long.
     */
    public Call removeSuitExpire(int gameId, long composeId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/compose/" +composeId+"/unUse");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return httpTool.putRespondMain(url);
    }
}
