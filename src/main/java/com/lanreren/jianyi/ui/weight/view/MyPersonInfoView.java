package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks for the current user's profile on the server, covering query, initial creation
 * and update. Each one hands back the resulting profile object.
 */
public interface MyPersonInfoView extends BaseView {

    /**
     * 查询当前用户在后台的基本信息
     * @param success
     * @param what
     * @param msg
     * @param me
     */
    void onQueryMyPersonInfo(boolean success, int what, String msg,
                             BeanScalePersonInfo me);

    /**
     * 初始化当前用户在后台的基本信息
     * @param success
     * @param what
     * @param msg
     * @param me
     */
    void onInitPerson(boolean success, int what, String msg,
                      BeanScalePersonInfo me);

    /**
     * 更新当前用户在后台的基本信息
     * @param success
     * @param what
     * @param msg
     * @param me
     */
    void onUpdatePersonInfo(boolean success, int what, String msg,
                            BeanScalePersonInfo me);
}
