/*
 * Wraps three lightFasting gift-wall requests: listing a client's received gifts, listing gifts
 * that can be exchanged, and exchanging a gift. Each method builds its URL from
 * AppNetConfig.URL_ver plus a path, runs it through appendAccessToken, and then adds paging or id
 * parameters with appendPage and appendParam. In both onSuccess and onFailure, an anonymous
 * HttpTool subclass hands the ResultState unchanged to the caller's ModelCallback, and the method
 * returns the okhttp3 Call. The class declares no fields, so calls share only what BaseModel
 * supplies.
 */
package com.lanreren.jianyi.ui.weight.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 礼物墙
 */
public class WeightGadgetModel extends BaseModel {

    /**
     * 获取用户已得到的关注礼物
     *
     * @param pageNum
     * @param pageSize
     * @param isDressUp 是否被佩戴
     *    0:未佩戴 1: 已佩戴
     * @param isGroup 是否分组
     *    0: 不分组 1:分组
     * @param clientId
     * @param donorId
     * @param callback
     */
    public Call getGadgetsConcernPerson(int pageNum, int pageSize, int isDressUp, int isGroup, long clientId, long donorId, final ModelCallback callback) {
        String urlString = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/clientGifts");
        urlString = appendPage(urlString, pageNum, pageSize);
        // isDressUp and isGroup are sent as raw ints; the documented values are 0 or 1, and
        // nothing here checks them.
        urlString = appendParam(urlString, "isDressUp", isDressUp);
        urlString = appendParam(urlString, "isGroup", isGroup);
        urlString = appendParam(urlString, "clientId", clientId);
        urlString = appendParam(urlString, "donorId", donorId);
        // The anonymous HttpTool adds no logic of its own, so a null callback throws only when
        // onSuccess or onFailure runs.
        Call call = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }

        }.getRespondMain(urlString, null, null);
        return call;
    }

    /**
     * 礼物兑换礼物
     * @param giftId
     * @param donorId
     * @param clientId
     * @param callback
     */
    public Call exchangeGadget(long giftId, long donorId, long clientId, final ModelCallback callback) {
        // The exchange sends all of its ids as query parameters and calls putRespondMain with only
        // the URL, while the two list requests call getRespondMain with two null arguments.
        String urlString = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/clientGift/exchange");
        urlString = appendParam(urlString, "clientId", clientId);
        urlString = appendParam(urlString, "donorId", donorId);
        urlString = appendParam(urlString, "giftId", giftId);
        Call call = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }

        }.putRespondMain(urlString);
        return call;
    }

    /**
     * 获取可兑换的目标
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public Call getGadgetsSale(int pageNum, int pageSize, final ModelCallback callback) {
        // Only paging is added here, with no client, donor or gift id.
        String urlString = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/gifts");
        urlString = appendPage(urlString, pageNum, pageSize);
        Call call = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }

        }.getRespondMain(urlString, null, null);

        return call;
    }
}
