/*
 * Entity of the BEAN_WEAR table whose columns come from the non-transient fields, two of them
 * lists packed into TEXT by converters. Fields marked with GreenDAO's @Transient are not columns;
 * they carry per-screen state, are left at their defaults when a row is read and must be set again
 * by the caller.
 */
package com.lanreren.jianyi.db.entity;

import com.lanreren.jianyi.converter.GameConverter;
import com.lanreren.jianyi.localmodel.BeanWearAffiliate;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * One wear of the dress-up game. The web fields (product id, name, price, stock, flags) arrive by
 * a Gson round trip from BeanWearWeb, so their names must match that bean's JSON keys.
 */
@Entity
public class BeanWear {
    /**
     * Local row id, null until inserted; separate from idInWeb, the id the web data carries.
     */
    @Id(autoincrement = true)
    private Long idInDb;
    private int idInWeb;
    private String productId;
    private String name;
    private int category;
    /**
     * Stored as one TEXT column; GameConverter.IntsConverter turns the list into that text and
     * back.
     */
    @Convert(converter = GameConverter.IntsConverter.class, columnType = String.class)
    private List<Integer> actorList;
    /**
     * Same packing for strings, through GameConverter.StringsConverter.
     */
    @Convert(converter = GameConverter.StringsConverter.class, columnType = String.class)
    private List<String> resList;
    private String coverRes;
    private int frameDuration;
    /**
     * The four floats below are stored as REAL NOT NULL columns.
     */
    private float leftOffset;
    private float topOffset;
    private float width;
    private float height;
    /**
     * Column Z_INDEX; the accessors are getZIndex and setZIndex.
     */
    private int zIndex;
    /**
     * Stored as INTEGER NOT NULL, GreenDAO writing true as 1 and false as 0.
     */
    private boolean isResLocal;
    /**
     * isHot and promotionPrice have getters but no setters, so they change only through
     * field-level filling such as the Gson round trip.
     */
    private boolean isHot;
    private int promotionPrice;
    /**
     * Unlike the price, the stock has a setter, so it can be changed locally.
     */
    private int remainInventory;

    @Transient
    private List<BeanWearAffiliate> affiliates;
    /**
     * owned, curWear and fit default to false and are never stored.
     */
    @Transient
    private boolean owned;
    @Transient
    private boolean curWear;
    @Transient
    private boolean fit;

    public BeanWear() {
    }

    public Long getIdInDb() {
        return idInDb;
    }

    public void setIdInDb(Long idInDb) {
        this.idInDb = idInDb;
    }

    public int getIdInWeb() {
        return idInWeb;
    }

    public void setIdInWeb(int idInWeb) {
        this.idInWeb = idInWeb;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public List<Integer> getActorList() {
        return actorList;
    }

    public void setActorList(List<Integer> actorList) {
        this.actorList = actorList;
    }

    public List<String> getResList() {
        return resList;
    }

    public void setResList(List<String> resList) {
        this.resList = resList;
    }

    public String getCoverRes() {
        return coverRes;
    }

    public void setCoverRes(String coverRes) {
        this.coverRes = coverRes;
    }

    public int getFrameDuration() {
        return frameDuration;
    }

    public void setFrameDuration(int frameDuration) {
        this.frameDuration = frameDuration;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public void setLeftOffset(float leftOffset) {
        this.leftOffset = leftOffset;
    }

    public float getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(float topOffset) {
        this.topOffset = topOffset;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean getIsResLocal() {
        return isResLocal;
    }

    public void setIsResLocal(boolean isResLocal) {
        this.isResLocal = isResLocal;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public int getPromotionPrice() {
        return promotionPrice;
    }

    public int getRemainInventory() {
        return remainInventory;
    }

    public void setRemainInventory(int remainInventory) {
        this.remainInventory = remainInventory;
    }

    public List<BeanWearAffiliate> getAffiliates() {
        return affiliates;
    }

    public void setAffiliates(List<BeanWearAffiliate> affiliates) {
        this.affiliates = affiliates;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public boolean isCurWear() {
        return curWear;
    }

    public void setCurWear(boolean curWear) {
        this.curWear = curWear;
    }

    public boolean isFit() {
        return fit;
    }

    public void setFit(boolean fit) {
        this.fit = fit;
    }
}
