/*
 * Records one entry of activity-join history. Ids, check value, remark and status can be read.
 * settleAmount has a setter but no getter, so it can only be written.
 */
package com.lanreren.jianyi.model;

public class BeanActJoinHistoryItem {
    private String challengeDetailsId;
    private String checkValue;
    private String remark;
    private String settleAmount;
    private String status;

    public String getChallengeDetailsId() {
        return challengeDetailsId;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getStatus() {
        return status;
    }
}
