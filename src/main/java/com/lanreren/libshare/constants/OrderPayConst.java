/*
 * Three string key constants for order payment: order number, finished flag and state.
 */
package com.lanreren.libshare.constants;

public interface OrderPayConst {

    /**支付的订单编号*/
    String EXTRA_PAYING_ORDER_SN = "paying_order_sn";

    /**支付是否完成的标志*/
    String EXTRA_PAY_FINISHED = "pay_finished";

    String EXTRA_PAY_STATE = "pay_state";
}
