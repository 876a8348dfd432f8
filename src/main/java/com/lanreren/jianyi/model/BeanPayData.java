/*
 * Pairs an order's numeric id and its order number with a PayResult through plain accessors;
 * orderId reads 0 and the other two null when never set.
 */
package com.lanreren.jianyi.model;

public class BeanPayData {
    private long orderId;
    private String orderSn;
    private PayResult payResult;

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
    public PayResult getPayResult() {
        return payResult;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    public long getOrderId() {
        return orderId;
    }
}
