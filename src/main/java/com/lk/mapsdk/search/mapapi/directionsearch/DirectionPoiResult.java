/*
 * Holds the outcome of an along-route POI search: the status inherited from SearchResult, a list
 * of PoiInfo, and a LatLngBounds around the results. The public fields and the getter/setter pairs
 * reach the same state. Parcelable support lets the object move between components, which depends
 * on writeToParcel and the Parcel constructor keeping the same field order.
 */
package com.lk.mapsdk.search.mapapi.directionsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 沿路搜索模块结果类
 */
public class DirectionPoiResult extends SearchResult implements Parcelable {

    /**
     * POI 列表
     */
    public List<PoiInfo> mDirectionPois;

    /**
     * 检索结果的范围
     */
    public LatLngBounds mBounds;

    public DirectionPoiResult() {
        super();
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public List<PoiInfo> getDirectionPois() {
        return mDirectionPois;
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    public void setDirectionPois(List<PoiInfo> directionPois) {
        mDirectionPois = directionPois;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass status code, then the POI list, then the bounds; the Parcel constructor
     * must read them back in this same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(mDirectionPois);
        out.writeParcelable(mBounds, flags);
    }

    /**
     * Rebuilds a result from a Parcel. The reads must mirror writeToParcel, so a new field has to
     * go in the same position in both methods.
     */
    public DirectionPoiResult(Parcel in) {
        super(in);
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        mDirectionPois = in.createTypedArrayList(PoiInfo.CREATOR);
        mBounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public static final Creator<DirectionPoiResult> CREATOR =
            new Creator<DirectionPoiResult>() {
                public DirectionPoiResult createFromParcel(Parcel source) {
                    return new DirectionPoiResult(source);
                }

                public DirectionPoiResult[] newArray(int size) {
                    return new DirectionPoiResult[size];
                }
            };
}
