/*
 * Each callback opens with success, a result code and a message. Paged results add page, pageCount
 * and dataCount.
 */
package com.lanreren.jianyi.ui.sysevent.view;

import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 减重经验 View：列表、详情、发布、评论
 */
public interface WtExpView extends BaseView {

    void onGetWtExpList(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                        List<BeanWtExp> list);

    /**
     * Same shape as onGetWtExpList, for the user's own experiences.
     */
    void onGetMyExpList(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                        List<BeanWtExp> list);

    void onAddExp(boolean success, int code, String msg, BeanWtExp exp);

    void onGetExpById(boolean success, int code, String msg, long expId, BeanWtExp exp);

    /**
     * Here and in the delete and share callbacks, position carries back the list row the request
     * was made for.
     */
    void onUpdateExp(boolean success, int code, String msg, BeanWtExp exp, int position);

    void onDeleteExp(boolean success, int code, String msg, long expId, int position);

    void onShareExp(boolean success, int code, String msg, long expId, int position);

    void onAddExpComment(boolean success, int code, String msg, BeanWtExpComment comment);

    void onDeleteExpComment(boolean success, int code, String msg, long commentId, int position);

    /**
     * expId tells which experience this page of comments belongs to.
     */
    void onGetExpCommentList(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                             long expId, List<BeanWtExpComment> list);
}
