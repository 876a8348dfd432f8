/*
 * Holds the full customer record as it arrives from JSON, parsed by Gson through its fields. Only
 * avatar and sourceChannel are renamed with @SerializedName, and every other field binds to a key
 * spelled like the field. Getters and setters do nothing beyond storing and returning, so nulls,
 * empty strings and out-of-range numbers all pass through unchanged. The record nests an industry
 * bean and fills the reminder lists of BeanCustomerTop.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanCrms2PageList {

    /**
     * There are three identifiers with three types: id is text, clientId is a long and growingId
     * is an int. Missing numeric ones read as 0, and a missing id reads as null.
     */
    private String id;
    private long clientId;
    private int growingId;
    private String name;
    private String sex;
    private String contactMobile;
    /**
     * industryId and the nested industry object are set independently, so nothing keeps the number
     * matching the object.
     */
    private int industryId;
    /**
     * customerLevel here is the same JSON key that BeanCrmShort maps onto isCooperateCode, so the
     * two beans expose one value under different names.
     */
    private int customerLevel;
    private int mannerLevel;
    private String customerClassify;
    /**
     * customerType is a number while customerClassify and customerLabel are free text, and no
     * mapping between them is made here.
     */
    private int customerType;
    private String customerLabel;
    private String coopMode;
    private String hobbies;
    private String censusRegister;
    private String wechat;
    private String qq;
    private String email;
    /**
     * idCard, wechat, qq and email are stored as plain strings with no format check.
     */
    private String idCard;
    private String address;
    /**
     * The four situation fields hold free text. BeanCrmOptionsData carries similar values under
     * snake_case names, but nothing here converts between the two.
     */
    private String familySituation;
    private String moneySituation;
    private String healthSituation;
    private String dreamSituation;
    private String remark;
    private String suggestion;
    /**
     * isDeleted is a string rather than a boolean, so callers must compare its text.
     */
    private String isDeleted;
    /**
     * Both timestamps stay unparsed strings.
     */
    private String createTime;
    private String modifyTime;
    private BeanIndustriesData industry;
    /**
     * trackInterval defaults to 0 when the key is absent, and no range check is applied.
     */
    private int trackInterval;
    /**
     * These are the same renames as in BeanCrmShort, so both beans read expandField2 into avatar
     * and expandField1 into sourceChannel. Keep the two in step when changing one.
     */
    @SerializedName("expandField2")
    private String avatar;
    @SerializedName("expandField1")
    private String sourceChannel;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }
    public long getClientId() {
        return clientId;
    }

    public void setGrowingId(int growingId) {
        this.growingId = growingId;
    }
    public int getGrowingId() {
        return growingId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getSex() {
        return sex;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }
    public String getContactMobile() {
        return contactMobile;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }
    public int getIndustryId() {
        return industryId;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }
    public int getCustomerLevel() {
        return customerLevel;
    }

    public void setMannerLevel(int mannerLevel) {
        this.mannerLevel = mannerLevel;
    }
    public int getMannerLevel() {
        return mannerLevel;
    }

    public void setCustomerClassify(String customerClassify) {
        this.customerClassify = customerClassify;
    }
    public String getCustomerClassify() {
        return customerClassify;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }
    public String getCustomerLabel() {
        return customerLabel;
    }

    public void setCoopMode(String coopMode) {
        this.coopMode = coopMode;
    }
    public String getCoopMode() {
        return coopMode;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }
    public String getHobbies() {
        return hobbies;
    }

    public void setCensusRegister(String censusRegister) {
        this.censusRegister = censusRegister;
    }
    public String getCensusRegister() {
        return censusRegister;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
    public String getWechat() {
        return wechat;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
    public String getQq() {
        return qq;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }

    /**
     * Stores the argument as idCard. The parameter name differs, but the behavior matches the
     * other setters.
     */
    public void setIdCard(String value) {
        this.idCard = value;
    }
    public String getIdCard() {
        return idCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setFamilySituation(String familySituation) {
        this.familySituation = familySituation;
    }
    public String getFamilySituation() {
        return familySituation;
    }

    public void setMoneySituation(String moneySituation) {
        this.moneySituation = moneySituation;
    }
    public String getMoneySituation() {
        return moneySituation;
    }

    public void setHealthSituation(String healthSituation) {
        this.healthSituation = healthSituation;
    }
    public String getHealthSituation() {
        return healthSituation;
    }

    public void setDreamSituation(String dreamSituation) {
        this.dreamSituation = dreamSituation;
    }
    public String getDreamSituation() {
        return dreamSituation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
    public String getSuggestion() {
        return suggestion;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }
    public String getIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
    public String getModifyTime() {
        return modifyTime;
    }


    /**
     * industry is a BeanIndustriesData, the same nested type BeanCrmShort uses, whereas
     * BeanCrms3Data uses BeanCrms3Industry.
     */
    public BeanIndustriesData getIndustry() {
        return industry;
    }

    public void setIndustry(BeanIndustriesData industry) {
        this.industry = industry;
    }

    public int getTrackInterval() {
        return trackInterval;
    }

    public void setTrackInterval(int trackInterval) {
        this.trackInterval = trackInterval;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }
}
