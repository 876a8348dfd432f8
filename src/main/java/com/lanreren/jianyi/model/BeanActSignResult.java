/*
 * Holds a check value and a remark string, both read-only.
 */
package com.lanreren.jianyi.model;

public class BeanActSignResult {
    private String checkValue;
    private String remark;

    public String getCheckValue() {
        return checkValue;
    }

    public String getRemark() {
        return remark;
    }
}
