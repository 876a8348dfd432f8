package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.libshare.base.BaseView;

/**
 * Callbacks for adding, updating, adopting and deleting an answer.
 */
public interface AnswerEditView extends BaseView {

    void onUpdateAnswer(boolean success, int code, String errorMsg, int position, BeanCrmAnswer beanCrmAnswer);

    void onAddAnswer(boolean success, int code, String errorMsg, BeanCrmAnswer beanCrmAnswer);

    /**
     * position and needAdopt are echoed back so the view can tell which adopt operation finished.
     */
    void onAdoptOrNotAnswer(boolean success, int code, String errorMsg, int position, boolean needAdopt, BeanCrmAnswer beanCrmAnswer);

    void onDeleteAnswer(boolean success, int code, String errorMsg, int position, long answerId);

}
