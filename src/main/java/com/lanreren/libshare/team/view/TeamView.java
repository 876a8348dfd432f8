/*
 * Callback a screen implements to receive the teams of one branch.
 */
package com.lanreren.libshare.team.view;

import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TeamView extends BaseView {
    /**
     * jySystemId is handed back with the list so the view can tell which branch the teams belong
     * to.
     */
    public void onGetTeams(boolean success, int code, String message, String jySystemId, List<BeanTeam> data);
}
