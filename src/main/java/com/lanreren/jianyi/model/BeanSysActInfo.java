/*
 * Holds an activity's start and end time strings, both read-only; BeanSpringMyActivityInfo copies
 * them in fillActCommonInfo.
 */
package com.lanreren.jianyi.model;

public class BeanSysActInfo {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
