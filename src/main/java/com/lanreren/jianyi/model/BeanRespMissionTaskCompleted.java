/*
 * Carries one completed mission task: its identifiers, name, module and game, reward and display
 * text. Every accessor just reads or writes its field, and nothing validates or converts values.
 */
package com.lanreren.jianyi.model;

public class BeanRespMissionTaskCompleted {

  /**
   * taskId is a long while id is an int; they are separate fields and neither is derived from the
   * other.
   */
  private long taskId;
  private int id;
  private String name;
  /**
   * createTime is kept as raw text, so any date comparison needs parsing first.
   */
  private String createTime;
  private int expAward;
  private int gameId;
  private String remark;
  private String moduleType;
  /**
   * standardValue is a String, so using it in arithmetic needs a parse that can fail on
   * non-numeric text.
   */
  private String standardValue;
  private String thumbSrc;

  public int getGameId() {
    return gameId;
  }

  public void setGameId(int gameId) {
    this.gameId = gameId;
  }

  public String getModuleType() {
    return moduleType;
  }

  public void setModuleType(String moduleType) {
    this.moduleType = moduleType;
  }

  public String getStandardValue() {
    return standardValue;
  }

  public void setStandardValue(String standardValue) {
    this.standardValue = standardValue;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getThumbSrc() {
    return thumbSrc;
  }

  public void setThumbSrc(String thumbSrc) {
    this.thumbSrc = thumbSrc;
  }

  public int getExpAward() {
    return expAward;
  }

  public void setExpAward(int expAward) {
    this.expAward = expAward;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public long getTaskId() {
    return taskId;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }
}
