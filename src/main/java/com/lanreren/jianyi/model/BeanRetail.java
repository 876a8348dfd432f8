/*
 * Holds one retail display row: buyer name, avatar and grade, product name, buy count and amount,
 * all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanRetail {
    /**
     * amount is a double and buyCnt a String, so the two need separate handling when they are
     * formatted or totaled.
     */
    private double amount;
    private String avatar;
    private String buyCnt;
    private String productName;
    private String userGrade;
    private String userName;

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBuyCnt() {
        return buyCnt;
    }

    public String getProductName() {
        return productName;
    }

    public String getUserGrade() {
        return userGrade;
    }

    public String getUserName() {
        return userName;
    }
}
