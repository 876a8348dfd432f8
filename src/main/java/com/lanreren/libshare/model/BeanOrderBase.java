/*
 * Plain holder for the fields that orders share, with getters and setters that store values
 * unchecked.
 */
package com.lanreren.libshare.model;

/**
 * Fields every order shares. realFee is the cash part in yuan, integralDeduction the
 * points spent; the status strings are the server's codes.
 */
public class BeanOrderBase {

    private long id;
    private String orderSn;
    /**
     * orderStatus and payStatus are separate strings that the caller compares; nothing here ties
     * them to each other or to payTime.
     */
    private String orderStatus;
    private String payStatus;
    /**
     * Times are kept as strings, not parsed, so ordering or comparing them needs parsing by the
     * caller.
     */
    private String payTime;
    /**
     * A double, so sums carry binary rounding error: 0.1 + 0.2 gives 0.30000000000000004. Round or
     * format amounts before showing or comparing them.
     */
    private double realFee;
    /**
     * An int count of points stored independently of realFee; neither setter adjusts the other.
     */
    private int integralDeduction;
    /**
     * Reads 0 if never set through this object.
     */
    private long receiptAddrId;
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getRealFee() {
        return realFee;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }

    public int getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(int integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public long getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setReceiptAddrId(long receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
