package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Teacher schedule edits and reads; the single delete echoes id and day, and the batch delete the
 * list of removed dates.
 */
public interface TeacherScheduleView extends BaseView {
    void onAddTeacherSchedules(boolean success, int code, String msg, List<BeanTeacherScheduleItem> schedule);

    void onDeleteTeacherSchedule(boolean success, int code, String msg, long id, String day);

    void onGetTeacherSchedule(boolean success, int code, String msg, List<BeanTeacherScheduleItem> schedule);

    void onDeleteTeacherSchedules(boolean success, int code, String msg, long teacherId, List<String> dates);
}
