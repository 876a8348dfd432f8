package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightGroupRank;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for rankings. Every result echoes its query keys, such as isOffline, rankType,
 * the dates and page, so a late reply can be checked against the tab currently shown.
 */
public interface WeightRankView extends BaseView {

    /**
     * 我的排行信息的回调
     * @param success
     * @param what
     * @param msg
     * @param isOffline
     * @param weightRank
     */
    void onGetMyRank(boolean success, final int what, final String msg,
                     int isOffline, BeanWeightPersonRank weightRank);

    /**
     * 人员减肥排名（top3）返回的数据
     * @param success
     * @param what
     * @param msg
     * @param timeQuantum
     * @param total
     * @param orderType 排序的类型
     * @param weightRankList
     */
    void onGetPersonRankTop3(boolean success, final int what,
                       final String msg, int timeQuantum, int total, int orderType,
                       List<BeanWeightPersonRank> weightRankList);

    /**
     * 人员减肥排名返回的数据
     * @param success
     * @param what
     * @param msg
     * @param isOffline
     * @param page
     * @param pageCount
     * @param dataCount
     * @param weightRankList
     */
    void onGetPersonRank(boolean success, final int what, final String msg, int isOffline,
                         int page, int pageCount, int dataCount,
                         List<BeanWeightPersonRank> weightRankList);

    /**
     * 获取组的排名数据
     * @param success
     * @param what
     * @param msg
     * @param rankType
     * @param page
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param weightRankList
     */
    void onGetGroupRank(boolean success, final int what, final String msg,
                        int rankType, int page, int pageSize,
                        String startTime, String endTime,
                        List<BeanWeightGroupRank> weightRankList);
}
