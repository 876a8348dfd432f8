/*
 * Callbacks for question update and delete; each passes back a list position, and delete also
 * passes the question id as a string.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

public interface QuestionEditView extends BaseView {

    void onUpdateQuestion(boolean success, int code, String errorMsg, int position, BeanCrmQuestion beanCrmQuestion);

    void onDeleteQuestion(boolean success, int code, String errorMsg, int position, String questionId);

}
