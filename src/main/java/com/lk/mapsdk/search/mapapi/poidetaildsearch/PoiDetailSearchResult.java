/*
 * Carries the result of a POI detail lookup: the PoiInfo list and a LatLngBounds, added to the
 * SearchResult base. writeToParcel writes base fields, then the list, then the bounds. The Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 */
package com.lk.mapsdk.search.mapapi.poidetaildsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
    public LatLngBounds bounds;
    public List<PoiInfo> poiInfoList;

    /**
     * Read order must mirror writeToParcel. Swapping the list and bounds reads would misread the
     * parcel.
     */
    public PoiDetailSearchResult(Parcel in) {
        super(in);
        poiInfoList = in.createTypedArrayList(PoiInfo.CREATOR);
        bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public PoiDetailSearchResult() {

    }

    public void setPoiInfoList(List<PoiInfo> poiInfoList) {
        this.poiInfoList = poiInfoList;
    }

    public List<PoiInfo> getPoiInfoList() {
        return poiInfoList;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(poiInfoList);
        parcel.writeParcelable(bounds, i);
    }

    /**
     * The Parcelable framework uses this to recreate a result from a Parcel or to size an array of
     * them.
     */
    public static final Creator<PoiDetailSearchResult> CREATOR = new Creator<PoiDetailSearchResult>() {
        @Override
        public PoiDetailSearchResult createFromParcel(Parcel in) {
            return new PoiDetailSearchResult(in);
        }

        @Override
        public PoiDetailSearchResult[] newArray(int size) {
            return new PoiDetailSearchResult[size];
        }
    };
}
