package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libshare.base.BaseView;

/**
 * Edit callbacks for staff and location comments; the deletes echo the id and position so the view can
 * drop the matching entry.
 */
public interface StaffCommentEditView extends BaseView {
    void onDeleteStaffComment(boolean success, int code, String msg, long id, int position);

    void onAddStaffComment(boolean success, int code, String msg, BeanCommentInLecture bean);

    void onAddLocationComment(boolean success, int code, String msg, BeanCommentInLecture bean);

    void onDeleteLocationComment(boolean success, int code, String msg, long id, int position);

    /**
     * Carries only the outcome, so the view must hold whatever it sent.
     */
    void onBatchAddOrUpdate(boolean success, int code, String msg);
}
