/*
 * Holds an int code and a message string, assigned through its two setters and exposed by no
 * getter.
 */
package com.lanreren.jianyi.model;

public class BeanTest {
    private int code;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
