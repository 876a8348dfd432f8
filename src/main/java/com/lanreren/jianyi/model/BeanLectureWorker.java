/*
 * Describes one worker on a lecture: avatar, name, score, mobile, function name, ids, nickname,
 * identity type, schedule ids, status, and nested user and teacher records. Gson reads it from
 * JSON, taking headThumb, realName and remark into avatar, name and functionName, and other fields
 * by their own names under default naming. Accessors only store and return values.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanUser;

public class BeanLectureWorker {
  @SerializedName("headThumb")
  private String avatar;

  @SerializedName("realName")
  private String name;
  /**
   * score is a float stored as given; nothing here limits its range.
   */
  private float score;
  private String mobile;
  @SerializedName("remark")
  private String functionName;

  /**
   * isAddButton has no annotation and stays false if the JSON omits it. Its accessors are
   * isAddButton() and setAddButton().
   */
  private boolean isAddButton;

  /**
   * id, clientId and meetingAffairsId are longs and read 0 when unset.
   */
  private long id;
  private long clientId;
  private String nickName;

  private long meetingAffairsId;
  private String identityType;
  /**
   * Kept as one string; nothing here splits it into separate ids or checks its format.
   */
  private String meetingAffairsClientScheduleIds;
  private String status;

  /**
   * clientInfo and teacherInfo stay null when the JSON has no such keys, so callers should check
   * before reading from them.
   */
  private BeanUser clientInfo;
  private BeanLectureTeacher teacherInfo;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public boolean isAddButton() {
    return isAddButton;
  }

  public void setAddButton(boolean addButton) {
    isAddButton = addButton;
  }

  public float getScore() {
    return score;
  }

  public void setScore(float score) {
    this.score = score;
  }

  public String getFunctionName() {
    return functionName;
  }

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public long getMeetingAffairsId() {
    return meetingAffairsId;
  }

  public void setMeetingAffairsId(long meetingAffairsId) {
    this.meetingAffairsId = meetingAffairsId;
  }

  public String getIdentityType() {
    return identityType;
  }

  public void setIdentityType(String identityType) {
    this.identityType = identityType;
  }

  public String getMeetingAffairsClientScheduleIds() {
    return meetingAffairsClientScheduleIds;
  }

  public void setMeetingAffairsClientScheduleIds(String meetingAffairsClientScheduleIds) {
    this.meetingAffairsClientScheduleIds = meetingAffairsClientScheduleIds;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public BeanUser getClientInfo() {
    return clientInfo;
  }

  public void setClientInfo(BeanUser clientInfo) {
    this.clientInfo = clientInfo;
  }

  public BeanLectureTeacher getTeacherInfo() {
    return teacherInfo;
  }

  public void setTeacherInfo(BeanLectureTeacher teacherInfo) {
    this.teacherInfo = teacherInfo;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }
}
