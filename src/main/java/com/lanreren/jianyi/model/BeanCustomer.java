/*
 * Holds one customer's profile for reading and editing: contact details, birthday data, location,
 * occupation, cooperation state, situation notes, tags, a learning rate and stage, and a tracking
 * interval. Most fields have both a getter and a setter. clientId, createTime, email, study300Rate
 * and trackInterval have setters but no getters, and suggestion has a getter but no setter. clone
 * makes a shallow copy, so an edited copy shares its tag list and occupation object with the
 * original.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCustomer implements Cloneable {
    private String attitude;
    private String avatar;
    /**
     * An int with no range check in its setter. It defaults to 0 when never set.
     */
    private int birthDayCntDays;
    /**
     * A flag stored next to the birthday string. The birthday is kept exactly as given, with no
     * calendar conversion in this class.
     */
    private boolean birthDayLunar;
    private String birthday;
    private String city;
    private String clientId;
    private String cooperateMode;
    private boolean cooperated;
    private String createTime;
    private String customerClassify;
    private String dateAdded;
    private String dreamSituation;
    private String email;
    private String familySituation;
    private String growingId;
    private String healthSituation;
    private String hobbies;
    /**
     * The id is a String here, unlike the long ids used by the chat and question models.
     */
    private String id;
    private String idCard;
    private String mobile;
    private String moneySituation;
    private String name;
    private String nativePlace;
    /**
     * occupation holds an object and occupationId a separate string. Setting one leaves the other
     * unchanged, so callers must keep them consistent.
     */
    private BeanIndustriesData occupation;
    private String occupationId;
    private String qq;
    private String remark;
    private String sex;
    private String sourceChannel;
    /**
     * Stored by reference: setStepGrowingTags keeps the given list and the getter returns it, so
     * outside edits to that list show here.
     */
    private List<String> stepGrowingTags;
    private String street;
    /**
     * A float with no bounds check in its setter.
     */
    private float study300Rate;
    private String study300StageStr;
    private String suggestion;
    /**
     * An int with no unit or range fixed here. It defaults to 0.
     */
    private int trackInterval;
    private String wechat;

    public String getAttitude() {
        return attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBirthDayCntDays() {
        return birthDayCntDays;
    }

    public void setBirthDayCntDays(int birthDayCntDays) {
        this.birthDayCntDays = birthDayCntDays;
    }

    public boolean isBirthDayLunar() {
        return birthDayLunar;
    }

    public void setBirthDayLunar(boolean birthDayLunar) {
        this.birthDayLunar = birthDayLunar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * No getter pairs with this setter, so the value cannot be read back through this class's
     * methods.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCooperateMode() {
        return cooperateMode;
    }

    public void setCooperateMode(String cooperateMode) {
        this.cooperateMode = cooperateMode;
    }

    public boolean isCooperated() {
        return cooperated;
    }

    public void setCooperated(boolean cooperated) {
        this.cooperated = cooperated;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerClassify() {
        return customerClassify;
    }

    public void setCustomerClassify(String customerClassify) {
        this.customerClassify = customerClassify;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDreamSituation() {
        return dreamSituation;
    }

    public void setDreamSituation(String dreamSituation) {
        this.dreamSituation = dreamSituation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFamilySituation() {
        return familySituation;
    }

    public void setFamilySituation(String familySituation) {
        this.familySituation = familySituation;
    }

    public String getGrowingId() {
        return growingId;
    }

    public void setGrowingId(String growingId) {
        this.growingId = growingId;
    }

    public String getHealthSituation() {
        return healthSituation;
    }

    public void setHealthSituation(String healthSituation) {
        this.healthSituation = healthSituation;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoneySituation() {
        return moneySituation;
    }

    public void setMoneySituation(String moneySituation) {
        this.moneySituation = moneySituation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public BeanIndustriesData getOccupation() {
        return occupation;
    }

    public void setOccupation(BeanIndustriesData occupation) {
        this.occupation = occupation;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public List<String> getStepGrowingTags() {
        return stepGrowingTags;
    }

    public void setStepGrowingTags(List<String> stepGrowingTags) {
        this.stepGrowingTags = stepGrowingTags;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Like clientId, createTime, email and trackInterval, this value can be written but has no
     * getter here.
     */
    public void setStudy300Rate(float study300Rate) {
        this.study300Rate = study300Rate;
    }

    public String getStudy300StageStr() {
        return study300StageStr;
    }

    public void setStudy300StageStr(String study300StageStr) {
        this.study300StageStr = study300StageStr;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setTrackInterval(int trackInterval) {
        this.trackInterval = trackInterval;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Object.clone copies each field as is. Strings and primitives stay independent because
     * strings are immutable, but occupation and stepGrowingTags point to the same objects in both
     * copies. Replace those objects on a copy rather than mutating them, or the original changes
     * too. Cloneable is implemented, so super.clone does not throw here.
     */
    @Override
    public BeanCustomer clone() throws CloneNotSupportedException {
        return (BeanCustomer) super.clone();
    }
}
