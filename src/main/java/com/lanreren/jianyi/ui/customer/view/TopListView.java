/*
 * One callback that delivers a BeanCustomerTop with its success flag, code and message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.libshare.base.BaseView;

public interface TopListView extends BaseView {
    void onGetTopLists(boolean success, int code, String msg, BeanCustomerTop topLists);
}
