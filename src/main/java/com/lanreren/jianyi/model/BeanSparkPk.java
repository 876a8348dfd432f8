/*
 * Holds one PK entry as Gson moves it between JSON and Java: private fields, each with a getter
 * and setter, and no logic or checks. Every value is simply whatever was last deserialized or set.
 * Two fields use @SerializedName, so their JSON keys differ from their Java names. The other
 * fields keep their own names under Gson's default naming. When a key is absent, primitive fields
 * read 0 or false and object fields read null.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanSparkPk {

    private long id;
    private String title;
    private String teamName;
    private String remark;

    private String sponsorTeamName;
    /**
     * Gson binds fields, not accessors. This value is therefore keyed by the field name isWin,
     * while the accessors are isWin() and setWin(). Renaming the field changes the JSON key.
     */
    private boolean isWin;
    private int flagCnt;
    private int hotVal;
    private long jySystemTeamId;
    /**
     * Times are kept as raw strings. Nothing here parses or validates them, so callers must handle
     * their format and null.
     */
    private String modifyTime;
    private long sponsorJySystemTeamId;
    private String createTime;

    /**
     * Read from and written to the JSON key endTime. The name pkEndTime exists only in Java, so
     * any code that works with the raw JSON must use endTime.
     */
    @SerializedName("endTime")
    private String pkEndTime;
    /**
     * Mapped to the JSON key latencyTime rather than pkSignupEndTime. BeanSparkPkRecord reads the
     * same key into its own field, also named latencyTime.
     */
    @SerializedName("latencyTime")
    private String pkSignupEndTime;
    private String pkType;
    /**
     * teamCnt and joinTeamCnt are stored as separate counts, and nothing here ties one to the
     * other.
     */
    private int teamCnt;
    private int pkDays;
    private String logo;
    private String pkStatus;
    private String teamTitle;
    private String status;
    private int joinTeamCnt;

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

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public boolean isWin() {
        return isWin;
    }

    public void setWin(boolean win) {
        // No this. is needed because the parameter is named win and does not shadow the field
        // isWin.
        isWin = win;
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

    public String getPkEndTime() {
        return pkEndTime;
    }

    public void setPkEndTime(String pkEndTime) {
        this.pkEndTime = pkEndTime;
    }

    public String getPkSignupEndTime() {
        return pkSignupEndTime;
    }

    public void setPkSignupEndTime(String pkSignupEndTime) {
        this.pkSignupEndTime = pkSignupEndTime;
    }

    public String getPkType() {
        return pkType;
    }

    public void setPkType(String pkType) {
        this.pkType = pkType;
    }

    public int getTeamCnt() {
        return teamCnt;
    }

    public void setTeamCnt(int teamCnt) {
        this.teamCnt = teamCnt;
    }

    public int getPkDays() {
        return pkDays;
    }

    public void setPkDays(int pkDays) {
        this.pkDays = pkDays;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getJoinTeamCnt() {
        return joinTeamCnt;
    }

    public void setJoinTeamCnt(int joinTeamCnt) {
        this.joinTeamCnt = joinTeamCnt;
    }
}
