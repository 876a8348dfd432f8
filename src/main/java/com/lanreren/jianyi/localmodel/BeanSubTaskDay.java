/*
 * Read-only pairing of a day string with a list of BeanActivitySubActionJoin tasks. With no
 * setters or constructor, both fields start null.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanActivitySubActionJoin;

import java.util.List;

public class BeanSubTaskDay {
    private String day;
    private List<BeanActivitySubActionJoin> tasks;

    public String getDay() {
        return day;
    }

    public List<BeanActivitySubActionJoin> getTasks() {
        return tasks;
    }
}
