/*
 * Holds one retail purchase record: amount, product name, buy count, date and type, an attachment
 * path, a remark and two ids; every field except id has a setter.
 */
package com.lanreren.jianyi.model;

public class BeanPersonRetail {
    /**
     * amount is a double while buyCnt is a String, so a count such as "3" must be parsed before it
     * can be used with amount in arithmetic.
     */
    private double amount;
    private String annexPath;
    private String buyCnt;
    private String buyDate;
    /**
     * buyType is a bare int code; an unset value reads as 0, which this class cannot tell apart
     * from a real code of 0.
     */
    private int buyType;
    private String growingCrmId;
    /**
     * id has no setter, so a record created with new and filled only through the setters keeps a
     * null id.
     */
    private String id;
    private String productName;
    private String remark;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAnnexPath() {
        return annexPath;
    }

    public void setAnnexPath(String annexPath) {
        this.annexPath = annexPath;
    }

    public String getBuyCnt() {
        return buyCnt;
    }

    public void setBuyCnt(String buyCnt) {
        this.buyCnt = buyCnt;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getGrowingCrmId() {
        return growingCrmId;
    }

    public void setGrowingCrmId(String growingCrmId) {
        this.growingCrmId = growingCrmId;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
