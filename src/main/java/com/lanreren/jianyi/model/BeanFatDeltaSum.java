/*
 * Holds four double totals for body age, body fat, waistline and weight. Each is read-only and is
 * 0.0 when never filled.
 */
package com.lanreren.jianyi.model;

public class BeanFatDeltaSum {
    private double totalLessBodyAge;
    private double totalLessBodyFat;
    private double totalLessWaistline;
    private double totalLessWeight;

    public double getTotalLessBodyAge() {
        return totalLessBodyAge;
    }

    public double getTotalLessBodyFat() {
        return totalLessBodyFat;
    }

    public double getTotalLessWaistline() {
        return totalLessWaistline;
    }

    public double getTotalLessWeight() {
        return totalLessWeight;
    }
}
