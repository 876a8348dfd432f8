/*
 * Holds the same three read-only strings as JPushExtraRes, plus a static nested type PushExtraWrap
 * holding one linkInfo string; PushExtra itself has no field of that type.
 */
package com.lanreren.jianyi.model;

public class PushExtra {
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

    public static class PushExtraWrap {
        private String linkInfo;

        public String getLinkInfo() {
            return linkInfo;
        }
    }
}
