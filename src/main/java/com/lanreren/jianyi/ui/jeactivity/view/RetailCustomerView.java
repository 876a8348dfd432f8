package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanRetailCustomer;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Cursor paging: pageCursor is passed back for use in the next request.
 */
public interface RetailCustomerView extends BaseView {
    void onGetRetailCustomers(boolean success, int code, String message, int pageCursor,
                              List<BeanRetailCustomer> beanRetailCustomers);
}
