/*
 * Read-only sign-up record with its ids as longs and its identity, contact and time fields as
 * strings; signed defaults to false.
 */
package com.lanreren.jianyi.model;

public class BeanLecSignUpInfo {
    private long id;
    private String idCard;
    private String invalidTime;
    /**
     * Links this sign-up to another record by id; an unfilled value reads as 0.
     */
    private long meetingAffairsLinkId;
    private String mobile;
    private String modifyTime;
    private String realName;
    private String sex;
    private boolean signed;

    public long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public long getMeetingAffairsLinkId() {
        return meetingAffairsLinkId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public boolean isSigned() {
        return signed;
    }
}
