/*
 * Holds one reward tier: id, sort order, level, value, description, remark, logo, team name, ids
 * named memberId and starFirePkId, and two point counts.
 */
package com.lanreren.jianyi.model;

public class BeanSparkSysPkAward {
    /**
     * id is an int with no setter, while memberId and starFirePkId are longs that do have setters.
     */
    private int id;
    private String logo;
    private long memberId;
    /**
     * pointsLeader and pointsNormal have setters but no getters, so they can be written but not
     * read back through a method.
     */
    private int pointsLeader;
    private int pointsNormal;
    private String remark;
    private String rewardDescription;
    private int rewardLevel;
    /**
     * rewardValue has only a getter, so unlike rewardLevel it cannot be changed through this
     * class.
     */
    private int rewardValue;
    /**
     * sort is a primitive int that defaults to 0, so entries never given a sort value all share 0.
     */
    private int sort;
    private long starFirePkId;
    private String teamName;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setPointsLeader(int pointsLeader) {
        this.pointsLeader = pointsLeader;
    }

    public void setPointsNormal(int pointsNormal) {
        this.pointsNormal = pointsNormal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public int getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardLevel(int rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getStarFirePkId() {
        return starFirePkId;
    }

    public void setStarFirePkId(long starFirePkId) {
        this.starFirePkId = starFirePkId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
