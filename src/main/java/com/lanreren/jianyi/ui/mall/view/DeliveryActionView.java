package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Position lets the caller refresh the matching row after receipt is confirmed.
 */
public interface DeliveryActionView extends BaseView {

    /**
     * 确认收货
     * @param isSuccess //确认收货结果
     * @param status_code //状态码
     * @param status_msg
     * @param orderId //订单id
     * @param position //列表位置
     */
    void onConfirmReceipt(boolean isSuccess, int status_code, String status_msg, String orderId, int position);
}
