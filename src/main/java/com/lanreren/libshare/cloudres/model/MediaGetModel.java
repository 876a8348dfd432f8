/*
 * Requests a play token for an audio or video id, either asynchronously through a ModelCallback or
 * by blocking and returning the response. Both methods reject a null or empty id before building
 * URL_vod + "/playToken/" + id with the access token appended as a query parameter.
 */
package com.lanreren.libshare.cloudres.model;

import com.google.gson.Gson;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.net.HttpURLConnection;

import okhttp3.Call;

public class MediaGetModel extends BaseModel {

    /**
     * 获取音视频播放流
     *
     * @param mediaId  音视频编号
     * @param callback 回调
     * @return 请求call
     */
    public Call getStream(String mediaId, final ModelCallback callback) {
        // An empty id is reported through onSuccess, not onFailure: HTTP 200 with a JSON body
        // whose code is 400, so callers that parse the body see it like a server refusal. Null is
        // returned because no request exists.
        if (mediaId == null || mediaId.equals("")) {
            if (callback != null) {
                NetworkHttpTool.ResultState state = new NetworkHttpTool.ResultState();
                BeanResponse beanResponse = new BeanResponse();
                beanResponse.setMessage("媒体ID为空，获取失败");
                beanResponse.setCode(400);
                state.setCode(HttpURLConnection.HTTP_OK);
                state.setContent(new Gson().toJson(beanResponse));
                callback.onSuccess(state);
            }
            return null;
        }


        // For example, id "m1" gives URL_vod + "/playToken/m1?access_token=" followed by the
        // token; the id is appended as given.
        String path = AppNetConfig.URL_vod + "/playToken/" + mediaId + "?access_token=" + getAccessToken();
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                callback.onFailure(error);
            }
        };
        return httpTool.getRespondMain(path, null, null);

    }

    /**
     * 获取音视频播放流
     *
     * @param mediaId 音视频编号
     * @return 请求结果
     */
    public BeanRawResponse getStreamSync(String mediaId) {
        if (mediaId == null || mediaId.equals("")) {
            // Null here means no request was made, so callers must check for it before reading the
            // response.
            return null;
        }

        String path = AppNetConfig.URL_vod + "/playToken/" + mediaId + "?access_token=" + getAccessToken();
        // The handlers stay empty because getSync hands its result back directly.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
            }
        };
        return httpTool.getSync(path, null, null);
    }

}
