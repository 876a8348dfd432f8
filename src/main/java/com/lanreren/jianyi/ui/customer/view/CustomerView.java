package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * The three callbacks share one list shape; the condition search also echoes its filter back.
 */
public interface CustomerView extends BaseView {
    /**
     * The page, page count and customer count are returned with the list so paging can continue.
     */
    void onGetCustomerBySource(boolean success, int code, String msg, List<BeanCrmShort> crms, int page, int totalPage, int totalCount);

    void onGetCustomerByTrack(boolean success, int code, String msg, List<BeanCrmShort> crms, int page, int totalPage, int totalCount);

    /**
     * The condition object is echoed back so the view can check the result against its current
     * filter.
     */
    void onGetCustomerByCondition(boolean success, int code, String msg, List<BeanCrmShort> crms, BeanCustomerCondition condition, int page, int totalPage, int totalCount);
}
