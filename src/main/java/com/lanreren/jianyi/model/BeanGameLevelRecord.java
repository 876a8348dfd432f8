/*
 * Records one level change as before and after pairs of level id, level number and grade name,
 * plus the exp consumed, a client id, a game id, a remark and two timestamps. Every field carries
 * @SerializedName, so Gson reads and writes snake_case keys while Java code uses camelCase names.
 * A field can be renamed in Java without changing its JSON key as long as its annotation is kept.
 * Nothing here checks that the after values follow from the before values or from exp_consume.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanGameLevelRecord {

    /**
     * remark : test AddExp
     * before_level_id : 95
     * before_grade_name : 高级轧线
     * id : 97
     * after_level_id : 96
     * after_grade_name : 特级轧线
     * game_id : 1
     * before_level : 5
     * after_level : 6
     * exp_consume : 50
     * create_time : 2018-08-24 20:59:48.0
     * modify_time : 2018-08-24 20:59:48.0
     */

    @SerializedName("client_id")
    private long clientId;
    @SerializedName("remark")
    private String remark;
    /**
     * Ids are long and levels are int. An absent key leaves a primitive at 0, so a missing
     * before_level_id cannot be told apart from 0.
     */
    @SerializedName("before_level_id")
    private long beforeLevelId;
    @SerializedName("before_grade_name")
    private String beforeGradeName;
    @SerializedName("id")
    private long id;
    @SerializedName("after_level_id")
    private long afterLevelId;
    @SerializedName("after_grade_name")
    private String afterGradeName;
    @SerializedName("game_id")
    private long gameId;
    /**
     * The level numbers are separate from the *_level_id fields. In the sample, the level goes
     * from 5 to 6 while the ids go from 95 to 96, so the two kinds of value must not be used
     * interchangeably.
     */
    @SerializedName("before_level")
    private int beforeLevel;
    @SerializedName("after_level")
    private int afterLevel;
    /**
     * exp_consume is stored exactly as given. The sample records 50 for a one-level step, but no
     * rule here ties the amount to the levels.
     */
    @SerializedName("exp_consume")
    private int expConsume;
    /**
     * Timestamps stay as raw strings, including the trailing .0 seen in the sample, so parsing
     * them needs a pattern that accepts that fraction.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("modify_time")
    private String modifyTime;

    public int getBeforeLevel() {
        return beforeLevel;
    }

    public void setBeforeLevel(int beforeLevel) {
        this.beforeLevel = beforeLevel;
    }

    public int getExpConsume() {
        return expConsume;
    }

    public void setExpConsume(int expConsume) {
        this.expConsume = expConsume;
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

    public int getAfterLevel() {
        return afterLevel;
    }

    public void setAfterLevel(int afterLevel) {
        this.afterLevel = afterLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * clientId is read from the client_id key, which the sample above lacks; when that key is
     * absent it stays 0.
     */
    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getBeforeLevelId() {
        return beforeLevelId;
    }

    public void setBeforeLevelId(long beforeLevelId) {
        this.beforeLevelId = beforeLevelId;
    }

    public String getBeforeGradeName() {
        return beforeGradeName;
    }

    public void setBeforeGradeName(String beforeGradeName) {
        this.beforeGradeName = beforeGradeName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAfterLevelId() {
        return afterLevelId;
    }

    public void setAfterLevelId(long afterLevelId) {
        this.afterLevelId = afterLevelId;
    }

    public String getAfterGradeName() {
        return afterGradeName;
    }

    public void setAfterGradeName(String afterGradeName) {
        this.afterGradeName = afterGradeName;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
