package com.lanreren.jianyi.model;

/**
 * A note as the server lists it, with its course as a JSON string. CourseConverter copies the
 * other fields into BeanNotesPageList by a JSON round trip and parses the course separately.
 */
public class BeanNoteRaw {
    private String content;
    private String courseId;
    private String createTime;
    /**
     * course holds JSON text, not an object, and setCourse stores whatever string it gets without
     * parsing it.
     */
    private String course;

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }
}
