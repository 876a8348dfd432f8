/*
 * Receives one page of answer comments with a success flag, code, message, page number and total
 * page count.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface AnswerCommentListView extends BaseView {

    void onGetAnswerCommentList(boolean success, int code, String errorMsg, int page, int pageCount, List<BeanAnswerComment> beanAnswerCommentList);


}
