package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Reports a teacher's answer to a course, echoing the item id and list position.
 */
public interface TeacherAcceptCourseView extends BaseView {
    void onAcceptCourse(boolean success, int code, String msg, long itemId, int position);
}
