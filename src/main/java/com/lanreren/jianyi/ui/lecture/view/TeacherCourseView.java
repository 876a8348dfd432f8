package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanCourseOfLectureTeacher;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Teacher courses by page; page echoes the request to place results.
 */
public interface TeacherCourseView extends BaseView {
    void onGetTeacherCourseList(boolean success, int code, String msg, List<BeanCourseOfLectureTeacher> courses, int page, int pageCount);
}
