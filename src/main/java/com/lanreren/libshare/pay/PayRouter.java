/*
 * Drives a single in-app payment through WeChat Pay, Alipay or points and reports how it ended.
 * pay stores the order in static fields, hands it to the chosen channel and calls onStart. The
 * channel's return, either handleWxPayResult or the Alipay result posted to the main-thread
 * handler, then starts a delayed server query of the order state that can retry. notifyFinalResult
 * ends the payment: it posts an event, clears the stored order and calls the callback. Because the
 * order is stored statically, only one payment can be registered at a time until a final result or
 * unRegisterPay clears it. checkThisPayResult is a separate query with its own retries and never
 * touches that stored order.
 */
package com.lanreren.libshare.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.TheShareContext;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.AliPayResult;
import com.lanreren.libshare.model.AuthResult;
import com.lanreren.libshare.model.BeanAliPayPre;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanWePayPre;
import com.lanreren.libshare.pay.presenter.CommonOrderPresenter;
import com.lanreren.libshare.pay.view.CommonPayView;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayRouter {

    // 支付状态，用于展示
    public static final int PAY_UNKNOWN        = 0; // 未知
    public static final int PAY_SUCCESS        = 1; // 成功
    public static final int PAY_FAIL           = 2; // 失败
    /**
     * Reported instead of PAY_FAIL when the channel said the payment went through but no server
     * query confirmed it before the retries ran out, so the order may still settle later.
     */
    public static final int PAY_CHECKING       = 3; // 支付中
    public static final int PAY_CANCELED       = 4; // 取消

    // 阿里登录结果
    private static final int SDK_AUTH_FLAG = 2;
    // 阿里支付结果
    private static final int SDK_PAY_FLAG = 1;

    @Deprecated
    public static void goPaySuccess(Context context) {

    }
    @Deprecated
    public static void goPayFail(Context context, String msg) {
    }


    /**
     * Bound to the main looper, so the Alipay result produced on a worker thread and every delayed
     * query in this class run on the UI thread; a message carries PayTask's raw result map in obj.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    handleAliPayResult(payResult);
                    break;
                }
                // Authorization results are parsed and checked but nothing is done with them; only
                // SDK_PAY_FLAG affects a payment.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权结果暂不处理
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The one payment in flight: a non-null sOrderParam marks a payment as active, and registerPay
     * sets all four fields together while unRegisterPay clears them together.
     */
    private static BeanOrderParams sOrderParam;
    private static String sOrderSn;
    private static long sOrderId;

    private static JePayCallback sCallback;

    /**
     * Lets callers check before creating an order; it only reads sOrderParam and reserves nothing,
     * so pay still makes its own check.
     */
    public static boolean checkCanPay() {
        if (sOrderParam != null) {
            JeToastUtil.toast("有支付在进行中，无法再发起支付。");
            return false;
        }
        return true;
    }

    // 发起支付前，注册当前订单信息，支付返回后处理结果
    private static boolean registerPay(BeanOrderParams params, long orderId, String orderSn, JePayCallback callback) {

        // Rejects a second payment while one is registered, then a null order, an id of 0 or an
        // empty order number, each with a toast; nothing is stored unless every check passes.
        if (sOrderParam != null) {
            JeToastUtil.toast("有支付在进行中，无法再发起支付。");
            return false;
        }

        if (params == null) {
            JeToastUtil.toast("订单信息为空");
            return false;
        }
        if (orderId == 0) {
            JeToastUtil.toast("订单号为0");
            return false;
        }
        if (TextUtils.isEmpty(orderSn)) {
            JeToastUtil.toast("order sn为空");
            return false;
        }
        sOrderParam = params;
        sOrderId = orderId;
        sOrderSn = orderSn;
        sCallback = callback;
        return true;
    }

    // 清理当前订单信息
    public static void unRegisterPay() {
        // Resets every field, including the callback, so a channel result or server query arriving
        // afterwards finds no registered callback to call; notifyFinalResult and the exception
        // path in pay both call this.
        sOrderParam = null;
        sOrderSn = null;
        sOrderId = 0;
        sCallback = null;
    }




    /**
     * param must not be null, because getPayWay runs before registerPay's null check. The order id
     * and number come from the part of result that matches the pay way. An unrecognized pay way
     * leaves the id at 0, so registerPay rejects it.
     */
    public static void pay(final BaseActivity activity, final BeanOrderParams param, final BeanOrderCreateResult result, JePayCallback callback) {
        String payway = param.getPayWay();
        long id = 0;
        String orderSn = null;
        if ("wepay".equals(payway)) {
            id = result.getWePayPre().orderId;
            orderSn = result.getWePayPre().orderSn;
        } else if ("alipay".equals(payway)) {
            id = result.getAlipayPre().orderId;
            orderSn = result.getAlipayPre().orderSn;
        } else if ("integral".equals(payway)) {
            id = result.getIntegralPayResult().getId();
            orderSn = result.getIntegralPayResult().getOrderSn();
        }

        // A failed registration is reported through notifyFinalResult with PAY_FAIL; the message
        // tells apart a payment that is already registered from bad order data.
        if (!registerPay(param, id, orderSn, callback)) {
            if (sOrderParam != null) {
                notifyFinalResult(PAY_FAIL, "不能支付，支付信息缓存未清理", null);
            } else {
                notifyFinalResult(PAY_FAIL, "订单参数错误", null);
            }
            return;
        }

        try {
            String errMsg = null;
            boolean paySentSuccess = false;
            // payFinishedDirectly is true only for points, which are deducted locally and settle
            // at once; for WeChat and Alipay only the request is sent here, and the payment
            // finishes later in their result handlers.
            boolean payFinishedDirectly = false;
            switch (payway) {
                case "wepay":
                    errMsg = payUseWx(result.getWePayPre());
                    paySentSuccess = errMsg == null;
                    break;
                case "alipay":
                    payUseAli(activity, result.getAlipayPre());
                    paySentSuccess = true;
                    break;
                case "integral":
                    JePointsUtil.subtractPoints(result.getIntegralPayResult().getIntegralDeduction());
                    payFinishedDirectly = true;
                    paySentSuccess = true;
                    break;
                default:
                    break;
            }
            // Sent and settled payments both post EVENT_PAY_CALLED. A settled points payment then
            // also gets EVENT_PAY_RETURN and the success callback through notifyFinalResult, while
            // a sent one only gets onStart and stays registered.
            if (payFinishedDirectly) {
                sendEvent(param.getOrderType(), false);
                notifyFinalResult(PAY_SUCCESS, "", null);
            } else if (paySentSuccess) {
                sendEvent(param.getOrderType(), false);
                callback.onStart(orderSn);
            } else {
                // With a registered order, only a WeChat request that could not be sent reaches
                // here, carrying the error text from wechatPay.
                notifyFinalResult(PAY_FAIL, errMsg, null);
            }
        } catch (Exception e) {
            // Clears the registration before rethrowing, so an exception while dispatching does
            // not leave sOrderParam set and refuse every later payment.
            unRegisterPay();
            e.printStackTrace();
            throw e;
        }
    }


    // 微信支付过程
    public static String payUseWx(BeanWePayPre result) {
        // Unpacks the prepay fields that came with the created order so wechatPay can forward them
        // unchanged.
        String partnerId = result.payResult.getPartnerId();
        String prepayId = result.payResult.getPrepayId();
        String nonceStr = result.payResult.getNonceStr();
        String timeStamp = result.payResult.getTimeStamp();
        String sign = result.payResult.getSign();

        return wechatPay(partnerId, prepayId, nonceStr, timeStamp, sign);
    }
    /**
     * Returns null when sendReq accepted the request and an error text when it returned false; the
     * payment outcome itself arrives later in handleWxPayResult.
     */
    public static String wechatPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        request.extData = "app data"; // optional
        boolean success = TheShareContext.getInstance().getWXapi().sendReq(request);
        return success ? null : "微信未安装或未启动或出问题";
    }
    /**
     * A reported success starts the server check with one extra retry and step1Success true. A
     * general error starts it with no retry, so only a server-confirmed success overrides the
     * failure. A user cancel finishes at once with PAY_CANCELED.
     */
    public static void handleWxPayResult(BaseResp resp) {
        JeLog.e("hello", "wxpay result: " + new Gson().toJson(resp));
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                checkPayResult(sOrderSn, 1, true, null);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户点击取消并返回
                notifyFinalResult(PAY_CANCELED, "用户取消支付", null);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                //一般错误
                checkPayResult(sOrderSn, 0, false, "errCode: " + resp.errCode + " :" + resp.errStr);
                break;
        }
    }
    // 支付宝版支付
    public static void payUseAli(final BaseActivity activity, final BeanAliPayPre aliPayParam) {

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // goes back to sHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliPayParam.orderStr,true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            sHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    // 支付宝版处理结果
    private static void handleAliPayResult(AliPayResult payResult) {
        JeLog.e("hello", "ali payresult: " + new Gson().toJson(payResult));
        // Follows the same pattern as handleWxPayResult: status 9000 is checked with the server
        // with one retry, and 6001 ends as cancelled. Any other status is checked once, with the
        // Alipay result text, or a default message when that is empty, kept as step1Msg.
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            checkPayResult(sOrderSn, 1, true, null);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            // “6001”代表用户中途取消支付操作
            notifyFinalResult(PAY_CANCELED, "用户取消支付", null);
        } else {
            // 其他值判断为支付失败
            String msg = payResult.getResult();
            if (TextUtils.isEmpty(msg)) {
                msg = "支付宝未安装或支付异常";
            }
            checkPayResult(sOrderSn, 0, false, msg);
        }
    }


    private static void checkPayResult(final String orderSn, final int turn, final boolean step1Success, final String step1Msg) {
        // Every server query, including each retry, runs 2 seconds after this call on the main
        // thread.
        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPayResultReal(orderSn, turn, step1Success, step1Msg);
            }
        }, 2000);
    }
    // 包含2个过程的结果 ：1，支付过程 ；2，服务端查询支付是否真的成功
    private static void checkPayResultReal(final String orderSn, final int turn, final boolean step1Success, final String step1Msg) {
        // Example with turn 1 and step1Success true: the first query runs 2 s after the channel
        // returns. If it is not a success, another query runs 5 s plus 2 s later with turn 0, and
        // if that also fails the result is PAY_CHECKING rather than PAY_FAIL. With turn 0 and
        // step1Success false, one query decides between PAY_SUCCESS and PAY_FAIL.
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        presenter.setPayView(new CommonPayView() {
            @Override
            public void onQueryPayState(boolean isSuccess, int code, String errMsg,
                                        String outTradeNo, String outTransactionId) {
                if (isSuccess && code == JeConstants.CODE_NET_SUCCESS) {
                    notifyFinalResult(PAY_SUCCESS, "支付成功", step1Msg);
                } else if (code == JeConstants.CODE_NET_ERROR) {
                    // 未知 异步回调可能没到，
                    if (turn <= 0) {
                        notifyFinalResult(step1Success ? PAY_CHECKING : PAY_FAIL, errMsg, step1Msg);
                    } else {
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPayResult(orderSn, turn - 1, step1Success, step1Msg);
                            }
                        }, 5 * 1000);
                    }
                } else {
                    // 失败
                    if (step1Success && turn > 0) {
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPayResult(orderSn, turn - 1, step1Success, step1Msg);
                            }
                        }, 5 * 1000);
                    } else {
                        notifyFinalResult(step1Success ? PAY_CHECKING : PAY_FAIL, errMsg, step1Msg);
                    }
                }
            }
        });
        presenter.queryPayState(orderSn);
    }


    private static void notifyFinalResult(int result, String msg, String step1Msg) {
        // The callback and order are copied to locals first because unRegisterPay clears the
        // static fields before the callback runs; that also leaves the callback free to start a
        // new payment.
        final JePayCallback callback = sCallback;
        final BeanOrderParams param = sOrderParam;
        // EVENT_PAY_RETURN is posted only for a success or a still-checking result, never for a
        // failure or a cancel.
        if (param != null && (result == PAY_SUCCESS || result == PAY_CHECKING)) {
            sendEvent(param.getOrderType(), true);
        }
        unRegisterPay();
        if (callback == null) return;
        // The message is msg and step1Msg joined by a newline, with an empty second line when
        // step1Msg is null.
        callback.onPayCheckedResult(result, msg + "\n" + (step1Msg == null ? "" : step1Msg));
    }


    private static void sendEvent(String orderType, boolean finished) {
        if (finished) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_PAY_RETURN, orderType));
        } else {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_PAY_CALLED, orderType));
        }
    }



    /**
     * onStart runs once the request has been handed to WeChat or Alipay. onPayCheckedResult
     * receives one of the PAY_* states from notifyFinalResult, after the registration has already
     * been cleared.
     */
    public interface JePayCallback {
        void onStart(String orderSn);
        // 我们的服务器内部 明确的 支付有返回结果 时 回调 （需要次回调后处理 比如关闭弹窗）
        void onPayCheckedResult(int payState, String msg);

        // 支付客户端支付有了明确的返回结果
        void onPayReturn();
    }





    // 此方法只管查这一次支付 inTurn 为补查几次
    public static void checkThisPayResult(final String orderSn, int inTurn, ThisPayCheckCallback callback) {
        // inTurn is capped at 2, so inTurn 5 gives turn 2 and at most three queries, one second
        // apart, after network errors. State 1 is success, 2 is failure with the server message,
        // and 0 means still unknown after the last retry. No registered payment field is read or
        // cleared.
        final int turn = inTurn > 2 ? 2 : inTurn;
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        presenter.setPayView(new CommonPayView() {
            @Override
            public void onQueryPayState(boolean isSuccess, int code, String errMsg,
                                        String outTradeNo, String outTransactionId) {
                if (isSuccess && code == JeConstants.CODE_NET_SUCCESS) {
                    // 成功
                    callback.onCheckThisPay(1, "支付成功");
                } else if (code == JeConstants.CODE_NET_ERROR) {
                    // 未知
                    if (turn <= 0) {
                        callback.onCheckThisPay(0, "未知");
                    } else {
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkThisPayResult(orderSn, turn - 1, callback);
                            }
                        }, 1000);
                    }
                } else {
                    // 失败
                    callback.onCheckThisPay(2, errMsg);
                }
            }
        });
        presenter.queryPayState(orderSn);
    }
    public interface ThisPayCheckCallback {
        void onCheckThisPay(int state, String msg);
    }




}
