/*
 * Holds one leave request: creation time, status, theme, a leave type code and a meeting affairs
 * id, all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanTeacherLeave {
    private String createTime;
    /**
     * leaveType is a primitive int, so an unset type reads as 0.
     */
    private int leaveType;
    private long meetingAffairsId;
    private String status;
    private String theme;

    public String getCreateTime() {
        return createTime;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }

    public String getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }
}
