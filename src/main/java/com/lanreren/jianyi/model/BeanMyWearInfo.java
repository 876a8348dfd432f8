/*
 * Holds one record tied to an id, a gameId and a clientId, with prop id lists kept as text and two
 * pairs of attack and defense values, exposed through plain getters and setters. The bean never
 * splits the id-list Strings and never combines base and compose values; any total or parsed list
 * has to be built by the caller. Numeric fields read 0 and Strings null when never set.
 */
package com.lanreren.jianyi.model;

public class BeanMyWearInfo {

    /**
     * id and clientId are long while gameId is int; all three default to 0.
     */
    private long id;
    private int gameId;
    private long clientId;
    /**
     * Each prop id list is one String; no splitting, trimming or validation happens here.
     */
    private String gamePropIds;
    private String usedPropIds;
    /**
     * Base and compose values are kept apart as ints, with no stored sum; each defaults to 0.
     */
    private int baseAttackVal;
    private int baseDefenseVal;
    private String gamePropComposeIds;
    private String usedPropComposeIds;
    private int composeAttackVal;
    private int composeDefenseVal;
    private String remark;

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

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getGamePropIds() {
        return gamePropIds;
    }

    public void setGamePropIds(String gamePropIds) {
        this.gamePropIds = gamePropIds;
    }

    public String getUsedPropIds() {
        return usedPropIds;
    }

    public void setUsedPropIds(String usedPropIds) {
        this.usedPropIds = usedPropIds;
    }

    public int getBaseAttackVal() {
        return baseAttackVal;
    }

    public void setBaseAttackVal(int baseAttackVal) {
        this.baseAttackVal = baseAttackVal;
    }

    public int getBaseDefenseVal() {
        return baseDefenseVal;
    }

    public void setBaseDefenseVal(int baseDefenseVal) {
        this.baseDefenseVal = baseDefenseVal;
    }

    public String getGamePropComposeIds() {
        return gamePropComposeIds;
    }

    public void setGamePropComposeIds(String gamePropComposeIds) {
        this.gamePropComposeIds = gamePropComposeIds;
    }

    public String getUsedPropComposeIds() {
        return usedPropComposeIds;
    }

    public void setUsedPropComposeIds(String usedPropComposeIds) {
        this.usedPropComposeIds = usedPropComposeIds;
    }

    public int getComposeAttackVal() {
        return composeAttackVal;
    }

    public void setComposeAttackVal(int composeAttackVal) {
        this.composeAttackVal = composeAttackVal;
    }

    public int getComposeDefenseVal() {
        return composeDefenseVal;
    }

    public void setComposeDefenseVal(int composeDefenseVal) {
        this.composeDefenseVal = composeDefenseVal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
