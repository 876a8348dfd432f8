package com.lanreren.libshare.model;

/**
 * Holds the result for the WeChat pay path of an order: the order and the prepay parameters the
 * WeChat SDK needs.
 */
public class BeanWePayPre {
    /**
     * These fields are public and have no accessors, unlike PayResult.
     */
    public long orderId;
    public String orderSn;
    public PayResult payResult;

    /**
     * The signed prepay parameters.
     */
    public static class PayResult {
        /**
         * PayResult has no setters, so only reflection, such as a JSON parser, fills it. sign
         * covers the other values, so none may be altered before they reach the WeChat SDK.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
