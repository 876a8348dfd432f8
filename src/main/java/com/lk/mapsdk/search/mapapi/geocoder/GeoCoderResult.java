package com.lk.mapsdk.search.mapapi.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

/**
 * 地理编码检索结果类
 */
public class GeoCoderResult extends SearchResult implements Parcelable {

    /**
     * 地理编码
     */
    public LatLng mLocation;

    /**
     * 结果可信度
     */
    public String mLevel;

    /**
     * 结果匹配程度
     */
    public String mAccuracy;

    public GeoCoderResult() {
        super();
    }

    public String getAccuracy() {
        return mAccuracy;
    }

    public String getLevel() {
        return mLevel;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public void setLocation(LatLng location) {
        mLocation = location;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The superclass status code, then the location, accuracy and level go into the Parcel, in that
     * order, and the Parcel constructor reads them back the same way.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(mLocation, flags);
        out.writeString(mAccuracy);
        out.writeString(mLevel);
    }

    /**
     * Reads in the same order writeToParcel wrote: status code, location, accuracy, then level.
     */
    public GeoCoderResult(Parcel in) {
        super(in);
        mLocation = in.readParcelable(LatLng.class.getClassLoader());
        mAccuracy = in.readString();
        mLevel = in.readString();
    }

    /**
     * Lets Android rebuild this result from a Parcel.
     */
    public static final Creator<GeoCoderResult> CREATOR =
            new Creator<GeoCoderResult>() {
                public GeoCoderResult createFromParcel(Parcel source) {
                    return new GeoCoderResult(source);
                }

                public GeoCoderResult[] newArray(int size) {
                    return new GeoCoderResult[size];
                }
            };
}
