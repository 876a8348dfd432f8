/*
 * Holds one prize entry of a lottery as plain mutable fields, each with a direct getter and setter
 * that do no validation or conversion. activityLotteryId links the entry to its lottery by id
 * only, and no lottery object is held.
 */
package com.lanreren.jianyi.model;

public class BeanYearPrizeLevel {

    private long id;
    private long activityLotteryId;
    private String name;
    /**
     * This is a long here, while BeanYearPrizePerson stores its prizeLevel as an int, so copying
     * from this class into that one needs a narrowing cast.
     */
    private long prizeLevel;
    private String thumbSrc;
    /**
     * This is a single string, and nothing here splits it into separate image entries.
     */
    private String images;
    private String prizeType;
    private String remark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getActivityLotteryId() {
        return activityLotteryId;
    }

    public void setActivityLotteryId(long activityLotteryId) {
        this.activityLotteryId = activityLotteryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(long prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
