/*
 * Callbacks for a moment detail screen. They deliver the detail, added comments and replies,
 * deleted comments and replies, and paged comments, each led by success, code and message.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * <p>Describe:  朋友圈动态UI
 */
public interface MomentDetailView extends BaseView {

    void onGetMomentDetail(boolean success, int code, String message, BeanMomentDetail detail);

    void onAddComment(boolean success, int code, String message, BeanMomentComment comment);

    void onAddCommentReply(boolean success, int code, String message, BeanMomentComment comment);

    /**
     * The deleted commentId and its list position come back with the result. The reply variant
     * below does the same.
     */
    void onDeleteComment(boolean success, int code, String message, String commentId, int position);

    void onDeleteCommentReply(boolean success, int code, String message, String commentId, int position);

    /**
     * pageNum comes back with the page so results of an old page can be told apart.
     */
    void onGetComments(boolean success, int code, String message, int pageNum, int pageCount, int dataCount, List<BeanMomentComment> content);
}
