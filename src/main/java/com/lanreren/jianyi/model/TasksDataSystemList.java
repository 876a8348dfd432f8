/*
 * Holder for one system-defined task: string ids, name, remark, status and modification time, plus
 * the TasksDataChapter it refers to. Name, status and modifyTime can be changed; chapter, both ids
 * and remark have getters only.
 */
package com.lanreren.jianyi.model;

public class TasksDataSystemList {
    /**
     * getChapter returns this object as is, so it is null when it was never set.
     */
    private TasksDataChapter chapter;
    private String growingCourseChapterId;
    private String id;
    private String modifyTime;
    private String name;
    private String remark;
    private String status;

    public TasksDataChapter getChapter() {
        return chapter;
    }

    public String getGrowingCourseChapterId() {
        return growingCourseChapterId;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
