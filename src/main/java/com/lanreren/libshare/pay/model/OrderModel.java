/*
 * Builds order REST URLs and sends them through HttpTool, handing each raw success or failure
 * result to the caller's ModelCallback. Each method takes a base URL from AppNetConfig and appends
 * the access token, plus client id, paging or query parameters where needed. It then wraps the
 * callback in an anonymous HttpTool subclass and returns the Call from the GET, POST or DELETE
 * helper. No state is kept between calls.
 */
package com.lanreren.libshare.pay.model;

import com.google.gson.Gson;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 订单相关数据模型，模型层
 *
 */
public class OrderModel extends BaseModel {

    /**
     * 获取订单详情
     *
     */
    public Call getOrderDetail(final String orderId, final ModelCallback callback) {
        // The id is concatenated into the path as given, e.g. orderId "42" yields URL_ver +
        // "/order/42".
        String url = AppNetConfig.URL_ver + "/order/" + orderId;

        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // This is the only method here that tolerates a null callback; the others call it
                // directly.
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback != null) callback.onFailure(result);
            }
        };
        // The Call is returned so the caller can register or cancel it.
        return tool.getRespondMain(url, null, null);
    }

    /**
     * 获取我的订单列表
     *
     */
    public Call getMyOrderList(String orderType, int page, int pageSize, final ModelCallback callback) {
        // The client id from getClientId() goes into the path, so the list is scoped to this
        // client.
        String url = AppNetConfig.URL_orders + "/client/" + getClientId();

        url = appendAccessToken(url);
        // Query parameters are appended in a fixed order: token, paging, then orderType.
        url = appendPage(url, page, pageSize);
        url = appendParam(url, "orderType", orderType);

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
        return tool.getRespondMain(url, null, null);
    }

    /**
     * 创建订单
     *
     */
    public Call createOrder(BeanOrderParams params, final ModelCallback callback) {
        BeanOrderParams orderParams = null;
        try {
            // The fields nulled below are cleared on this clone, not on params itself.
            orderParams = params.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On clone failure, CODE_INPUT_ERROR is reported through the callback right away, no
            // request is sent, and null is returned instead of a Call.
            callback.onFailure(NetworkHttpTool.ResultState.createResult(JeConstants.CODE_INPUT_ERROR, e.toString()));
            return null;
        }
        String url = AppNetConfig.URL_order;
        url = appendAccessToken(url);
        url = appendClientId(url);

        // For "course", courseIds moves to the query string and is nulled on the clone, so the
        // default Gson serializer leaves it out of the JSON body.
        if ("course".equals(orderParams.getOrderType())) {
            url = appendParam(url, "courseIds", orderParams.getCourseIds());
            orderParams.setCourseIds(null);
        } else if ("mall".equals(orderParams.getOrderType())) {
            // For "mall", skuId, quantity and totalFee go into the query string, but only skuId
            // and quantity are nulled, so totalFee also stays in the body; any other orderType
            // adds no parameters and sends the clone whole.
            url = appendParam(url, "skuId", orderParams.getSkuId());
            url = appendParam(url, "quantity", orderParams.getQuantity());
            url = appendParam(url, "totalFee", orderParams.getTotalFee());

            orderParams.setSkuId(null);
            orderParams.setQuantity(null);
        }

        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState tostate) {
                callback.onSuccess(tostate);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState tostate) {
                callback.onFailure(tostate);
            }
        };
        // The clone, with the fields cleared above, is serialized as the JSON body of a POST.
        return tool.postJson(url, new Gson().toJson(orderParams));
    }

    /**
     * 删除订单
     *
     */
    public Call deleteOrder(long orderId, final ModelCallback callback) {
        // Same path as getOrderDetail but sent as DELETE; the long id is appended as its decimal
        // text.
        String url = AppNetConfig.URL_ver + "/order/" + orderId;

        url = appendAccessToken(url);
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
        return tool.deleteRespondMain(url);
    }

    public Call queryPayState(String payOrderNo, final ModelCallback callback) {
        // The pay order number goes into the path before "/callBackInfo", e.g. "P1" gives URL_ver
        // + "/order/P1/callBackInfo".
        String url = AppNetConfig.URL_ver + "/order/" + payOrderNo + "/callBackInfo";
        url = appendAccessToken(url);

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
        return tool.getRespondMain(url, null, null);
    }
}
