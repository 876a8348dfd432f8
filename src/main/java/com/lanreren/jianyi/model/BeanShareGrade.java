/*
 * Pairs a Grade with a BeanDay300StuydInfo study record and an upDate string; the accessors only
 * store and return the objects they are given.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.model.Grade;

public class BeanShareGrade {

    /**
     * upDate is raw text, not a parsed date.
     */
    private String upDate;
    private Grade grade;

    private BeanDay300StuydInfo studyData;

    public Grade getGrade() {
        return grade;
    }

    public void setGrade(Grade grade) {
        this.grade = grade;
    }

    public String getUpDate() {
        return upDate;
    }

    public void setUpDate(String upDate) {
        this.upDate = upDate;
    }

    public BeanDay300StuydInfo getStudyData() {
        return studyData;
    }

    public void setStudyData(BeanDay300StuydInfo studyData) {
        this.studyData = studyData;
    }
}
