/*
 * Declares the callbacks through which a home screen's requests report back: hot courses,
 * questions, activities, study info and rush-buy lists. Each callback begins with a success flag,
 * a code and a message before its payload, and the paged ones also carry page information beside
 * the list.
 */
package com.lanreren.jianyi.ui.main.view;

import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanDay300StuydInfo;

import java.util.List;

public interface HomeView extends BaseView {
    void onGetHotCourses(boolean success, int code, String msg, List<BeanCoursesDetail> beans, String catalog,
                         int page, int pageSize);
    void onGetQuestionList(boolean success, int code, String msg, List<BeanCrmQuestion> beans);
    /**
     * page is the page loaded and pageCount the number of pages in the whole result set.
     */
    void onGetActivity(boolean success, int code, String msg, int page, int pageCount, List<BeanActivity> beans);
    void onGetStudy300Info(boolean success, int code, String msg, BeanDay300StuydInfo bean);
    void onGetRushBuyList(boolean success, int code, String msg, int page, int pageCount, List<BeanPd> beans);
}
