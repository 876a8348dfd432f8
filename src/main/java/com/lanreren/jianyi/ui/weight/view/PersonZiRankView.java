package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanPersonZiRank;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callback for the paged ranking of a user's diet periods, ordered by the 紫晶 count.
 */
public interface PersonZiRankView extends BaseView {

    /**
     * 返回根据紫晶查询用户各个减肥周期的排名信息数据
     * @param success
     * @param what
     * @param msg
     * @param personRankList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetPersonRankByZi(boolean success, final int what,
                             final String msg, List<BeanPersonZiRank> personRankList,
                             int page, int pageCount, int dataCount);
}
