/*
 * Delivers the result of a lecture-detail fetch along with the requested lecture id.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureDetail;

public interface TourInfoView extends BaseView {

    void onGetLectureById(boolean result, int code, String msg, long lecId, BeanLectureDetail detail);

}
