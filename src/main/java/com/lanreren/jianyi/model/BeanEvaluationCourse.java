/*
 * Carries one course record as flat fields, each with a matching getter and setter, with no
 * validation and no derived values. Most values, including counts, price and status flags such as
 * isDeleted, are kept as strings. gradeId and creatorId are int, and isPaid, isHot and isTop are
 * boolean. Teacher and grade data each appear twice: as nested BeanEvaluationTeacher and
 * BeanEvaluationGrade objects and as separate teacherName and gradeName strings. Nothing here
 * keeps the two forms in step.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanEvaluationCourse {

    /**
     * id : 1
     * name : 高级轧线
     * gradeId : 0
     * courseTypeIds : 0
     * description : 增加维克利数值
     * duration : 0
     * studyCount : 0
     * avgScore : 0
     * isPaid : false
     * price : 0.0000
     * isDeleted : 0
     * specialStatus : 0
     * isHot : false
     * isTop : false
     * creatorId : 0
     * teacherId : 0
     * createTime : 2017-08-15 22:08:23
     * modifyTime : 2017-08-15 22:08:23
     * teacher : null
     * teacherName :
     * grade : null
     * gradeName :
     * isBuy : 0
     * evaluationScore :
     * evaluationCount :
     * courseTypeList : null
     */

    private String id;
    private String name;
    /**
     * thumbSrc and details are absent from the sample record above, so an object filled from a
     * record like that sample leaves both null.
     */
    private String thumbSrc;
    /**
     * Kept as an int rather than a String, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int gradeId;
    private String courseTypeIds;
    private String description;

    /**
     * Also a primitive int, unlike teacherId just below, which is a String that can be null.
     */
    private int creatorId;
    private String teacherId;
    private String createTime;
    private String modifyTime;
    private String details;
    /**
     * The nested teacher object and teacherName are stored independently. The sample shows teacher
     * as null while teacherName is still present, so code reading a name should not depend on
     * teacher being set.
     */
    private BeanEvaluationTeacher teacher;
    private String teacherName;
    /**
     * Same split as teacher: grade can be null while gradeId and gradeName still hold values.
     */
    private BeanEvaluationGrade grade;
    private String gradeName;
    /**
     * A String, unlike the boolean isPaid, so any check of it is a text comparison; the sample
     * shows 0.
     */
    private String isBuy;
    /**
     * evaluationScore and evaluationCount are strings that the sample shows empty, so turning them
     * into numbers needs a guard for both empty and null.
     */
    private String evaluationScore;
    private String evaluationCount;
    /**
     * Null when never set, as in the sample, so iterating it needs a null check first.
     */
    private List<BeanEvaluationCourseTypeList> courseTypeList;


    /**
     * The values from duration through specialStatus look numeric but are held as text. A price
     * such as 0.0000 therefore keeps its digits exactly as received, because nothing here parses
     * it.
     */
    private String duration;
    private String studyCount;
    private String avgScore;
    /**
     * Primitive booleans default to false, so an unset isPaid, isHot or isTop reads as false.
     */
    private boolean isPaid;
    private String price;
    /**
     * isDeleted and specialStatus are strings, shown as 0 in the sample, and no method here
     * interprets them.
     */
    private String isDeleted;
    private String specialStatus;
    private boolean isHot;
    private boolean isTop;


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
     * The accessors are named setIsPaid and getIsPaid rather than isPaid(), which keeps the
     * field's is prefix; isHot and isTop follow the same pattern.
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

    public void setTeacher(BeanEvaluationTeacher teacher) {
        this.teacher = teacher;
    }

    public BeanEvaluationTeacher getTeacher() {
        return teacher;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setGrade(BeanEvaluationGrade grade) {
        this.grade = grade;
    }

    public BeanEvaluationGrade getGrade() {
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

    public void setCourseTypeList(List<BeanEvaluationCourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<BeanEvaluationCourseTypeList> getCourseTypeList() {
        return courseTypeList;
    }


}
