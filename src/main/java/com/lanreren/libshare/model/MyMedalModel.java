/*
 * Holds the medals response: a code, a message and a list of DataBean entries, with setters on the
 * outer class only.
 */
package com.lanreren.libshare.model;

import java.util.List;

/**
 * The medals endpoint's answer: its own code/message envelope around the list of medals.
 */
public class MyMedalModel {

    /**
     * Reads 0 when unset; deciding which values mean success is left to the caller.
     */
    private int code;
    private String message;
    /**
     * Null until set, so call getData() in a loop only after a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One medal.
     */
    public static class DataBean {
        /**
         * DataBean has no setters or constructor, so these private fields can only be filled by
         * reflection; otherwise they read 0 and null.
         */
        private long id;
        private String name;
        private String thumbSrc;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumbSrc() {
            return thumbSrc;
        }
    }
}
