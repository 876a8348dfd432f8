/*
 * Fetches a play token for a media stream id, either asynchronously through a callback or
 * synchronously as a return value. Both paths build the same URL with the access token in the
 * query and refuse a null or empty id without sending any request.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.google.gson.Gson;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;

import okhttp3.Call;

/*
* 通过媒体库获取媒体的播放流，异步和同步却别
*/
public class MediaGetModel extends BaseModel {
    public Call getStream(String stream_id, ModelCallback callback){
        // An empty id is reported through onSuccess, not onFailure, as an outer code 200 wrapping
        // a body with code 400 and a message, and null is returned instead of a Call.
        if (stream_id == null || stream_id.equals("")){
            if (callback != null){
                NetworkHttpTool.ResultState state;
                state = new NetworkHttpTool.ResultState();
                BeanResponse<String> response = new BeanResponse();
                response.setMessage("媒体ID为空，获取失败");
                response.setCode(400);
                state.setCode(200);
                Gson gson = new Gson();
                String content = gson.toJson(response);
                state.setContent(content);
                callback.onSuccess(state);
            }
            return null;
        }
        String url = AppNetConfig.URL_vod + "/playToken/"+stream_id
                +"?access_token="+getAccessToken();
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // Here the callback is used unchecked, so only the empty-id path tolerates a null
                // callback.
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.get(url,null,null);
    }
    // 同步方法，可以在异步环境中调用
    public BeanRawResponse getStreamSync(String stream_id){
        if (stream_id == null || stream_id.equals("")){
            // Callers must check for null, since an empty id yields no response object.
            return null;
        }
        String url = AppNetConfig.URL_vod + "/playToken/"+stream_id
                +"?access_token="+getAccessToken();
        // The handlers are empty because getSync hands the result back as its return value.
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
            }
        };
        return tool.getSync(url,null,null);
    }
}
