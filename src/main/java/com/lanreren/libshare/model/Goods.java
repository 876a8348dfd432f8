/*
 * Describes one store item as a plain mutable bean with an id, text fields, image source strings
 * and four yes/no markers, and no parceling, cloning or JSON annotations. Each setter stores its
 * argument and each getter returns it unchanged. Nothing is validated, so a null name or content
 * is kept as null.
 */
package com.lanreren.libshare.model;

public class Goods {

    /**
     * An int, whereas the other model classes shown here use long ids.
     */
    private int id;
    /**
     * A single String despite the plural name; this class never splits it into separate ids.
     */
    private String mallGoodsTypeIds;
    private String name;
    private String thumbSrc;
    private String albumSrc;
    private String simpleDesc;
    /**
     * Primitive booleans default to false; their accessors follow the field names literally as
     * getIsTop/setIsTop and so on, rather than isTop.
     */
    private boolean isTop;
    private boolean isHot;
    private boolean isRcm;
    private boolean isDeleted;
    private String createTime;
    private String modifyTime;
    private String content;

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

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsDeleted() {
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
}
