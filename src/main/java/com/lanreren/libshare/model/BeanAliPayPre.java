/*
 * Holds orderStr, orderSn and a long orderId as public fields, with no accessors.
 */
package com.lanreren.libshare.model;

public class BeanAliPayPre {
    public String orderStr;
    public String orderSn;
    public long orderId;
}
