/*
 * Holds one statistics record with snake_case fields: string ids and int counters. Accessors only
 * store and return values, so the counters read 0 until set and the ids read null.
 */
package com.lanreren.jianyi.model;

public class BeanDayStats {

    /**
     * growing_id, id and client_id are strings here, whereas BeanCrms2PageList stores growingId
     * and clientId as numbers.
     */
    private String growing_id;
    private int hours;
    private int crm_cnt;
    private int days;
    private String id;
    /**
     * sort is a plain int, and no ordering is applied in this class.
     */
    private int sort;
    private int task_cnt;
    private String client_id;

    public String getGrowing_id() {
        return growing_id;
    }

    public void setGrowing_id(String growing_id) {
        this.growing_id = growing_id;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getCrm_cnt() {
        return crm_cnt;
    }

    public void setCrm_cnt(int crm_cnt) {
        this.crm_cnt = crm_cnt;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTask_cnt() {
        return task_cnt;
    }

    public void setTask_cnt(int task_cnt) {
        this.task_cnt = task_cnt;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

}
