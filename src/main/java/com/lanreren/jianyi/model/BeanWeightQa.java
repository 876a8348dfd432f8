/*
 * Holds one question with its content, images string, picture list, creation time and reply.
 * Content, images and pics have setters; images and pics are separate fields, so setting one
 * leaves the other unchanged.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanWeightQa {
    private String content;
    private String createTime1;
    private long id;
    private String images;
    private List<String> pics;
    private String reply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime1() {
        return createTime1;
    }

    public long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Keeps the passed list reference without copying it.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getReply() {
        return reply;
    }
}
