/*
 * Groups three separate lists, custom and system task entries plus BeanStudy300Target targets,
 * each with its own getter and setter. The lists are independent and none is created by default,
 * so any of them is null until set.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDay300GetTasksData {

    private List<TasksDataCustomList> customList;

    private List<TasksDataSystemList> systemList;
    private List<BeanStudy300Target> targetList;

    public List<BeanStudy300Target> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<BeanStudy300Target> targetList) {
        this.targetList = targetList;
    }

    public void setSystemList(List<TasksDataSystemList> systemList) {
        this.systemList = systemList;
    }

    public List<TasksDataSystemList> getSystemList() {
        return systemList;
    }

    public void setCustomList(List<TasksDataCustomList> customList) {
        this.customList = customList;
    }

    public List<TasksDataCustomList> getCustomList() {
        return customList;
    }

}
