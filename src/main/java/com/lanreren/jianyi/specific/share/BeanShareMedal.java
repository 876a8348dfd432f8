/*
 * Mutable holder for the medal card. The share dialog uses gradeId to build the grade share
 * request, overwrites DateGet, medalImg, rank and daysStudied from its response, and then draws
 * the card from these fields.
 */
package com.lanreren.jianyi.specific.share;

public class BeanShareMedal {
    private String title;
    /**
     * Date text placed before the rank in the card heading, taken from the response's update date.
     */
    private String DateGet;
    /**
     * When null, the share dialog replaces it with the logged-in user's nickname before drawing.
     */
    private String name;
    private String rank;
    private String gradeId;
    private String medalImg;
    /**
     * Values of 0 or below are replaced at draw time by the cached current day's sort, used
     * without any adjustment.
     */
    private int daysStudied;
    private int qrCodeRes;
    private String motivation;

    public String getMotivation() {
        return motivation;
    }

    public void setMotivation(String motivation) {
        this.motivation = motivation;
    }

    public String getMedalImg() {
        return medalImg;
    }

    public void setMedalImg(String medalImg) {
        this.medalImg = medalImg;
    }

    public String getDateGet() {
        return DateGet;
    }

    public void setDateGet(String dateGet) {
        DateGet = dateGet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDaysStudied() {
        return daysStudied;
    }

    public void setDaysStudied(int daysStudied) {
        this.daysStudied = daysStudied;
    }

    public int getQrCodeRes() {
        return qrCodeRes;
    }

    public void setQrCodeRes(int qrCodeRes) {
        this.qrCodeRes = qrCodeRes;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
