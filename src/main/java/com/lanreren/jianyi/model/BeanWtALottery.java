/*
 * Pairs a BeanWtPrize with a BeanWtPrizeTransport; Gson fills them from the keys "prize" and
 * "record", and either stays null if its key is absent.
 */
package com.lanreren.jianyi.model;

public class BeanWtALottery {
    private BeanWtPrize prize;
    private BeanWtPrizeTransport record;

    public BeanWtPrize getPrize() {
        return prize;
    }

    public void setPrize(BeanWtPrize prize) {
        this.prize = prize;
    }

    public BeanWtPrizeTransport getRecord() {
        return record;
    }

    public void setRecord(BeanWtPrizeTransport record) {
        this.record = record;
    }
}
