/*
 * Read-only record of an int id and a name; with no setters, both stay 0 and null unless assigned
 * reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanTeamsPageList {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
