package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Summary comment callbacks; the list reply echoes the page it answers, with the page and comment
 * counts.
 */
public interface SummaryCommentView extends BaseView {
    void onGetSummaryComments(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments);

    void onAddSummaryComment(boolean success, int code, String msg, long detailId, BeanCommentInLecture comment);

    /**
     * The position is echoed so the view can replace the edited row in place.
     */
    void onUpdateSummaryComment(boolean success, int code, String msg, long detailId, long summaryId, int position, BeanCommentInLecture comment);
}
