/*
 * Callback for a page of all lectures, delivered with the search keywords, page number and page
 * count.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface LectureAllListView extends BaseView {
    void onGetAllLectureList(boolean success, int code, String msg, String keywords, int page, int pageCount, List<BeanLectureInList> list);
}
