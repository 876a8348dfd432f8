/*
 * Callbacks for one page of answers, carrying page, page count, data count, question id and answer
 * type, and for the adopted answer of a question.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface AnswerListView extends BaseView {

    void onGetAnswerList(boolean success, int code, String errorMsg, int page, int pageCount, int dataCount, long questionId, String answerType, List<BeanCrmAnswer> crmAnswerList);

    void onGetAdoptAnswer(boolean success, int code, String errorMsg, long questionId, BeanCrmAnswer beanCrmAnswer);

}
