/*
 * Holds two int totals, plusAmount and lessAmount, keyed by a source_type string; no method
 * combines them, and both read 0 until set.
 */
package com.lanreren.jianyi.model;

public class BeanPointsStat {

    /**
     * An unset amount stays 0, so an absent total cannot be told apart from a real zero.
     */
    private int plusAmount;

    private String source_type;

    private int lessAmount;

    public int getPlusAmount() {
        return plusAmount;
    }

    public void setPlusAmount(int plusAmount) {
        this.plusAmount = plusAmount;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public int getLessAmount() {
        return lessAmount;
    }

    public void setLessAmount(int lessAmount) {
        this.lessAmount = lessAmount;
    }
}
