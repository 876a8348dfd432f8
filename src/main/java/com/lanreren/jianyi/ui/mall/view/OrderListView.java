/*
 * Callback for one page of the user's orders.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.List;

public interface OrderListView extends BaseView {

    /**
     * Reports the page index and total page count with each page's order details.
     */
    void onGetMyOrderList(boolean _success, int status_code, String status_msg, int pageIndex, int totalPage, List<BeanPdOrderDetail> data);


}
