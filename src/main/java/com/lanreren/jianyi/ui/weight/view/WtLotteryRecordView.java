package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWtLotteryRecord;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for 紫晶 interaction history and prize history. Both are paged, and showToday is a
 * boxed Boolean that may be null.
 */
public interface WtLotteryRecordView extends BaseView {

    /**
     * 获取紫晶互动的返回数据
     * @param success
     * @param what
     * @param msg
     * @param ziList
     * @param total
     * @param pageIdx
     * @param pageSize
     * @param showToday
     */
    void onGetZiInteractionRecords(boolean success, final int what, final String msg,
                                   List<BeanWtZiInteraction> ziList,
                                   int total, int pageIdx, int pageSize, Boolean showToday);

    /**
     * 获取奖品相关信息的回调
     * @param success
     * @param what
     * @param msg
     * @param zpType
     * @param prizeList
     * @param total
     * @param pageIdx
     * @param pageSize
     */
    void onGetPrizeRecords(boolean success, final int what,
                           final String msg, String zpType,
                           List<BeanWtLotteryRecord> prizeList,
                           int total, int pageIdx, int pageSize);

}
