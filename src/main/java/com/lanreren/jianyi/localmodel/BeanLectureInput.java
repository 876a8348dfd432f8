/*
 * Carries the lecture fields posted to the server, serialized by Gson from field names. roomId
 * goes out under another key. The ids, level, four type ids, template and base ids, time window,
 * prices, head count and theme are passed through without checks.
 */
package com.lanreren.jianyi.localmodel;

import com.google.gson.annotations.SerializedName;

public class BeanLectureInput {

  /**
   * A String id, while clientId and maBaseId are longs, so callers must pass ids of the matching
   * type.
   */
  private String id;
  private long clientId;
  /**
   * Accessed through isPay() and setPay(boolean). Gson uses the field name, so the JSON key is
   * isPay.
   */
  private boolean isPay;
  //以remark字段传给服务端
  @SerializedName("remark")
  private long roomId;

  /**
   * Level and the four type ids are plain ints. An unset one is sent as 0, so the receiver cannot
   * tell an unset value from a real 0.
   */
  private int maLevel;
  private int maTypeId1;
  private int maTypeId2;
  private int maTypeId3;
  private int maTypeId4;
  /**
   * Typed int, while maBaseId below is a long.
   */
  private int matTemplateId;
  private long maBaseId;

  /**
   * The sign-up and event times are unparsed Strings. Nothing here checks that a start comes
   * before its end, or that sign-up closes before the start.
   */
  private String signupEndTime;
  private String signupStartTime;
  private String startTime;
  private String endTime;
  /**
   * Both prices are doubles with no rule tying the promotion price to the original.
   */
  private double originalPrice;
  private double promotionPrice;
  /**
   * An int head count with no lower bound; 0 is sent when unset.
   */
  private int peopleNum;
  /**
   * 培训主题
   */
  private String theme;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public String getTheme() {
    return theme;
  }

  public void setTheme(String theme) {
    this.theme = theme;
  }

  public int getMaLevel() {
    return maLevel;
  }

  public void setMaLevel(int maLevel) {
    this.maLevel = maLevel;
  }

  public int getMaTypeId1() {
    return maTypeId1;
  }

  public void setMaTypeId1(int maTypeId1) {
    this.maTypeId1 = maTypeId1;
  }

  public int getMaTypeId2() {
    return maTypeId2;
  }

  public void setMaTypeId2(int maTypeId2) {
    this.maTypeId2 = maTypeId2;
  }

  public int getMaTypeId3() {
    return maTypeId3;
  }

  public void setMaTypeId3(int maTypeId3) {
    this.maTypeId3 = maTypeId3;
  }

  public int getMaTypeId4() {
    return maTypeId4;
  }

  public void setMaTypeId4(int maTypeId4) {
    this.maTypeId4 = maTypeId4;
  }

  public int getMatTemplateId() {
    return matTemplateId;
  }

  public void setMatTemplateId(int matTemplateId) {
    this.matTemplateId = matTemplateId;
  }

  public long getMaBaseId() {
    return maBaseId;
  }

  public void setMaBaseId(long maBaseId) {
    this.maBaseId = maBaseId;
  }

  public String getSignupEndTime() {
    return signupEndTime;
  }

  public void setSignupEndTime(String signupEndTime) {
    this.signupEndTime = signupEndTime;
  }

  public String getSignupStartTime() {
    return signupStartTime;
  }

  public void setSignupStartTime(String signupStartTime) {
    this.signupStartTime = signupStartTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public double getOriginalPrice() {
    return originalPrice;
  }

  public void setOriginalPrice(double originalPrice) {
    this.originalPrice = originalPrice;
  }

  public double getPromotionPrice() {
    return promotionPrice;
  }

  public void setPromotionPrice(double promotionPrice) {
    this.promotionPrice = promotionPrice;
  }

  public int getPeopleNum() {
    return peopleNum;
  }

  public void setPeopleNum(int peopleNum) {
    this.peopleNum = peopleNum;
  }

  public boolean isPay() {
    return isPay;
  }

  public void setPay(boolean pay) {
    isPay = pay;
  }

  public long getRoomId() {
    return roomId;
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }
}
