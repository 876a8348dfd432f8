/*
 * Callback that delivers a lecture's detail together with its day procedures, plus the lecture id
 * and a list position that locate the affected row.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.util.List;

public interface LecDetailAndProcedureView extends BaseView {
    void onGetLecDetailAndProcedure(boolean success, int code, String msg, long lecId, int position, BeanLectureDetail detail,
            List<BeanLectureDayProcedure> procedures);
}
