/*
 * Holds a teacher record: grade id and name, head thumbnail, id, job title and real name, all
 * read-only. Each id here is a String, so numeric comparisons need parsing first.
 */
package com.lanreren.jianyi.model;

public class BeanCourseTeacher {
    private String gradeId;
    private String gradeName;
    private String headThumb;
    private String id;
    private String jobTitle;
    private String realName;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getRealName() {
        return realName;
    }
}
