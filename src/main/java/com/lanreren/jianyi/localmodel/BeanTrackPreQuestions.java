/*
 * Pairs a list of BeanPreQuestion items with a saveTime long. The class never sets saveTime
 * itself, so it stays 0 until setSaveTime is called, and its unit is whatever the caller stores.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanPreQuestion;

import java.util.List;

public class BeanTrackPreQuestions {
    private List<BeanPreQuestion> questionPreList;
    private long saveTime;

    public List<BeanPreQuestion> getQuestionPreList() {
        return questionPreList;
    }

    public void setQuestionPreList(List<BeanPreQuestion> questionPreList) {
        this.questionPreList = questionPreList;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
