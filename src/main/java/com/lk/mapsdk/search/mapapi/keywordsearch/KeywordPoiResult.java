/*
 * Holds the result of a keyword POI search: the matched PoiInfo list and a LatLngBounds for the
 * results, on top of the fields SearchResult carries. It travels as a Parcelable. The Parcel
 * constructor reads exactly what writeToParcel writes, in the same order: base fields first, then
 * the typed list, then the bounds.
 */
package com.lk.mapsdk.search.mapapi.keywordsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class KeywordPoiResult extends SearchResult implements Parcelable {
    
    public List<PoiInfo> mKeywordPois;
    public LatLngBounds mBounds;
    
    /**
     * CREATOR calls this. The parent reads its own fields first, so the parcel position sits at
     * the list when this class starts reading.
     */
    public KeywordPoiResult(Parcel in) {
        super(in);
        mKeywordPois = in.createTypedArrayList(PoiInfo.CREATOR);
        mBounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public KeywordPoiResult() {

    }

    /**
     * 设置检索到的PoiInfo信息
     * @param keywordPois 数据list
     */
    public void setKeywordPois(List<PoiInfo> keywordPois) {
        this.mKeywordPois = keywordPois;
    }

    /**
     * 返回检索到的PoiInfo信息
     * @return list数据
     */
    public List<PoiInfo> getKeywordPois() {
        return mKeywordPois;
    }

    /**
     * 获取结果的矩形区域
     */
    public LatLngBounds getBounds() {
        return mBounds;
    }

    /**
     * 设置结果的矩形区域
     */
    public void setBounds(LatLngBounds bounds) {
        this.mBounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A null list is written as a length marker and read back as null by createTypedArrayList,
        // so a null list stays null after a round trip.
        parcel.writeTypedList(mKeywordPois);
        parcel.writeParcelable(mBounds, i);
    }

    /**
     * The Parcelable contract needs this to rebuild instances, or arrays of them, when
     * unmarshalling.
     */
    public static final Creator<KeywordPoiResult> CREATOR = new Creator<KeywordPoiResult>() {
        @Override
        public KeywordPoiResult createFromParcel(Parcel in) {
            return new KeywordPoiResult(in);
        }

        @Override
        public KeywordPoiResult[] newArray(int size) {
            return new KeywordPoiResult[size];
        }
    };
    
}
