package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 优惠券查询
 */
public interface CouponView extends BaseView {

    /**
     * 优惠券查询
     *
     * @param _success    是否成功 true || false
     * @param code        状态码
     * @param msg         消息描述
     * @param couponType  优惠券类型,0：现金券,1：折扣券
     * @param isExpired   是否过期
     * @param isUsed      是否已使用
     * @param keywords    关键字
     * @param pageIndex   当前页码
     * @param pageCount   总页数
     * @param totalCount  总记录数
     * @param recordList  数据对象
     */
    void onGetMyCouponList(boolean _success, int code, String msg, int couponType, int isExpired, int isUsed, String keywords, int pageIndex,int pageCount,int totalCount, List<BeanCoupon> recordList);
}
