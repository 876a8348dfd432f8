/*
 * Carries a single accepted count, 0 until assigned reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanTmDreamStat {
    private int acceptedCnt;

    public int getAcceptedCnt() {
        return acceptedCnt;
    }
}
