/*
 * Pairs one BeanDay300Exams with one BeanExamAnswer. Both start as null and are stored and
 * returned as given, with no check that they belong together.
 */
package com.lanreren.jianyi.model;

public class BeanExamReview {

    private BeanDay300Exams exam;
    private BeanExamAnswer review;

    public BeanDay300Exams getExam() {
        return exam;
    }

    public void setExam(BeanDay300Exams exam) {
        this.exam = exam;
    }

    public BeanExamAnswer getReview() {
        return review;
    }

    public void setReview(BeanExamAnswer review) {
        this.review = review;
    }
}
