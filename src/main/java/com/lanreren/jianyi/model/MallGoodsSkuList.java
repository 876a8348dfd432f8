/*
 * Describes one SKU: id, thumbnail, original and promotion prices, deductionIntegral, remaining
 * inventory and a num string. Every field is read-only; prices and deductionIntegral are doubles,
 * while inventory is an int and num a string.
 */
package com.lanreren.jianyi.model;

public class MallGoodsSkuList {
    private double deductionIntegral;
    private String id;
    private String num;
    private double originalPrice;
    private double promotionPrice;
    private int remainInventory;
    private String thumbSrc;

    public double getDeductionIntegral() {
        return deductionIntegral;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getRemainInventory() {
        return remainInventory;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }
}
