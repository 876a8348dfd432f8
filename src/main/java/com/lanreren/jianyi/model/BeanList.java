/*
 * Generic wrapper holding an int code, a message and a payload of type T, all read-only.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanList<T> {
    private int code;
    private T data;
    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
