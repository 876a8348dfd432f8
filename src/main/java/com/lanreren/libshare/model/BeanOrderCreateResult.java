/*
 * Carries an integral-pay order detail, a WePay prepay object and an AliPay prepay object in
 * separate fields. Any of them may be null, and the class does not check which one is filled.
 */
package com.lanreren.libshare.model;

/**
 * 创建订单结果
 */
public class BeanOrderCreateResult {
    /**
     * This is the same BeanPdOrderDetail type that MallConverter.stringToOrderList builds from
     * JSON.
     */
    private BeanPdOrderDetail mIntegralPayResult;// 兑换结果
    private BeanWePayPre mWePayPre;
    private BeanAliPayPre mAlipayPre;

    public BeanPdOrderDetail getIntegralPayResult() {
        return mIntegralPayResult;
    }

    public void setIntegralPayResult(BeanPdOrderDetail mIntegralPayResult) {
        this.mIntegralPayResult = mIntegralPayResult;
    }

    public BeanWePayPre getWePayPre() {
        return mWePayPre;
    }

    public void setWePayPre(BeanWePayPre mWePayPre) {
        this.mWePayPre = mWePayPre;
    }

    public BeanAliPayPre getAlipayPre() {
        return mAlipayPre;
    }

    public void setAlipayPre(BeanAliPayPre mAlipayPre) {
        this.mAlipayPre = mAlipayPre;
    }
}
