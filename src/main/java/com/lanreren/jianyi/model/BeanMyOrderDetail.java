/*
 * Holds the details of a course in an order: identity, descriptive text, price and payment flags,
 * teacher and grade information, rating figures and a list of course types. Every member is a
 * plain getter or setter with no checks or conversion. Many number-like values are held as text,
 * and several facts appear twice, once as an id or name string and once as a nested object, with
 * nothing keeping the copies in step.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.Grade;

import java.util.List;

public class BeanMyOrderDetail {
  private String id;
  private String name;
  private String thumbSrc;
  /**
   * gradeId, the nested grade and gradeName describe the same grade in three forms; setting one
   * does not update the others.
   */
  private String gradeId;
  /**
   * courseTypeIds is a single string, while courseTypeList holds separate entries; nothing here
   * turns one into the other.
   */
  private String courseTypeIds;
  private String description;
  private String duration;
  /**
   * Counts and scores are strings, so callers must parse them before doing arithmetic, and a
   * missing value arrives as null rather than 0.
   */
  private String studyCount;
  private String avgScore;
  /**
   * isPaid, isHot and isTop are booleans, but isDeleted and isBuy are strings, so their true and
   * false values are whatever text the source sends.
   */
  private boolean isPaid;
  /**
   * price is a double, so a value such as 0.1 is held in binary floating point and sums can pick
   * up rounding error.
   */
  private double price;
  private String isDeleted;
  private String specialStatus;
  private boolean isHot;
  private boolean isTop;
  /**
   * creatorId is an int while teacherId is a long, so the two ids have different ranges.
   */
  private int creatorId;
  private long teacherId;
  private String createTime;
  private String modifyTime;
  private String details;
  /**
   * The nested teacher repeats what teacherId and teacherName also hold.
   */
  private Teacher teacher;
  private String teacherName;
  private Grade grade;
  private String gradeName;
  private String isBuy;
  private String evaluationScore;
  private String evaluationCount;
  private List<BeanMyOrderCourseTypeList> courseTypeList;

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setThumbSrc(String thumbSrc) {
    this.thumbSrc = thumbSrc;
  }

  public String getThumbSrc() {
    return thumbSrc;
  }

  public void setGradeId(String gradeId) {
    this.gradeId = gradeId;
  }

  public String getGradeId() {
    return gradeId;
  }

  public void setCourseTypeIds(String courseTypeIds) {
    this.courseTypeIds = courseTypeIds;
  }

  public String getCourseTypeIds() {
    return courseTypeIds;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getDuration() {
    return duration;
  }

  public void setStudyCount(String studyCount) {
    this.studyCount = studyCount;
  }

  public String getStudyCount() {
    return studyCount;
  }

  public void setAvgScore(String avgScore) {
    this.avgScore = avgScore;
  }

  public String getAvgScore() {
    return avgScore;
  }

  /**
   * The boolean accessors use the getIs and setIs form rather than isPaid, matching the field name
   * literally.
   */
  public void setIsPaid(boolean paid) {
    this.isPaid = paid;
  }

  public boolean getIsPaid() {
    return isPaid;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getPrice() {
    return price;
  }

  public void setIsDeleted(String isDeleted) {
    this.isDeleted = isDeleted;
  }

  public String getIsDeleted() {
    return isDeleted;
  }

  public void setSpecialStatus(String specialStatus) {
    this.specialStatus = specialStatus;
  }

  public String getSpecialStatus() {
    return specialStatus;
  }

  public void setIsHot(boolean hot) {
    this.isHot = hot;
  }

  public boolean getIsHot() {
    return isHot;
  }

  public void setIsTop(boolean top) {
    this.isTop = top;
  }

  public boolean getIsTop() {
    return isTop;
  }

  public void setCreatorId(int creatorId) {
    this.creatorId = creatorId;
  }

  public int getCreatorId() {
    return creatorId;
  }

  public void setTeacherId(long teacherId) {
    this.teacherId = teacherId;
  }

  public long getTeacherId() {
    return teacherId;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public String getDetails() {
    return details;
  }

  public void setTeacher(Teacher teacher) {
    this.teacher = teacher;
  }

  public Teacher getTeacher() {
    return teacher;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setGrade(Grade grade) {
    this.grade = grade;
  }

  public Grade getGrade() {
    return grade;
  }

  public void setGradeName(String gradeName) {
    this.gradeName = gradeName;
  }

  public String getGradeName() {
    return gradeName;
  }

  public void setIsBuy(String isBuy) {
    this.isBuy = isBuy;
  }

  public String getIsBuy() {
    return isBuy;
  }

  public void setEvaluationScore(String evaluationScore) {
    this.evaluationScore = evaluationScore;
  }

  public String getEvaluationScore() {
    return evaluationScore;
  }

  public void setEvaluationCount(String evaluationCount) {
    this.evaluationCount = evaluationCount;
  }

  public String getEvaluationCount() {
    return evaluationCount;
  }

  public void setCourseTypeList(List<BeanMyOrderCourseTypeList> courseTypeList) {
    this.courseTypeList = courseTypeList;
  }

  public List<BeanMyOrderCourseTypeList> getCourseTypeList() {
    return courseTypeList;
  }

}
