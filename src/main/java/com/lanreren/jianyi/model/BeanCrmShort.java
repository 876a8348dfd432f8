/*
 * Holds a compact customer record as parsed by Gson, with several fields bound to JSON keys whose
 * names differ from the field names. Getters and setters only read and write their field. Callers
 * see names such as avatar or phone while the payload supplies expandField2 or contactMobile. A
 * nested industry object is parsed into its own bean.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanCrmShort {

    private String id;
    private String name;
    /**
     * The annotation value, not the Java name, is the JSON key. Renaming the field is harmless,
     * but changing the string breaks the binding, and the same holds for expandField1 on
     * sourceChannel below.
     */
    @SerializedName("expandField2")
    private String avatar;
    private String grade;
    @SerializedName("contactMobile")
    private String phone;
    /**
     * The createTime text is stored unparsed, so no date check happens here.
     */
    @SerializedName("createTime")
    private String dateSort;
    /**
     * Reads the customerLevel key into an int. Gson leaves a primitive at 0 when the key is
     * absent, so 0 cannot be told apart from a missing level.
     */
    @SerializedName("customerLevel")
    private int isCooperateCode;

    private int mannerLevel;
    private String customerClassify;
    private String coopMode;
    private String hobbies;
    private BeanIndustriesData industry;

    @SerializedName("expandField1")
    private String sourceChannel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDateSort() {
        return dateSort;
    }

    public void setDateSort(String dateSort) {
        this.dateSort = dateSort;
    }


    public int getIsCooperateCode() {
        return isCooperateCode;
    }

    public void setIsCooperateCode(int isCooperateCode) {
        this.isCooperateCode = isCooperateCode;
    }

    public int getMannerLevel() {
        return mannerLevel;
    }

    public void setMannerLevel(int mannerLevel) {
        this.mannerLevel = mannerLevel;
    }

    public String getCustomerClassify() {
        return customerClassify;
    }

    public void setCustomerClassify(String customerClassify) {
        this.customerClassify = customerClassify;
    }

    public String getCoopMode() {
        return coopMode;
    }

    public void setCoopMode(String coopMode) {
        this.coopMode = coopMode;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public BeanIndustriesData getIndustry() {
        return industry;
    }

    public void setIndustry(BeanIndustriesData industry) {
        this.industry = industry;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }
}
