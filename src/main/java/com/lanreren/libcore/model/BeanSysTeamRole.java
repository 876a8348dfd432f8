/*
 * Mutable holder grouping an identity-type string, an untyped data object, a BeanSystem, a
 * BeanTeam, an integer role and a teamIds string, each exposed through a plain getter and setter
 * with no checks.
 */
package com.lanreren.libcore.model;

public class BeanSysTeamRole {
    private String identityType;
    /**
     * Declared as Object, so readers must cast to whatever type the caller stored here.
     */
    private Object data;
    private BeanSystem sys;
    private BeanTeam team;
    private int role;
    private String teamIds;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public BeanSystem getSys() {
        return sys;
    }

    public void setSys(BeanSystem sys) {
        this.sys = sys;
    }

    public BeanTeam getTeam() {
        return team;
    }

    public void setTeam(BeanTeam team) {
        this.team = team;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getTeamIds() {
        return teamIds;
    }

    public void setTeamIds(String teamIds) {
        this.teamIds = teamIds;
    }

}
