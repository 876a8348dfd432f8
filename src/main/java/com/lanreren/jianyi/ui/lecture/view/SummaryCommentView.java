package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Summary comment callbacks; the list reply echoes page and order so a late reply for an old sort
 * can be spotted.
 */
public interface SummaryCommentView extends BaseView {
    void onGetSummaryComments(boolean success, int code, String msg, int summaryId, int pageNo, int order, List<BeanCommentInLecture> comments);

    void onAddSummaryComment(boolean success, int code, String msg, long summaryId, BeanCommentInLecture comment);

    /**
     * The position is echoed so the view can replace the edited row in place.
     */
    void onUpdateSummaryComment(boolean success, int code, String msg, long summaryId, long commentId, int position, BeanCommentInLecture comment);
}
