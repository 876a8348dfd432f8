/*
 * Carries the outcome of an indoor/outdoor venue search: the status inherited from SearchResult
 * plus a list of IndoorParkInfo entries. It is Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order for the object to survive transfer between
 * components.
 */
package com.lk.mapsdk.search.mapapi.indoorparksearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.search.mapapi.base.IndoorParkInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 室内外搜索检索结果类
 */
public class IndoorParkSearchResult extends SearchResult implements Parcelable {

    /**
     * 具体的室内外列表
     */
    public List<IndoorParkInfo> mIndoorParksInfo;

    public IndoorParkSearchResult() {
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
     * The superclass status code and then the list go into the Parcel; the Parcel constructor must
     * read back exactly this.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(mIndoorParksInfo);
    }

    /**
     * Rebuilds the result by first letting SearchResult read its own part and then reading the
     * list. Skipping or reordering either read would misalign the data.
     */
    public IndoorParkSearchResult(Parcel in) {
        super(in);
        // A null list that was written earlier comes back as null, not as an empty list.
        mIndoorParksInfo = in.createTypedArrayList(IndoorParkInfo.CREATOR);
    }

    public static final Creator<IndoorParkSearchResult> CREATOR =
            new Creator<IndoorParkSearchResult>() {
                public IndoorParkSearchResult createFromParcel(Parcel source) {
                    return new IndoorParkSearchResult(source);
                }

                public IndoorParkSearchResult[] newArray(int size) {
                    return new IndoorParkSearchResult[size];
                }
            };
}
