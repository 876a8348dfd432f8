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
     * @param dreamClientId
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param dreamList
     */
    void onGetPersonDreamAuditList(boolean result, int code, String msg,
                                       long dreamClientId, int pageNum, int totalPage, int totalCount, List<BeanJeDream> dreamList);

    /**
     * 审核梦想
     *
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param status
     * @param opinion
     * @param pos
     */
    void onAuditDream(boolean result, int code, String msg, long dreamId,
                      String status, String opinion, int pos);


    /**
     * 获取梦想活动日志
     *
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param logList
     * @param pos
     */
    void onGetDreamLogs(boolean result, int code, String msg,
                        long dreamId, List<BeanDreamLog> logList, int pos);


    /**
     * 获取伙伴计划创建梦想的统计
     *
     * @param result
     * @param code
     * @param msg
     * @param jySystemId
     * @param page
     * @param totalPage
     * @param totalCount
     * @param statsList
     */
    void onGetDreamAuditStatsList(boolean result, int code, String msg,
                                  long jySystemId, int page, int totalPage, int totalCount, List<BeanDreamAuditStats> statsList);


    /**
     * 获取我默认的人员列表，并且审核状态是对应的，筛选完成
     *
     * @param result
     * @param code
     * @param msg
     * @param jySystemId
     * @param jySystemTeamId
     * @param auditStatus
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param personList
     * @param tag
     */
    void onGetPersonListAudit(boolean result, int code, String msg,
                              long jySystemId, long jySystemTeamId, String auditStatus, int pageNum, int totalPage, int totalCount, List<BeanDreamPerson> personList, Object tag);
}
