/*
 * Parcelable model holding a join id, a template id with its nested BeanActivityCategory, a check
 * value, an annex path, a remark, a status, timestamps and an isChecked flag. The template is
 * written as a nested Parcelable, so this object's parcel stream contains the template's whole
 * stream at that field's position. Reading it back therefore depends on BeanActivityCategory's own
 * writeToParcel and constructor staying in step. All fields, isChecked included, travel through
 * the parcel in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanActivityActionJoin implements Parcelable {

    private String id;
    private String doingsClientJoinId;
    private String templateId;
    private String annexPath;
    private String checkValue;
    private String remark;
    private String status;
    private String createTime;
    private String modifyTime;
    /**
     * This may be null; writeParcelable and readParcelable both carry a null through the parcel.
     */
    private BeanActivityCategory template;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoingsClientJoinId() {
        return doingsClientJoinId;
    }

    public void setDoingsClientJoinId(String doingsClientJoinId) {
        this.doingsClientJoinId = doingsClientJoinId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getAnnexPath() {
        return annexPath;
    }

    public void setAnnexPath(String annexPath) {
        this.annexPath = annexPath;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public BeanActivityCategory getTemplate() {
        return template;
    }

    public void setTemplate(BeanActivityCategory template) {
        this.template = template;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Writes the nine strings first, then the template as a nested Parcelable using the same
     * flags, and finally isChecked as one byte. The Parcel constructor reads them in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.doingsClientJoinId);
        dest.writeString(this.templateId);
        dest.writeString(this.annexPath);
        dest.writeString(this.checkValue);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // writeParcelable records the object's class name ahead of its data, so the reader can
        // locate the matching CREATOR.
        dest.writeParcelable(this.template, flags);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson and callers use this constructor, and it leaves the template null until it is set.
     */
    public BeanActivityActionJoin() {
    }

    /**
     * Mirrors writeToParcel step for step: nine readString calls, then readParcelable for the
     * template, then one byte for isChecked. Reordering either side corrupts every field that
     * follows.
     */
    protected BeanActivityActionJoin(Parcel in) {
        this.id = in.readString();
        this.doingsClientJoinId = in.readString();
        this.templateId = in.readString();
        this.annexPath = in.readString();
        this.checkValue = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // The class loader of BeanActivityCategory is passed so the class named in the stream can
        // be loaded and its CREATOR found. A null loader would fall back to the framework's
        // loader, which cannot see app classes.
        this.template = in.readParcelable(BeanActivityCategory.class.getClassLoader());
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name to recreate instances, so its name and modifiers must
     * stay as they are.
     */
    public static final Parcelable.Creator<BeanActivityActionJoin> CREATOR = new Parcelable.Creator<BeanActivityActionJoin>() {
        @Override
        public BeanActivityActionJoin createFromParcel(Parcel source) {
            return new BeanActivityActionJoin(source);
        }

        @Override
        public BeanActivityActionJoin[] newArray(int size) {
            return new BeanActivityActionJoin[size];
        }
    };
}
