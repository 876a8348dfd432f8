package com.lanreren.jianyi.thirdlogin.Model;

/**
 * There is no setter or constructor here, so code and message stay 0 and null unless set from
 * outside this class.
 */
public class CommonResultModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
