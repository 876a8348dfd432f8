/*
 * Fetches the teams of one system id with a single GET and relays the result to an optional
 * callback.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;

/*
* 群体
*/
public class TeamModel extends BaseModel {
    public void getTeams(String xmjSystemId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/teams";
        // The query is built by concatenation with fixed pn=1 and ps=1000 values; the system id is
        // sent as jySystemId.
        String urlPara = url + "?access_token=" + getAccessToken() + "&jySystemId=" + xmjSystemId + "&pn=1&ps=1000";
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onFailure(result);
                }
            }
        };
        // The returned Call is discarded, so this request cannot be cancelled from outside.
        tool.getRespondMain(urlPara, null, null);
    }
}
