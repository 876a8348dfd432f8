/*
 * Read-only record of one role entry: a linked meetingAffairsId as a long, start and end times as
 * strings, and status, theme and remark text.
 */
package com.lanreren.jianyi.model;

public class BeanLecRoleRecord {
    private String endTime;
    private long meetingAffairsId;
    private String remark;
    private String startTime;
    private String status;
    private String theme;

    public String getEndTime() {
        return endTime;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }
}
