/*
 * Callbacks for the main course screen, one per data block it loads: tab categories, banners,
 * recommended and latest courses, the three top courses, column courses, courses by category and
 * related courses. Paged callbacks pass pageIndex and totalPage after the data. onGetCourseBanners
 * and onGetCoursesByCatId also echo a tag or category id, so a reply can be matched to the tab or
 * slot that asked for it.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.List;

/**
 * Each callback gets success, code and ret first; the data list follows.
 */
public interface CourseMainView extends BaseView {

    /*
    获取tab类别信息
     */
    void onGetCourseType(boolean success, int code, String ret, List<BeanCourseType> data);
    /*
    获取banner列表
     */
    void onGetCourseBanners(boolean success, int code, String ret, String tag, List<BeanBannersDetail> data);

    // 获取轮换课程 - 这是推荐列表
    void onGetCourseRecommend(boolean success, int code, String ret,  List<BeanCoursesDetail> data);

    // 获取课程- 最近
    void onGetCourseLatest(boolean success, int code, String ret,  List<BeanNewCourse> data,
                           int pageIndex, int totalPage);

    // 获取课程- 三大旗标课程
    void onGetCourseTop3(boolean success, int code, String ret,  List<BeanTopCourse> data);


    // 获取课程- 专栏
    void onGetColumnCourseList(boolean success, int code, String ret,
                               List<BeanMinisterCourse> data,
                               int pageIndex, int totalPage);

    /*
        根据类别获取列表
     */
    void onGetCoursesByCatId(boolean success, int code, String ret, List<BeanCoursesDetail> data,
                             String catId, int pageIndex, int totalPage);

    // 相关课程推荐
    void onGetRelateList(boolean success, int code, String ret,  List<BeanCoursesDetail> data);
}
