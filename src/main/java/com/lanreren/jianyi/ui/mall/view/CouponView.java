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
     * @param pageIndex   当前页码
     * @param pageSize    每页记录数
     * @param totalCount  总记录数
     * @param keywords    关键字
     * @param status      状态
     * @param couponType  优惠券类型,0：现金券,1：折扣券
     * @param sortType    1:按领取时间排序，默认逆序,2:发布时间排序
     * @param recordList  数据对象
     */
    void onGetMyCouponList(boolean _success, int code, String msg, int pageIndex, int pageSize, int totalCount, String keywords, int status,int couponType,int sortType, List<BeanCoupon> recordList);
}
