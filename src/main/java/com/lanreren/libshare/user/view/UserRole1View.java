package com.lanreren.libshare.user.view;

import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanSystemsPageList;

/**
 * Callback view for the user's system, team and combined system-team identity, one callback per
 * query kind.
 */
public interface UserRole1View extends BaseView {
    /**
     * 获取用户的机构身份信息
     *
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示语
     * @param sysInfo 用户的机构信息
     */
    void onGetUserSystemRole(boolean isSuccess, int responseCode, String msg, BeanSystemsPageList sysInfo);
    /**
     * 获取用户的团队身份信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示语
     * @param teamInfo 用户的团队信息
     */
    void onGetUserTeamRole(boolean isSuccess, int responseCode, String msg, BeanTeam teamInfo);

    /**
     * 获取用户的机构团队信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示语
     * @param sysTeamInfo 用户的机构团队信息
     */
    void onGetUserSystemAndTeam(boolean isSuccess, int responseCode, String msg, BeanSystemTeam sysTeamInfo);
}
