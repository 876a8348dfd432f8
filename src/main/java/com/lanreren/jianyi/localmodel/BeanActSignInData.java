/*
 * Holds one activity sign-in record: a type code, a count, a sales amount, weight and waist
 * changes, and a free-form text value. Gson maps the JSON keys named in SerializedName onto
 * differently named fields, and the class travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and with
 * the same types, since a Parcel carries no field names.
 */
package com.lanreren.jianyi.localmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeanActSignInData implements Parcelable {
    /**
     * Has no SerializedName, so Gson binds it by its own field name; valueStr works the same way.
     */
    private int actType;
    @SerializedName("crmCount")          private int           crsCnt;         //<crmCount>转介绍（赠）人数</crmCount>
    @SerializedName("salesAmount")       private double        retail;         //<salesAmount>销售额</salesAmount>
    @SerializedName("weight")            private float         weightChange;   //<weight>体重变化</weight>
    @SerializedName("waistline")         private float         waistChange;    // <waistline>腰围变化</waistline>
    private String valueStr;


    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public int getCrsCnt() {
        return crsCnt;
    }

    public void setCrsCnt(int crsCnt) {
        this.crsCnt = crsCnt;
    }

    public double getRetail() {
        return retail;
    }

    public void setRetail(double retail) {
        this.retail = retail;
    }

    public float getWeightChange() {
        return weightChange;
    }

    public void setWeightChange(float weightChange) {
        this.weightChange = weightChange;
    }

    public float getWaistChange() {
        return waistChange;
    }

    public void setWaistChange(float waistChange) {
        this.waistChange = waistChange;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, int, double, float, float, String, and the Parcel constructor reads them back in
     * exactly this sequence, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.actType);
        dest.writeInt(this.crsCnt);
        dest.writeDouble(this.retail);
        dest.writeFloat(this.weightChange);
        dest.writeFloat(this.waistChange);
        dest.writeString(this.valueStr);
    }

    public BeanActSignInData() {
    }

    /**
     * Each read must match the write at the same position and with the same type, or a value lands
     * in the wrong field and every later field shifts with it.
     */
    protected BeanActSignInData(Parcel in) {
        this.actType = in.readInt();
        this.crsCnt = in.readInt();
        this.retail = in.readDouble();
        this.weightChange = in.readFloat();
        this.waistChange = in.readFloat();
        this.valueStr = in.readString();
    }

    /**
     * The Parcelable contract requires this: the framework calls createFromParcel to rebuild an
     * object and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<BeanActSignInData> CREATOR = new Parcelable.Creator<BeanActSignInData>() {
        @Override
        public BeanActSignInData createFromParcel(Parcel source) {
            return new BeanActSignInData(source);
        }

        @Override
        public BeanActSignInData[] newArray(int size) {
            return new BeanActSignInData[size];
        }
    };
}
