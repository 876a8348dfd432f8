/*
 * Carries one lottery activity id as a long, 0 until assigned.
 */
package com.lanreren.jianyi.model;

public class BeanYearMeetingJoinInfo {
    private long activityLotteryId;

    public long getActivityLotteryId() {
        return activityLotteryId;
    }
}
