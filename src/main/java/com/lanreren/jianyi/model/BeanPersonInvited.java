/*
 * Holds one invited user's profile as plain data, every field a String, through getters and
 * setters with no logic. Gson's SerializedName is used on one field only, so every other field is
 * read and written under a key equal to its Java name. Values that look numeric, such as balance,
 * integral, age and id, stay as text and must be parsed by the caller. Any field whose key is
 * missing stays null.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanPersonInvited  {

    private String            qq;
    /**
     * An ordinary String field read from a key of the same name. It isn't static final long and
     * the class doesn't implement Serializable, so Java serialization gives it no special role.
     */
    private String            serialVersionUID;
    private String           sex;
    private String           studyTime;
    private String            gradeId;
    private String           headThumb;
    private String            teacherGradeId;
    private String           mobile;
    private String   certificationStatus;
    private String        password;
    private String           balance;
    private String           identityType;
    private String           integral;
    /**
     * Text rather than boolean, so a locked check means comparing strings, not testing a flag.
     */
    private String           isLocked;
    private String           inviteCode;
    private String           nickname;
    private String                 id;
    private String                  age;
    /**
     * Gson fills pointsAlreadyGotten from the email key and writes it back under that key, so the
     * Java name and the JSON name differ.
     */
    @SerializedName("email")
    private String pointsAlreadyGotten;
    private String         createTime;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getTeacherGradeId() {
        return teacherGradeId;
    }

    public void setTeacherGradeId(String teacherGradeId) {
        this.teacherGradeId = teacherGradeId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(String serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }


    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }


    /**
     * Returns whatever arrived under the email key, or null if that key was absent.
     */
    public String getPointsAlreadyGotten() {
        return pointsAlreadyGotten;
    }

    public void setPointsAlreadyGotten(String pointsAlreadyGotten) {
        this.pointsAlreadyGotten = pointsAlreadyGotten;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
