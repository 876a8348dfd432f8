/*
 * Callbacks for loading a shipping address and for confirming receipt of an order; the receipt
 * result echoes the order id and list position.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.base.BaseView;
import com.lanreren.libshare.model.BeanAddrData;

/**
 * 发货地址查询与确认收货 View
 */
public interface ShipQueryView extends BaseView {

    void onGetAddress(boolean success, int code, String msg, BeanAddrData addrData);

    void onConfirmReceipt(boolean success, int code, String msg, String orderId, int position);
}
