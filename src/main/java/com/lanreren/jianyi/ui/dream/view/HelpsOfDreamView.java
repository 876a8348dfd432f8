package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 梦想帮助的列表
 */

public interface HelpsOfDreamView extends BaseView {

    /**
     * 获取梦想对应的帮助
     *
     * @param result
     * @param code
     * @param msg
     * @param page
     * @param totalPage
     * @param totalCount
     * @param dreamId
     * @param helpList
     */
    void onGetHelpsOfDream(boolean result, int code, String msg, int page, int totalPage, int totalCount, long dreamId, List<BeanDreamHelp> helpList);

}
