/*
 * Carries lottery draw counts as three plain ints read by Gson.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanWtLotteryCntLeft {
    /**
     * Filled from the key "totalDrawCnt"; nothing here checks that it equals freeDrawCnt plus
     * scaleDrawCnt, so each value is taken as sent.
     */
    @SerializedName("totalDrawCnt")
    private int cntLeft;
    private int freeDrawCnt;
    private int scaleDrawCnt;

    public int getCntLeft() {
        return cntLeft;
    }

    public void setCntLeft(int cntLeft) {
        this.cntLeft = cntLeft;
    }

    public int getFreeDrawCnt() {
        return freeDrawCnt;
    }

    public void setFreeDrawCnt(int freeDrawCnt) {
        this.freeDrawCnt = freeDrawCnt;
    }

    public int getScaleDrawCnt() {
        return scaleDrawCnt;
    }

    public void setScaleDrawCnt(int scaleDrawCnt) {
        this.scaleDrawCnt = scaleDrawCnt;
    }
}
