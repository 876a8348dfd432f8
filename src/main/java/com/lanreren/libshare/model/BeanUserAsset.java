package com.lanreren.libshare.model;

/**
 * The user's points and the last day signed in ("yyyy-MM-dd").
 */
public class BeanUserAsset {

    private int points;
    /**
     * lastDaySigned has no time or zone. Comparing it with today needs a date built in the same
     * format.
     */
    private String lastDaySigned;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getLastDaySigned() {
        return lastDaySigned;
    }

    public void setLastDaySigned(String lastDaySigned) {
        this.lastDaySigned = lastDaySigned;
    }

}
