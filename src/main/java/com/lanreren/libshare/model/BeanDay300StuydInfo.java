/*
 * Holds study statistics as plain fields with getters and setters and no logic.
 */
package com.lanreren.libshare.model;

public class BeanDay300StuydInfo {
    /**
     * The day and task counts are ints and default to 0 when not set.
     */
    private int totalStudyDays;
    private int growingDays;
    /**
     * growingRate is the only float, and nothing here derives it from the other fields, so its
     * value and scale come from whoever sets it.
     */
    private float growingRate;
    private int todayTask;
    private int todayStudy;

    public int getTotalStudyDays() {
        return totalStudyDays;
    }

    public void setTotalStudyDays(int totalStudyDays) {
        this.totalStudyDays = totalStudyDays;
    }

    public void setGrowingDays(int growingDays) {
        this.growingDays = growingDays;
    }

    public int getGrowingDays() {
        return growingDays;
    }

    public float getGrowingRate() {
        return growingRate;
    }

    public void setGrowingRate(float growingRate) {
        this.growingRate = growingRate;
    }

    public void setTodayTask(int todayTask) {
        this.todayTask = todayTask;
    }

    public int getTodayTask() {
        return todayTask;
    }

    public void setTodayStudy(int todayStudy) {
        this.todayStudy = todayStudy;
    }

    public int getTodayStudy() {
        return todayStudy;
    }
}
