package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanCouponStats;
import com.lanreren.libshare.base.BaseView;

/**
 * Carries only the coupon counts, not the coupons themselves.
 */
public interface CouponStatsView extends BaseView {

    /**
     * 优惠券统计
     *
     * @param couponStats 统计数量
     * @param status_code 状态码
     * @param status_msg  消息描述
     * @param _success    是否成功 true || false
     */
    void onGetMyCouponStats(boolean _success, int status_code, String status_msg, BeanCouponStats couponStats);
}
