/*
 * Two paged list callbacks with the same shape: one delivers BeanCrmQuestion items, the other
 * BeanQMeAnswered items, and both carry listType, page, pageCount and acceptedCnt along with
 * success, code and message.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface QuestionListMeView extends BaseView {

    /**
     * Lists asked questions; listType is echoed back.
     */
    void onGetQuestionMeList(boolean success, int code, String errorMsg, int listType, int page, int pageCount, int acceptedCnt, List<BeanCrmQuestion> questionList);

    void onGetQuestionMeAnsweredList(boolean success, int code, String errorMsg, int listType, int page,int pageCount, int acceptedCnt, List<BeanQMeAnswered> questionAnsweredList);

}
