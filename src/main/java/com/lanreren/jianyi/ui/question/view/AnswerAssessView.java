/*
 * Callbacks for reactions to answers and their comments; each reports success, a result code and
 * an error message, plus values such as answerId, position or action that identify the affected
 * item.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.libshare.base.BaseView;

public interface AnswerAssessView extends BaseView {

    void onAgreeOrNot(boolean success, int code, String errorMsg, boolean action,long answerId,int position);

    void onAddAnswerComment(boolean success, int code, String errorMsg, BeanAnswerComment beanAnswerComment);

    void onReplayAnswerComment(boolean success, int code, String errorMsg,int position, BeanAnswerComment beanAnswerComment);

    void onThumbUpAnswerComment(boolean success, int code, String errorMsg,int position,boolean action);

    void onDeleteAnswerComment(boolean success, int code, String errorMsg,long answerId,int position);
}
