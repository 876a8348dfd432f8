/*
 * Wraps a single long id that can be read but has no setter.
 */
package com.lanreren.jianyi.model;

public class BeanChatOfTwo {
    private long id;

    public long getId() {
        return id;
    }
}
