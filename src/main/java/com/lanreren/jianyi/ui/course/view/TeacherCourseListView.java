package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for one teacher's courses, with the page asked for, the page count and the course count.
 */
public interface TeacherCourseListView extends BaseView {

    void onGetCourseList(boolean success, int code, String msg, int page, int totalPage, int totalCount,
                         List<BeanCoursesDetail> data);
}
