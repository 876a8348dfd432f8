/*
 * Holds one record of game level progress: the current and next level ids, numbers and names,
 * experience counts for the level and for the stage, a prop count, a save day and timestamps.
 * Apart from clone, every member is a plain getter or setter, and only the two experience fields
 * remap JSON keys. All state is primitive or String, so copies made by clone share no mutable
 * state.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanMissionInfo implements Cloneable {
  private long id;
  private int gameId;
  private int propsNum;
  private long currentLevelId;
  private long clientId;
  private long nextLevelId;
  /**
   * Starts at -1 instead of 0, so a level number that was never set can be told apart from level
   * 0; nextLevelNum follows the same rule.
   */
  private int curLevelNum = -1;
  private String curLevelName;
  private int nextLevelNum = -1;
  private String nextLevelName;
  /**
   * Gson fills levelExpValue from the JSON key expValue; the getter and setter keep the Java name,
   * so only serialization sees the key.
   */
  @SerializedName("expValue")
  private int levelExpValue;
  private int levelTotalExp;
  /**
   * The JSON key totalExp lands here in stageExpValue, not in levelTotalExp or stageTotalExp,
   * whose keys match their own field names.
   */
  @SerializedName("totalExp")
  private int stageExpValue;
  private int stageTotalExp;
  private long stageEndLevelId;
  private String saveDay;
  private String remark;
  /**
   * Both timestamps are kept as text exactly as received; nothing here parses them.
   */
  private String createTime; // 创建时间
  private String modifyTime;//更新时间

  /**
   * Uses Object.clone, a field-by-field copy; because every field is a primitive or an immutable
   * String, the copy can be changed without touching the source. The declared exception cannot
   * occur here because the class implements Cloneable.
   */
  @Override
  public BeanMissionInfo clone() throws CloneNotSupportedException {
    return (BeanMissionInfo) super.clone();
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getGameId() {
    return gameId;
  }

  public void setGameId(int gameId) {
    this.gameId = gameId;
  }

  public int getPropsNum() {
    return propsNum;
  }

  public void setPropsNum(int propsNum) {
    this.propsNum = propsNum;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public long getCurrentLevelId() {
    return currentLevelId;
  }

  public void setCurrentLevelId(long currentLevelId) {
    this.currentLevelId = currentLevelId;
  }

  public long getNextLevelId() {
    return nextLevelId;
  }

  public void setNextLevelId(long nextLevelId) {
    this.nextLevelId = nextLevelId;
  }

  public int getLevelExpValue() {
    return levelExpValue;
  }

  public void setLevelExpValue(int levelExpValue) {
    this.levelExpValue = levelExpValue;
  }

  public int getStageExpValue() {
    return stageExpValue;
  }

  public void setStageExpValue(int stageExpValue) {
    this.stageExpValue = stageExpValue;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public int getCurLevelNum() {
    return curLevelNum;
  }

  public void setCurLevelNum(int curLevelNum) {
    this.curLevelNum = curLevelNum;
  }

  public String getCurLevelName() {
    return curLevelName;
  }

  public void setCurLevelName(String curLevelName) {
    this.curLevelName = curLevelName;
  }

  public int getNextLevelNum() {
    return nextLevelNum;
  }

  public void setNextLevelNum(int nextLevelNum) {
    this.nextLevelNum = nextLevelNum;
  }

  public String getNextLevelName() {
    return nextLevelName;
  }

  public void setNextLevelName(String nextLevelName) {
    this.nextLevelName = nextLevelName;
  }

  public int getLevelTotalExp() {
    return levelTotalExp;
  }

  public void setLevelTotalExp(int levelTotalExp) {
    this.levelTotalExp = levelTotalExp;
  }

  public int getStageTotalExp() {
    return stageTotalExp;
  }

  public void setStageTotalExp(int stageTotalExp) {
    this.stageTotalExp = stageTotalExp;
  }

  public String getSaveDay() {
    return saveDay;
  }

  public void setSaveDay(String saveDay) {
    this.saveDay = saveDay;
  }

  public long getStageEndLevelId() {
    return stageEndLevelId;
  }

  public void setStageEndLevelId(long stageEndLevelId) {
    this.stageEndLevelId = stageEndLevelId;
  }
}
