/*
 * Delivers the teachers of a lecture and echoes the requested lectureId, so the view can match the
 * reply.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TeachersOfLectureView extends BaseView {
    void onGetTeachersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanActorOfLecture> teachers);
}
