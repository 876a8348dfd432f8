/*
 * Callback for a team list request, giving success, code, message and teams.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TeamView extends BaseView {
    void onGetTeams(boolean success, int code, String message, List<BeanTeam> teams);
}
