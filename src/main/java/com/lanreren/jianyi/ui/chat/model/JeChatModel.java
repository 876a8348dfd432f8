/*
 * Sends chat requests to the server and passes each result to a caller-supplied ModelCallback.
 * Each method builds a URL from AppNetConfig.URL_ver and a path, then appends the access token and
 * any client id, paging or query parameters. Write calls turn a map into a JSON body with Gson.
 * The request runs through an anonymous HttpTool whose onSuccess and onFailure forward the result
 * state unchanged. Each method returns the okhttp Call so the caller can track or cancel it, and
 * the model keeps no state between calls.
 */
package com.lanreren.jianyi.ui.chat.model;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JeChatModel extends BaseModel {

    /**
     * Posts one chat detail. The body always holds senderId, remark and content, and remarkTyp
     * only chooses the extra fields: 2 adds weight and height, while 3 or 4 adds the gift. Any
     * other type, such as 1, sends just those three keys, and remarkTyp itself is never sent.
     */
    public Call sendChatToOne(long senderId,long remark, int remarkTyp, String content,
                              int weight, int height, BeanChatGift chatGiftBean, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver+"/chat/detail";
        String url = appendAccessToken(methodUrl);

        Gson gson = new Gson();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("senderId",senderId);
        bodyMap.put("remark",remark);

        if(remarkTyp==2){
            bodyMap.put("weight",weight);
            bodyMap.put("height",height);
        }else if(remarkTyp==4||remarkTyp==3){
            // The gift is turned into a JSON string here and then serialised again with the whole
            // map, so the server receives jsonArg as a quoted string inside the body, not as a
            // nested object.
            bodyMap.put("jsonArg",gson.toJson(chatGiftBean));
        }
        bodyMap.put("content",content);
        // The callback is called without a null check, so callers must always pass one.
        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.postJsonRespondMain(url, gson.toJson(bodyMap));
    }
    /**
     * Uses PUT on /chat/{chatId}, and the body carries only the re-serialised gift under jsonArg,
     * so no other chat fields are changed by this call.
     */
    public Call updateChatGift(long chatId, BeanChatGift chatGiftBean, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver+"/chat/"+chatId;
        String url = appendAccessToken(methodUrl);

        Gson gson = new Gson();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("jsonArg",gson.toJson(chatGiftBean));
        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.putJsonRespondMain(url, gson.toJson(bodyMap));
    }

    public Call getSendToMeChatList(int pageIdx, int pageSize, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver + "/chats";
        String url = appendAccessToken(methodUrl);
        // The client id and the page parameters are added after the token, to the URL that already
        // carries it.
        url=appendClientId(url);
        url = appendPage(url, pageIdx, pageSize);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.getRespondMain(url, null, null);
    }

    public Call getChatContentItems(long otherId, int pageIdx, int pageSize, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver + "/chat/"+otherId+"/details";
        String url = appendAccessToken(methodUrl);
        // The other user's id goes both in the path and again as the chatId query parameter.
        url = appendParam(url,"chatId",otherId);
        url = appendPage(url, pageIdx, pageSize);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * The path puts the sender id before the recipient id, so swapping the arguments asks for the
     * reverse direction.
     */
    public Call getChatOfTwo(long senderId, long recipientId, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver + "/chat/"+senderId+"/"+recipientId;
        String url = appendAccessToken(methodUrl);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Uses the same path as updateChatGift, and only the DELETE verb tells the two apart.
     */
    public Call deleteChatOne(long chatId, final ModelCallback callback) {
        String methodUrl = AppNetConfig.URL_ver + "/chat/"+chatId;
        String url = appendAccessToken(methodUrl);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.deleteRespondMain(url);
    }
}
