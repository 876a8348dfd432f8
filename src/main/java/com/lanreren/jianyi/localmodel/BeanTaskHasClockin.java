/*
 * Groups a task id, title, unit and value, all strings, with a list of BeanSubTaskDay entries,
 * each tied to a day string. The list is stored by reference, so changes made to it after setTasks
 * are seen through getTasks.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanTaskHasClockin {
    private String taskId;
    private List<BeanSubTaskDay> tasks;
    private String title;
    private String unit;
    private String value;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<BeanSubTaskDay> getTasks() {
        return tasks;
    }

    public void setTasks(List<BeanSubTaskDay> tasks) {
        this.tasks = tasks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
