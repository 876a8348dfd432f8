/*
 * Holds a response code and a data object with one content string; there are no setters, and unset
 * fields read as 0 or null.
 */
package com.lanreren.jianyi.Activities.Model;

public class ActivityDetailModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
