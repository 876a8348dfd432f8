/*
 * Callback for one page of lecture recalls, with the page number and page count.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecRecall;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface RecallListView extends BaseView {
    void onGetRecallList(boolean success, int code, String msg, int page, int pageCount, List<BeanLecRecall> list);
}
