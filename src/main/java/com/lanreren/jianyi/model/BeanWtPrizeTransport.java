/*
 * Holds a record that links a client to a lotteryPrizeId and carries delivery fields, bound by
 * Gson from camelCase keys. receiptAddrId and isDistributed are wrappers and stay null when
 * omitted; adaptForNull defaults them to 0L and false and should run before code unboxes either
 * getter. The other fields pass through their accessors unchanged.
 */
package com.lanreren.jianyi.model;

public class BeanWtPrizeTransport {

    private long id;

    private long clientId;

    /**
     * Camel-case counterparts of lottery_prize_id and word_type in BeanWtLotteryRecord; the
     * differing names mean the two classes bind to different JSON keys.
     */
    private long lotteryPrizeId;

    private String wordType;

    private long lightFastingJzClientId;

    /**
     * An int, while the other ids here are long.
     */
    private int lightFastingJzId;

    private Long receiptAddrId;

    private Boolean isDistributed;

    private String distributedTime;

    private String logisticsInfo;

    private String remark;

    private String createTime;

    private String modifyTime;

    /**
     * Replaces a null receiptAddrId with 0L and a null isDistributed with false and keeps non-null
     * values, so repeated calls change nothing; these are the same two fields that
     * BeanWtLotteryInfo.adaptNull defaults, and the strings stay null.
     */
    public void adaptForNull() {
        if (receiptAddrId == null)
            receiptAddrId = 0L;
        if (isDistributed == null)
            isDistributed = false;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLightFastingJzClientId() {
        return lightFastingJzClientId;
    }

    public void setLightFastingJzClientId(long lightFastingJzClientId) {
        this.lightFastingJzClientId = lightFastingJzClientId;
    }

    public int getLightFastingJzId() {
        return lightFastingJzId;
    }

    public void setLightFastingJzId(int lightFastingJzId) {
        this.lightFastingJzId = lightFastingJzId;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getLotteryPrizeId() {
        return lotteryPrizeId;
    }

    public void setLotteryPrizeId(long lotteryPrizeId) {
        this.lotteryPrizeId = lotteryPrizeId;
    }

    public String getWordType() {
        return wordType;
    }

    public void setWordType(String wordType) {
        this.wordType = wordType;
    }

    public Long getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setReceiptAddrId(Long receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
    }

    /**
     * Returns the wrapper as stored; unboxing it before adaptForNull throws NullPointerException
     * when the key was absent.
     */
    public Boolean getDistributed() {
        return isDistributed;
    }

    public void setDistributed(Boolean distributed) {
        isDistributed = distributed;
    }

    public String getDistributedTime() {
        return distributedTime;
    }

    public void setDistributedTime(String distributedTime) {
        this.distributedTime = distributedTime;
    }

    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
