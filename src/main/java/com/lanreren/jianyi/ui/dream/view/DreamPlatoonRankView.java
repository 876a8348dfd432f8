package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamPlatoonInfo;
import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 圆次之旅排行榜
 */

public interface DreamPlatoonRankView extends BaseView {

    /**
     * 获取梦之队排行榜
     * @param result
     * @param code
     * @param msg
     * @param page
     * @param pageCount
     * @param filterStartTime
     * @param filterEndTime
     * @param data
     */
    void onGetDreamPlatoonRank(boolean result, int code, String msg,
                               int page, int pageCount, String filterStartTime, String filterEndTime,
                               List<BeanDreamPlatoonInfo> data);


    /**
     * 获取筛选排行榜的时间列表，因为是年、月、当天的形式，所以需要的是list，筛选完成
     * @param result
     * @param code
     * @param msg
     * @param infoList
     */
    void onGetDreamRankTimeList(boolean result, int code, String msg,
                                List<BeanSparkRankTime> infoList);


    /**
     * 获取我的排行信息
     * @param result
     * @param code
     * @param msg
     * @param orgName
     * @param deptId
     * @param myInfo
     */
    void onGetMyPlatoonRank(boolean result, int code, String msg,
                            String orgName, String deptId, BeanDreamPlatoonInfo myInfo);

}
