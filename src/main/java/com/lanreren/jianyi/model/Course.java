/*
 * Holds one course's data: its identity, text, pricing, counters, flags, timestamps, and its
 * teacher, grade and type references. Each private field has a direct setter and getter with no
 * checks or conversion, so the object holds exactly what was last set. Several values are kept
 * twice, once as an id or name string and once as an object or list, and nothing keeps the two in
 * step.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.Grade;

import java.util.List;

public class Course {

    private String id;
    private String name;
    private String thumbSrc;
    /**
     * gradeId and gradeName sit beside the Grade object, just as teacherId and teacherName sit
     * beside the Teacher object; a caller that replaces one must update the others itself.
     */
    private String gradeId;
    /**
     * This is a single string beside courseTypeList, and nothing here splits it into ids or
     * rebuilds it from the list.
     */
    private String courseTypeIds;
    private String description;
    private String duration;
    /**
     * This is the only int counter; if unset, it reads 0.
     */
    private int studyCount;
    /**
     * Score, price, duration and the evaluation values are strings, so any arithmetic or sorting
     * needs the caller to parse them first, and an unparsable value only shows up at that point.
     */
    private String avgScore;
    /**
     * isPaid, isHot and isTop use getIsX/setIsX accessors, so bean tools see the properties as
     * isPaid, isHot and isTop rather than paid, hot and top.
     */
    private boolean isPaid;
    private String price;
    /**
     * Unlike the boolean flags, isDeleted and isBuy are strings, so their true or false form is
     * whatever text was set.
     */
    private String isDeleted;
    private String specialStatus;
    private boolean isHot;
    private boolean isTop;
    private String creatorId;
    private String teacherId;
    private String createTime;
    private String modifyTime;
    private String details;
    private Teacher teacher;
    private String teacherName;
    private Grade grade;
    private String gradeName;
    private String isBuy;
    private String evaluationScore;
    private String evaluationCount;
    private List<CourseTypeList> courseTypeList;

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

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getStudyCount() {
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

    public void setCourseTypeList(List<CourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    /**
     * This returns the stored list itself, so changes made through the returned list show up in
     * this object, and it is null until set.
     */
    public List<CourseTypeList> getCourseTypeList() {
        return courseTypeList;
    }

}
