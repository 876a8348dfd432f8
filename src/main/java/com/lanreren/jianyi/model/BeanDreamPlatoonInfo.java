/*
 * Describes one team record read from JSON by Gson, with counts, an order value, the leader's id
 * and location, a pk state, a star-fire id and dream statistics. Several fields are renamed
 * through SerializedName, so the Java name differs from the JSON key: for example the key teamName
 * fills name and logo fills icon. Accessors only read or write one field, and primitive fields
 * stay 0 or false when the JSON lacks their key.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanDreamPlatoonInfo {
	private long id;
	private long jySystemTeamId;
	private long leaderClientId;
	private int flagCnt;
	private int fireCv;
	private int pkWinCnt;
	private String remark;
	private int order;

	@SerializedName("teamName")
	private String name;
	@SerializedName("logo")
	private String icon;
	/**
	 * The JSON keys systemName and jySystemId fill regimentName and regimentId, so code that
	 * builds or reads the JSON must use the key names, not these field names.
	 */
	@SerializedName("systemName")
	private String regimentName;
	@SerializedName("jySystemId")
	private long regimentId;

	private String teamTitle;
	private long pkId;

	/**
	 * pkingStatus is a plain string with no fixed set of values enforced here.
	 */
	private String pkingStatus;
	//如果没有点亮，为NULL;如果已点亮，则有星火Id
	private Long starFirePkId;

	/**
	 * The JSON lat and lng keys fill the leader coordinates as doubles, which stay 0.0 if the keys
	 * are absent, so 0.0 cannot be told from a missing location.
	 */
	@SerializedName("lat")
	private double leaderLat;
	@SerializedName("lng")
	private double leaderLng;

	@SerializedName("province")
	private String leaderProvince;
	@SerializedName("provinceId")
	private int leaderProvinceId;

	@SerializedName("city")
	private String leaderCity;
	@SerializedName("cityId")
	private int leaderCityId;

	/**
	 * The JSON key country is read into leaderDistrict and countryId into leaderDistrictId,
	 * alongside province and city, so these fields follow the key names, not their own.
	 */
	@SerializedName("country")
	private String leaderDistrict;
	@SerializedName("countryId")
	private int leaderDistrictId;

	//梦想战排数据统计
	private int dreamClientCnt;
	private int dreamLevel1;
	private int dreamLevel2;

	//是否动画展示
	private boolean isAnimatedDisplay;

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

	public int getDreamClientCnt() {
		return dreamClientCnt;
	}

	public void setDreamClientCnt(int dreamClientCnt) {
		this.dreamClientCnt = dreamClientCnt;
	}

	public int getDreamLevel1() {
		return dreamLevel1;
	}

	public void setDreamLevel1(int dreamLevel1) {
		this.dreamLevel1 = dreamLevel1;
	}

	public int getDreamLevel2() {
		return dreamLevel2;
	}

	public void setDreamLevel2(int dreamLevel2) {
		this.dreamLevel2 = dreamLevel2;
	}

	public boolean isAnimatedDisplay() {
		return isAnimatedDisplay;
	}

	/**
	 * The parameter is named animatedDisplay, so the assignment needs no this prefix; as the field
	 * has no annotation, Gson reads it from the key isAnimatedDisplay.
	 */
	public void setAnimatedDisplay(boolean animatedDisplay) {
		isAnimatedDisplay = animatedDisplay;
	}
}
