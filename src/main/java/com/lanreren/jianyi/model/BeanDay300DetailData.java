/*
 * Holds a detail record: inspector and self comments, a creation time, an id, a status, a score
 * string, and lists of custom tasks, system tasks and targets. It has getters only.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDay300DetailData {
    private String commentInspect;
    private String commentSelf;
    private String createTime;
    /**
     * Each list getter returns the stored list itself. Because the class never assigns these
     * lists, each stays null unless filled from outside its methods.
     */
    private List<TasksDataCustomList> customList;
    private long id;
    /**
     * Kept as raw text. Nothing here parses it, so readers must decode it themselves.
     */
    private String scoreJson;
    private String status;
    private List<TasksDataSystemList> systemList;
    private List<BeanStudy300Target> targetList;

    public String getCommentInspect() {
        return commentInspect;
    }

    public String getCommentSelf() {
        return commentSelf;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<TasksDataCustomList> getCustomList() {
        return customList;
    }

    public long getId() {
        return id;
    }

    public String getScoreJson() {
        return scoreJson;
    }

    public String getStatus() {
        return status;
    }

    public List<TasksDataSystemList> getSystemList() {
        return systemList;
    }

    public List<BeanStudy300Target> getTargetList() {
        return targetList;
    }
}
