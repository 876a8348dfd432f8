/*
 * Carries one accessory record as mutable fields: an id, the product id it belongs to, a top width
 * and height, top and left offsets, an image path prefix, a picture count and a frame duration.
 * The full constructor fills every field in one call, while the empty one leaves numbers at zero
 * and strings null until the setters run; no getter or setter checks or derives a value.
 */
package com.lanreren.jianyi.localmodel;

/**
 *
 * 配饰搭配的javabean
 *
 */

public class BeanWearAffiliate {
    private long id;
    //配饰相应的服饰id
    private String productId;
    /**
     * Width and height are ints and the two offsets are floats; nothing here fixes their units or
     * range.
     */
    private int affiliateTopWidth;
    private int affiliateTopHeight;
    private float affiliateTopOffset;
    private float affiliateLeftOffset;
    //图片的前缀地址
    private String resStrPre;
    /**
     * picCnt and frameDuration are stored as given; zero or negative values are not rejected.
     */
    private int picCnt;
    private int frameDuration;

    /**
     * Arguments follow field order; width and height share a type, as do the two offsets, so
     * swapping either pair still compiles and goes unnoticed.
     */
    public BeanWearAffiliate(long id, String productId, int affiliateTopWidth, int affiliateTopHeight, float affiliateTopOffset, float affiliateLeftOffset, String resStrPre, int picCnt, int frameDuration) {
        this.id = id;
        this.productId = productId;
        this.affiliateTopWidth = affiliateTopWidth;
        this.affiliateTopHeight = affiliateTopHeight;
        this.affiliateTopOffset = affiliateTopOffset;
        this.affiliateLeftOffset = affiliateLeftOffset;
        this.resStrPre = resStrPre;
        this.picCnt = picCnt;
        this.frameDuration = frameDuration;
    }

    public BeanWearAffiliate() {

    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getAffiliateTopWidth() {
        return affiliateTopWidth;
    }

    public void setAffiliateTopWidth(int affiliateTopWidth) {
        this.affiliateTopWidth = affiliateTopWidth;
    }

    public int getAffiliateTopHeight() {
        return affiliateTopHeight;
    }

    public void setAffiliateTopHeight(int affiliateTopHeight) {
        this.affiliateTopHeight = affiliateTopHeight;
    }

    public float getAffiliateTopOffset() {
        return affiliateTopOffset;
    }

    public void setAffiliateTopOffset(float affiliateTopOffset) {
        this.affiliateTopOffset = affiliateTopOffset;
    }

    public float getAffiliateLeftOffset() {
        return affiliateLeftOffset;
    }

    public void setAffiliateLeftOffset(float affiliateLeftOffset) {
        this.affiliateLeftOffset = affiliateLeftOffset;
    }

    public String getResStrPre() {
        return resStrPre;
    }

    public void setResStrPre(String resStrPre) {
        this.resStrPre = resStrPre;
    }

    public int getPicCnt() {
        return picCnt;
    }

    public void setPicCnt(int picCnt) {
        this.picCnt = picCnt;
    }

    public int getFrameDuration() {
        return frameDuration;
    }

    public void setFrameDuration(int frameDuration) {
        this.frameDuration = frameDuration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
