/*
 * Holds one course record: ids, name, thumbnail, grade, type ids, text, duration, counts and
 * scores, price, flags, creator and teacher references, times, and nested teacher, grade and
 * course-type objects. Every member is a plain field with accessors, so values are stored as given
 * and none is derived from another. Several values appear twice, once as an id or name and once as
 * a nested object, and setting one side never updates the other.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCourse {

    /**
     * The id is a String while gradeId and creatorId are ints, so code comparing course ids must
     * use equals rather than ==.
     */
    private String id;
    private String name;
    private String thumbSrc;
    private int gradeId;
    private String courseTypeIds;
    private String description;
    /**
     * Duration is free text; no unit or format is assumed.
     */
    private String duration;
    /**
     * Counts are ints that default to 0 and are never incremented here.
     */
    private int studyCount;
    /**
     * avgScore is a float while evaluationScore is an int. The two are stored independently, and
     * no average is computed from evaluationCount.
     */
    private float avgScore;
    /**
     * isPaid and isBuy are separate flags; neither is computed from price or from the other.
     */
    private boolean isPaid;
    /**
     * Price is kept as text, so no rounding or numeric parsing happens here. Callers must parse
     * it, and a non-numeric value is stored without complaint.
     */
    private String price;
    /**
     * A String rather than a boolean, unlike the other flags; its accepted values are not checked.
     */
    private String isDeleted;
    private String specialStatus;
    private boolean isHot;
    private boolean isTop;
    private int creatorId;
    /**
     * teacherId, teacher and teacherName can disagree, since each setter touches only its own
     * field.
     */
    private String teacherId;
    private String createTime;
    private String modifyTime;
    private String details;
    private BeanColumnsTeacher teacher;
    private String teacherName;
    /**
     * gradeId, grade and gradeName are likewise independent.
     */
    private BeanColumnsGrade grade;
    private String gradeName;
    private boolean isBuy;
    private int evaluationScore;
    private int evaluationCount;
    /**
     * Stored and returned by reference, so list changes made through getCourseTypeList show in
     * this object. courseTypeIds is a separate string that is not parsed into this list.
     */
    private List<BeanColumnsCourseTypeList> courseTypeList;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getThumbSrc() {
        return this.thumbSrc;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getGradeId() {
        return this.gradeId;
    }

    public void setCourseTypeIds(String courseTypeIds) {
        this.courseTypeIds = courseTypeIds;
    }

    public String getCourseTypeIds() {
        return this.courseTypeIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getStudyCount() {
        return this.studyCount;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public float getAvgScore() {
        return this.avgScore;
    }

    public void setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Boolean getters use the getIsX form rather than isX.
     */
    public boolean getIsPaid() {
        return this.isPaid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted() {
        return this.isDeleted;
    }

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public String getSpecialStatus() {
        return this.specialStatus;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsHot() {
        return this.isHot;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getCreatorId() {
        return this.creatorId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherId() {
        return this.teacherId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return this.details;
    }

    public void setTeacher(BeanColumnsTeacher teacher) {
        this.teacher = teacher;
    }

    public BeanColumnsTeacher getTeacher() {
        return this.teacher;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setGrade(BeanColumnsGrade grade) {
        this.grade = grade;
    }

    public BeanColumnsGrade getGrade() {
        return this.grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public boolean getIsBuy() {
        return this.isBuy;
    }

    public void setEvaluationScore(int evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public int getEvaluationScore() {
        return this.evaluationScore;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public int getEvaluationCount() {
        return this.evaluationCount;
    }

    public void setCourseTypeList(List<BeanColumnsCourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<BeanColumnsCourseTypeList> getCourseTypeList() {
        return this.courseTypeList;
    }
}
