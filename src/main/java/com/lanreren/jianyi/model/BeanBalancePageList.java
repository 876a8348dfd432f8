/*
 * One balance record with amount, creation time, operation type and remark, all read-only Strings.
 * The amount stays text, so sums need parsing first.
 */
package com.lanreren.jianyi.model;

public class BeanBalancePageList {
    private String amount;
    private String createTime;
    private String operType;
    private String remark;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperType() {
        return operType;
    }

    public String getRemark() {
        return remark;
    }
}
