/*
 * Callback that delivers one lecture location, looked up by its id.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureLocation;

public interface LocationGetView extends BaseView {
    void onGetLocationById(boolean success, int code, String msg, long locationId, BeanLectureLocation location);
}
