/*
 * Holds one winner's record of a lottery draw: who won (client id, mobile, names, avatar, team and
 * system), which prize and round, and whether and how it was received and shipped. Every field is
 * a private value with one direct getter and setter, with no validation, no derived values and no
 * link kept between related fields. Names and thumbnails are stored as strings beside the ids, and
 * nothing here refreshes them from those ids.
 */
package com.lanreren.jianyi.model;

public class BeanYearPrizePerson {

    private long id;
    private long clientId;
    private int roundNum;
    private String mobile;
    /**
     * The accessors are isReceived() and setReceived(), so by bean naming the property is received
     * rather than isReceived, and tools keyed on property names see received.
     */
    private boolean isReceived;
    /**
     * team and teamName, like system and systemName, are set independently; setting one never
     * updates the other.
     */
    private String team;
    private String logisticsInfo;
    /**
     * receiveTime and logisticsInfo are free strings with no parsing, and nothing ties them to the
     * received flag; they stay null until set, whatever that flag holds.
     */
    private String receiveTime;
    private String nickname;
    private String realName;
    private String system;
    /**
     * prizeLevel and activityLotteryId are int here, though BeanYearPrizeLevel stores both as
     * long, so values above Integer.MAX_VALUE would not fit when copied across.
     */
    private int prizeLevel;
    private int activityLotteryId;
    private String prizeName;
    private String createTime;
    private String systemName;
    private String teamName;
    /**
     * Unset int and long ids default to 0, and this class does not tell that apart from a real id
     * of 0.
     */
    private int receiptAddrId;
    private int activityLotteryPrizeId;
    private String headThumb;
    private String prizeThumbSrc;
    private String prizeType;
    private String address;
    /**
     * These two long references are held alongside the int lottery ids, and either group may be
     * filled without the other.
     */
    private long meetingAffairsId;
    private long meetingAffairsPrizeConfId;

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public int getActivityLotteryPrizeId() {
        return activityLotteryPrizeId;
    }

    public void setActivityLotteryPrizeId(int activityLotteryPrizeId) {
        this.activityLotteryPrizeId = activityLotteryPrizeId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReceiptAddrId() {
        return receiptAddrId;
    }

    public void setReceiptAddrId(int receiptAddrId) {
        this.receiptAddrId = receiptAddrId;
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

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * This reads the primitive flag, so an object whose flag was never set reports false.
     */
    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public int getActivityLotteryId() {
        return activityLotteryId;
    }

    public void setActivityLotteryId(int activityLotteryId) {
        this.activityLotteryId = activityLotteryId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }

    public void setMeetingAffairsId(long meetingAffairsId) {
        this.meetingAffairsId = meetingAffairsId;
    }

    public long getMeetingAffairsPrizeConfId() {
        return meetingAffairsPrizeConfId;
    }

    public void setMeetingAffairsPrizeConfId(long meetingAffairsPrizeConfId) {
        this.meetingAffairsPrizeConfId = meetingAffairsPrizeConfId;
    }
}
