/*
 * Parcelable record of a system entry: id, name, remark, creator id, a string-valued deletion
 * flag, creation and modification time strings, and a selection flag. Plain getters and setters
 * hold the values. writeToParcel flattens them, and either the Parcel constructor (reached through
 * CREATOR) or readFromParcel restores them in the same fixed order.
 */
package com.lanreren.libcore.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanSystem  implements Parcelable {

    private int id;
    private String name;
    private String remark;
    private int creatorId;
    private String isDeleted;
    private String createTime;
    private String modifyTime;
    /**
     * Selection flag exposed as isSelected/setSelected; it is parcelled with the other fields, so
     * it survives a write and read through a Parcel.
     */
    private boolean mIsSelected;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getCreatorId() {
        return creatorId;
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

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    public BeanSystem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: both readers below consume values by position, so
        // reordering, adding or removing a write without the same change in both readers shifts
        // every later field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeInt(this.creatorId);
        dest.writeString(this.isDeleted);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // The boolean is stored as one byte, true as 1 and false as 0; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.mIsSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a Parcel using the same sequence as the Parcel
     * constructor; both must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.remark = source.readString();
        this.creatorId = source.readInt();
        this.isDeleted = source.readString();
        this.createTime = source.readString();
        this.modifyTime = source.readString();
        this.mIsSelected = source.readByte() != 0;
    }

    protected BeanSystem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.remark = in.readString();
        this.creatorId = in.readInt();
        this.isDeleted = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.mIsSelected = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild single instances and arrays; newArray returns an array of the
     * given size with every slot null.
     */
    public static final Parcelable.Creator<BeanSystem> CREATOR = new Parcelable.Creator<BeanSystem>() {
        @Override
        public BeanSystem createFromParcel(Parcel source) {
            return new BeanSystem(source);
        }

        @Override
        public BeanSystem[] newArray(int size) {
            return new BeanSystem[size];
        }
    };
}
