/*
 * Callbacks through which a view receives results of team-member operations: paged member queries,
 * a single member fetched by clientId, updates echoed with their parameter map, counts per tier,
 * the current member record and add-or-edit saves. Every callback opens with bOk, statusCode and
 * msg, so the view can branch on success before reading the payload.
 */
package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;
import java.util.Map;

public interface TeamMembersView extends BaseView {
    /**
     * The ids, role and page are passed back so the view can match the result to the request
     * it made.
     */
    void onQueryTeamMembers(boolean bOk, int statusCode, String msg,
                            long parentId, long teamId, int role,
                            int pageNo, int pageCount, int dataCount,
                            List<BeanTeamMember> listData,
                            Object extra);

    void onGetTmMemberInfo(boolean bOk, int statusCode, String msg,
                           long clientId, BeanTeamMember info);

    void onUpdateTeamMember(boolean bOk, int statusCode, String msg,
                            Map<String, Object> params);

    void onQueryCntByTier(boolean bOk, int statusCode, String msg,
                          int tier, int cnt);

    void onQueryTeamMemberMe(boolean bOk, int statusCode, String msg,
                             BeanTeamMember teamMember);

    /**
     * bAdd tells the view whether info came from an add or an edit, so one callback serves both
     * flows.
     */
    void onAddOrEditTeamMember(boolean bOk, int statusCode, String msg,
                               BeanTeamMember info, boolean bAdd);
}
