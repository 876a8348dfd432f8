/*
 * Holds a single read-only name string, which is null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanMyOrderCourseTypeList {
    private String name;

    public String getName() {
        return name;
    }
}
