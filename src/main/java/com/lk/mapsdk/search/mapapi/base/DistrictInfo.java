/*
 * Parcelable value holder for a district, with a name, an ad code, a center point and an int
 * level. Unlike CityInfo, the LatLng is written before the int. The order name, ad code, center,
 * level must therefore match in both writeToParcel and the Parcel constructor.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;

public class DistrictInfo implements Parcelable {

    public String mAdCode;
    public LatLng mCenter;
    public int mLevel;
    public String mName;

    public String getAdCode() {
        return this.mAdCode;
    }

    public LatLng getCenter() {
        return this.mCenter;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public String getName() {
        return this.mName;
    }

    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
    }

    public void setCenter(LatLng center) {
        this.mCenter = center;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mAdCode);
        dest.writeParcelable(this.mCenter, flags);
        dest.writeInt(this.mLevel);
    }

    /**
     * A default-constructed district has null strings, a null center and a level of 0.
     */
    public DistrictInfo() {
    }

    public DistrictInfo(Parcel in) {
        this.mName = in.readString();
        this.mAdCode = in.readString();
        // LatLng's class loader is passed so that the nested Parcelable can be instantiated. A
        // null center comes back as null.
        this.mCenter = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        this.mLevel = in.readInt();
    }

    public static final Creator<DistrictInfo> CREATOR = new Creator<DistrictInfo>() {
        @Override
        public DistrictInfo createFromParcel(Parcel source) {
            return new DistrictInfo(source);
        }

        @Override
        public DistrictInfo[] newArray(int size) {
            return new DistrictInfo[size];
        }
    };
}
