package com.lanreren.jianyi.ui.msg.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 消息：未读数、标记已读、反馈回复
 */
public class MsgModel extends BaseModel {

    /**
     * 未读消息数，data 为 int
     */
    public Call getMsgUnreadCnt(final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/messages/unreadCnt";
        url = appendAccessToken(url);
        url = appendClientId(url);
        return newHttpTool(callback).getRespondMain(url, null, null);
    }

    /**
     * 标记一条消息已读
     */
    public Call setMsgRead(String messageId, String receiveType, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/message/" + messageId + "/read";
        url = appendAccessToken(url);
        Map<String, String> params = new HashMap<>();
        params.put("clientId", getClientId());
        if (receiveType != null) {
            params.put("receiveType", receiveType);
        }
        return newHttpTool(callback).putFormRespondMain(url, params);
    }

    /**
     * 一条反馈及其回复
     */
    public Call getFeedbackReply(String feedbackId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/feedback/" + feedbackId;
        url = appendAccessToken(url);
        return newHttpTool(callback).getRespondMain(url, null, null);
    }

    private HttpTool newHttpTool(final ModelCallback callback) {
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
    }
}
