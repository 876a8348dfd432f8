package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.libshare.base.BaseView;

/**
 * View callback for another user's profile. It echoes personId so a reply can be matched to its
 * request.
 */
public interface PersonInfoQueryView extends BaseView {

    /**
     * 查询一个用户的基本信息
     * @param success
     * @param what
     * @param msg
     * @param personId
     * @param person
     */
    void onQueryAPersonInfo(boolean success, int what, String msg,
                            long personId, BeanScalePersonInfo person);
}
