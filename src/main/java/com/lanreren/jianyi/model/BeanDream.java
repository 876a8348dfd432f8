/*
 * Holds one dream entry: an id, a title, a description, and start and end times. Every field
 * except the id can be set.
 */
package com.lanreren.jianyi.model;

public class BeanDream {
    private String description;
    /**
     * Start and end times are plain strings. Nothing here checks that the end comes after the
     * start.
     */
    private String endTime;
    private String id;
    private String startTime;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
