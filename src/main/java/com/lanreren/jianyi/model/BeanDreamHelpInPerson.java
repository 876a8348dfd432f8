/*
 * Holds a single creation-time string that can be read but has no setter.
 */
package com.lanreren.jianyi.model;

public class BeanDreamHelpInPerson {
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
}
