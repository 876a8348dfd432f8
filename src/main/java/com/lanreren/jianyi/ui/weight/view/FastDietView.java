package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for diet notices. Every per-notice callback echoes fastDietId, so a result that
 * arrives late can be checked against the notice on screen. The paged callbacks carry page,
 * pageCount and dataCount for paging.
 */
public interface FastDietView extends BaseView {

    /**
     * 获取减肥公告列表
     * @param success
     * @param what
     * @param msg
     * @param fastDietList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetFastDietHistory(boolean success, final int what,
                              final String msg, List<BeanJeFastDiet> fastDietList,
                              int page, int pageCount, int dataCount);

    /**
     * 获取减肥公告的详情
     * @param success
     * @param what
     * @param msg
     * @param fastDietId
     * @param fastDiet
     */
    void onGetFastDietInfo(boolean success, final int what, final String msg,
                           long fastDietId, BeanJeFastDiet fastDiet);

    /**
     * 获取减肥公告里参加的人的数据
     * @param success
     * @param what
     * @param msg
     * @param fastDietId
     * @param peopleList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetFastDietPeople(boolean success, final int what,
                             final String msg, long fastDietId,
                             List<BeanFastDietPeople> peopleList,
                             int page, int pageCount, int dataCount);

    /**
     * 获取某个减肥公告的汇总统计数据
     * @param success
     * @param what
     * @param msg
     * @param fastDietId
     * @param fastDietSumData
     */
    void onGetFastDietSumData(boolean success, final int what,
                              final String msg, long fastDietId,
                              BeanFastDietSumData fastDietSumData);

    /**
     * 获取我参与的某个减肥公告的结果
     * @param success
     * @param what
     * @param msg
     * @param fastDietId
     * @param deltaInfo
     */
    void onGetMyFastDietJoin(boolean success, final int what,
                             final String msg, long fastDietId,
                             BeanFatDeltaSum deltaInfo);

    /**
     * 报名减肥公告的回调
     * @param success
     * @param what
     * @param msg
     * @param fastDietId
     */
    void onSignupFastDiet(boolean success, final int what,
                          final String msg, long fastDietId);

    /**
     * 取消报名减肥公告的回调
     * @param success
     * @param what
     * @param msg
     * @param signUpId
     * @param lightFastingId
     */
    void onCancelSignupFastDiet(boolean success, final int what,
                                final String msg, long signUpId, long lightFastingId);


}
