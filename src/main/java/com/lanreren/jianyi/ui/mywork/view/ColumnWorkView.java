/*
 * Callbacks a view implements to receive the results of loading, adding, updating and deleting a
 * day item within a course chapter, each with a success flag, code and message, plus progress
 * reports for the add and update calls.
 */
package com.lanreren.jianyi.ui.mywork.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.libshare.base.BaseView;

public interface ColumnWorkView extends BaseView {
    void onGetLatestDayColumn(boolean success,int code, String msg,long courseId, long chapterId, BeanChaptersChildList dayItem);

    void onAddDayColumn(boolean success, int code,String msg, long courseId,long chapterId, BeanChaptersChildList dayItem);

    void onUpdateDayColumn(boolean success, int code,String msg,long courseId,long chapterId,long sectionId, BeanChaptersChildList dayItem);

    void onDeleteDayColumn(boolean success, int code, String msg, long courseId, long chapterId, long sectionId);

    /**
     * Progress for the add call is reported through its own callback, separate from the update
     * progress below.
     */
    void onAddDayColumnProgress(int rate, long uploadedSize, long totalSize);

    void onUpdateDayColumnProgress(int rate, long uploadedSize, long totalSize);

}
