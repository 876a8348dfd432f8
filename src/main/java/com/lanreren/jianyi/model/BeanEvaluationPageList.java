/*
 * Holds one evaluation entry: the client who wrote it, the content, a creation time, an id, a
 * reply and a double score. Every field except the id has a setter.
 */
package com.lanreren.jianyi.model;

public class BeanEvaluationPageList {
    /**
     * A nested object. getClient returns the same instance, so edits made through it change this
     * entry.
     */
    private BeanEvaluationClient client;
    private String content;
    private String createTime;
    private String id;
    private String reply;
    /**
     * A double with no range check in its setter, so any value, NaN included, is stored as given.
     */
    private double score;

    public BeanEvaluationClient getClient() {
        return client;
    }

    public void setClient(BeanEvaluationClient client) {
        this.client = client;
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

    public String getId() {
        return id;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
