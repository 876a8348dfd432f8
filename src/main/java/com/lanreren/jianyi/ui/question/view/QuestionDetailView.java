/*
 * Receives the outcome of a question detail request: success flag, code, message and the question
 * bean.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

public interface QuestionDetailView extends BaseView {

    void onGetQuestionDetail(boolean success, int code, String errorMsg, BeanCrmQuestion beanCrmQuestion);

}
