/*
 * Holds one check-in summary exchanged as JSON through Gson field mapping: ids for the record,
 * user, team and fire, the current level, streak counters and check dates. Gson fills and reads
 * the fields by name, and one field is renamed on the wire.
 */
package com.lanreren.jianyi.localmodel;

import com.google.gson.annotations.SerializedName;

public class BeanFireClickItem {

  /**
   * id 香火id
   * clientId 记录此条打卡概况的用户id
   * jySystemTeamId 香火所属超级邀请赛id
   * fireCv 当前所属的香火等级（0,1,2,3....）
   * continuousDays 现在杯中香火打卡的连续天数
   * lastCheckDate 上次打卡的日期 格式 20180102
   */

  private long id;
  private long clientId;
  private long jySystemTeamId;
  /**
   * Not covered by the doc comment above; it is a long id mapped by its field name.
   */
  private long starFireId;
  private int fireCv;
  //连续天数
  private int continuousDays;
  private String lastCheckDate;
  /**
   * Gson reads and writes the JSON key remark into dayStep. The field is an int, so a remark value
   * that is not a number makes Gson parsing fail instead of being stored.
   */
  @SerializedName("remark")
  private int dayStep;
  /**
   * A plain String with no format check. It is held apart from lastCheckDate, so setting one never
   * changes the other.
   */
  private String checkDate;
  /**
   * An unparsed String; its codes are not checked here.
   */
  private String operType;
  /**
   * A separate counter from continuousDays; neither is derived from the other.
   */
  private int totalContinuousDays;

  public String getCheckDate() {
    return checkDate;
  }

  public void setCheckDate(String checkDate) {
    this.checkDate = checkDate;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public int getContinuousDays() {
    return continuousDays;
  }

  public void setContinuousDays(int continuousDays) {
    this.continuousDays = continuousDays;
  }

  public int getFireCv() {
    return fireCv;
  }

  public void setFireCv(int fireCv) {
    this.fireCv = fireCv;
  }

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

  public String getLastCheckDate() {
    return lastCheckDate;
  }

  public void setLastCheckDate(String lastCheckDate) {
    this.lastCheckDate = lastCheckDate;
  }

  public int getDayStep() {
    return dayStep;
  }

  public void setDayStep(int dayStep) {
    this.dayStep = dayStep;
  }

  public long getStarFireId() {
    return starFireId;
  }

  public void setStarFireId(long starFireId) {
    this.starFireId = starFireId;
  }

  public int getTotalContinuousDays() {
    return totalContinuousDays;
  }

  public void setTotalContinuousDays(int totalContinuousDays) {
    this.totalContinuousDays = totalContinuousDays;
  }

  public String getOperType() {
    return operType;
  }

  public void setOperType(String operType) {
    this.operType = operType;
  }
}
