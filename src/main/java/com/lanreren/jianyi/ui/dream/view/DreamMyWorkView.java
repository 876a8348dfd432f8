package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamWork;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 我的作品 视图类
 */

public interface DreamMyWorkView extends BaseView {

    /**
     * 获取我的作品列表
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param workList
     */
    void onGetMyWorkList(boolean result, int code, String msg,
                         long dreamId, int pageNum, int totalPage, int totalCount, List<BeanDreamWork> workList);

    /**
     * 添加作品
     * @param result
     * @param code
     * @param msg
     */
    void onAddWork(boolean result, int code, String msg);

    /**
     * 编辑作品
     * @param result
     * @param code
     * @param msg
     * @param work
     * @param index
     */
    void onUpdateWork(boolean result, int code, String msg, BeanDreamWork work, int index);

    /**
     * 删除作品
     * @param result
     * @param code
     * @param msg
     * @param workId
     * @param index
     */
    void onDeleteWork(boolean result, int code, String msg,
                      long workId, int index);


    /**
     * 添加作品视频上传百分比
     * @param percents
     * @param progress
     * @param total
     */
    void onAddWorkVideoProgress(int percents, long progress, long total);

    /**
     * 编辑作品视频上传百分比
     * @param percents
     * @param progress
     * @param total
     */
    void onUpdateWorkVideoProgress(int percents, long progress, long total);

}
