/*
 * Describes one prize within a lottery as bound by Gson from camelCase keys: names, pictures and
 * remarks for the prize and the lottery, a draw weight, inventory counts, a category number, a
 * count and a success flag. It is plain data, and nothing here draws a prize, lowers inventory or
 * checks that remainInventory stays within totalInventory.
 */
package com.lanreren.jianyi.model;

public class BeanWtPrize {

    /**
     * id, prizeId and lotteryId come from separate keys, and this class does not relate them.
     */
    private long id;

    private long prizeId;

    private long lotteryId;

    private String prizeThumbSrc;

    private String prizeName;

    /**
     * prizeType is a raw string, while pCategoryType below is an int; the two are kept
     * independently.
     */
    private String prizeType;

    private String prizeRemark;

    private String lotteryName;

    private String lotteryThumbSrc;

    private String remark;

    /**
     * Stored as sent; nothing here uses it or checks its sign.
     */
    private int drawWeight;

    private int totalInventory;

    private int remainInventory;

    /**
     * The lower-case p gives the JSON key "pCategoryType", not "PCategoryType" as in
     * BeanWtLotteryRecord.
     */
    private int pCategoryType;

    private int ziCnt;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    private boolean composingSuccess;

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

    public int getDrawWeight() {
        return drawWeight;
    }

    public void setDrawWeight(int drawWeight) {
        this.drawWeight = drawWeight;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long prizeId) {
        this.prizeId = prizeId;
    }

    public long getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(long lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getLotteryThumbSrc() {
        return lotteryThumbSrc;
    }

    public void setLotteryThumbSrc(String lotteryThumbSrc) {
        this.lotteryThumbSrc = lotteryThumbSrc;
    }

    public String getPrizeRemark() {
        return prizeRemark;
    }

    public void setPrizeRemark(String prizeRemark) {
        this.prizeRemark = prizeRemark;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrizeThumbSrc() {
        return prizeThumbSrc;
    }

    public void setPrizeThumbSrc(String prizeThumbSrc) {
        this.prizeThumbSrc = prizeThumbSrc;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public int getRemainInventory() {
        return remainInventory;
    }

    public void setRemainInventory(int remainInventory) {
        this.remainInventory = remainInventory;
    }

    /**
     * The lower-case p after "get" follows the field name; renaming the field also changes the
     * JSON key it binds to.
     */
    public int getpCategoryType() {
        return pCategoryType;
    }

    public void setpCategoryType(int pCategoryType) {
        this.pCategoryType = pCategoryType;
    }

    public int getZiCnt() {
        return ziCnt;
    }

    public void setZiCnt(int ziCnt) {
        this.ziCnt = ziCnt;
    }

    public boolean isComposingSuccess() {
        return composingSuccess;
    }

    public void setComposingSuccess(boolean composingSuccess) {
        this.composingSuccess = composingSuccess;
    }
}
