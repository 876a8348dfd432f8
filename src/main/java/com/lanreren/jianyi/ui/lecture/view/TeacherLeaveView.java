package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTeacherLeave;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Leave list by page, and apply-leave results echoing the list position and the request ids.
 */
public interface TeacherLeaveView extends BaseView {
    void onGetTeacherLeaveList(boolean success, int code, String msg, List<BeanTeacherLeave> bean, int page, int pageCount);

    void onApplyLeave(boolean success, int code, String msg, int position, long idInProcedure, long lectureId, long scheduleId);
}
