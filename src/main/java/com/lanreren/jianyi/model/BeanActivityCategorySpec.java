/*
 * Carries a group name, id and remark as read-only Strings.
 */
package com.lanreren.jianyi.model;

public class BeanActivityCategorySpec {
    private String groupName;
    private String id;
    private String remark;

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
