/*
 * Parcelable value holder for a city, with a name, an ad code, an int count field and a center
 * LatLng, exposed through public fields with getters and setters. Parceling writes the name, ad
 * code, num and then center. The Parcel constructor reads them back in that same order, and
 * CREATOR routes unparceling through that constructor.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;

public class CityInfo implements Parcelable {

    public String mAdCode;
    public LatLng mCenter;
    public String mName;
    public int mNum;

    public String getAdCode() {
        return this.mAdCode;
    }

    public LatLng getCenter() {
        return this.mCenter;
    }

    public String getName() {
        return this.mName;
    }

    public int getNum() {
        return this.mNum;
    }

    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
    }

    public void setCenter(LatLng center) {
        this.mCenter = center;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mAdCode);
        dest.writeInt(this.mNum);
        // The center goes last. A null center is written as a null marker and reads back as null.
        dest.writeParcelable(this.mCenter, flags);
    }

    public CityInfo() {
    }

    public CityInfo(Parcel in) {
        this.mName = in.readString();
        this.mAdCode = in.readString();
        // mNum must be read between the two strings and the LatLng, because moving it would shift
        // every later read.
        this.mNum = in.readInt();
        this.mCenter = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
}
