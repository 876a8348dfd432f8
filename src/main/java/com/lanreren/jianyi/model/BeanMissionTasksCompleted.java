/*
 * Two read-only strings: the completed task ids held as one string, and the date those tasks
 * belong to.
 */
package com.lanreren.jianyi.model;

public class BeanMissionTasksCompleted {
    private String gameTaskIds;
    private String taskDate;

    public String getGameTaskIds() {
        return gameTaskIds;
    }

    public String getTaskDate() {
        return taskDate;
    }
}
