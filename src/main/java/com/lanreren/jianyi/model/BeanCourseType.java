/*
 * Holds an id, a name and a remark, all strings exposed through getters only.
 */
package com.lanreren.jianyi.model;

public class BeanCourseType {
    private String id;
    private String name;
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
