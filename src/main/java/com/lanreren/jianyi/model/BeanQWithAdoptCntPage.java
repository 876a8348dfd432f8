/*
 * Adds one int, acceptedCnt, to everything BeanPage<T> carries for items of type T; it reads 0
 * until set.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libcore.model.BeanPage;

public class BeanQWithAdoptCntPage<T> extends BeanPage<T> {
 private int acceptedCnt;

    public int getAcceptedCnt() {
        return acceptedCnt;
    }

    public void setAcceptedCnt(int acceptedCnt) {
        this.acceptedCnt = acceptedCnt;
    }
}
