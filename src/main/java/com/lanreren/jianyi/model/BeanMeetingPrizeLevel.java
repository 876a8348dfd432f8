/*
 * Read-only int prizeLevel with a remark string; an unset level reads as 0.
 */
package com.lanreren.jianyi.model;

public class BeanMeetingPrizeLevel {
    private int prizeLevel;
    private String remark;

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getRemark() {
        return remark;
    }
}
