package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for gadget exchange and sale listing. The exchange result echoes gadgetId, the
 * position and the payer and receiver ids, so the view can update the item it acted on.
 */
public interface GadgetSaleView extends BaseView {

    /**
     * 兑换礼品的回调
     * @param success
     * @param what
     * @param msg
     * @param gadgetId
     * @param uidExpense
     * @param uidGet
     * @param position
     */
    void onExchangeGadget(boolean success, final int what,
                          final String msg, long gadgetId,
                          long uidExpense, long uidGet, int position);

    /**
     * 搜索可兑换的礼品返回数据
     * @param success
     * @param what
     * @param msg
     * @param gadgetList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetGadgetsSale(boolean success, int what, String msg,
                          List<BeanWeightGadget> gadgetList,
                          int page, int pageCount, int dataCount);
}
