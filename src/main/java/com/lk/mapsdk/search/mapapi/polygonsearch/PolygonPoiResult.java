/*
 * Holds the result of a POI search inside a polygon: the found PoiInfo list and their
 * LatLngBounds, on top of SearchResult. As a Parcelable, its layout is base fields, typed list,
 * then bounds. writeToParcel writes them and the Parcel constructor reads them in that same order.
 */
package com.lk.mapsdk.search.mapapi.polygonsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class PolygonPoiResult extends SearchResult implements Parcelable {

    public List<PoiInfo> mPolygonPois;
    public LatLngBounds mBounds;

    public PolygonPoiResult() {

    }
    /**
     * CREATOR calls this. super(in) must run first so the parent fields are consumed before the
     * list.
     */
    public PolygonPoiResult(Parcel in) {
        super(in);
        mPolygonPois = in.createTypedArrayList(PoiInfo.CREATOR);
        mBounds = in.readParcelable(LatLngBounds.class.getClassLoader());

    }

    /**
     * 设置检索到的PoiInfo信息
     */
    public void setPolygonPois(List<PoiInfo> polygonPois) {
        this.mPolygonPois = polygonPois;
    }

    public List<PoiInfo> getPolygonPois() {
        return mPolygonPois;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public void setBounds(LatLngBounds mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(mPolygonPois);
        // Passes the same write flags on, so the bounds object is written under the flags given to
        // this object.
        parcel.writeParcelable(mBounds, i);
    }

    /**
     * The Parcelable framework needs this to unmarshal instances and arrays of this result.
     */
    public static final Creator<PolygonPoiResult> CREATOR = new Creator<PolygonPoiResult>() {
        @Override
        public PolygonPoiResult createFromParcel(Parcel in) {
            return new PolygonPoiResult(in);
        }

        @Override
        public PolygonPoiResult[] newArray(int size) {
            return new PolygonPoiResult[size];
        }
    };
}
