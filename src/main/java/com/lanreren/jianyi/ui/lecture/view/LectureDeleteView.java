/*
 * Callback for deleting a lecture, with the list position of its row.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

public interface LectureDeleteView extends BaseView {
    void onDeleteLecture(boolean success, int code, String msg, long lectureId, int listPos);
}
