/*
 * Wraps an int code and a data object holding one inviter nickname; data stays null when absent.
 */
package com.lanreren.jianyi.model;

public class InviterModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
