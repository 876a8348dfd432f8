/*
 * Holds a creation time, a thumbnail source and a title, each a string with a getter and no
 * setter.
 */
package com.lanreren.jianyi.model;

public class BeanCourseListItem {
    private String createTime;
    private String thumbSrc;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public String getTitle() {
        return title;
    }
}
