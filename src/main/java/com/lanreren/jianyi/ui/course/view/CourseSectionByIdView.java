/*
 * Callback that returns one section, looked up by its id, when play is tapped; the id is echoed
 * back.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.libshare.base.BaseView;

public interface CourseSectionByIdView extends BaseView {


    // 点击play- 通过id获取某path
    void onGetCourseSectionById(boolean success, int code, String msg, long sectionId, BeanChaptersChildList data);




}
