/*
 * Holds a product category's numeric id and name, both read-only.
 */
package com.lanreren.jianyi.model;

public class BeanPdCategory {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
