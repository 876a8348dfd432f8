/*
 * Holds one order record as plain data through matching setter and getter pairs, with no checks,
 * conversion or logic. It has twenty scalar fields plus a list of line details. Only the two fees
 * are double. Every other scalar, including ids, status flags and times, is a String, so callers
 * must parse them. No constructor is declared, so the implicit no-argument one builds an instance
 * whose fields start null or 0.0.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMyOrderPageList {
    private String  id;
    private String  orderSn;
    private String  clientId;
    private String orderType;
    /**
     * Both fees default to 0.0 when never set, so an unset fee reads the same as a zero fee.
     */
    private double totalFee;
    private double realFee;
    private String receiptAddrId;
    private String couponId;
    /**
     * The two deduction amounts are Strings, unlike the fees, so any arithmetic with them needs
     * parsing first.
     */
    private String balanceDeduction;
    private String integralDeduction;
    private String payWay;
    private String payStatus;
    private String payTime;
    /**
     * Status values are free text; the bean defines no allowed set and no transitions between
     * them.
     */
    private String orderStatus;
    private String serialNumber;
    private String spbillCreateIp;
    private String remark;
    /**
     * Kept as text rather than boolean, so a flag test means comparing strings; it is null until
     * set.
     */
    private String isDeleted;
    private String createTime;
    private String modifyTime;
    /**
     * Stays null until setDetail is called; the class never creates an empty list.
     */
    private List<BeanMyOrderDetail> detail;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
    public String getOrderSn() {
        return orderSn;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public String getClientId() {
        return clientId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public String getOrderType() {
        return orderType;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
    public double getTotalFee() {
        return totalFee;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }
    public double getRealFee() {
        return realFee;
    }

    public void setReceiptAddrId(String receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
    }
    public String getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    public String getCouponId() {
        return couponId;
    }

    public void setBalanceDeduction(String balanceDeduction) {
        this.balanceDeduction = balanceDeduction;
    }
    public String getBalanceDeduction() {
        return balanceDeduction;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }
    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
    public String getPayWay() {
        return payWay;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    public String getPayTime() {
        return payTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }
    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }
    public String getIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getDetail.
     */
    public void setDetail(List<BeanMyOrderDetail> detail) {
        this.detail = detail;
    }
    /**
     * Returns the held reference, not a copy, and returns null if setDetail was never called.
     */
    public List<BeanMyOrderDetail> getDetail() {
        return detail;
    }
}
