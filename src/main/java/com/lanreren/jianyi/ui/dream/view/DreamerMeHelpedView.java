package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 获取帮助我的人员
 */

public interface DreamerMeHelpedView extends BaseView {

    /**
     * 获取帮助我的人员
     * @param result
     * @param code
     * @param msg
     * @param page
     * @param totalPage
     * @param totalCount
     * @param list
     */
    void onGetDreamerMeHelped(boolean result, int code, String msg,
                              int page, int totalPage, int totalCount, List<BeanDreamPerson> list);
}
