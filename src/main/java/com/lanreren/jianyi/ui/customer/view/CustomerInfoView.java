/*
 * Two callbacks: one delivers a BeanCrms2PageList, and the other delivers a BeanCustomer detail
 * with its crmId echoed back.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.libshare.base.BaseView;

public interface CustomerInfoView extends BaseView {
    void onGetCustomerInfo(boolean success, int code, String msg, BeanCrms2PageList pageList);

    void onGetCustomerDetail(boolean success, int code, String msg, BeanCustomer customer, String crmId);
}
