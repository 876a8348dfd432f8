package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActivityComment;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Description : 活动评论View
 */

public interface ActivityDiscussView extends BaseView {
    /**
     * Paged comment list, with page and total passed back to drive loading more.
     */
    void onGetActivityDiscusses(boolean success, int code, String message, int page, int totalPage,
                                List<BeanActivityComment> beanActivityComments);

    void onAddActivityDiscuss(boolean success, int code, String message, BeanActivityComment beanActivityComment);

    /**
     * pos is the list position passed in with the reply, delivered alongside the added comment.
     */
    void onAddActivityDiscussReply(boolean success, int code, String message, BeanActivityComment beanActivityComment, int pos);

    /**
     * Gives back the id of the deleted comment so the implementer can remove that entry.
     */
    void onDeleteActivityDiscuss(boolean success, int code, String message, String commentId);
}
