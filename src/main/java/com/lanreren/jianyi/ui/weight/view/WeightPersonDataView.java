package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks for one person's rank and change summary. Both echo personId so replies can be
 * matched to their requests.
 */
public interface WeightPersonDataView extends BaseView {
    /**
     * 返回获取人信息后的回调
     * @param success
     * @param what
     * @param msg
     * @param personId
     * @param weightPerson
     */
    void onGetPersonRank(boolean success, final int what, final String msg,
                         long personId, BeanWeightPersonRank weightPerson);

    /**
     * 返回获取用户汇总统计后的回调
     * @param success
     * @param what
     * @param msg
     * @param personId
     * @param deltaSum
     */
    void onGetPersonDeltaSum(boolean success, final int what, final String msg,
                              long personId, BeanFatDeltaSum deltaSum);
}
