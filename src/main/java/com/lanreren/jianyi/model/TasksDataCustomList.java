/*
 * Holder for one custom task entry: a numeric id, name, level, remark, sort order, status, and
 * start and end dates kept as strings, plus a modification time as a Date. Most fields have
 * setters so callers can edit an entry, but id and remark have getters only.
 */
package com.lanreren.jianyi.model;

import java.util.Date;

public class TasksDataCustomList {
    private String endDate;
    private long id;
    private String level;
    /**
     * This is a java.util.Date, while startDate and endDate here, and modifyTime in
     * TasksDataSystemList, are plain strings.
     */
    private Date modifyTime;
    private String name;
    private String remark;
    private int sort;
    private String startDate;
    private String status;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
