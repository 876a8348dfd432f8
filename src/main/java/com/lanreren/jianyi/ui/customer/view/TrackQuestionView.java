/*
 * Callbacks for loading questions and a paged BeanPreQuestion list, and for adding or deleting a
 * question.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanPreQuestion;
import com.lanreren.jianyi.model.BeanTrackQuestion;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TrackQuestionView extends BaseView {
    void onGetQuestions(boolean success, int code, String msg, List<BeanTrackQuestion> questions);

    void onGetPreQuestions(boolean success, int code, String msg, int page, int totalPage, List<BeanPreQuestion> preQuestions);

    /**
     * Add reports no data beyond success, code and message.
     */
    void onAddQuestion(boolean success, int code, String msg);

    /**
     * Delete echoes the questionId and position so the result can be matched to its row.
     */
    void onDeleteQuestion(boolean success, int code, String msg, String questionId, int position);
}
