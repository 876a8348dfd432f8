/*
 * Callback with three results about the user's roles: a page of systems, a single team, and a
 * combined system-and-team bean, each with success, code and message.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanSystemsPageList;

public interface UserRoleView extends BaseView {
    void onGetUserSystemRole(boolean isSuccess, int code, String msg, BeanSystemsPageList systems);

    void onGetUserTeamRole(boolean isSuccess, int code, String msg, BeanTeam team);

    void onGetUserSystemAndTeam(boolean isSuccess, int code, String msg, BeanSystemTeam systemTeam);
}
