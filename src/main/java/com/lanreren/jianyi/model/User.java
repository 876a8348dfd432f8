/*
 * Read-only user profile. It holds an id as a boxed Long, names, mobile, head picture, grade and
 * teacher grade ids, identity and certification strings, integral as a string, and a locked flag.
 * Every field has only a getter.
 */
package com.lanreren.jianyi.model;

public class User {
    private String certificationStatus;
    private String gradeId;
    private String gradeName;
    private String headThumb;
    private Long id;
    private String identityType;
    private String integral;
    private boolean isLocked;
    private String mobile;
    private String nickname;
    private String realName;
    private String teacherGradeId;

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    /**
     * The id is a boxed Long, so this can return null when no id is set, and unboxing it into a
     * long would then throw.
     */
    public Long getId() {
        return id;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * The getter is named getIsLocked rather than isLocked and returns the primitive flag, which
     * is false unless set.
     */
    public boolean getIsLocked() {
        return isLocked;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealName() {
        return realName;
    }

    public String getTeacherGradeId() {
        return teacherGradeId;
    }
}
