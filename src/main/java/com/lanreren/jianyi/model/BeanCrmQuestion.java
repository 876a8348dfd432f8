/*
 * Represents a question entry for a multi-type list. It implements MultiItemEntity, so getItemType
 * returns the stored itemType and the adapter library uses it to pick a layout. It carries
 * acceptance and answer flags, a browse count, the question text and its description, a cover,
 * pictures in two forms, a preferred answer and a paged set of first answers. Most fields can be
 * set; clientId, cover, createTime, id and videoId can only be read.
 */
package com.lanreren.jianyi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanreren.libcore.model.BeanPage;

import java.util.List;

public class BeanCrmQuestion implements MultiItemEntity {
    private boolean accepted;
    private boolean answer;
    private int browseCnt;
    private String clientId;
    private String cover;
    private String createTime;
    /**
     * Typed as a BeanPage of answers, not a single BeanCrmAnswer as preferredAnswer is.
     */
    private BeanPage<BeanCrmAnswer> firstAnswer;
    private long id;
    /**
     * Defaults to 0 until setItemType is called, so every entry is treated as type 0 unless set.
     */
    private int itemType;
    /**
     * picStr and pics hold the pictures in two forms. Neither setter updates the other, so callers
     * that read both must keep them in step.
     */
    private String picStr;
    private List<String> pics;
    private BeanCrmAnswer preferredAnswer;
    private String publishTime;
    private String question;
    private String questionDesc;
    private String videoId;

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public int getBrowseCnt() {
        return browseCnt;
    }

    public void setBrowseCnt(int browseCnt) {
        this.browseCnt = browseCnt;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BeanPage<BeanCrmAnswer> getFirstAnswer() {
        return firstAnswer;
    }

    public void setFirstAnswer(BeanPage<BeanCrmAnswer> firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public long getId() {
        return id;
    }

    /**
     * Required by MultiItemEntity. It returns the stored value unchanged.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPicStr() {
        return picStr;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public BeanCrmAnswer getPreferredAnswer() {
        return preferredAnswer;
    }

    public void setPreferredAnswer(BeanCrmAnswer preferredAnswer) {
        this.preferredAnswer = preferredAnswer;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getVideoId() {
        return videoId;
    }
}
