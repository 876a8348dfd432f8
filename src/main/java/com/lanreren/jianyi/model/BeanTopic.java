/*
 * Describes one topic: its text, images, counts, creation time, an attention flag and an embedded
 * wrapper of first moments. Only attention and id have setters, so every other field keeps the
 * value it was filled with.
 */
package com.lanreren.jianyi.model;

public class BeanTopic {
    private boolean attention;
    private int attentionCnt;
    private String content;
    private String createTime;
    private BeanTopicFirstMomentWrap firstMoments;
    /**
     * A boxed Boolean, unlike attention, so it stays null when no value is supplied; unboxing
     * getHot() to boolean then throws NullPointerException.
     */
    private Boolean hot;
    private String id;
    private String images;
    private int momentsCnt;
    private String title;
    private String topicTypeId;

    public boolean getAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getAttentionCnt() {
        return attentionCnt;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BeanTopicFirstMomentWrap getFirstMoments() {
        return firstMoments;
    }

    public Boolean getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public int getMomentsCnt() {
        return momentsCnt;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicTypeId() {
        return topicTypeId;
    }
}
