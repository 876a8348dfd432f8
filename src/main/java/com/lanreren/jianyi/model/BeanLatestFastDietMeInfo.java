/*
 * Holds one user's view of the latest fast-diet entry: its link id, status code, start and end
 * time strings, join flag, title, short description, counts, two float values and a cover string.
 * The class only stores and returns values, and the accessors for the m-prefixed fields drop the
 * prefix, so getAllActCnt() returns mAllActCnt.
 */
package com.lanreren.jianyi.model;

public class BeanLatestFastDietMeInfo {
  /**
   * fastdiet表关联id
   */
  private long fastDietId;

  /**
   * Plain int with default 0; no values are defined or checked here.
   */
  private int statusCode;

  /**
   * Start and end times are kept as strings and never parsed or compared here, so no order between
   * them is enforced.
   */
  private String startTime;

  private String endTime;

  private boolean isJoined;


  private int mAllActCnt;

  private String mActTitle;

  private String mActShortDesc;

  /**
   * wtLose and wlLose are floats defaulting to 0.0f; nothing here rounds them or checks their
   * sign.
   */
  private float wtLose;

  private int mJoinCnt;

  private float wlLose;

  private String mEntryCover;


  public long getFastDietId() {
    return fastDietId;
  }

  public void setFastDietId(long fastDietId) {
    this.fastDietId = fastDietId;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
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

  public boolean isJoined() {
    return isJoined;
  }

  public void setJoined(boolean joined) {
    isJoined = joined;
  }

  public int getAllActCnt() {
    return mAllActCnt;
  }

  public void setAllActCnt(int allActCnt) {
    mAllActCnt = allActCnt;
  }

  public String getActTitle() {
    return mActTitle;
  }

  public void setActTitle(String actTitle) {
    mActTitle = actTitle;
  }

  public String getActShortDesc() {
    return mActShortDesc;
  }

  public void setActShortDesc(String actShortDesc) {
    mActShortDesc = actShortDesc;
  }

  public float getWtLose() {
    return wtLose;
  }

  public void setWtLose(float wtLose) {
    this.wtLose = wtLose;
  }

  public int getJoinCnt() {
    return mJoinCnt;
  }

  public void setJoinCnt(int joinCnt) {
    mJoinCnt = joinCnt;
  }

  public float getWlLose() {
    return wlLose;
  }

  public void setWlLose(float wlLose) {
    this.wlLose = wlLose;
  }

  public String getEntryCover() {
    return mEntryCover;
  }

  public void setEntryCover(String entryCover) {
    mEntryCover = entryCover;
  }
}
