package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTeacherLeave;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Leave list by page, and apply-leave results echoing the request id and start.
 */
public interface TeacherLeaveView extends BaseView {
    void onGetTeacherLeaveList(boolean success, int code, String msg, List<BeanTeacherLeave> bean, int teacherId, int page);

    void onApplyLeave(boolean success, int code, String msg, int reqId, long teacherId, long personId, long start);
}
