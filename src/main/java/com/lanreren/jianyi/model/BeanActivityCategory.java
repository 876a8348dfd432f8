/*
 * Parcelable model of an activity category or template: a name, a description, a unit, a logo, an
 * argument name and data type, a sort order, an integral quota, five boolean flags, and data and
 * subData strings. It is parcelled on its own and also nested inside BeanActivityActionJoin and
 * BeanActivityCategoryJoin, which rebuild it through this class's CREATOR. As a result,
 * writeToParcel and the Parcel constructor here must stay in step field by field for all three
 * classes to read correctly.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanActivityCategory implements Parcelable {

    private String id;
    private String name;
    private String dealType;
    private boolean isSystemJudge;
    /**
     * Under default naming Gson fills this from the key intergralQuota exactly as spelled, so
     * renaming the field changes which key is read.
     */
    private int intergralQuota;
    private String description;
    private String unit;
    private boolean isHot;
    private String argName;
    private String argDataType;
    private String logo;
    /**
     * Plain int that stays 0 when the key is absent.
     */
    private int sort;
    private boolean isTakeOff;
    private String orderSc;
    private boolean isDeleted;
    private String createTime;
    private String modifyTime;
    private String checkType;
    private boolean isSelected;
    private String data;
    private String subData;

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

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public boolean isSystemJudge() {
        return isSystemJudge;
    }

    public void setSystemJudge(boolean systemJudge) {
        isSystemJudge = systemJudge;
    }

    public int getIntergralQuota() {
        return intergralQuota;
    }

    public void setIntergralQuota(int intergralQuota) {
        this.intergralQuota = intergralQuota;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getArgName() {
        return argName;
    }

    public void setArgName(String argName) {
        this.argName = argName;
    }

    public String getArgDataType() {
        return argDataType;
    }

    public void setArgDataType(String argDataType) {
        this.argDataType = argDataType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isTakeOff() {
        return isTakeOff;
    }

    public void setTakeOff(boolean takeOff) {
        isTakeOff = takeOff;
    }

    public String getOrderSc() {
        return orderSc;
    }

    public void setOrderSc(String orderSc) {
        this.orderSc = orderSc;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSubData() {
        return subData;
    }

    public void setSubData(String subData) {
        this.subData = subData;
    }

    /**
     * Writes 21 values whose types interleave: for example id, name and dealType as strings, then
     * isSystemJudge as a byte, then intergralQuota as an int. The constructor below reads the same
     * sequence, and any mismatch shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.dealType);
        // Each of the five booleans goes out as one byte, 1 or 0, and is decoded on read with !=
        // 0.
        dest.writeByte(this.isSystemJudge ? (byte) 1 : (byte) 0);
        dest.writeInt(this.intergralQuota);
        dest.writeString(this.description);
        dest.writeString(this.unit);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeString(this.argName);
        dest.writeString(this.argDataType);
        dest.writeString(this.logo);
        dest.writeInt(this.sort);
        dest.writeByte(this.isTakeOff ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderSc);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.checkType);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.data);
        dest.writeString(this.subData);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson uses this constructor, and all flags start false and both ints start at 0.
     */
    public BeanActivityCategory() {
    }

    /**
     * Reads back, in write order, the 21 values: 14 strings, 2 ints and 5 byte-coded booleans. A
     * boolean comes back true for any non-zero byte.
     */
    protected BeanActivityCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.dealType = in.readString();
        this.isSystemJudge = in.readByte() != 0;
        this.intergralQuota = in.readInt();
        this.description = in.readString();
        this.unit = in.readString();
        this.isHot = in.readByte() != 0;
        this.argName = in.readString();
        this.argDataType = in.readString();
        this.logo = in.readString();
        this.sort = in.readInt();
        this.isTakeOff = in.readByte() != 0;
        this.orderSc = in.readString();
        this.isDeleted = in.readByte() != 0;
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.checkType = in.readString();
        this.isSelected = in.readByte() != 0;
        this.data = in.readString();
        this.subData = in.readString();
    }

    /**
     * Android uses this directly, and BeanActivityActionJoin and BeanActivityCategoryJoin use it
     * indirectly through readParcelable when they rebuild their nested template.
     */
    public static final Parcelable.Creator<BeanActivityCategory> CREATOR = new Parcelable.Creator<BeanActivityCategory>() {
        @Override
        public BeanActivityCategory createFromParcel(Parcel source) {
            return new BeanActivityCategory(source);
        }

        @Override
        public BeanActivityCategory[] newArray(int size) {
            return new BeanActivityCategory[size];
        }
    };
}
