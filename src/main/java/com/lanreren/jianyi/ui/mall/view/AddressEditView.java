package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanAddrData;

/**
 * 添加、修改、删除地址View
 */
public interface AddressEditView extends BaseView {

    /**
     * The position parameter is passed back so the caller can update the list row whose default
     * flag changed.
     */
    void onChangeAddressDefault(boolean success, int status_code, String status_msg, String addId, boolean defaultAdd, int position);

    void onAddAddress(boolean success, int status_code, String status_msg, BeanAddrData beanAddrResponse);

    /**
     * Only the id comes back on update, not the updated address data.
     */
    void onUpdateAddress(boolean success, int status_code, String status_msg, String addId);

    /**
     * Here position is the list row and addrId the String id of the deleted address.
     */
    void onDeleteAddress(boolean success, int status_code, String status_msg, int position, String addrId);
}
