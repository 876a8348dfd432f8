/*
 * Holds one schedule entry's numeric id and date string, both read-only.
 */
package com.lanreren.jianyi.model;

public class BeanTeacherScheduleItem {
    private long id;
    private String scheduleDate;

    public long getId() {
        return id;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }
}
