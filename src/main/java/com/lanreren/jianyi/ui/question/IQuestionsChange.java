package com.lanreren.jianyi.ui.question;

import com.lanreren.jianyi.model.BeanCrmQuestion;

/**
 * 问卷状态变更接口
 */
public interface IQuestionsChange {

    /**
     * 失效当前数据，这样，下次能再请求新的问卷
     */
    void invalidateData();


    /**
     * 刷新数据，如果当前是Frament
     */
    void  refreshIfIsCurrent();


    /**
     * 问题修改
     */
    void onQuestionUpdate(BeanCrmQuestion question);

    /**
     * 问题删除
     */
    void onQuestionDelete(long id);

    /**
     * 增加回答
     */
    void onAddAnswer(long id);
}
