/*
 * Callbacks for a lecture page filtered by actor and status, with paging values, and for the
 * lecture list behind onGetLecShowTryActors.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface LectureListView extends BaseView {
    void onGetLectureList(boolean success, int code, String msg, String actor, String lecStatus, int page, int pageCount,
            List<BeanLectureInList> list);

    void onGetLecShowTryActors(boolean success, int code, String msg, List<BeanLectureInList> list);
}
