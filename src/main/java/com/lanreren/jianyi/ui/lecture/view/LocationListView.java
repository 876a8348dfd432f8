/*
 * Callbacks for lecture locations: the standard list and the custom list, both scoped by pid and
 * city, and the location returned by a custom-location create request.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureLocation;

import java.util.List;

public interface LocationListView extends BaseView {
    void onGetLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list);

    void onGetCustomLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list);

    void onCreateCustomLocation(boolean success, int code, String msg, BeanLectureLocation location);
}
