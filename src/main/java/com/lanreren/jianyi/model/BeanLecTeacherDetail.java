/*
 * Bundles the data for one lecturer: the teacher record, the member linked to that teacher, a star
 * grade object and an average score, with plain accessors.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureTeacherStar;
import com.lanreren.libshare.model.BeanUser;

public class BeanLecTeacherDetail {

  private BeanLectureTeacher teacher;
  /**
   * 讲师关联的会员
   */
  private BeanUser clientRelation;
  private BeanLectureTeacherStar grade;
  /**
   * avgScore is stored as given; nothing here computes it from the grade or limits its range.
   */
  private float avgScore;

  public BeanLectureTeacher getTeacher() {
    return teacher;
  }

  public void setTeacher(BeanLectureTeacher teacher) {
    this.teacher = teacher;
  }

  public BeanUser getClientRelation() {
    return clientRelation;
  }

  public void setClientRelation(BeanUser clientRelation) {
    this.clientRelation = clientRelation;
  }

  public BeanLectureTeacherStar getGrade() {
    return grade;
  }

  public void setGrade(BeanLectureTeacherStar grade) {
    this.grade = grade;
  }

  public float getAvgScore() {
    return avgScore;
  }

  public void setAvgScore(float avgScore) {
    this.avgScore = avgScore;
  }
}
