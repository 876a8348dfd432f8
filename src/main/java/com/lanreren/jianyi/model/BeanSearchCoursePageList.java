/*
 * Holds one course entry from a search: identity, grade and teacher references, pricing and status
 * flags, text statistics and its course types. Several facts are stored twice, once as an id or
 * name field and once as a nested object or list, and no method keeps the two in step. Accessors
 * only read and write fields; nothing parses, defaults or validates.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.Grade;

import java.util.List;

public class BeanSearchCoursePageList {

  private String id;
  private String name;
  private String thumbSrc;
  /**
   * gradeId and gradeName sit beside the grade object; setting one never updates the others.
   */
  private String gradeId;
  private String gradeName;
  /**
   * courseTypeIds is a single String kept apart from courseTypeList, so the two can disagree.
   */
  private String courseTypeIds;
  private String description;
  /**
   * duration, studyCount and avgScore are Strings, so sorting or arithmetic on them needs parsing,
   * and null means never set.
   */
  private String duration;
  private String studyCount;
  private String avgScore;
  /**
   * price is the only numeric amount field, and it reads 0.0 when never set.
   */
  private double price;
  /**
   * isPaid, isHot and isTop are primitive booleans and read false until set, while isBuy and
   * isDeleted below are Strings and read null.
   */
  private boolean isPaid;
  private boolean isHot;
  private boolean isTop;
  private String specialStatus;
  private String creatorId;
  private String teacherId;
  private String teacherName;
  private String createTime;
  private String modifyTime;
  private String details;
  private String isDeleted;
  /**
   * Teacher has no import, so it resolves from this package. teacherId and teacherName are held
   * separately and are not read from it.
   */
  private Teacher teacher;
  /**
   * Grade comes from the shared library package, unlike Teacher.
   */
  private Grade grade;
  private String isBuy;
  /**
   * evaluationScore and evaluationCount are also Strings, kept separate from avgScore and
   * studyCount.
   */
  private String evaluationScore;
  private String evaluationCount;
  private List<BeanCourseTypeList> courseTypeList;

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

  public void setIsPaid(boolean isPaid) {
    this.isPaid = isPaid;
  }

  /**
   * The get prefix on a boolean still forms the bean property isPaid, which matches the field;
   * getIsHot and getIsTop work the same way.
   */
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


  public void setIsHot(boolean isHot) {
    this.isHot = isHot;
  }

  public boolean getIsHot() {
    return isHot;
  }



  public void setIsTop(boolean isTop) {
    this.isTop = isTop;
  }

  public boolean getIsTop() {
    return isTop;
  }

  public void setCreatorId(String creatorId) {
    this.creatorId = creatorId;
  }

  public String getCreatorId() {
    return creatorId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public String getTeacherId() {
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

  public void setCourseTypeList(List<BeanCourseTypeList> courseTypeList) {
    this.courseTypeList = courseTypeList;
  }

  public List<BeanCourseTypeList> getCourseTypeList() {
    return courseTypeList;
  }

}
