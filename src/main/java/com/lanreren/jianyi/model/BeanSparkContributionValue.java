/*
 * Wraps one int, monthlyClientFireCv, with a getter and setter; it reads 0 until set.
 */
package com.lanreren.jianyi.model;

public class BeanSparkContributionValue {

    /**
     * 火力值
     */
    private int monthlyClientFireCv;

    public int getMonthlyClientFireCv() {
        return monthlyClientFireCv;
    }

    public void setMonthlyClientFireCv(int monthlyClientFireCv) {
        this.monthlyClientFireCv = monthlyClientFireCv;
    }
}
