/*
 * Results of creating, updating and deleting a lecture. Create returns the lecture's day
 * procedures, and delete echoes the lecture id and the list position.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TourEditView extends BaseView {

    void onCreateLecture(boolean result, int code, String msg, List<BeanLectureDayProcedure> procedures);

    void onUpdateLecture(boolean result, int code, String msg, long lecId, Object data);

    void onDeleteLecture(boolean result, int code, String msg, long lecId, int position);

}
