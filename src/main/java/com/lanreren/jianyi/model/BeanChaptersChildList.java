/*
 * Describes one child item in a course chapter list. It holds an id, a parent pid and a courseId
 * as longs. It also has a sort order, a serial number, a title, details, a study type, a file
 * path, a play time and a creation time.
 */
package com.lanreren.jianyi.model;

public class BeanChaptersChildList {
    private long courseId;
    private String createTime;
    private String details;
    private String filePath;
    private long id;
    /**
     * pid points to the parent item by id; when never set it reads 0, the default for a long.
     */
    private long pid;
    private String playTime;
    private String serialNumber;
    /**
     * sort is an int kept apart from serialNumber, a String; this class neither compares nor
     * orders by either.
     */
    private int sort;
    private String studyType;
    private String title;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * playTime and createTime have getters only, so unlike the other fields they cannot be changed
     * once the object is filled.
     */
    public String getPlayTime() {
        return playTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStudyType() {
        return studyType;
    }

    public void setStudyType(String studyType) {
        this.studyType = studyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
