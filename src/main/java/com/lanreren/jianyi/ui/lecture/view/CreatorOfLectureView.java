/*
 * Callback for the creator lookup, carrying the lecture id and the creator bean.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.libshare.base.BaseView;

public interface CreatorOfLectureView extends BaseView {
    void onGetCreatorOfLecture(boolean success, int code, String msg, long lectureId, BeanLectureWorker creator);
}
