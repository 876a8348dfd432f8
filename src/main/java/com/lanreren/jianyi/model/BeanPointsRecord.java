/*
 * Holds one points ledger entry: amount, time, operation type, source type and remark, all as
 * read-only strings.
 */
package com.lanreren.jianyi.model;

public class BeanPointsRecord {
    /**
     * amount is text, so callers must parse it before adding entries together; a non-numeric value
     * fails at that parse, not here.
     */
    private String amount;
    private String createTime;
    private String operType;
    private String remark;
    private String sourceType;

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

    public String getSourceType() {
        return sourceType;
    }
}
