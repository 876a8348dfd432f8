/*
 * Models a comment on a question's answer: author avatar and name, content, pictures, a thumb-up
 * flag and count, and nested replies. replies uses this same class, so a comment tree can nest to
 * any depth. id, questionId and questionAnswerId are longs that read 0 when never set.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanAnswerComment {
    private String avatar;
    private String clientId;
    private String content;
    private String createTime;
    private long id;
    private String name;
    private List<String> pics;
    private long questionAnswerId;
    private long questionId;
    /**
     * Self-typed list, so each reply may hold its own replies; it is null rather than empty when
     * unset, and it has no setter.
     */
    private List<BeanAnswerComment> replies;
    private String reply;
    private boolean thumbUp;
    private int thumbUpCnt;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPics() {
        return pics;
    }

    public long getQuestionAnswerId() {
        return questionAnswerId;
    }

    public void setQuestionAnswerId(long questionAnswerId) {
        this.questionAnswerId = questionAnswerId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public List<BeanAnswerComment> getReplies() {
        return replies;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public boolean getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getThumbUpCnt() {
        return thumbUpCnt;
    }

    /**
     * The count and the flag are set separately; nothing here keeps thumbUpCnt in step with
     * thumbUp, so a toggle must update both.
     */
    public void setThumbUpCnt(int thumbUpCnt) {
        this.thumbUpCnt = thumbUpCnt;
    }
}
