/*
 * Holds the result of a search for points of interest along a route: the matched POIs and a
 * bounding box, on top of the fields inherited from SearchResult. It writes both to a Parcel and
 * reads them back through CREATOR and the Parcel constructor.
 */
package com.lk.mapsdk.search.mapapi.alongsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class AlongPoiResult extends SearchResult implements Parcelable {

    public List<PoiInfo> mAlongPois;

    public LatLngBounds mBounds;

    public AlongPoiResult() {

    }

    public List<PoiInfo> getAlongPois() {
        return mAlongPois;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public void setAlongPois(List<PoiInfo> alongPois) {
        mAlongPois = alongPois;
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    /**
     * Writes the base fields first, then the POI list, then the bounds. The Parcel constructor
     * reads them back in this same order, so any new field must go at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(mAlongPois);
        parcel.writeParcelable(mBounds, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlongPoiResult> CREATOR = new Creator<AlongPoiResult>() {
        @Override
        public AlongPoiResult createFromParcel(Parcel parcel) {
            return new AlongPoiResult(parcel);
        }

        @Override
        public AlongPoiResult[] newArray(int size) {
            return new AlongPoiResult[size];
        }
    };

    public AlongPoiResult(Parcel parcel) {
        super(parcel);
        // If a null list was written, createTypedArrayList returns null, so mAlongPois can still
        // be null after unparceling.
        mAlongPois = parcel.createTypedArrayList(PoiInfo.CREATOR);
        mBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
    }
}
