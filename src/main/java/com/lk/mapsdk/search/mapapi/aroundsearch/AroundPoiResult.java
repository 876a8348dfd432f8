/*
 * Carries the outcome of a nearby-POI search. It holds the inherited status code, a list of
 * PoiInfo entries and a LatLngBounds, with getters and setters over public fields. It is
 * Parcelable, so writeToParcel and the Parcel constructor must stay in lockstep, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.lk.mapsdk.search.mapapi.aroundsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class AroundPoiResult extends SearchResult implements Parcelable {

    public List<PoiInfo> mAroundPois;
    public LatLngBounds mBounds;

    public List<PoiInfo> getAroundPois() {
        return this.mAroundPois;
    }

    public LatLngBounds getBounds() {
        return this.mBounds;
    }

    public void setAroundPois(List<PoiInfo> aroundPois) {
        this.mAroundPois = aroundPois;
    }

    public void setBounds(LatLngBounds lb) {
        this.mBounds = lb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is the wire format: the superclass status code, the list, then the bounds.
        // The Parcel constructor must read in exactly this order.
        dest.writeTypedList(this.mAroundPois);
        dest.writeParcelable(this.mBounds, flags);
    }

    /**
     * The default constructor leaves the list and bounds null, and the status keeps the superclass
     * default of success.
     */
    public AroundPoiResult() {
    }

    public AroundPoiResult(Parcel in) {
        super(in);
        // createTypedArrayList uses PoiInfo.CREATOR directly because writeTypedList stores no
        // class names. A null list written above comes back as null, not as an empty list.
        this.mAroundPois = in.createTypedArrayList(PoiInfo.CREATOR);
        // A null bounds value round-trips as null.
        this.mBounds = (LatLngBounds) in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public static final Creator<AroundPoiResult> CREATOR = new Creator<AroundPoiResult>() {
        @Override
        public AroundPoiResult createFromParcel(Parcel source) {
            return new AroundPoiResult(source);
        }

        @Override
        public AroundPoiResult[] newArray(int size) {
            return new AroundPoiResult[size];
        }
    };
}
