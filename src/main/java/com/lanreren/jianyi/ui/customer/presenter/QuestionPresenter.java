/*
 * Supplies the top system question list to a QuestionView registered through setQuestionView.
 * getTopSysQuestionList builds the list locally and reports it synchronously on the calling
 * thread, without calling the model.
 */
package com.lanreren.jianyi.ui.customer.presenter;

import com.google.gson.Gson;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.customer.model.QuestionModel;
import com.lanreren.jianyi.ui.customer.view.QuestionView;

import java.util.ArrayList;
import java.util.List;

public class QuestionPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private QuestionModel mQuestionModel;
    private QuestionView mQuestionView;


    public QuestionPresenter() {
        mQuestionModel = new QuestionModel();
    }

    public void getTopSysQuestionList(){
        // Does nothing when isOut() is true or no view is set, so setQuestionView must be called
        // first.
        if(isOut()|| null == mQuestionView){
            return;
        }

        List<BeanCrmQuestion> list = new ArrayList<>();
        // Builds ten questions, each with one preferred answer carrying fixed share, comment and
        // agree counts, so every row the adapter binds has an answer.
        for(int i = 0; i < 10; i ++){
            BeanCrmQuestion question = new BeanCrmQuestion();
            question.setPublishTime("20-23 32:23");
            question.setQuestion("question: " + i + " 青岛新冠疫情溯源结果发布：本次疫情是感染者在住院期间，因与普通病区的患者共用CT室引发的医院院内聚集性疫" +
                    "");

            BeanCrmAnswer answer = new BeanCrmAnswer();
            answer.setAnswerText("截至北京时间10月16日7时24分,全球新冠确诊病例累计超3882万例,累计死亡超109万例。美国民主党总统候选人拜登竞选团队一名成员");
            answer.setShareCnt(23);
            answer.setCommentCnt(567);
            answer.setAgreeCnt(12345);
            question.setPreferredAnswer(answer);

            list.add(question);
        }
        // Always reports success, with status 0 and the message ok.
        mQuestionView.onGetTopSysQuestionList(true, 0, "ok", list);

    }


    public void setQuestionView(QuestionView questionView) {
        this.mQuestionView = questionView;
    }
}
