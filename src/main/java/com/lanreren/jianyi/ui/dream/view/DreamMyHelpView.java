package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 我的帮助伙伴
 */

public interface DreamMyHelpView extends BaseView {

    /**
     * 获取我帮助的人的梦想
     * @param result
     * @param code
     * @param msg
     * @param clientDreamId
     * @param pageNum
     * @param totalPage
     * @param totalCount
     * @param dreamList
     */
    void onGetDreamListMeToHelp(boolean result, int code, String msg,
                               long clientDreamId, int pageNum, int totalPage, int totalCount, List<BeanJeDream> dreamList);

    /**
     * 给梦想伙伴添加帮助
     * @param result
     * @param code
     * @param msg
     */
    void onAddMyHelp(boolean result, int code, String msg);


    /**
     * 给梦想伙伴更新帮助
     * @param result
     * @param code
     * @param msg
     * @param help
     * @param index
     */
    void onUpdateMyHelp(boolean result, int code, String msg, BeanDreamHelp help, int index);

    /**
     * 删除帮助
     * @param result
     * @param code
     * @param msg
     * @param helpId
     * @param index
     */
    void onDeleteHelp(boolean result, int code, String msg,
                      long helpId, int index);


    /**
     * 添加帮助视频上传百分比
     * @param percents
     * @param progress
     * @param total
     */
    void onAddHelpVideoProgress(int percents, long progress, long total);

    /**
     * 编辑帮助视频上传百分比
     * @param percents
     * @param progress
     * @param total
     */
    void onUpdateHelpVideoProgress(int percents, long progress, long total);
}
