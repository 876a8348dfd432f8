/*
 * Lets a view receive the outcome of querying an order's payment state.
 */
package com.lanreren.libshare.pay.view;

import com.lanreren.libshare.base.BaseView;

public interface CommonPayView extends BaseView {
    void onQueryPayState(boolean isSuccess,int code,String msg,String orderNo,String outTradeNo);
}
