/*
 * Builds the coupon request URLs for the signed-in client and sends each one as a GET through an
 * anonymous HttpTool. Its success and failure hooks pass the ResultState straight to the caller's
 * ModelCallback. Both methods put the client id from BaseModel into the path, then add the access
 * token, and return the Call that HttpTool hands back.
 */
package com.lanreren.jianyi.ui.mall.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class CouponModel extends BaseModel {


    /****************************************************************
     * 获取用户优惠券，sourceType 为空时不作筛选
     * @param callback
     */

    public Call getMyCouponList(int usedType, int isExpired, int isUsed, String sourceType, int pageNo, int pageSize
            ,final ModelCallback callback ){

        // The list path uses "/coupons/" followed by the client id. Each append returns a new
        // String, so every step must reassign url or its parameter is lost.
        String url = AppNetConfig.URL_ver + "/coupons/" + getClientId();
        url = appendAccessToken(url);
        url = appendParam(url, "usedType", usedType);
        url = appendParam(url, "isExpired", isExpired);
        url = appendParam(url, "isUsed", isUsed);
        url = appendPage(url,pageNo,pageSize);
        // TextUtils.isEmpty is true for both null and "", so either value leaves sourceType off.
        // The three int flags and the paging values are always sent, even when zero.
        if(!TextUtils.isEmpty(sourceType)) {
             url = appendParam(url, "sourceType", sourceType);
        }
        return new HttpTool(getApplicationContext()) {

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


    /****************************************************************
     * 获取我的优惠券的数量统计
     * @param callback
     * @return
     */
    public Call getMyCouponStats(final ModelCallback callback) {

        // Unlike the list, the stats path is "/coupon/<clientId>/data", and the access token is
        // its only query parameter.
        String url = AppNetConfig.URL_ver + "/coupon/" + getClientId() + "/data";
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {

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
}
