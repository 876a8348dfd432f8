/*
 * Callback reporting the result of deleting an order.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;

public interface OrderDeleteView extends BaseView {
    /**
     * Identifies the order by a long id plus its list position.
     */
    void onDeleteOrder(boolean _success, int status_code, String status_msg, long orderId, int position);
}
