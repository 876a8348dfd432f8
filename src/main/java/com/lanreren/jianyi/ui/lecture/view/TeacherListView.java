package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureTeacher;

import java.util.List;

/**
 * Teacher list page; reqId and sortBy let a reply for an old sort be ignored.
 */
public interface TeacherListView extends BaseView {
    void onGetTeacherList(boolean success, int code, String msg, int pageNo, int pageSize, int reqId, List<BeanLectureTeacher> teachers, String sortBy);
}
