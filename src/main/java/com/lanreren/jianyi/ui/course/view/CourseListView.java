/*
 * Callback for a course search, returning the course type id that was asked for along with the
 * page.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CourseListView extends BaseView{


    /* 搜索获取课程列表
        @param courseTypeId    课程类型id
     */
    void onGetCourseList(boolean success, int code, String ret, String courseTypeId, int pageIndex, int totalPage, List<BeanCoursesDetail> data);


}
