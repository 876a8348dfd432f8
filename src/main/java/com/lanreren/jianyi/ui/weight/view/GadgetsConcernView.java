package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callback for gadgets of a followed person. It also echoes the owner and donor ids and the
 * forShowAnim and showByGroup flags the list was asked with.
 */
public interface GadgetsConcernView extends BaseView {

    /**
     * 获取关心的人的礼品返回数据
     * @param success
     * @param what
     * @param msg
     * @param ownerId
     * @param donorId
     * @param forShowAnim
     * @param showByGroup
     * @param gadgetList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetGadgetsConcernPerson(boolean success, final int what,
                                   final String msg, long ownerId, long donorId,
                                   boolean forShowAnim, boolean showByGroup, List<BeanWeightGadget> gadgetList,
                                   int page, int pageCount, int dataCount);
}
