/*
 * Plain holder for study-time figures, with getters and setters and no parceling, cloning or JSON
 * annotations; the ints start at 0 and studyDate at null until set.
 */
package com.lanreren.libshare.model;

public class BeanStudyTime {

    private int seriesStudy;
    /**
     * A String rather than a date type, so it is kept exactly as supplied and never parsed here.
     */
    private String studyDate;
    private int totalStudy;
    private int todayStudy;

    public int getSeriesStudy() {
        return seriesStudy;
    }

    public void setSeriesStudy(int seriesStudy) {
        this.seriesStudy = seriesStudy;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public int getTotalStudy() {
        return totalStudy;
    }

    public void setTotalStudy(int totalStudy) {
        this.totalStudy = totalStudy;
    }

    public int getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(int todayStudy) {
        this.todayStudy = todayStudy;
    }
}
