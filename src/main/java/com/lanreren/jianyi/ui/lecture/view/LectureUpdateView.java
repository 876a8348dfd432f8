/*
 * Callback for a lecture update; the result is passed as an untyped Object.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

public interface LectureUpdateView extends BaseView {
    void onUpdateLecture(boolean success, int code, String msg, long lectureId, Object result);
}
