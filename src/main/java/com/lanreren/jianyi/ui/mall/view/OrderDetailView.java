/*
 * Callback that delivers one order's detail after a lookup, with status code and message.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanOrderBase;

public interface OrderDetailView extends BaseView{


    void onGetOrderDetail(boolean _success, int status_code, String status_msg, BeanOrderBase pdOrderDetail);

}
