package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureTeacher;

import java.util.List;

/**
 * Teacher list page; page and realName echo the request.
 */
public interface TeacherListView extends BaseView {
    void onGetTeacherList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLectureTeacher> teachers, String realName);
}
