/*
 * Holds one study record: two ids, a name, a status, a creation time, a chapter and a must-do
 * flag, all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanStudyHuiguData {
    private TasksDataChapter chapter;
    private String createTime;
    private String growingClientId;
    private String id;
    private boolean isMust;
    private String name;
    private String status;

    public TasksDataChapter getChapter() {
        return chapter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrowingClientId() {
        return growingClientId;
    }

    public String getId() {
        return id;
    }

    /**
     * The boolean getter is named getIsMust rather than isMust, so tools that follow JavaBeans
     * naming see a property called isMust.
     */
    public boolean getIsMust() {
        return isMust;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
