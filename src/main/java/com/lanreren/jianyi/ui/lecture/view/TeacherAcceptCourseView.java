package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Reports a teacher's answer to a course, echoing the course id and result.
 */
public interface TeacherAcceptCourseView extends BaseView {
    void onAcceptCourse(boolean success, int code, String msg, long courseId, int result);
}
