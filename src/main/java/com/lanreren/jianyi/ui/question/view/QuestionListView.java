/*
 * Callbacks for a paged question list tagged by listType and for an unpaged top list of questions;
 * both include a success flag, a code and a message.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface QuestionListView extends BaseView {

    /**
     * page and pageCount support paging; listType is echoed back.
     */
    void onGetQuestionList(boolean success, int code, String errorMsg, int listType, int page, int pageCount, List<BeanCrmQuestion> questionList);

    void onGetTopSysQuestionList(boolean success, int code, String errorMsg, List<BeanCrmQuestion> questionList);

}
