/*
 * Sends the mall's order requests to the server and hands each raw result back through the
 * caller's ModelCallback. getMyOrderList puts the client id in the path and adds token, paging and
 * order type to the URL, then sends it with getRespondMain. createOrder clones the order
 * parameters, moves the type-specific fields into the query string and clears them on the clone,
 * then posts the rest as JSON. Both return the okhttp Call so a presenter can track it;
 * createOrder returns null if cloning fails.
 */
package com.lanreren.jianyi.ui.mall.model;

import com.google.gson.Gson;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libshare.model.BeanOrderParams;

import okhttp3.Call;

public class OrderModel extends BaseModel {

    /**
     * 我的订单
     */
    public Call getMyOrderList(String orderType, int pageNo, int pageS, final ModelCallback callback) {
        // The client id is a path segment, and each append helper returns a new URL string that is
        // reassigned, so the order of these steps is the order the parameters are added.
        String url = AppNetConfig.URL_orders + "/client/" + getClientId();
        url = appendAccessToken(url);
        url = appendPage(url, pageNo, pageS);
        url = appendParam(url, "orderType", orderType);
        // The anonymous HttpTool passes both outcomes to the caller's callback unchanged and adds
        // no parsing of its own.
        return new HttpTool(getApplicationContext()) {
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }


    /**
     * 订单创建
     */
    public Call createOrder(BeanOrderParams beanOrderParams, final ModelCallback callback) {
        String url = AppNetConfig.URL_order;
        BeanOrderParams param;
        try {
            // The fields below are nulled on this clone, so the caller's beanOrderParams object is
            // not changed by building the request.
            param = beanOrderParams.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // A clone failure is reported as an input error through the callback, and null is
            // returned instead of a Call, so callers must allow for a null result.
            callback.onFailure(NetworkHttpTool.ResultState.createResult(JeConstants.CODE_INPUT_ERROR, e.toString()));
            return null;
        }
        url = appendAccessToken(url);
        url = appendClientId(url);
        // For "course" orders, courseIds goes in the query string and is nulled so that Gson,
        // which skips null fields by default, leaves it out of the body.
        if ("course".equals(param.getOrderType())) {
            url = appendParam(url, "courseIds", param.getCourseIds());
            param.setCourseIds(null);
        } else if ("mall".equals(param.getOrderType())) {
            url = appendParam(url, "skuId", param.getSkuId());
            url = appendParam(url, "quantity", param.getQuantity());
            url = appendParam(url, "totalFee", param.getTotalFee());
            param.setSkuId(null);
            param.setQuantity(null);
        }
        return new HttpTool(getApplicationContext()) {
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJson(url, new Gson().toJson(param));
    }

}
