/*
 * Groups the BeanLectureItemProcedure entries for one date under a meetingAffairsId; the details
 * list is returned as stored and may be null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanLectureDayProcedure {
    private List<BeanLectureItemProcedure> details;
    private String maDate;
    private long meetingAffairsId;

    public List<BeanLectureItemProcedure> getDetails() {
        return details;
    }

    public String getMaDate() {
        return maDate;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }
}
