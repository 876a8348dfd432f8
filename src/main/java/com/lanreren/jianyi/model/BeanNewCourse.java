/*
 * Holds one new-course entry: its chapter and course detail objects plus a course id, two time
 * strings, a thumbnail and a title, all read-only through getters.
 */
package com.lanreren.jianyi.model;

public class BeanNewCourse {
    /**
     * The nested course object and courseId are separate fields, so nothing here checks that they
     * refer to the same course.
     */
    private BeanChaptersChildList chapter;
    private BeanCoursesDetail course;
    private String courseId;
    /**
     * Times are plain strings; this class does no parsing or format checking.
     */
    private String createTime;
    private String modifyTime;
    private String thumbSrc;
    private String title;

    public BeanChaptersChildList getChapter() {
        return chapter;
    }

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

    public String getThumbSrc() {
        return thumbSrc;
    }

    public String getTitle() {
        return title;
    }
}
