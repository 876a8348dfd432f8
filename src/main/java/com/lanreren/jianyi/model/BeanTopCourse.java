/*
 * Carries a course id string and two thumbnail source strings, thumbSrcH and thumbSrcW, each
 * exposed read-only.
 */
package com.lanreren.jianyi.model;

public class BeanTopCourse {
    private String courseId;
    private String thumbSrcH;
    private String thumbSrcW;

    public String getCourseId() {
        return courseId;
    }

    public String getThumbSrcH() {
        return thumbSrcH;
    }

    public String getThumbSrcW() {
        return thumbSrcW;
    }
}
