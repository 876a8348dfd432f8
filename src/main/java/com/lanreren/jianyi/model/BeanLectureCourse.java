/*
 * Course record in which name and maCourseTypeIds can only be read, while date, the two times,
 * newName and teacherStatus can only be written through this class's methods.
 */
package com.lanreren.jianyi.model;

public class BeanLectureCourse {
    private String date;
    private String endTime;
    /**
     * Held as a single string; if it contains several ids, nothing in this class splits them.
     */
    private String maCourseTypeIds;
    private String name;
    private String newName;
    private String startTime;
    private String teacherStatus;

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMaCourseTypeIds() {
        return maCourseTypeIds;
    }

    public String getName() {
        return name;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeacherStatus(String teacherStatus) {
        this.teacherStatus = teacherStatus;
    }
}
