/*
 * Holds two float totals, one for weight and one for waistline, through plain getters and setters;
 * both read 0.0 until set, and no unit or range is enforced.
 */
package com.lanreren.jianyi.model;

public class BeanAllWeightWaistChange {
    private float total_weight;
    private float total_waistline;

    public float getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(float total_weight) {
        this.total_weight = total_weight;
    }

    public float getTotal_waistline() {
        return total_waistline;
    }

    public void setTotal_waistline(float total_waistline) {
        this.total_waistline = total_waistline;
    }
}
