/*
 * Holds a single client id, read-only, under a snake_case field name.
 */
package com.lanreren.jianyi.model;

public class BeanPersonBan {
    private long client_id;

    public long getClient_id() {
        return client_id;
    }
}
