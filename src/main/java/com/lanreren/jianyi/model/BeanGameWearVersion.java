/*
 * Wraps a single read-only int id that stays 0 unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanGameWearVersion {
    private int id;

    public int getId() {
        return id;
    }
}
