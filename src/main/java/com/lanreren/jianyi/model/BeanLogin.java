/*
 * Read-only int code and message string, which are 0 and null until filled.
 */
package com.lanreren.jianyi.model;

public class BeanLogin {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
