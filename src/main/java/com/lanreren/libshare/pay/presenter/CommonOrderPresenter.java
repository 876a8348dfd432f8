/*
 * Connects OrderModel to two view interfaces. Each public method starts a model request, parses
 * the response JSON into a BeanResponse of a type chosen by order type or pay way, and reports a
 * success flag, code, message and data to a view. Order callbacks go to mOrderView and the
 * pay-state callback goes to mPayView, both set through their setters. Each callback first checks
 * isOut on its view and returns early when that is true. Every Call obtained from the model is
 * passed to addCall before it is returned.
 */
package com.lanreren.libshare.pay.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.mall.MallConverter;
import com.lanreren.libshare.model.BeanAliPayPre;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderLectureDetail;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.model.BeanWePayPre;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;
import com.lanreren.libshare.pay.model.OrderModel;
import com.lanreren.libshare.pay.view.CommonOrderView;
import com.lanreren.libshare.pay.view.CommonPayView;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 订单相关 Presenter 层
 *
 */
public class CommonOrderPresenter extends BasePresenter {

    /**
     * Shared by all response callbacks for parsing.
     */
    final Gson gson = new Gson();

    //mvp kernel
    private OrderModel mOrderModel;
    private CommonOrderView mOrderView;
    private CommonPayView mPayView;

    /**
     * Only the model is created here; views arrive later through setOrderView and setPayView.
     */
    public CommonOrderPresenter() {
        mOrderModel = new OrderModel();
    }

