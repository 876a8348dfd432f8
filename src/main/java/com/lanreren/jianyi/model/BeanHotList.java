/*
 * Holds a read-only int code and a list of strings; data stays null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanHotList {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
