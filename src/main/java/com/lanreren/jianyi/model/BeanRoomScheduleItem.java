/*
 * Holds one room schedule entry's date as a read-only string.
 */
package com.lanreren.jianyi.model;

public class BeanRoomScheduleItem {
    private String scheduleDate;

    public String getScheduleDate() {
        return scheduleDate;
    }
}
