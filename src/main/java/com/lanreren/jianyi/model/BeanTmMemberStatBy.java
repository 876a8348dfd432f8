/*
 * Pairs an int group value with its count, both read-only and 0 by default.
 */
package com.lanreren.jianyi.model;

public class BeanTmMemberStatBy {
    private int groupValue;
    private int cnt;

    public int getGroupValue() {
        return groupValue;
    }

    public int getCnt() {
        return cnt;
    }
}
