/*
 * Callbacks through which LecStatsPresenter delivers each statistics list. The request arguments
 * are passed back alongside the result. On failure isSuccess is false, pageCount and dataCount are
 * 0 and the list is null.
 */
package com.lanreren.jianyi.ui.teamsta.lec.view;

import com.lanreren.jianyi.model.BeanLecItemTeamStat;
import com.lanreren.jianyi.model.BeanLecStatPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface LecStatsView extends BaseView {

    void onGetLecTeamStatsList(boolean isSuccess, int code, String message, long jySystemId, int pageNum, int pageCount, int dataCount, List<BeanLecItemTeamStat> dataList);

    void onGetLecStatPersonsList(boolean isSuccess, int code, String msg, long jySystemId, long teamId, String role, int pageNum, int pageCount, int dataCount, List<BeanLecStatPerson> personList, Object tag);

    void onGetStatLecOfPersonList(boolean isSuccess, int code, String message, long personId, int pageNum, int pageCount, int dataCount, List<BeanLectureInList> dataList);


}
