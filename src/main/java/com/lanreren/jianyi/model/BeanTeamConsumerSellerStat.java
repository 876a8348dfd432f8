/*
 * Carries two float values, consumerFraction and sellerFraction, each with a getter and setter.
 * Nothing here checks their range or how they relate to each other.
 */
package com.lanreren.jianyi.model;

public class BeanTeamConsumerSellerStat {
    private float consumerFraction;
    private float sellerFraction;

    public float getConsumerFraction() {
        return consumerFraction;
    }

    public void setConsumerFraction(float consumerFraction) {
        this.consumerFraction = consumerFraction;
    }

    public float getSellerFraction() {
        return sellerFraction;
    }

    public void setSellerFraction(float sellerFraction) {
        this.sellerFraction = sellerFraction;
    }
}
