/*
 * Callbacks for adding, deleting and reading a worker's schedule and for reading worker detail,
 * each with success, code and message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface WorkerView extends BaseView {
    void onAddWorkerSchedules(boolean success, int code, String msg, List<BeanTeacherScheduleItem> schedule);

    void onDeleteWorkerSchedule(boolean success, int code, String msg, long id);

    void onGetWorkerSchedule(boolean success, int code, String msg, List<BeanTeacherScheduleItem> schedule);

    /**
     * detail is typed Object, so the receiver must know its real type before using it.
     */
    void onGetWorkerDetail(boolean success, int code, String msg, Object detail);
}
