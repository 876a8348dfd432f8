package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamFootstep;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 梦想的脚印
 */

public interface DreamFootstepView extends BaseView {

    /**
     * 获取梦想对应的脚印
     *
     * @param result
     * @param code
     * @param msg
     * @param page
     * @param totalPage
     * @param totalCount
     * @param list
     */
    void onGetDreamFootsteps(boolean result, int code, String msg, int page, int totalPage, int totalCount, List<BeanDreamFootstep> list);

}
