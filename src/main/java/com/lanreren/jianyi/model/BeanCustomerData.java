/*
 * Carries three values: total and trackCount as ints that read 0 when unset, and trackNo as a
 * string that stays null. Nothing ties trackCount to trackNo or to total.
 */
package com.lanreren.jianyi.model;

public class BeanCustomerData {

    private int total;
    private int trackCount;
    private String trackNo;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return trackNo;
    }

}
