/*
 * Holds a single name string, exposed through a getter with no setter.
 */
package com.lanreren.jianyi.model;

public class BeanCourseTypeList {
    private String name;

    public String getName() {
        return name;
    }
}
