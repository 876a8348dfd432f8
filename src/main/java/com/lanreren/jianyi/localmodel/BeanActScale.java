/*
 * Carries one entry of a challenge: its id and challenge id, which have no setters, plus a needed
 * value kept as text and a points count, which can be set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanActScale {
    private String challengeId;
    private String id;
    private String needValue;
    private int points;

    public String getChallengeId() {
        return challengeId;
    }

    public String getId() {
        return id;
    }

    public String getNeedValue() {
        return needValue;
    }

    public void setNeedValue(String needValue) {
        this.needValue = needValue;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
