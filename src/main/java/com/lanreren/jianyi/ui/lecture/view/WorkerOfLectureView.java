package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Workers of a lecture; the delete reply echoes isTeacher along with the id and index.
 */
public interface WorkerOfLectureView extends BaseView {
    void onGetWorkersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanLectureWorker> workers);

    void onAddWorkerOfLecture(boolean success, int code, String msg, long lectureId, long workerId);

    void onDeleteStaffOfLecture(boolean success, int code, String msg, long id, int index, boolean isTeacher);
}
