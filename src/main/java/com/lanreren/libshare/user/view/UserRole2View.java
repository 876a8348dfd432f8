package com.lanreren.libshare.user.view;

import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback view for the user's role inside a system and team, reported with the request outcome.
 */
public interface UserRole2View extends BaseView {
    /**
     * 获取用户的机构团队角色信息
     *
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param beanSysTeamRole 用户的机构团队角色信息
     */
    void onGetUserSysTeamRole(boolean isSuccess, int responseCode, String msg, BeanSysTeamRole beanSysTeamRole);
}
