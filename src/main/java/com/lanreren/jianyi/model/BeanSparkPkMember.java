/*
 * Holds one element of BeanSparkPkRecord's details list: private fields, each with a getter and
 * setter, and no logic. No field carries @SerializedName, so every JSON key is the field's own
 * name. Times, statuses and pkDays are kept as raw strings. The accessors are not in field order,
 * and modifyTime is declared below its own accessors.
 */
package com.lanreren.jianyi.model;

public class BeanSparkPkMember {

    private String teamName;
    private String sponsorTeamName;
    private String remark;
    private long id;
    private int hotVal;
    private String pkStatus;
    private int flagCnt;
    private String teamTitle;
    /**
     * BeanSparkPk reads the key latencyTime, but this class has no annotation. Here the JSON key
     * is pkLatencyTime.
     */
    private String pkLatencyTime;
    /**
     * As in BeanSparkPk, Gson binds the field name isRead, while the accessors are isRead() and
     * setRead().
     */
    private boolean isRead;
    /**
     * A primitive long, so an absent key reads as 0. BeanSparkPlatoonInfo declares the same name
     * as a nullable Long.
     */
    private long starFirePkId;
    private long jySystemTeamId;
    /**
     * pkDays is a String here but an int in BeanSparkPk. Copying between the two needs a parse,
     * and Integer.parseInt throws NumberFormatException on non-numeric text or null.
     */
    private String pkDays;
    private long sponsorJySystemTeamId;
    private String createTime;
    /**
     * BeanSparkPk fills its pkEndTime from the key endTime, but here the key is pkEndTime. The
     * same JSON therefore does not fill both beans alike.
     */
    private String pkEndTime;
    private String logo;
    private String status;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPkLatencyTime() {
        return pkLatencyTime;
    }

    public void setPkLatencyTime(String pkLatencyTime) {
        this.pkLatencyTime = pkLatencyTime;
    }

    public long getStarFirePkId() {
        return starFirePkId;
    }

    public void setStarFirePkId(long starFirePkId) {
        this.starFirePkId = starFirePkId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSponsorTeamName() {
        return sponsorTeamName;
    }

    public void setSponsorTeamName(String sponsorTeamName) {
        this.sponsorTeamName = sponsorTeamName;
    }

    public int getFlagCnt() {
        return flagCnt;
    }

    public void setFlagCnt(int flagCnt) {
        this.flagCnt = flagCnt;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public String getPkDays() {
        return pkDays;
    }

    public void setPkDays(String pkDays) {
        this.pkDays = pkDays;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Declared after its getter and setter. Java resolves fields across the whole class, so this
     * position has no effect.
     */
    private String modifyTime;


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

    public String getPkEndTime() {
        return pkEndTime;
    }

    public void setPkEndTime(String pkEndTime) {
        this.pkEndTime = pkEndTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(String pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public int getHotVal() {
        return hotVal;
    }

    public void setHotVal(int hotVal) {
        this.hotVal = hotVal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