    /**
     * 获取订单详情
     *
     */
    public Call getOrderDetail(final String orderId, final String orderType) {
        Call call = mOrderModel.getOrderDetail(orderId, new ModelCallback() { //code by order bean
            @Override
            public void onSuccess(ResultState result) {
                if (isOut(mOrderView)) return;

                BeanResponse<BeanOrderBase> beanResponse;
                // BeanOrderBase is the default for any orderType other than "mall" or "meeting",
                // including null, because equals is called on the literal.
                Type type = new TypeToken<BeanResponse<BeanOrderBase>>() {
                }.getType();  //typetoken 外面不用管 只管按照 @SerializedName 找对应字段写bean类
                if ("mall".equals(orderType)) {
                    type = new TypeToken<BeanResponse<BeanPdOrderDetail>>() {
                    }.getType();
                } else if ("meeting".equals(orderType)) {
                    type = new TypeToken<BeanResponse<BeanOrderLectureDetail>>() {
                    }.getType();
                }
                beanResponse = gson.fromJson(result.getContent(), type);
                if (requestSuccess(beanResponse)) { //获得了订单详情数据
                    // The data passed on is a BeanOrderBase, BeanPdOrderDetail or
                    // BeanOrderLectureDetail, depending on which type was chosen above.
                    mOrderView.onGetOrderDetail(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                } else {
                    mOrderView.onGetOrderDetail(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState result) {
                if (isOut(mOrderView)) return;
                // Transport failures here use a fixed CODE_NET_ERROR and message, while the other
                // methods take the code and message from getErrorCode and getErrorMsg.
                mOrderView.onGetOrderDetail(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * 获取我的订单列表
     *
     */
    public Call getMyOrderList(String orderType, final int page, int pageSize) {
        final Call call = mOrderModel.getMyOrderList(orderType, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState result) {
                if (isOut(mOrderView)) return;

                // Page items are parsed as raw strings and converted to BeanPdOrderDetail by
                // MallConverter, whatever orderType was requested.
                Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                }.getType();
                BeanResponse<BeanPage<String>> beanResponse = gson.fromJson(result.getContent(), type);
                if (requestSuccess(beanResponse)) { //获得了订单数据
                    List<BeanPdOrderDetail> orders = MallConverter.stringToOrderList(beanResponse.getData().getPageList());

                    // The requested page is echoed back unchanged, alongside the server's page
                    // count.
                    mOrderView.onGetMyOrderList(true, beanResponse.getCode(), beanResponse.getMessage(),
                            page, beanResponse.getData().getPageCount(), orders);
                } else {
                    // Failure reports a page count of 0 and a null list.
                    mOrderView.onGetMyOrderList(false, beanResponse.getCode(), beanResponse.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState result) {
                if (isOut(mOrderView)) return;
                mOrderView.onGetMyOrderList(false, getErrorCode(result), getErrorMsg(result), page, 0, null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * 订单创建
     *
     * @param bean
     */
    public Call createOrder(final BeanOrderParams bean) {
        Call call = mOrderModel.createOrder(bean, new ModelCallback() {
            @Override
            public void onSuccess(ResultState result) {
                if (isOut(mOrderView)) return;

                BeanResponse beanResponse = null;
                // The pay way picks the data type: "wepay" fills WePayPre, "alipay" fills
                // AlipayPre, "integral" fills IntegralPayResult with a BeanPdOrderDetail, and any
                // other value parses as Object and leaves orderCreateResult empty.
                String paywat = bean.getPayWay();
                BeanOrderCreateResult orderCreateResult = new BeanOrderCreateResult();

                if (paywat.equals("wepay")) {
                    Type type = new TypeToken<BeanResponse<BeanWePayPre>>() {
                    }.getType();
                    beanResponse = gson.fromJson(result.getContent(), type);
                    orderCreateResult.setWePayPre((BeanWePayPre) beanResponse.getData());
                } else if (paywat.equals("alipay")) {
                    Type type = new TypeToken<BeanResponse<BeanAliPayPre>>() {
                    }.getType();
                    beanResponse = gson.fromJson(result.getContent(), type);
                    orderCreateResult.setAlipayPre((BeanAliPayPre) beanResponse.getData());
                } else if (paywat.equals("integral")) {
                    Type type = new TypeToken<BeanResponse<BeanPdOrderDetail>>() {
                    }.getType();
                    beanResponse = gson.fromJson(result.getContent(), type);
                    orderCreateResult.setIntegralPayResult((BeanPdOrderDetail) beanResponse.getData());
                } else {
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    beanResponse = gson.fromJson(result.getContent(), type);
                }

                if (requestSuccess(beanResponse)) { //获得了支付需要的数据
                    // The bean the caller passed in is echoed to the view in every outcome, and
                    // orderCreateResult is sent only on success.
                    mOrderView.onCreateOrder(true, beanResponse.getCode(), beanResponse.getMessage(), bean, orderCreateResult);
                } else {
                    mOrderView.onCreateOrder(false, beanResponse.getCode(), beanResponse.getMessage(), bean, null);
                }
            }

            @Override
            public void onFailure(ResultState result) {
                if (isOut(mOrderView)) return;

                mOrderView.onCreateOrder(false, getErrorCode(result), getErrorMsg(result), bean, null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * 删除订单
     *
     */

    public Call deleteOrder(final long id, String status, final int pos) {
        // Status is checked locally before any request: an empty status, or anything other than
        // "completed" or "cancel" (e.g. "paid"), is reported as CODE_INPUT_ERROR and null is
        // returned without a Call.
        if (TextUtils.isEmpty(status)) {
            if (!isOut(mOrderView))
                mOrderView.onDeleteOrder(false, JeConstants.CODE_INPUT_ERROR, "数据错误", id, pos);
            return null;
        }
        if (!status.equals("completed") && !status.equals("cancel")) {
            if (!isOut(mOrderView))
                mOrderView.onDeleteOrder(false, JeConstants.CODE_INPUT_ERROR, "订单未结束，不能删除", id, pos);
            return null;
        }

        // Only requests that pass the status check reach the model and addCall.
        Call call = mOrderModel.deleteOrder(id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState result) {
                if (isOut(mOrderView)) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> beanResponse = gson.fromJson(result.getContent(), type);

                if (requestSuccess(beanResponse)) { //删除成功
                    // id and pos are passed back unchanged in every outcome.
                    mOrderView.onDeleteOrder(true, beanResponse.getCode(), beanResponse.getMessage(), id, pos);
                } else {
                    mOrderView.onDeleteOrder(false, beanResponse.getCode(), beanResponse.getMessage(), id, pos);
                }
            }

            @Override
            public void onFailure(ResultState result) {
                if (isOut(mOrderView)) return;
                mOrderView.onDeleteOrder(false, getErrorCode(result), getErrorMsg(result), id, pos);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * 查确认支付情况
     *
     */
    public Call queryPayState(final String payOrderId) {
        Call call = mOrderModel.queryPayState(payOrderId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState result) {
                if (isOut(mPayView)) return;

                // The data is parsed as a String but never forwarded; the view always receives
                // null as its last argument.
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> beanResponse = gson.fromJson(result.getContent(), type);

                if (requestSuccess(beanResponse)) { //查询到支付结果，无论成功失败
                    mPayView.onQueryPayState(true, beanResponse.getCode(), beanResponse.getMessage(), payOrderId, null);
                } else {
                    mPayView.onQueryPayState(false, beanResponse.getCode(), beanResponse.getMessage(), payOrderId, null);
                }
            }

            @Override
            public void onFailure(ResultState result) {
                if (isOut(mPayView)) return;
                // Errors go to mPayView, not mOrderView, so this result depends on setPayView.
                mPayView.onQueryPayState(false, getErrorCode(result), getErrorMsg(result), payOrderId, null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * Replaces the view used by getOrderDetail, getMyOrderList, createOrder and deleteOrder
     * results.
     */
    public void setOrderView(CommonOrderView mOrderView) {
        this.mOrderView = mOrderView;
    }

    /**
     * Replaces the view that receives queryPayState results.
     */
    public void setPayView(CommonPayView mPayView) {
        this.mPayView = mPayView;
    }
}
