/*
 * Callback that delivers one lecture's detail, together with the lecture id it belongs to.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureDetail;

public interface LectureGetByIdView extends BaseView {
    void onGetLectureById(boolean success, int code, String msg, long lectureId, BeanLectureDetail detail);
}
