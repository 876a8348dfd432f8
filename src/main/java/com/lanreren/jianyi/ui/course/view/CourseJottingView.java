/*
 * Callbacks for course notes: a page of notes with the page count, and the single note just added.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanNotesPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CourseJottingView extends BaseView{



    void onGetNoteList(boolean success, int code, String errMsg,
                       int pageIndex, int totalPage,
                       List<BeanNotesPageList> data);

    void onAddNote(boolean success, int code, String errMsg, BeanNotesPageList bean);



}
