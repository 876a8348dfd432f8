/*
 * Holds a titled pair of integer bounds, max and min, as a mutable bean. The setters do no check,
 * so min may exceed max, and either bound reads 0 until it is set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanPdPriceFilter {
    private int max;
    private int min;
    private String title;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
