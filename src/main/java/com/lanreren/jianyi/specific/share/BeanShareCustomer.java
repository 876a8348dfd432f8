/*
 * Mutable holder for the customer details and learner figures drawn onto a shared customer card,
 * with a plain getter and setter per field and no checks. The share dialog reads the customer
 * fields into text views. It fills in name and dayStudying when they are null or 0, and writes the
 * customer count it fetches back into totalCustomer.
 */
package com.lanreren.jianyi.specific.share;

public class BeanShareCustomer {
    private int mannerLevel;
    /**
     * Becomes a path segment of the track list request URL built by the share dialog.
     */
    private String customerId;
    private String customerName;
    private String customerClass;
    private int customerLevel;
    private String customerCooperation;
    private String customerPhone;
    private String customerProfession;
    /**
     * Sharer's display name; when null, the share dialog replaces it with the logged-in user's
     * nickname and stores that back here.
     */
    private String name;
    /**
     * 0 means not set: the share dialog then stores the cached current day's sort minus one, so
     * sort 12 gives 11 while sort 0 stays 0.
     */
    private int dayStudying;
    /**
     * A value above 0 makes the share dialog skip the customer count request; otherwise it is
     * overwritten with the data count from the server.
     */
    private int totalCustomer;
    private int qrCodeRes;
    private String customerHobby;

    public int getMannerLevel() {
        return mannerLevel;
    }

    public void setMannerLevel(int mannerLevel) {
        this.mannerLevel = mannerLevel;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerClass() {
        return customerClass;
    }

    public void setCustomerClass(String customerClass) {
        this.customerClass = customerClass;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getCustomerCooperation() {
        return customerCooperation;
    }

    public void setCustomerCooperation(String customerCooperation) {
        this.customerCooperation = customerCooperation;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerProfession() {
        return customerProfession;
    }

    public void setCustomerProfession(String customerProfession) {
        this.customerProfession = customerProfession;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDayStudying() {
        return dayStudying;
    }

    public void setDayStudying(int dayStudying) {
        this.dayStudying = dayStudying;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public int getQrCodeRes() {
        return qrCodeRes;
    }

    public void setQrCodeRes(int qrCodeRes) {
        this.qrCodeRes = qrCodeRes;
    }

    public String getCustomerHobby() {
        return customerHobby;
    }

    public void setCustomerHobby(String customerHobby) {
        this.customerHobby = customerHobby;
    }
}
