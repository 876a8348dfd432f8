/*
 * Callbacks that deliver a teacher's detail and star data to a view, each reporting success, a
 * code and a message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecTeacherDetail;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureTeacherStar;

public interface TeacherView extends BaseView {
    void onGetTeacherDetail(boolean success, int code, String msg, BeanLecTeacherDetail bean);

    void onGetTeacherStar(boolean success, int code, String msg, BeanLectureTeacherStar bean);
}
