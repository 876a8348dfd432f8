/*
 * Callbacks through which a view receives team-member query results: a member's lecture count and
 * paged lecture list, both echoing the member id tmId, and a dream status as a BeanDreamMyInfo.
 * Every callback opens with success flag, status code and message.
 */
package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TeamMemberQueryView extends BaseView {
    void onQueryMemberLecCnt(boolean bOk, int statusCode, String msg,
                             long tmId, int cnt);

    void onQueryMemberLecList(boolean bOk, int statusCode, String msg,
                              long tmId,
                              int pageNo, int pageCount, int dataCount,
                              List<BeanLectureInList> listLec);

    void onQueryMemberDreamStatus(boolean bOk, int statusCode, String msg,
                                  BeanDreamMyInfo info);
}
