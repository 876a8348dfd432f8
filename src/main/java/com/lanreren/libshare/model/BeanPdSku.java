/*
 * Plain holder for one product variant's id, spec text, points cost, cash price, stock and
 * thumbnail, with getters and setters that do no checks.
 */
package com.lanreren.libshare.model;

/**
 * A product variant. combinedValue is its spec text, deductionIntegral the points it
 * costs, promotionPrice the cash price.
 */
public class BeanPdSku {

    private long id;
    private String combinedValue;
    /**
     * The points cost and the cash price are separate fields, and nothing here relates one to the
     * other.
     */
    private int deductionIntegral;
    /**
     * A double, so sums of prices carry binary rounding error; format to two decimal places before
     * display.
     */
    private double promotionPrice;
    /**
     * Stored as given, negative values included. A stock check belongs to the caller: for example,
     * a quantity of 3 against 2 remaining is short by 1.
     */
    private int remainInventory;
    private String thumbSrc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCombinedValue() {
        return combinedValue;
    }

    public void setCombinedValue(String combinedValue) {
        this.combinedValue = combinedValue;
    }

    public int getDeductionIntegral() {
        return deductionIntegral;
    }

    public void setDeductionIntegral(int deductionIntegral) {
        this.deductionIntegral = deductionIntegral;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getRemainInventory() {
        return remainInventory;
    }

    public void setRemainInventory(int remainInventory) {
        this.remainInventory = remainInventory;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

}
