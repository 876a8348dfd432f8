/*
 * Reports whether asking a question succeeded, with the code, message and a question bean.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

public interface QuestionAskView extends BaseView {

        void onAskQuestion(boolean success, int code, String errorMsg, BeanCrmQuestion beanCrmQuestion);

}
