/*
 * Callback for course item edits: picking a teacher by position, and text changes tagged with one
 * of the four constants as textType.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;

public interface OnCourseSettingListener {
    int COURSE_TITLE = 1, TITLE = 2, REMARK = 3, TEACHER_LOCATION = 4;

    void onChooseTeacher(int position);

    void onChangeText(BasePopupView popupView, String text, int textType, BeanLectureItemProcedure procedure,int position);
}
