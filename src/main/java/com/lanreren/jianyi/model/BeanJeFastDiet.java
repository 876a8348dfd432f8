/*
 * Read-only record for one entry with text, a time range as two strings, an int participant count
 * and two float reductions. There are no setters or constructor, so each field keeps its Java
 * default (null, 0 or 0f) unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanJeFastDiet {
    private String description;
    private String endTime;
    private long id;
    private int joinCnt;
    /**
     * The float values are not rounded here; any formatting for display is left to the code that
     * reads them.
     */
    private float lessWaistline;
    private float lessWeight;
    private String remark;
    private String startTime;
    private String status;
    private String thumbSrc;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public float getLessWaistline() {
        return lessWaistline;
    }

    public float getLessWeight() {
        return lessWeight;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public String getTitle() {
        return title;
    }
}
