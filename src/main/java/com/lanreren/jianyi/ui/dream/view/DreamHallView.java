package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 梦想大厅
 */

public interface DreamHallView extends BaseView {


    /**
     * 获取大厅人员列表，筛选完成 分页
     * @param result
     * @param code
     * @param msg
     * @param onlyTeam
     * @param teamId
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param personList
     */
    void onGetPersonListInHall(boolean result, int code, String msg, boolean onlyTeam,
                                       long teamId, int pageNum, int totalPage, int totalCount, List<BeanDreamPerson> personList);

    /**
     * 查询大厅人员列表，筛选完成 分页
     * @param result
     * @param code
     * @param msg
     * @param onlyTeam
     * @param teamId
     * @param name
     * @param mobile
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param personList
     */
    void onSearchPersonsInHall(boolean result, int code, String msg, boolean onlyTeam, long teamId,
                               String name, String mobile, int pageNum, int totalPage, int totalCount, List<BeanDreamPerson> personList);


    /**
     * 给伙伴点赞，筛选完成
     * @param result
     * @param code
     * @param msg
     * @param dreamerId
     * @param pos
     */
    void onThumbUpDreamer(boolean result, int code, String msg,
                               long dreamerId, int pos);
}
