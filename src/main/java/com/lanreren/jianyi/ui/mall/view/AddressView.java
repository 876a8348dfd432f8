/*
 * Callbacks that deliver address query results, each with a success flag, status code and message
 * before the data.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanAddrData;

import java.util.List;

/**
 * 地址 View
 */
public interface AddressView extends BaseView {

    void onGetAddressById(boolean success, int status_code, String status_msg, BeanAddrData addrData);

    /**
     * Delivers the whole address list in one call, with no paging fields.
     */
    void onGetMyAddressList(boolean success, int status_code, String status_msg, List<BeanAddrData> data);
}
