/*
 * One callback for a team-member edit save, returning the member, team info and goal and real
 * turnover beans with success, status code and message.
 */
package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.model.BeanTmTeamInfo;

public interface TeamTmEditView extends BaseView {
    void onSaveTmEdit(boolean bOk, int statusCode, String msg,
                      BeanTeamMember memberInfo, BeanTmTeamInfo teamInfo,
                      BeanTeamTurnover goal, BeanTeamTurnover real);
}
