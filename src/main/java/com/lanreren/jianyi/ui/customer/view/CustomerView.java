package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * The three callbacks share one list shape and differ only by the filter echoed back.
 */
public interface CustomerView extends BaseView {
    /**
     * The source, page and total are returned with the list so paging can continue under the same
     * filter.
     */
    void onGetCustomerBySource(boolean success, int code, String msg, List<BeanCrmShort> crms, int source, int page, int total);

    void onGetCustomerByTrack(boolean success, int code, String msg, List<BeanCrmShort> crms, int track, int page, int total);

    /**
     * The condition object and type are echoed back so the view can check the result against its
     * current filter.
     */
    void onGetCustomerByCondition(boolean success, int code, String msg, List<BeanCrmShort> crms, BeanCustomerCondition condition, int type, int page, int total);
}
