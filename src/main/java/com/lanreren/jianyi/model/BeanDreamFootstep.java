/*
 * Holds a creation time and a description. Only the description can be changed through a setter.
 */
package com.lanreren.jianyi.model;

public class BeanDreamFootstep {
    private String createTime;
    private String description;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
