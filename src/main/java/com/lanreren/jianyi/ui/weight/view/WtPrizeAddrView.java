package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks after updating the contact details for a prize. They echo addrId, and lotteryId for
 * composed prizes, so the matching entry can be updated.
 */
public interface WtPrizeAddrView extends BaseView {
    /**
     * 更新兑奋物品的联系信息后的回调
     * @param success
     * @param what
     * @param msg
     * @param transportInfo
     * @param addrId
     */
    void onUpdatePrizeAddr(boolean success, final int what, final String msg,
                           BeanWtPrizeTransport transportInfo, long addrId);


    /**
     * 更新组合成对象的抽奖记录的联系信息后的回调
     * @param success
     * @param what
     * @param msg
     * @param lotteryId
     * @param addrId
     */
    void onUpdateComposeAddr(boolean success, final int what, final String msg,
                           long lotteryId, long addrId);
}
