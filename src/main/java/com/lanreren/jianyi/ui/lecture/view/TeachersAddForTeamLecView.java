package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureTeacher;

/**
 * Adding teachers to a team lecture: first look up the person, then report the add with the
 * teacher's client id.
 */
public interface TeachersAddForTeamLecView extends BaseView {
    void onQueryPersonForTeamLecTeacher(boolean success, int code, String msg, int index, long clientId, BeanLectureTeacher bean);

    void onAddTeacherOfTeamLec(boolean success, int code, String msg, long clientId, BeanLectureTeacher lectureTeacher);
}
