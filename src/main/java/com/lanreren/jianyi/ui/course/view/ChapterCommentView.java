/*
 * Callbacks a chapter comment screen receives after listing, adding, replying to or deleting
 * comments; reply and delete echo the comment id and list position so the caller can update that
 * row.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanChapterComment;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ChapterCommentView extends BaseView {


    /**
     * The content, commentId and pos given with the request come back here so the reply can be put
     * on the right row without a reload.
     */
    void onReplyChapterComment(boolean success, int code, String errMsg, String content, long commentId, int pos);

    void onDeleteChapterComment(boolean success, int code, String errMsg, long commentId, int pos);

    void onAddChapterComment(boolean success, int code, String msg, BeanChapterComment data);

    void onGetChapterCommentList(boolean success, int code, String msg, int page, int totalPage, int totalCount,
                                 List<BeanChapterComment> data);



}
