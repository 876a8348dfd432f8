/*
 * Holds one ranking period: start and end time strings, a statistic type and a title.
 */
package com.lanreren.jianyi.model;

public class BeanSparkRankTime {
    private String endTime;
    private String startTime;
    /**
     * statisticType is the only field without a setter, so it keeps the value the object was
     * filled with.
     */
    private String statisticType;
    private String title;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
