package com.lanreren.libshare.user.view;

import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback view for the user's role; roleType says which of the system, team and system-team beans
 * is meaningful.
 */
public interface UserRole0View extends BaseView {
    /**
     * 获取用户的role
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param roleType 返回的类型
     * @param sysInfo 机构信息
     * @param teamInfo 团队信息
     * @param sysTeamRoleInfo 机构团队信息
     */
    void onGetJeRole(boolean isSuccess, int responseCode, String msg, int roleType,
                     BeanSystem sysInfo, BeanTeam teamInfo,
                     BeanSysTeamRole sysTeamRoleInfo);
}
