/*
 * Callbacks for a course detail screen: the course data and a paged list of related course
 * recommendations.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCourseData;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CourseIntroView extends BaseView{



    // 课程详情接口
    void onGetCourseDetail(boolean success, int code, String msg, BeanCourseData data);

    // 课程推荐-相关课程推荐
    void onGetRecommendRelated(boolean success, int code, String msg,  int page, int totalPage, List<BeanCoursesDetail> data);



}
