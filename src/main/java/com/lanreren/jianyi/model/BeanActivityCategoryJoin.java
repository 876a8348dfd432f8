/*
 * Parcelable model holding an activity id (doingsId), a template id, an argument value, timestamps
 * and the nested BeanActivityCategory template. writeToParcel writes the six strings first and the
 * template last as a nested Parcelable, and the Parcel constructor reads them back in that exact
 * order.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanActivityCategoryJoin implements Parcelable {

    private String id;
    private String doingsId;
    private String templateId;
    /**
     * Kept as a raw string; this class does no parsing or type check.
     */
    private String argValue;
    private String createTime;
    private String modifyTime;
    /**
     * This may be null, and it passes through the parcel as null via writeParcelable and
     * readParcelable.
     */
    private BeanActivityCategory template;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoingsId() {
        return doingsId;
    }

    public void setDoingsId(String doingsId) {
        this.doingsId = doingsId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getArgValue() {
        return argValue;
    }

    public void setArgValue(String argValue) {
        this.argValue = argValue;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.doingsId);
        dest.writeString(this.templateId);
        dest.writeString(this.argValue);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // Because the template is written last, readParcelable must also be the last read in the
        // constructor.
        dest.writeParcelable(this.template, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BeanActivityCategoryJoin() {
    }

    /**
     * Reads the six strings in write order, then the nested template.
     */
    protected BeanActivityCategoryJoin(Parcel in) {
        this.id = in.readString();
        this.doingsId = in.readString();
        this.templateId = in.readString();
        this.argValue = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // The loader of BeanActivityCategory lets readParcelable resolve the class named in the
        // stream and find its CREATOR.
        this.template = in.readParcelable(BeanActivityCategory.class.getClassLoader());
    }

    /**
     * Android locates this field by its name when unparcelling BeanActivityCategoryJoin.
     */
    public static final Parcelable.Creator<BeanActivityCategoryJoin> CREATOR = new Parcelable.Creator<BeanActivityCategoryJoin>() {
        @Override
        public BeanActivityCategoryJoin createFromParcel(Parcel source) {
            return new BeanActivityCategoryJoin(source);
        }

        @Override
        public BeanActivityCategoryJoin[] newArray(int size) {
            return new BeanActivityCategoryJoin[size];
        }
    };
}
