/*
 * Callback that reports the outcome of creating an order, with its status code and message.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;

/**
 * create order view
 */


public interface OrderCreateView extends BaseView {


    /**
     * Passes the submitted order parameters back together with the creation result.
     */
    void onCreateOrder(boolean _success, int status_code, String status_msg,
                       BeanOrderParams pdOrder,
                       BeanOrderCreateResult orderResultData);

}
