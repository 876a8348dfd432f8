package com.lanreren.libshare.model;

/**
 * The current user's role in the lecture module: identityType names the role and
 * identitySourceInfo holds the teacher record behind it.
 */
public class BeanRoleInLecture {

    private String identityType;
    /**
     * identitySourceInfo is typed as a teacher record whatever identityType says. It stays null
     * until set.
     */
    private BeanLectureTeacher identitySourceInfo;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public BeanLectureTeacher getIdentitySourceInfo() {
        return identitySourceInfo;
    }

    public void setIdentitySourceInfo(BeanLectureTeacher identitySourceInfo) {
        this.identitySourceInfo = identitySourceInfo;
    }

}
