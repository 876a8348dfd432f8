/*
 * Holds whether an upgrade happened, plus the current grade and the following one.
 */
package com.lanreren.libshare.model;

public class BeanGradeData {
    /**
     * A primitive boolean, so it is false unless set; both Grade fields stay null until set.
     */
    private boolean isUpGrade;
    private Grade grade;
    private Grade nextGrade;//下一等级

    public void setIsUpGrade(boolean isUpGrade) {
        this.isUpGrade = isUpGrade;
    }

    public boolean getIsUpGrade() {
        return isUpGrade;
    }

    public void setGrade(Grade grade) {
        this.grade = grade;
    }

    public Grade getGrade() {
        return grade;
    }

    public Grade getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(Grade nextGrade) {
        this.nextGrade = nextGrade;
    }
}
