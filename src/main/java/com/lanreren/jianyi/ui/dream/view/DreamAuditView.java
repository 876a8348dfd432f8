package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 梦想审核
 */

public interface DreamAuditView extends BaseView {

    /**
     * 获取待审稿梦想列表
     *
     * @param result
     * @param code
     * @param msg
     * @param dprIs
     * @param pageNum
     * @param pageSize
     * @param pageCount
     * @param dreamList
     */
    void onGetPersonDreamAuditList(boolean result, int code, String msg,
                                       long dprIs, int pageNum, int pageSize, int pageCount, List<BeanJeDream> dreamList);

    /**
     * 审核梦想
     *
     * @param result
     * @param code
     * @param msg
     * @param dprId
     * @param message
     * @param operate
     * @param dreamId
     */
    void onAuditDream(boolean result, int code, String msg, long dprId,
                      String message, String operate, int dreamId);


    /**
     * 获取梦想活动日志
     *
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param logList
     * @param id
     */
    void onGetDreamLogs(boolean result, int code, String msg,
                        long dreamId, List<BeanDreamLog> logList, int id);


    /**
     * 获取伙伴计划创建梦想的统计
     *
     * @param result
     * @param code
     * @param msg
     * @param pid
     * @param page
     * @param size
     * @param count
     * @param statsList
     */
    void onGetDreamAuditStatsList(boolean result, int code, String msg,
                                  long pid, int page, int size, int count, List<BeanDreamAuditStats> statsList);


    /**
     * 获取我默认的人员列表，并且审核状态是对应的，筛选完成
     *
     * @param result
     * @param code
     * @param msg
     * @param dpid
     * @param preserver
     * @param title
     * @param pageNum
     * @param mrsCount
     * @param total
     * @param personList
     * @param start
     */
    void onGetPersonListAudit(boolean result, int code, String msg,
                              long dpid, long preserver, String title, int pageNum, int mrsCount, int total, List<BeanDreamPerson> personList, Object start);
}
