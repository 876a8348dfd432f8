/*
 * Holds one day's body record: a day number, a waist and a weight, all writable.
 */
package com.lanreren.jianyi.model;

public class BeanSlimEntry {
    private int day;
    /**
     * waist and weight are floats, so a value such as 65.3 keeps only about seven significant
     * digits.
     */
    private float waist;
    private float weight;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getWaist() {
        return waist;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
