/*
 * Read-only course entry that carries both a courseId string and a nested BeanCoursesDetail.
 * Nothing here keeps the two consistent, so course may be null even when courseId is set.
 */
package com.lanreren.jianyi.model;

public class BeanMinisterCourse {
    private BeanCoursesDetail course;
    private String courseId;
    private String createTime;
    private String modifyTime;
    private String remark;
    private String thumbSrc;
    private String title;

    public BeanCoursesDetail getCourse() {
        return course;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public String getTitle() {
        return title;
    }
}
