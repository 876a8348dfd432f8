/*
 * Holds a user's activity info: an id, a usable count, an invited count, and start and end times
 * that can be copied in from a BeanSysActInfo.
 */
package com.lanreren.jianyi.model;

public class BeanSpringMyActivityInfo {
    private int cntCanUse;
    /**
     * cntInvited is a String while cntCanUse is an int, so the two counts cannot be compared
     * without parsing.
     */
    private String cntInvited;
    private String endTime;
    private int id;
    private String startTime;

    public int getCntCanUse() {
        return cntCanUse;
    }

    public void setCntCanUse(int cntCanUse) {
        this.cntCanUse = cntCanUse;
    }

    public String getCntInvited() {
        return cntInvited;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Copies startTime and endTime from actInfo and replaces any earlier values; a null actInfo
     * leaves both unchanged, while an actInfo whose times are null sets them to null.
     */
    public void fillActCommonInfo(BeanSysActInfo actInfo) {
        if (actInfo == null) {
            return;
        }
        this.startTime = actInfo.getStartTime();
        this.endTime = actInfo.getEndTime();
    }
}
