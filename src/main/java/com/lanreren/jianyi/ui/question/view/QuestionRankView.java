/*
 * Single callback used by QuestionRankPresenter; on any failure it receives pageCount 0 and a null
 * rankList.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.jianyi.model.BeanQuestionPersonRank;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface QuestionRankView extends BaseView {
    void onGetRankList(boolean success, int code, String errorMsg, int listType, int page, int pageCount, List<BeanQuestionPersonRank> rankList);
}
