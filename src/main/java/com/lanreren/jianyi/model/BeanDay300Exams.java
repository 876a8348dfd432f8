/*
 * Holds a title, an exam type and a details value, all read-only. detailsList is a single String
 * here, not a list.
 */
package com.lanreren.jianyi.model;

public class BeanDay300Exams {
    private String detailsList;
    private String examType;
    private String title;

    public String getDetailsList() {
        return detailsList;
    }

    public String getExamType() {
        return examType;
    }

    public String getTitle() {
        return title;
    }
}
