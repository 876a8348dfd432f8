/*
 * Carries one user profile as private fields with plain getters and setters. The setters store
 * values unchecked, and nothing here derives one field from another. The fields are mainly
 * strings, while teacherGradeId is a nullable Integer and the mission and spark details are nested
 * objects that stay null until set.
 */
package com.lanreren.libshare.model;

/**
 * The signed-in user (or another user) as the user endpoints return it. sex is the
 * server's text code; certificationStatus is "normal" (never applied), "success" or another
 * state; integral is the points balance as text.
 */
public class BeanUser {

    private long id;
    private String nickname;
    private String realName;
    private String headThumb;
    /**
     * Like idCard, this is kept as a string, so leading zeros and non-digit characters survive;
     * parsing it as a number would lose them.
     */
    private String mobile;
    /**
     * Free text, so compare it with the exact code string using equals, not ==.
     */
    private String sex;
    private String idCard;
    private String province;
    private String city;
    private String country;
    /**
     * gradeId, gradeName and gradeThumbSrc are three separate values; setting one does not update
     * the other two.
     */
    private long gradeId;
    private String gradeName;
    private String gradeThumbSrc;
    /**
     * An Integer rather than an int, so null marks that no teacher grade was set. Unboxing a null
     * into an int throws NullPointerException, so check for null first.
     */
    private Integer teacherGradeId;
    /**
     * A string like the identityType field of BeanRoleInLecture, but the two are stored separately
     * and not linked.
     */
    private String identityType;
    private long industryId;
    /**
     * A String, so arithmetic needs Integer.parseInt, which throws NumberFormatException for null
     * or non-numeric text such as "1,200".
     */
    private String integral;
    private String jobTitle;
    private String inviter;
    /**
     * Both nested objects are null until set, so callers must null-check them before reading
     * through them.
     */
    private BeanPersonMissionInfo missionInfo;
    private BeanPersonSparkInfo sparkInfo;
    /**
     * certificationStatus and certification are stored separately: setCertification does not
     * change the status string, and setting the string does not change the flag, so code should
     * read one of them consistently.
     */
    private String certificationStatus;
    private boolean certification;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getGradeId() {
        return gradeId;
    }

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeThumbSrc() {
        return gradeThumbSrc;
    }

    public void setGradeThumbSrc(String gradeThumbSrc) {
        this.gradeThumbSrc = gradeThumbSrc;
    }

    public Integer getTeacherGradeId() {
        return teacherGradeId;
    }

    public void setTeacherGradeId(Integer teacherGradeId) {
        this.teacherGradeId = teacherGradeId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public BeanPersonMissionInfo getMissionInfo() {
        return missionInfo;
    }

    public void setMissionInfo(BeanPersonMissionInfo missionInfo) {
        this.missionInfo = missionInfo;
    }

    public BeanPersonSparkInfo getSparkInfo() {
        return sparkInfo;
    }

    public void setSparkInfo(BeanPersonSparkInfo sparkInfo) {
        this.sparkInfo = sparkInfo;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public boolean isCertification() {
        return certification;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

}
