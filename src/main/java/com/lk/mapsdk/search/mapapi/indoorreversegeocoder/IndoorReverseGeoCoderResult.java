/*
 * Carries the outcome of indoor reverse geocoding: the status inherited from SearchResult and a
 * list of IndoorParkInfo entries, the same shape as IndoorParkSearchResult. Parcelable support
 * writes the superclass part first and then the list, and the Parcel constructor reads them back
 * in that order.
 */
package com.lk.mapsdk.search.mapapi.indoorreversegeocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.search.mapapi.base.IndoorParkInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 室内逆地理编码检索结果类
 */
public class IndoorReverseGeoCoderResult extends SearchResult implements Parcelable {

    /**
     * Indoor POIs found around the requested location. The field is null until it is set or read
     * from a Parcel.
     */
    public List<IndoorParkInfo> mIndoorParksInfo;

    public IndoorReverseGeoCoderResult() {
        super();
    }

    public List<IndoorParkInfo> getIndoorParksInfo() {
        return mIndoorParksInfo;
    }

    public void setIndoorParksInfo(List<IndoorParkInfo> indoorParksInfo) {
        mIndoorParksInfo = indoorParksInfo;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The superclass status code and then the list go into the Parcel, read back in the same form
     * by the Parcel constructor.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(mIndoorParksInfo);
    }

    public IndoorReverseGeoCoderResult(Parcel in) {
        super(in);
        // A null list written by writeTypedList is read back as null, so callers should not assume
        // the list is non-null.
        mIndoorParksInfo = in.createTypedArrayList(IndoorParkInfo.CREATOR);
    }

    public static final Creator<IndoorReverseGeoCoderResult> CREATOR =
            new Creator<IndoorReverseGeoCoderResult>() {
                public IndoorReverseGeoCoderResult createFromParcel(Parcel source) {
                    return new IndoorReverseGeoCoderResult(source);
                }

                public IndoorReverseGeoCoderResult[] newArray(int size) {
                    return new IndoorReverseGeoCoderResult[size];
                }
            };
}
