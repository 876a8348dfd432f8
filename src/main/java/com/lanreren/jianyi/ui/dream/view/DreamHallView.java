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
     * @param appended
     * @param pid
     * @param pageNum
     * @param pageSize
     * @param pageCount
     * @param personList
     */
    void onGetPersonListInHall(boolean result, int code, String msg, boolean appended,
                                       long pid, int pageNum, int pageSize, int pageCount, List<BeanDreamPerson> personList);

    /**
     * 查询大厅人员列表，筛选完成 分页
     * @param result
     * @param code
     * @param msg
     * @param appended
     * @param pid
     * @param sex
     * @param quantity
     * @param pageNum
     * @param pageSize
     * @param pageCount
     * @param personList
     */
    void onSearchPersonsInHall(boolean result, int code, String msg, boolean appended, long pid,
                               String sex, String quantity, int pageNum, int pageSize, int pageCount, List<BeanDreamPerson> personList);


    /**
     * 给伙伴点赞，筛选完成
     * @param result
     * @param code
     * @param msg
     * @param pid
     * @param praiseCount
     */
    void onThumbUpDreamer(boolean result, int code, String msg,
                               long pid, int praiseCount);
}
