/*
 * Holds six int counters, i0 through i5, each exposed by its own getter and left at 0 unless
 * assigned reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanTmLecByCntStat {
    private int i0;
    private int i1;
    private int i2;
    private int i3;
    private int i4;
    private int i5;

    public int getI0() {
        return i0;
    }

    public int getI1() {
        return i1;
    }

    public int getI2() {
        return i2;
    }

    public int getI3() {
        return i3;
    }

    public int getI4() {
        return i4;
    }

    public int getI5() {
        return i5;
    }
}
