/*
 * Reports one page of question search results together with listType, searchKey, page and
 * pageCount, plus success, code and message.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface QuestionSearchView extends BaseView {

    void onSearchQuestion(boolean success, int code, String errorMsg, int listType, String searchKey, int page, int pageCount, List<BeanCrmQuestion> questionList);


}
