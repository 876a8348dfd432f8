/*
 * Holds one listed note with content, creation time, a course id and a typed Course object, unlike
 * the string form of the course that BeanNoteRaw keeps.
 */
package com.lanreren.jianyi.model;

public class BeanNotesPageList {
    private String content;
    /**
     * Within this class only setCourse assigns it.
     */
    private Course course;
    /**
     * courseId has no setter, so it keeps the value the object was filled with even after
     * setCourse replaces the course.
     */
    private String courseId;
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
