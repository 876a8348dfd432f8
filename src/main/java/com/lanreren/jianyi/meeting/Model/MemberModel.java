/*
 * Wraps a response code and a data bean holding two free-text strings, remark and sleepInfo; none
 * of them has a setter.
 */
package com.lanreren.jianyi.meeting.Model;

public class MemberModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String remark;
        private String sleepInfo;

        public String getRemark() {
            return remark;
        }

        public String getSleepInfo() {
            return sleepInfo;
        }
    }
}
