/*
 * Holds three read-only strings, moduleId, moduleType and receiveType, each null until assigned
 * reflectively.
 */
package com.lanreren.jianyi.model;

public class JPushExtraRes {
    private String moduleId;
    private String moduleType;
    private String receiveType;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getReceiveType() {
        return receiveType;
    }
}
