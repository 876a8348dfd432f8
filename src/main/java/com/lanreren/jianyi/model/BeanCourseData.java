/*
 * Holds one course record as a flat, mutable bean. Each field is set and read through its own
 * accessor pair, with no validation, derivation or checks between fields. Several values are held
 * as text even where they look numeric. Some facts appear twice, as an id or nested object beside
 * a display name, and nothing here keeps those copies in step.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCourseData {

    /**
     * The course id is text, while gradeId and creatorId are int, so code that compares ids across
     * these fields must convert one side first.
     */
    private String id;
    private String name;
    private String thumbSrc;
    /**
     * A primitive int, so an unset grade reads as 0 and cannot be told apart from a real id of 0.
     * gradeId, grade and gradeName are stored separately and may disagree.
     */
    private int gradeId;
    /**
     * A single string kept beside courseTypeList. The two are set independently, so neither is
     * derived from or checked against the other.
     */
    private String courseTypeIds;
    private String description;
    private String duration;
    /**
     * studyCount and avgScore are kept as text, so sorting or arithmetic needs the caller to parse
     * them, and a missing value reads as null rather than 0.
     */
    private String studyCount;
    private String avgScore;
    /**
     * A primitive boolean defaults to false, so an unset paid flag reads as not paid. The price
     * string is stored whatever this flag holds.
     */
    private boolean isPaid;
    private String price;
    /**
     * Despite its flag-like name this is a String, not a boolean, so callers compare its text.
     */
    private String isDeleted;
    private String specialStatus;
    private boolean isHot;
    private boolean isTop;
    private int creatorId;
    private String teacherId;
    private String createTime;
    private String modifyTime;
    private String details;
    /**
     * The nested teacher object and teacherName are two separate copies of teacher data; setting
     * one does not update the other.
     */
    private BeanCourseTeacher teacher;
    private String teacherName;
    private BeanCourseGrade grade;
    private String gradeName;
    private boolean isBuy;
    private String evaluationScore;
    private String evaluationCount;
    private List<BeanCourseCourseTypeList> courseTypeList;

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

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getGradeId() {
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
     * The boolean accessors use a get prefix, so bean-property tools see properties named isPaid,
     * isHot, isTop and isBuy.
     */
    public void setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public boolean getIsPaid() {
        return isPaid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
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

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getCreatorId() {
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

    public void setTeacher(BeanCourseTeacher teacher) {
        this.teacher = teacher;
    }

    public BeanCourseTeacher getTeacher() {
        return teacher;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setGrade(BeanCourseGrade grade) {
        this.grade = grade;
    }

    public BeanCourseGrade getGrade() {
        return grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public boolean getIsBuy() {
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

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getCourseTypeList.
     */
    public void setCourseTypeList(List<BeanCourseCourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<BeanCourseCourseTypeList> getCourseTypeList() {
        return courseTypeList;
    }

}
