/*
 * Holds only the id returned after joining an activity, readable but not settable.
 */
package com.lanreren.jianyi.localmodel;

public class BeanActivityJoinResult {
    private String id;

    public String getId() {
        return id;
    }
}
