/*
 * Holds two coupon counts read through Gson, where the JSON key couponCnt fills availableCnt and
 * remindCnt fills becomingExpireCnt. Both read 0 when absent, and neither is checked against the
 * other.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanCouponStats {

    @SerializedName("couponCnt")
    private int availableCnt;

    @SerializedName("remindCnt")
    private int becomingExpireCnt;

    public int getAvailableCnt() {
        return availableCnt;
    }

    public void setAvailableCnt(int availableCnt) {
        this.availableCnt = availableCnt;
    }

    public int getBecomingExpireCnt() {
        return becomingExpireCnt;
    }

    public void setBecomingExpireCnt(int becomingExpireCnt) {
        this.becomingExpireCnt = becomingExpireCnt;
    }
}
