package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.MyMedalModel;

/**
 * Callback view that receives every medal of the current user in one result.
 */
public interface MedalGetView extends BaseView {
    /**
     * 获取当前用户的所有勋章
     * @param isSuccess 是否成功
     * @param code 响应码
     * @param msg 提示
     * @param myMedalModel 用户的所有勋章
     */
    void onMyMedalsGot(boolean isSuccess, int code, String msg, MyMedalModel myMedalModel);
}
