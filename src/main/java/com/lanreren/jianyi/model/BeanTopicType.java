/*
 * Read-only id and name pair for one topic type.
 */
package com.lanreren.jianyi.model;

public class BeanTopicType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
