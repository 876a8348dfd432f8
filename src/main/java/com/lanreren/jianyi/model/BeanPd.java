/*
 * Holds one goods item as plain data. Gson's SerializedName ties six fields to JSON keys that
 * differ from their Java names. Fields without the annotation use their own names as keys, so the
 * three boolean flags map to keys that keep the is prefix, even though their accessors are
 * isTop/setTop and the like. No method computes anything: prices, freight and inventory counts are
 * stored and returned as given.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanPd {
    /**
     * Gson reads and writes this field under the mallGoodsId key. Renaming the Java field keeps
     * the JSON key, but changing the annotation value changes what is read and written.
     */
    @SerializedName("mallGoodsId")
    private long   id;
    private String mallGoodsTypeIds;
    @SerializedName("goodsName")
    private String name;
    @SerializedName("goodsThumbSrc")
    private String thumbSrc;
    @SerializedName("albumSrc")
    private String albumSrc;

    /**
     * The default SKU id and thumbnail come from the mallGoodsSkuId and skuThumbSrc keys, not from
     * keys named after these fields.
     */
    @SerializedName("mallGoodsSkuId")
    private long   defaultSkuId;
    @SerializedName("skuThumbSrc")
    private String defaultSkuThumb;

    private String simpleDesc;
    /**
     * Gson matches on the field name, so these flags are read from keys isTop, isHot and isRcm,
     * not top, hot or rcm; a missing key leaves false.
     */
    private boolean isTop;
    private boolean isHot;
    private boolean isRcm;
    /**
     * The inventory counts are independent ints; nothing here keeps remainInventory equal to
     * totalInventory minus lockInventory, or any other relation.
     */
    private int     lockInventory;
    /**
     * Money values are doubles that default to 0.0 when their key is absent.
     */
    private double  originalPrice;
    private double promotionPrice;
    private int remainInventory;
    private double  freight;

    private String saleStatus;
    private int totalInventory;
    private int     totalSaleCnt;
    /**
     * An int that defaults to 0; no link to the prices is computed here.
     */
    private int deductionIntegral;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMallGoodsTypeIds() {
        return mallGoodsTypeIds;
    }

    public void setMallGoodsTypeIds(String mallGoodsTypeIds) {
        this.mallGoodsTypeIds = mallGoodsTypeIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getAlbumSrc() {
        return albumSrc;
    }

    public void setAlbumSrc(String albumSrc) {
        this.albumSrc = albumSrc;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * The parameter is named top while the field is isTop; no local name shadows the field, so the
     * plain assignment reaches it.
     */
    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isRcm() {
        return isRcm;
    }

    public void setRcm(boolean rcm) {
        isRcm = rcm;
    }

    public int getLockInventory() {
        return lockInventory;
    }

    public void setLockInventory(int lockInventory) {
        this.lockInventory = lockInventory;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public long getDefaultSkuId() {
        return defaultSkuId;
    }

    public void setDefaultSkuId(long defaultSkuId) {
        this.defaultSkuId = defaultSkuId;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    public int getTotalSaleCnt() {
        return totalSaleCnt;
    }

    public void setTotalSaleCnt(int totalSaleCnt) {
        this.totalSaleCnt = totalSaleCnt;
    }

    public int getDeductionIntegral() {
        return deductionIntegral;
    }

    public void setDeductionIntegral(int deductionIntegral) {
        this.deductionIntegral = deductionIntegral;
    }

    public int getRemainInventory() {
        return remainInventory;
    }

    public void setRemainInventory(int remainInventory) {
        this.remainInventory = remainInventory;
    }

    public String getDefaultSkuThumb() {
        return defaultSkuThumb;
    }

    public void setDefaultSkuThumb(String defaultSkuThumb) {
        this.defaultSkuThumb = defaultSkuThumb;
    }
}
