/*
 * Read-only comment entry with its text, the courseId it belongs to and a creation time, all held
 * as strings.
 */
package com.lanreren.jianyi.model;

public class BeanMyCommentPageList {
    private String content;
    private String courseId;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
