/*
 * Task entry in which only day and goingState can be changed; id, gameId, name, moduleType and
 * expAward are read-only.
 */
package com.lanreren.jianyi.model;

public class BeanMissionTask {
    private String day;
    /**
     * A string, not a number, so adding awards together requires parsing them first.
     */
    private String expAward;
    private int gameId;
    /**
     * A plain int; the setter applies no range check.
     */
    private int goingState;
    private long id;
    private String moduleType;
    private String name;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getExpAward() {
        return expAward;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGoingState() {
        return goingState;
    }

    public void setGoingState(int goingState) {
        this.goingState = goingState;
    }

    public long getId() {
        return id;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getName() {
        return name;
    }
}
