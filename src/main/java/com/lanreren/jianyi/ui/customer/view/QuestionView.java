/*
 * Callback through which the question presenter delivers a list of questions along with a success
 * flag, status code and error message.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.base.BaseView;
import com.lanreren.jianyi.model.BeanCrmQuestion;

import java.util.List;

public interface QuestionView extends BaseView {

    void onGetTopSysQuestionList(boolean isSuccess, int status, String errMessage,
                                 List<BeanCrmQuestion> questions);
}
