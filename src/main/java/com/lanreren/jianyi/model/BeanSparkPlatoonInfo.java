/*
 * Holds one team's profile, ranking figures and PK state, together with the leader's location, as
 * Gson maps them from JSON. Many fields use @SerializedName, so their Java names differ from their
 * keys. For example, name is read from teamName, regimentId and regimentName from jySystemId and
 * systemName, icon from logo, and the leader fields from lng, lat and the province, city and
 * country keys with their ids. There is no logic: values are only stored and returned.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanSparkPlatoonInfo {
    // 车队id
    private long id;
    // 车队名称
    @SerializedName("teamName")
    private String name;
    //创建人id
    private long leaderClientId;
    private int flagCnt;
    //燃爆值
    private int fireCv;
    //胜场数
    private int pkWinCnt;
    //备注
    private String remark;
    //排名
    private int order;

    // 车友会id
    @SerializedName("jySystemId")
    private long regimentId;
    // 车友会名称
    @SerializedName("systemName")
    private String regimentName;
    /**
     * Read separately from id under its own key. The same key also appears as a field in
     * BeanSparkPk, BeanSparkPkMember and BeanSparkPkRecord.
     */
    private long jySystemTeamId;

    @SerializedName("logo")
    private String icon;
    private String teamTitle;

    /**
     * A primitive long, so it reads 0 when the key is absent, unlike starFirePkId below.
     */
    private long pkId;
    /**
     * Boxed Long, so an absent or null key leaves it null. getStarFirePkId returns it boxed, and
     * assigning a null result to a long unboxes it and throws NullPointerException.
     */
    private Long starFirePkId;
    private String pkingStatus;

    //队长坐标及所在地区
    @SerializedName("lng")
    private double leaderLng;
    /**
     * Coordinates are doubles and read 0.0 when the key is missing. Since 0.0 is also a real
     * coordinate, the value alone cannot tell absent from set.
     */
    @SerializedName("lat")
    private double leaderLat;
    @SerializedName("provinceId")
    private int leaderProvinceId;
    @SerializedName("province")
    private String leaderProvince;
    @SerializedName("cityId")
    private int leaderCityId;
    @SerializedName("city")
    private String leaderCity;
    /**
     * The JSON key is countryId while the field says district. Gson reads by the annotation value,
     * so renaming the field leaves parsing unchanged, but changing the annotation changes what is
     * read.
     */
    @SerializedName("countryId")
    private int leaderDistrictId;
    @SerializedName("country")
    private String leaderDistrict;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public long getLeaderClientId() {
        return leaderClientId;
    }

    public void setLeaderClientId(long leaderClientId) {
        this.leaderClientId = leaderClientId;
    }

    public int getFlagCnt() {
        return flagCnt;
    }

    public void setFlagCnt(int flagCnt) {
        this.flagCnt = flagCnt;
    }

    public int getFireCv() {
        return fireCv;
    }

    public void setFireCv(int fireCv) {
        this.fireCv = fireCv;
    }

    public int getPkWinCnt() {
        return pkWinCnt;
    }

    public void setPkWinCnt(int pkWinCnt) {
        this.pkWinCnt = pkWinCnt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public Long getStarFirePkId() {
        return starFirePkId;
    }

    public void setStarFirePkId(Long starFirePkId) {
        this.starFirePkId = starFirePkId;
    }

    public long getRegimentId() {
        return regimentId;
    }

    public void setRegimentId(long regimentId) {
        this.regimentId = regimentId;
    }

    public String getRegimentName() {
        return regimentName;
    }

    public void setRegimentName(String regimentName) {
        this.regimentName = regimentName;
    }

    public double getLeaderLng() {
        return leaderLng;
    }

    public void setLeaderLng(double leaderLng) {
        this.leaderLng = leaderLng;
    }

    public double getLeaderLat() {
        return leaderLat;
    }

    public void setLeaderLat(double leaderLat) {
        this.leaderLat = leaderLat;
    }

    public int getLeaderProvinceId() {
        return leaderProvinceId;
    }

    public void setLeaderProvinceId(int leaderProvinceId) {
        this.leaderProvinceId = leaderProvinceId;
    }

    public String getLeaderProvince() {
        return leaderProvince;
    }

    public void setLeaderProvince(String leaderProvince) {
        this.leaderProvince = leaderProvince;
    }

    public int getLeaderCityId() {
        return leaderCityId;
    }

    public void setLeaderCityId(int leaderCityId) {
        this.leaderCityId = leaderCityId;
    }

    public String getLeaderCity() {
        return leaderCity;
    }

    public void setLeaderCity(String leaderCity) {
        this.leaderCity = leaderCity;
    }

    public int getLeaderDistrictId() {
        return leaderDistrictId;
    }

    public void setLeaderDistrictId(int leaderDistrictId) {
        this.leaderDistrictId = leaderDistrictId;
    }

    public String getLeaderDistrict() {
        return leaderDistrict;
    }

    public void setLeaderDistrict(String leaderDistrict) {
        this.leaderDistrict = leaderDistrict;
    }

    public String getPkingStatus() {
        return pkingStatus;
    }

    public void setPkingStatus(String pkingStatus) {
        this.pkingStatus = pkingStatus;
    }

    public long getPkId() {
        return pkId;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }
}
