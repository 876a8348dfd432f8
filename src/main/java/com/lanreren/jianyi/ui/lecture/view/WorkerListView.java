/*
 * Delivers a page of workers and echoes the search keywords and page, so a reply can be matched to
 * its query.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface WorkerListView extends BaseView {
    void onGetWorkList(boolean success, int code, String msg, String keywords, int page, int pageCount, List<BeanLectureWorker> workers);
}
