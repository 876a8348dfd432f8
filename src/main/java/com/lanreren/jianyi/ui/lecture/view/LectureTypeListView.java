/*
 * Callback for the list of lecture types under a parent id at a given level.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLectureType;

import java.util.List;

public interface LectureTypeListView extends BaseView {
    void onGetLectureTypeList(boolean success, int code, String msg, int parentId, int level, List<BeanLectureType> list);
}
