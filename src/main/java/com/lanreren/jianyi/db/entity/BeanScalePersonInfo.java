/*
 * Plain entity stored in the BEAN_SCALE_PERSON_INFO table, one field per column; it has no logic
 * of its own, only accessors for the data fields.
 */
package com.lanreren.jianyi.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The body-fat scale profile of one person, as kept on the device. regimentId and platoonId are
 * the system and team ids of the server bean.
 */
@Entity
public class BeanScalePersonInfo {
    /**
     * Boxed so that null means not stored yet; the database assigns the row id on insert.
     */
    @Id(autoincrement = true)
    private Long idInDb;
    /**
     * Primitive ids map to NOT NULL columns and read as 0 when never set.
     */
    private long personId;
    private long regimentId;
    private long platoonId;
    private int sex;
    /**
     * Kept as text alongside the separate age field; the code does not derive one from the other.
     */
    private String birthday;
    private int age;
    /**
     * Whole-number height, while waistLine below is a double stored as REAL.
     */
    private int height;
    private double waistLine;
    private String healthCondition;
    private String remark;
    /**
     * Stored as text as received, not as a date type.
     */
    private String createTime;

    /**
     * No-argument constructor leaves numbers at 0 and strings null until set.
     */
    public BeanScalePersonInfo() {
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getRegimentId() {
        return regimentId;
    }

    public void setRegimentId(long regimentId) {
        this.regimentId = regimentId;
    }

    public long getPlatoonId() {
        return platoonId;
    }

    public void setPlatoonId(long platoonId) {
        this.platoonId = platoonId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getWaistLine() {
        return waistLine;
    }

    public void setWaistLine(double waistLine) {
        this.waistLine = waistLine;
    }

    public String getHealthCondition() {
        return healthCondition;
    }

    public void setHealthCondition(String healthCondition) {
        this.healthCondition = healthCondition;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
