/*
 * Delivery address record that can travel in an Android Parcel and can be filled from JSON, as
 * MallConverter.parseAddr does with Gson. writeToParcel writes the fields and the Parcel
 * constructor reads them back in one fixed order. CREATOR lets the platform rebuild instances from
 * that stream.
 */
package com.lanreren.libshare.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanAddrData implements Parcelable {
    /**
     * Every identifier is a String except clientId, which is a long and is parcelled with
     * writeLong and readLong.
     */
    private String id;
    private long clientId;
    private String addrDetail;
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String contryId;
    private String contry;
    private String receiptName;
    private String receiptMobile;
    /**
     * isDefault and isDeleted are stored as strings, not booleans, so the text is kept exactly as
     * it was set or parsed.
     */
    private String isDefault;
    private String isDeleted;
    private String createTime;
    private String modifyTime;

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

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setContryId(String contryId) {
        this.contryId = contryId;
    }

    public String getContryId() {
        return contryId;
    }

    public void setContry(String contry) {
        this.contry = contry;
    }

    public String getContry() {
        return contry;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsDefault() {
        return isDefault;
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.clientId);
        dest.writeString(this.addrDetail);
        dest.writeString(this.provinceId);
        dest.writeString(this.province);
        dest.writeString(this.cityId);
        dest.writeString(this.city);
        dest.writeString(this.contryId);
        dest.writeString(this.contry);
        dest.writeString(this.receiptName);
        dest.writeString(this.receiptMobile);
        dest.writeString(this.isDefault);
        dest.writeString(this.isDeleted);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
    }

    /**
     * No-arg constructor for code that creates an empty record and fills it through the setters;
     * Gson can also use it when deserializing.
     */
    public BeanAddrData() {
    }

    /**
     * Reads all fifteen fields in writeToParcel's order; it is protected so outside code goes
     * through CREATOR.
     */
    protected BeanAddrData(Parcel in) {
        this.id = in.readString();
        this.clientId = in.readLong();
        this.addrDetail = in.readString();
        this.provinceId = in.readString();
        this.province = in.readString();
        this.cityId = in.readString();
        this.city = in.readString();
        this.contryId = in.readString();
        this.contry = in.readString();
        this.receiptName = in.readString();
        this.receiptMobile = in.readString();
        this.isDefault = in.readString();
        this.isDeleted = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
    }

    /**
     * The platform looks this up when unparcelling, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<BeanAddrData> CREATOR = new Parcelable.Creator<BeanAddrData>() {
        @Override
        public BeanAddrData createFromParcel(Parcel source) {
            return new BeanAddrData(source);
        }

        @Override
        public BeanAddrData[] newArray(int size) {
            return new BeanAddrData[size];
        }
    };
}
