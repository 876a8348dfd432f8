/*
 * Maps one certificate record from JSON via Gson, renaming many snake_case keys to readable field
 * names, and exposes them through getters and setters with no logic. The ids are longs, and the
 * dates and times are kept as strings.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanLecCertificate {
  /**
   * id, points and certNo carry no annotation, so Gson's default naming reads them from keys with
   * the same names.
   */
  private long id;
  @SerializedName("meeting_affairs_id")
  private long lecId;
  @SerializedName("create_time")
  private String exchangeTime;
  @SerializedName("theme")
  private String lecTitle;
  @SerializedName("nickname")
  private String userName;
  @SerializedName("head_thumb")
  private String userAvatar;
  private int points;
  @SerializedName("mat_medal_id")
  private long certTypeId;
  @SerializedName("image")
  private String templatePic;
  private String certNo;
  @SerializedName("start_time")
  private String lecStartDate;
  /**
   * start_time and end_time are kept as raw strings; nothing here parses them or checks that the
   * start comes before the end.
   */
  @SerializedName("end_time")
  private String lecEndDate;
  /**
   * Read from key ma_type_id_1 as a long; a missing key leaves 0.
   */
  @SerializedName("ma_type_id_1")
  private long lecType1Id;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getLecId() {
    return lecId;
  }

  public void setLecId(long lecId) {
    this.lecId = lecId;
  }

  public String getExchangeTime() {
    return exchangeTime;
  }

  public void setExchangeTime(String exchangeTime) {
    this.exchangeTime = exchangeTime;
  }

  public String getLecTitle() {
    return lecTitle;
  }

  public void setLecTitle(String lecTitle) {
    this.lecTitle = lecTitle;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  public void setUserAvatar(String userAvatar) {
    this.userAvatar = userAvatar;
  }

  public int getPoints() {
    return points;
  }

  public void setPoints(int points) {
    this.points = points;
  }

  public long getCertTypeId() {
    return certTypeId;
  }

  public void setCertTypeId(long certTypeId) {
    this.certTypeId = certTypeId;
  }

  public String getTemplatePic() {
    return templatePic;
  }

  public void setTemplatePic(String templatePic) {
    this.templatePic = templatePic;
  }

  public String getCertNo() {
    return certNo;
  }

  public void setCertNo(String certNo) {
    this.certNo = certNo;
  }

  public String getLecStartDate() {
    return lecStartDate;
  }

  public void setLecStartDate(String lecStartDate) {
    this.lecStartDate = lecStartDate;
  }

  public String getLecEndDate() {
    return lecEndDate;
  }

  public void setLecEndDate(String lecEndDate) {
    this.lecEndDate = lecEndDate;
  }

  public long getLecType1Id() {
    return lecType1Id;
  }

  public void setLecType1Id(long lecType1Id) {
    this.lecType1Id = lecType1Id;
  }
}
