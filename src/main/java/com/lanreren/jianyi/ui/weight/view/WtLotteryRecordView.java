package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWtLotteryRecord;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for 紫晶 interaction history and prize history. Both are paged, and isGive is a
 * boxed Boolean that may be null.
 */
public interface WtLotteryRecordView extends BaseView {

    /**
     * 获取紫晶互动的返回数据
     * @param success
     * @param what
     * @param msg
     * @param ziList
     * @param page
     * @param pageCount
     * @param dataCount
     * @param isGive
     */
    void onGetZiInteractionRecords(boolean success, final int what, final String msg,
                                   List<BeanWtZiInteraction> ziList,
                                   int page, int pageCount, int dataCount, Boolean isGive);

    /**
     * 获取奖品相关信息的回调
     * @param success
     * @param what
     * @param msg
     * @param wordType
     * @param prizeList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetPrizeRecords(boolean success, final int what,
                           final String msg, String wordType,
                           List<BeanWtLotteryRecord> prizeList,
                           int page, int pageCount, int dataCount);

}
