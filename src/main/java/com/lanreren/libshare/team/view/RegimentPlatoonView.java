/*
 * Callbacks for reading, and for changing, which branch and team the current user belongs to.
 */
package com.lanreren.libshare.team.view;

import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libshare.base.BaseView;

public interface RegimentPlatoonView extends BaseView {
    public void onGetMyRegimentAndPlatoon(boolean success, int code, String message, BeanSystemTeam systemTeamInfo);

    /**
     * Both ids are passed back so the view can apply the new branch and team together.
     */
    public void onChangeMyRegimentAndPlatoon(boolean success, int code, String message, long jySystemId, long jySystemTeamId);
}
