/*
 * One callback that reports only the success flag, code and message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.libshare.base.BaseView;

public interface FixUpdateCustomerView extends BaseView {
    void onFixUpdateCustomer(boolean success, int code, String msg);
}
