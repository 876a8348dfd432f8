package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Comment reads; the paged calls return the page number, page count and total so a reply can be
 * merged into the right list.
 */
public interface StaffCommentGetView extends BaseView {
    void onGetMyCommentsOfStaff(boolean success, int code, String msg, List<BeanCommentInLecture> comments);

    void onGetStaffComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments);

    void onGetLocationComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments);
}
