/*
 * Callback that delivers the day procedures of the lecture whose id it carries.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ProcedureOfLectureGetView extends BaseView {
    void onGetProcedureOfLecture(boolean success, int code, String msg, long lectureId, List<BeanLectureDayProcedure> list);
}
