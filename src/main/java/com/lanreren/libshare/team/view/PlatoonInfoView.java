/*
 * Callbacks a screen implements to receive a platoon's details after it has been loaded or
 * updated.
 */
package com.lanreren.libshare.team.view;

import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;

public interface PlatoonInfoView extends BaseView {
    /**
     * Each result carries a success flag, a code and a message along with the team object.
     */
    public void onGetPlatoonInfo(boolean success, int code, String message, BeanTeam platoon);

    public void onUpdatePlatoonInfo(boolean success, int code, String message, BeanTeam platoon);

}
