/*
 * Holds one award entry for a team: its title and team text, logo, numeric totals, sort value and
 * the ids that link it to a system, team and selection. Every accessor reads or writes one field,
 * so no id or total is checked or derived here.
 */
package com.lanreren.jianyi.model;

public class BeanSparkAward {

  /**
   * statisticType is free text; nothing here restricts it to a fixed set of values.
   */
  private String statisticType;
  private String title;
  private String teamName;
  private String logo;
  /**
   * fireCv, flagCnt and integralAmount are separate ints with no range check, and each reads 0
   * until set.
   */
  private int fireCv;
  /**
   * sort is stored as given; nothing in this class orders entries by it.
   */
  private int sort;
  private String remark;
  /**
   * These four long ids read 0 until set, so an unset link looks the same as id 0.
   */
  private long jySystemTeamId;
  private long starFireSelectionId;
  private long id;
  private long jySystemId;
  private String systemName;
  private int flagCnt;

  private int integralAmount;
  /**
   * teamTitle is held apart from title and teamName, and no accessor derives one from another.
   */
  private String teamTitle;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getTeamName() {
    return teamName;
  }

  public void setTeamName(String teamName) {
    this.teamName = teamName;
  }

  public int getFireCv() {
    return fireCv;
  }

  public void setFireCv(int fireCv) {
    this.fireCv = fireCv;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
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

  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  public long getStarFireSelectionId() {
    return starFireSelectionId;
  }

  public void setStarFireSelectionId(long starFireSelectionId) {
    this.starFireSelectionId = starFireSelectionId;
  }

  public String getStatisticType() {
    return statisticType;
  }

  public void setStatisticType(String statisticType) {
    this.statisticType = statisticType;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getTeamTitle() {
    return teamTitle;
  }

  public void setTeamTitle(String teamTitle) {
    this.teamTitle = teamTitle;
  }

  public long getJySystemId() {
    return jySystemId;
  }

  public void setJySystemId(long jySystemId) {
    this.jySystemId = jySystemId;
  }

  public int getIntegralAmount() {
    return integralAmount;
  }

  public void setIntegralAmount(int integralAmount) {
    this.integralAmount = integralAmount;
  }
}
