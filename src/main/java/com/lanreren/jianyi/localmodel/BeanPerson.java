/*
 * Mutable record of one person: a numeric id, real name and nickname, head image, phone, plus
 * system and team ids and names. Fields are filled either by the five-argument constructor or one
 * by one through setters, and no value is checked.
 */
package com.lanreren.jianyi.localmodel;

public class BeanPerson {
    private String headImage;
    private long id;
    private String nickName;
    private String phone;
    private String realName;
    private long sysId;
    private String sysName;
    private long teamId;
    private String teamName;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Leaves every field at its default: numeric ids are 0 and strings are null.
     */
    public BeanPerson() {
    }

    /**
     * Fills only id, the two names, head image and phone. sysId and teamId stay 0, and sysName and
     * teamName stay null, until their setters run.
     */
    public BeanPerson(long id, String realName, String nickName, String headImage, String phone) {
        this.id = id;
        this.realName = realName;
        this.nickName = nickName;
        this.headImage = headImage;
        this.phone = phone;
    }
}
