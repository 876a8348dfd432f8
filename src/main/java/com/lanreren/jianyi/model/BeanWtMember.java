/*
 * Models one member's profile: identity, contact and ID card, birthday and age, body measurements,
 * health notes and tags. Gson binds the JSON key headThumb to the avatar field, while every other
 * field uses its own name as key. Most fields have setters so a profile can be edited locally;
 * appellation, createTime, idCard, lightFastingDeviceCnt and remark are read-only.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanWtMember {
    /**
     * age is stored, not derived from birthday, so the two can disagree after setBirthday.
     */
    private int age;
    private String appellation;
    @SerializedName("headThumb")
    private String avatar;
    private String birthday;
    private double bodyFat;
    private String createTime;
    /**
     * A plain flag with a setter; nothing in this class changes it when other fields are updated.
     */
    private boolean dataNeedUpdate;
    private String healthCondition;
    /**
     * height and waistline are ints, so Gson rejects a fractional JSON number for them, while
     * weight and bodyFat are doubles.
     */
    private int height;
    private long id;
    private String idCard;
    private int lightFastingDeviceCnt;
    private String mobile;
    private String name;
    private String remark;
    /**
     * sex and sexInt are stored separately; setting one never updates the other.
     */
    private String sex;
    private int sexInt;
    /**
     * tagList and the tags string are likewise independent, with no split or join between them.
     */
    private List<String> tagList;
    private String tags;
    private int waistline;
    private double weight;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAppellation() {
        return appellation;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(double bodyFat) {
        this.bodyFat = bodyFat;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDataNeedUpdate() {
        return dataNeedUpdate;
    }

    public void setDataNeedUpdate(boolean dataNeedUpdate) {
        this.dataNeedUpdate = dataNeedUpdate;
    }

    public String getHealthCondition() {
        return healthCondition;
    }

    public void setHealthCondition(String healthCondition) {
        this.healthCondition = healthCondition;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getLightFastingDeviceCnt() {
        return lightFastingDeviceCnt;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSexInt() {
        return sexInt;
    }

    public void setSexInt(int sexInt) {
        this.sexInt = sexInt;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getWaistline() {
        return waistline;
    }

    public void setWaistline(int waistline) {
        this.waistline = waistline;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
