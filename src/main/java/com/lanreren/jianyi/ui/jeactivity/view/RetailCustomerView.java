package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanRetailCustomer;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * The dataType of the request is passed back with the customers.
 */
public interface RetailCustomerView extends BaseView {
    void onGetRetailCustomers(boolean success, int code, String message, int dataType,
                              List<BeanRetailCustomer> beanRetailCustomers);
}
