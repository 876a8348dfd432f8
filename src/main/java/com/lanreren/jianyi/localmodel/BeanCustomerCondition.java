/*
 * Holds nine string values describing customer criteria: phone, cooperation mode, classification,
 * attitude level, name, cooperation code, time range and growing stage. getInstance builds the
 * default set. fixFiledNecessary brings a partly filled object to those same defaults, so that
 * equals and hashCode, which cover all nine fields, give consistent results for objects with no
 * values set. clone returns an independent copy, because every field is an immutable String.
 */
package com.lanreren.jianyi.localmodel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BeanCustomerCondition implements Cloneable {
    private String contactMobile; // <contactMobile>手机号</contactMobile>
    private String coopMode;
    private String customerClassify;//<customerClassify>客户分类：见字典客户分类</customerClassify>
    private String mannerLevel; // <mannerLevel>态度等级有，0:未设置，1 基本配合，2 随和，3 坚定执行，4 坚持性格，5 坚持性格，6 执着</mannerLevel>
    private String name; // <name>姓名</name>
    /**
     * Gson reads and writes this field under the JSON key customerLevel, not cooperationCode.
     */
    @SerializedName("customerLevel") private String cooperationCode; //<cooperationCode>合作度 0:未设置，1 好服务，2 全力支持，3 积极参与，4 随意配合，5 随便</cooperationCode>
    private String startTime;//  <startTime>开始时间</startTime>
    private String endTime; // <endTime>结束时间</endTime>
    /**
     * Being transient, this field is skipped by Gson, so it is never sent or filled from JSON;
     * after deserialization it is null until something sets it, for example fixFiledNecessary.
     */
    private transient String growingId;//<growingId>晋级、自动晋级，0 新人，1 实习会员，2 准会员，3 核心会员，4 金牌会员，5 王牌会员</growingId>
    /**
     * Makes a shallow field-by-field copy through Object.clone. The checked exception is declared,
     * but super.clone does not throw it because the class implements Cloneable.
     */
    @Override
    public BeanCustomerCondition clone() throws CloneNotSupportedException {
        return (BeanCustomerCondition) super.clone();
    }
    public static BeanCustomerCondition getInstance(){
        BeanCustomerCondition bean = new BeanCustomerCondition();
        bean.setContactMobile("");
        bean.setCoopMode("");
        bean.setCustomerClassify("");
        bean.setMannerLevel("0");
        bean.setName("");
        bean.setCooperationCode("0");
        bean.setStartTime("");
        bean.setEndTime("");
        bean.setGrowingId("0");
        return bean;
    }
    /**
     * Compares all nine fields null-safely, including the transient growingId, so an object whose
     * growingId is null is not equal to getInstance(), whose growingId is "0".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BeanCustomerCondition condition = (BeanCustomerCondition) o;
        return  Objects.equals(contactMobile, condition.contactMobile) &&
                Objects.equals(coopMode, condition.coopMode) &&
                Objects.equals(customerClassify, condition.customerClassify) &&
                Objects.equals(mannerLevel, condition.mannerLevel) &&
                Objects.equals(name, condition.name) &&
                Objects.equals(cooperationCode, condition.cooperationCode) &&
                Objects.equals(startTime, condition.startTime) &&
                Objects.equals(endTime, condition.endTime) &&
                Objects.equals(growingId, condition.growingId);
    }

    /**
     * Hashes the same nine fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(contactMobile, coopMode, customerClassify, mannerLevel, name, cooperationCode, startTime, endTime,growingId);
    }

    /**
     * The three code fields are checked with TextUtils.isEmpty, so both null and "" become "0";
     * the other fields are replaced only when null, so an existing "" stays "". For example, an
     * object with every field null equals getInstance() after this call.
     */
    public void fixFiledNecessary(){
        if (getContactMobile()==null) setContactMobile("");
        if (getCoopMode()==null) setCoopMode("");
        if (getCustomerClassify()==null) setCustomerClassify("");
        if (TextUtils.isEmpty(getMannerLevel()))setMannerLevel("0");
        if (getName()==null) setName("");
        if (TextUtils.isEmpty(getCooperationCode()))setCooperationCode("0");
        if (getStartTime()==null) setStartTime("");
        if (getEndTime()==null) setEndTime("");
        if (TextUtils.isEmpty(getGrowingId()))setGrowingId("0");
    }
    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCoopMode() {
        return coopMode;
    }

    public void setCoopMode(String coopMode) {
        this.coopMode = coopMode;
    }

    public String getCustomerClassify() {
        return customerClassify;
    }

    public void setCustomerClassify(String customerClassify) {
        this.customerClassify = customerClassify;
    }

    public String getMannerLevel() {
        return mannerLevel;
    }

    public void setMannerLevel(String mannerLevel) {
        this.mannerLevel = mannerLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrowingId() {
        return growingId;
    }

    public void setGrowingId(String growingId) {
        this.growingId = growingId;
    }

    public String getCooperationCode() {
        return cooperationCode;
    }

    public void setCooperationCode(String cooperationCode) {
        this.cooperationCode = cooperationCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
