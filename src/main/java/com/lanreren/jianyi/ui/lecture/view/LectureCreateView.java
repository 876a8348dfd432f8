/*
 * Callbacks for creating lectures: a plain lecture reports a list of day procedures, while a team
 * lecture reports the resulting lecture detail.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.util.List;

public interface LectureCreateView extends BaseView {
    void onCreateLecture(boolean success, int code, String msg, List<BeanLectureDayProcedure> procedures);

    void onCreateTeamLecture(boolean success, int code, String msg, BeanLectureDetail detail);
}
