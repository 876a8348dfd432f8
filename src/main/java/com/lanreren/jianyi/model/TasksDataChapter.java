/*
 * Read-only holder of one chapter's texts: description, details, file path, play time, study type
 * and title. All are kept as strings and read through getters; TasksDataSystemList holds one of
 * these.
 */
package com.lanreren.jianyi.model;

public class TasksDataChapter {
    private String description;
    private String details;
    private String filePath;
    private String playTime;
    private String studyType;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getStudyType() {
        return studyType;
    }

    public String getTitle() {
        return title;
    }
}
