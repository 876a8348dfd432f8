/*
 * Holds the fields used to create an order, such as amounts, ids, payment way and quantity, all as
 * strings, and can copy itself with clone.
 */
package com.lanreren.libshare.model;

/**
 * 创建订单参数
 */

public class BeanOrderParams implements Cloneable {
    /**
     * Every field is a String, even fees, deductions and quantity, so this class enforces no
     * number format or range. Callers supply the text in whatever form its consumer needs.
     */
    private String balanceDeduction;
    private String clientId;
    private String couponId;
    private String integralDeduction;
    private String payWay;
    private String receiptAddrId;
    private String orderType;
    private String realFee;
    private String totalFee;
    /**
     * courseIds is a single string, so the caller must encode any list of ids into it.
     */
    private String courseIds;
    private String skuId;
    private String quantity;

    /**
     * Makes a shallow field copy through Object.clone. Every field is an immutable String, so
     * calling setters on the copy leaves the original unchanged. super.clone will not throw the
     * declared CloneNotSupportedException here because the class implements Cloneable.
     */
    public BeanOrderParams clone() throws CloneNotSupportedException {
        return (BeanOrderParams)super.clone();
    }

    public String getBalanceDeduction() {
        return balanceDeduction;
    }

    public void setBalanceDeduction(String balanceDeduction) {
        this.balanceDeduction = balanceDeduction;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setReceiptAddrId(String receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRealFee() {
        return realFee;
    }

    public void setRealFee(String realFee) {
        this.realFee = realFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
