/*
 * Holds one answered question: answer and question ids, title, text, description, a single image,
 * a time, a picture list, an accepted flag and an agree count.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanQMeAnswered {
    /**
     * As primitives, accepted defaults to false and agreeCnt to 0, so an unfilled answer looks
     * unaccepted and without agrees.
     */
    private boolean accepted;
    private int agreeCnt;
    private String answerContent;
    private String answerDescription;
    private long answerId;
    /**
     * answerImage is a single string while picList is a list; of the two, only picList can be
     * replaced after filling.
     */
    private String answerImage;
    private String answerTime;
    private List<String> picList;
    private long questionId;
    private String title;

    public boolean isAccepted() {
        return accepted;
    }

    public int getAgreeCnt() {
        return agreeCnt;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public long getAnswerId() {
        return answerId;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * The given list is stored by reference, so later changes to it show through getPicList.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }
}
