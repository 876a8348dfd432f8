/*
 * Plain holder for a grade's id, name, badge path and creation time, all stored as strings, with
 * getters and setters.
 */
package com.lanreren.libshare.model;

/**
 * A user grade (level) with its badge picture.
 */
public class Grade {

    /**
     * The id is a String here while BeanUser keeps gradeId as a long, so matching the two needs a
     * conversion such as String.valueOf(gradeId).
     */
    private String id;
    private String name;
    private String thumbSrc;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
