/*
 * Carries one goods record and its SKU list as flat fields, each with a plain getter and setter.
 * id is an int, isTop, isHot and isRcm are booleans, and the rest, including isDeleted and the
 * timestamps, are strings. SKUs are held as BeanPdSku objects from the libshare model package. The
 * sample below shows each SKU with its own prices, storage count and times, all as strings.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanPdSku;

import java.util.List;

public class BeanGoodsListDataPageList {

    /**
     * id : 1
     * mallGoodsTypeIds : 0
     * name : 高级轧线
     * albumSrc :
     * simpleDesc :
     * isTop : false
     * isHot : false
     * isRcm : false
     * isDeleted : 0
     * createTime : 2018-03-01 00:00:00
     * modifyTime : 2018-03-01 00:00:00
     * content :
     * typeNames :
     * mallGoodsSkuList : [{"id":1,"dicMallMeasureUnitId":"0","mallGoodsId":"0","attrIds":"0","price":"0.00","discountPrice":"0.00","salePrice":"0.00","offerPrice":"0.00","priceNumLogics":"","storageNum":"0","createTime":"2018-03-01 00:00:00","modifyTime":"2018-03-01 00:00:00","attrValues":"","unitName":""}]
     */

    private int id;
    private String mallGoodsTypeIds;
    private String name;
    /**
     * thumbSrc is absent from the sample above and stays null when it is not supplied.
     */
    private String thumbSrc;
    /**
     * albumSrc is a single string, empty in the sample; nothing here splits it.
     */
    private String albumSrc;
    private String simpleDesc;
    /**
     * The three boolean flags default to false when unset.
     */
    private boolean isTop;
    private boolean isHot;
    private boolean isRcm;
    /**
     * Unlike the three flags, isDeleted is a string, 0 in the sample, so any check of it is a text
     * comparison.
     */
    private String isDeleted;
    private String createTime;
    private String modifyTime;
    private String content;
    /**
     * typeNames and mallGoodsTypeIds are single strings kept as received; nothing here pairs names
     * with ids.
     */
    private String typeNames;
    /**
     * Null when no list has been set. The getter returns the stored list itself, so edits made
     * through it change this object.
     */
    private List<BeanPdSku> mallGoodsSkuList;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMallGoodsTypeIds(String mallGoodsTypeIds) {
        this.mallGoodsTypeIds = mallGoodsTypeIds;
    }

    public String getMallGoodsTypeIds() {
        return mallGoodsTypeIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setAlbumSrc(String albumSrc) {
        this.albumSrc = albumSrc;
    }

    public String getAlbumSrc() {
        return albumSrc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    /**
     * The getter is named getIsTop and keeps the field's is prefix, as getIsHot and getIsRcm do.
     */
    public boolean getIsTop() {
        return isTop;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsRcm(boolean isRcm) {
        this.isRcm = isRcm;
    }

    public boolean getIsRcm() {
        return isRcm;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTypeNames(String typeNames) {
        this.typeNames = typeNames;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public void setMallGoodsSkuList(List<BeanPdSku> mallGoodsSkuList) {
        this.mallGoodsSkuList = mallGoodsSkuList;
    }

    public List<BeanPdSku> getMallGoodsSkuList() {
        return mallGoodsSkuList;
    }


}
