package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callback for one teacher's courses; tag echoes the request tag so responses can be told apart.
 */
public interface TeacherCourseListView extends BaseView {

    void onGetCourseList(boolean success, int code, String msg, int tag, int pageIndex, int pageSize,
                         List<BeanCoursesDetail> data);
}
