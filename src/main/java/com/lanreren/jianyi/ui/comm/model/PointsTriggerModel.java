/*
 * Sends a GET to the current client's issueIntegral path for one point group id, and reports the
 * result to a callback that must not be null.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

import java.util.HashMap;

public class PointsTriggerModel extends BaseModel {
    public void registerPointsIn(String xmj_point_group_id, final ModelCallback callback){
        HashMap<String,String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.URL_client + "/"+getClientId()+"/issueIntegral/"+xmj_point_group_id;
        // The token travels in the params map rather than in the URL, and the headers map stays
        // empty.
        params.put("access_token",getAccessToken());
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
               callback.onFailure(result);
            }
        };
        // The Call is dropped, since the method returns void.
        tool.getRespondMain(url,params,headers);
    }
}
