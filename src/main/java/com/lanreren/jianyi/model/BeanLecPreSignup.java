/*
 * Wraps one read-only long id, which is 0 unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanLecPreSignup {
    private long id;

    public long getId() {
        return id;
    }
}
