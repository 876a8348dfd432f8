/*
 * Holds one client's lottery state as bound by Gson: ids, seven flag-and-count pairs, status and
 * time strings, a draw count and delivery fields. The flags, counts and two delivery fields use
 * wrapper types, so they are null whenever the JSON omits them, and adaptNull turns those nulls
 * into false or 0 in place. Call adaptNull after parsing and before any code unboxes a getter
 * result, or a missing value throws NullPointerException on unboxing.
 */
package com.lanreren.jianyi.model;

public class BeanWtLotteryInfo {

    private long id;

    private long clientId;

    private long jySystemId;

    private long jySystemTeamId;

    /**
     * Boolean, not boolean, so it can be null until adaptNull runs; Gson binds it from the key
     * "isXing", whatever the accessor names say.
     */
    private Boolean isXing;

    /**
     * Integer count paired with the flag above; it is also null when absent, and adaptNull
     * defaults it to 0.
     */
    private Integer xingCnt;

    private Boolean isFu;

    private Integer fuCnt;

    private Boolean isJiu;

    private Integer jiuCnt;

    private Boolean isShi;

    private Integer shiCnt;

    private Boolean isZai;

    private Integer zaiCnt;

    private Boolean isYi;

    private Integer yiCnt;

    private Boolean isQi;

    private Integer qiCnt;

    /**
     * Status and time fields are raw strings; nothing here parses or validates them.
     */
    private String status;

    private String remark;

    private String createTime;

    private String modifyTime;

    /**
     * Primitive int, so an absent key already yields 0 and adaptNull leaves it alone.
     */
    private int lotteryCntLeft;

    /**
     * Unlike the other wrapper fields, adaptNull does not default hasScale, so getHasScale can
     * still return null after it runs.
     */
    private Boolean hasScale;

    /**
     * Null when omitted; adaptNull maps null to 0L, so after it runs 0 stands for a missing
     * address id.
     */
    private Long receiptAddrId;

    private String distributedTime;

    private Boolean isDistributed;

    private String logisticsInfo;

    private long saveTimeSec;

    /**
     * Held as an int, while the other ids here are long.
     */
    private int lightFastingJzId;



    /**
     * Replaces each null wrapper field with false or 0 and keeps non-null values, so a second call
     * changes nothing. For example, JSON with "isFu": true and no "fuCnt" ends with isFu true and
     * fuCnt 0. It covers the seven flags, the seven counts, receiptAddrId and isDistributed, but
     * not hasScale or the strings.
     */
    public void adaptNull() {
        if (isXing == null)
            isXing = false;
        if (isFu == null)
            isFu = false;
        if (isJiu == null)
            isJiu = false;
        if (isShi == null)
            isShi = false;
        if (isZai == null)
            isZai = false;
        if (isYi == null)
            isYi = false;
        if (isQi == null)
            isQi = false;
        if (xingCnt == null)
            xingCnt = 0;
        if (fuCnt == null)
            fuCnt = 0;
        if (jiuCnt == null)
            jiuCnt = 0;
        if (shiCnt == null)
            shiCnt = 0;
        if (zaiCnt == null)
            zaiCnt = 0;
        if (yiCnt == null)
            yiCnt = 0;
        if (qiCnt == null)
            qiCnt = 0;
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

    public long getJySystemId() {
        return jySystemId;
    }

    public void setJySystemId(long jySystemId) {
        this.jySystemId = jySystemId;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    /**
     * Returns the wrapper as stored, possibly null before adaptNull; the getter drops the "is"
     * prefix, but Gson reads the field, so the JSON key stays "isXing".
     */
    public Boolean getXing() {
        return isXing;
    }

    public void setXing(Boolean xing) {
        isXing = xing;
    }

    public Integer getXingCnt() {
        return xingCnt;
    }

    public void setXingCnt(Integer xingCnt) {
        this.xingCnt = xingCnt;
    }

    public Boolean getFu() {
        return isFu;
    }

    public void setFu(Boolean fu) {
        isFu = fu;
    }

    public Integer getFuCnt() {
        return fuCnt;
    }

    public void setFuCnt(Integer fuCnt) {
        this.fuCnt = fuCnt;
    }

    public Boolean getJiu() {
        return isJiu;
    }

    public void setJiu(Boolean jiu) {
        isJiu = jiu;
    }

    public Integer getJiuCnt() {
        return jiuCnt;
    }

    public void setJiuCnt(Integer jiuCnt) {
        this.jiuCnt = jiuCnt;
    }

    public Boolean getShi() {
        return isShi;
    }

    public void setShi(Boolean shi) {
        isShi = shi;
    }

    public Integer getShiCnt() {
        return shiCnt;
    }

    public void setShiCnt(Integer shiCnt) {
        this.shiCnt = shiCnt;
    }

    public Boolean getZai() {
        return isZai;
    }

    public void setZai(Boolean zai) {
        isZai = zai;
    }

    public Integer getZaiCnt() {
        return zaiCnt;
    }

    public void setZaiCnt(Integer zaiCnt) {
        this.zaiCnt = zaiCnt;
    }

    public Boolean getYi() {
        return isYi;
    }

    public void setYi(Boolean yi) {
        isYi = yi;
    }

    public Integer getYiCnt() {
        return yiCnt;
    }

    public void setYiCnt(Integer yiCnt) {
        this.yiCnt = yiCnt;
    }

    public Boolean getQi() {
        return isQi;
    }

    public void setQi(Boolean qi) {
        isQi = qi;
    }

    public Integer getQiCnt() {
        return qiCnt;
    }

    public void setQiCnt(Integer qiCnt) {
        this.qiCnt = qiCnt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getLotteryCntLeft() {
        return lotteryCntLeft;
    }

    public void setLotteryCntLeft(int lotteryCntLeft) {
        this.lotteryCntLeft = lotteryCntLeft;
    }

    public Boolean getHasScale() {
        return hasScale;
    }

    public void setHasScale(Boolean hasScale) {
        this.hasScale = hasScale;
    }

    public Long getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setReceiptAddrId(Long receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
    }

    public String getDistributedTime() {
        return distributedTime;
    }

    public void setDistributedTime(String distributedTime) {
        this.distributedTime = distributedTime;
    }

    /**
     * Like the flags: null until adaptNull runs, then false if the key was missing.
     */
    public Boolean getDistributed() {
        return isDistributed;
    }

    public void setDistributed(Boolean distributed) {
        isDistributed = distributed;
    }

    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public long getSaveTimeSec() {
        return saveTimeSec;
    }

    public void setSaveTimeSec(long saveTimeSec) {
        this.saveTimeSec = saveTimeSec;
    }
}
