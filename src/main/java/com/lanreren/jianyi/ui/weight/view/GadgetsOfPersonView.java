package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for exchanged gadgets. One method covers the current user and another covers a
 * given person, and the second echoes personId so its result can be told apart from the first.
 */
public interface GadgetsOfPersonView extends BaseView {

    /**
     * 获取当前用户已兑换的礼品返回数据
     * @param success
     * @param what
     * @param msg
     * @param gadgetList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetGadgetsOfMe(boolean success, int what, String msg,
                          List<BeanWeightGadget> gadgetList, int page,
                          int pageCount, int dataCount);

    /**
     * 获取其他用户兑换的礼品返回数据
     * @param success
     * @param what
     * @param msg
     * @param personId
     * @param gadgetList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetGadgetsOfPerson(boolean success, int what, String msg, long personId,
                          List<BeanWeightGadget> gadgetList, int page,
                          int pageCount, int dataCount);
}
