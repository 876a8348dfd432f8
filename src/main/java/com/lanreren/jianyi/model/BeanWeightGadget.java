/*
 * Describes one gadget product with its name, product code, thumbnail and promotion price, plus an
 * attached gift given by count, name and thumbnail. Every field is read-only, and is_dress_up
 * defaults to false when not supplied.
 */
package com.lanreren.jianyi.model;

public class BeanWeightGadget {
    private int gift_cnt;
    private String gift_name;
    private String gift_thumb_src;
    private long id;
    private boolean is_dress_up;
    private String name;
    private String productCode;
    private double promotionPrice;
    private String thumbSrc;

    public int getGift_cnt() {
        return gift_cnt;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_thumb_src() {
        return gift_thumb_src;
    }

    public long getId() {
        return id;
    }

    public boolean isIs_dress_up() {
        return is_dress_up;
    }

    public String getName() {
        return name;
    }

    public String getProductCode() {
        return productCode;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }
}
