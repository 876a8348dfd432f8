/*
 * Holds one PK record plus its entries as a list of BeanSparkPkMember in details: plain fields
 * with getters and setters and no logic. Its time keys, endTime and latencyTime, are the same keys
 * that BeanSparkPk renames through @SerializedName. getDetails returns the stored list itself, so
 * changes made through it reach this object, and an unset list stays null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanSparkPkRecord {

    private long id;
    private long starFirePkDetailId;
    private int teamCnt;
    private String title;
    private String pkType;
    private String status;
    private String endTime;
    private int hotVal;
    private String remark;
    private long jySystemTeamId;
    private String modifyTime;
    private long sponsorJySystemTeamId;
    private String createTime;
    private String latencyTime;
    private int flagCnt;
    /**
     * The m prefix exists only on the field. Callers use getMyOrder and setMyOrder, but a
     * field-based serializer such as Gson sees the name mMyOrder.
     */
    private int mMyOrder;
    /**
     * Package-private, so classes in this package can read or replace the list directly without
     * the accessors. It is null until set.
     */
    List<BeanSparkPkMember> details;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStarFirePkDetailId() {
        return starFirePkDetailId;
    }

    public void setStarFirePkDetailId(long starFirePkDetailId) {
        this.starFirePkDetailId = starFirePkDetailId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLatencyTime() {
        return latencyTime;
    }

    public void setLatencyTime(String latencyTime) {
        this.latencyTime = latencyTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getSponsorJySystemTeamId() {
        return sponsorJySystemTeamId;
    }

    public void setSponsorJySystemTeamId(long sponsorJySystemTeamId) {
        this.sponsorJySystemTeamId = sponsorJySystemTeamId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTeamCnt() {
        return teamCnt;
    }

    public void setTeamCnt(int teamCnt) {
        this.teamCnt = teamCnt;
    }

    public String getPkType() {
        return pkType;
    }

    public void setPkType(String pkType) {
        this.pkType = pkType;
    }

    public List<BeanSparkPkMember> getDetails() {
        return details;
    }

    public void setDetails(List<BeanSparkPkMember> details) {
        this.details = details;
    }

    public int getMyOrder() {
        return mMyOrder;
    }

    public void setMyOrder(int mMyOrder) {
        this.mMyOrder = mMyOrder;
    }

    public int getFlagCnt() {
        return flagCnt;
    }

    public void setFlagCnt(int flagCnt) {
        this.flagCnt = flagCnt;
    }

    public int getHotVal() {
        return hotVal;
    }

    public void setHotVal(int hotVal) {
        this.hotVal = hotVal;
    }
}
