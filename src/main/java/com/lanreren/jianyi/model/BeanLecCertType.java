/*
 * Read-only long id and int points, both 0 unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanLecCertType {
    private long id;
    private int points;

    public long getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }
}
