/*
 * Holds a person's body profile (birthday, sex, height, waistline, health condition and remark),
 * tied to a client id, its own id and two further ids named jySystemId and jySystemTeamId.
 */
package com.lanreren.jianyi.model;

public class BeanScalePersonInfoDomain {
    private String birthday;
    /**
     * clientId has a setter but no getter, so code outside this class can set it but cannot read
     * it back through a method.
     */
    private long clientId;
    /**
     * createTime has only a getter, so none of this class's methods can change it.
     */
    private String createTime;
    private String healthCondition;
    /**
     * height and waistline are doubles that default to 0.0, so an unset measurement reads as 0.0
     * rather than null.
     */
    private double height;
    /**
     * id, jySystemId and jySystemTeamId are primitive longs, so an unset id reads as 0.
     */
    private long id;
    private long jySystemId;
    private long jySystemTeamId;
    private String remark;
    private String sex;
    private double waistline;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHealthCondition() {
        return healthCondition;
    }

    public void setHealthCondition(String healthCondition) {
        this.healthCondition = healthCondition;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getJySystemId() {
        return jySystemId;
    }

    public void setJySystemId(long jySystemId) {
        this.jySystemId = jySystemId;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public double getWaistline() {
        return waistline;
    }

    public void setWaistline(double waistline) {
        this.waistline = waistline;
    }
}
