/*
 * Holds a subtask group's name as a read-only string.
 */
package com.lanreren.jianyi.model;

public class BeanSubTaskGroupInfo {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
