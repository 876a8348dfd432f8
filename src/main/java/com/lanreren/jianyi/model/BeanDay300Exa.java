/*
 * A generic wrapper holding an int code, a message and a list of items of type T, all readable
 * only through getters.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDay300Exa<T> {
    private int code;
    private List<T> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
