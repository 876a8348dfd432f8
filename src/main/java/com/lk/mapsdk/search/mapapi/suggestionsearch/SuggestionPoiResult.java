/*
 * Carries the outcome of a suggestion search: the matching POI list and a bounding area, on top of
 * what the base search result holds. As a Parcelable, it is written to and rebuilt from a Parcel
 * in a fixed field sequence.
 */
package com.lk.mapsdk.search.mapapi.suggestionsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 输入联想搜索结果类
 *
 */
public class SuggestionPoiResult extends SearchResult implements Parcelable {

    /**
     * 搜索关键字相关POI
     */
    public List<PoiInfo> mSuggestionPois;

    /**
     * 搜索区域
     */
    public LatLngBounds mBounds;

    /**
     * This constructor leaves both fields null until the setters run.
     */
    public SuggestionPoiResult() {

    }

    /**
     * 获取搜索区域经纬度坐标
     *
     * @return 返回搜索区域经纬度坐标
     */
    public LatLngBounds getBounds() {
        return mBounds;
    }

    /**
     * 获取搜索关键字相关POI
     *
     * @return 搜索关键字相关POI
     */
    public List<PoiInfo> getSuggestionPois() {
        return mSuggestionPois;
    }

    /**
     * 设置搜索区域是经纬度范围
     *
     * @param bound 搜索区域
     */
    public void setBounds(LatLngBounds bound) {
        this.mBounds = bound;
    }

    /**
     * 设置搜索关键字相关POI
     *
     * @param mPois 搜索关键字相关POI
     */
    public void setSuggestionPois(List<PoiInfo> mPois) {
        this.mSuggestionPois = mPois;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The base class writes its part first, then the list and then the bounds. The Parcel
        // constructor must read them in this same order.
        dest.writeTypedList(mSuggestionPois);
        dest.writeParcelable(mBounds, flags);
    }

    public static final Parcelable.Creator<SuggestionPoiResult> CREATOR = new Parcelable.Creator<SuggestionPoiResult>() {
        @Override
        public SuggestionPoiResult createFromParcel(Parcel source) {
            return new SuggestionPoiResult(source);
        }

        @Override
        public SuggestionPoiResult[] newArray(int size) {
            return new SuggestionPoiResult[size];
        }
    };

    public SuggestionPoiResult(Parcel in) {
        super(in);
        // Reads follow the write order. The bounds are loaded with LatLngBounds' class loader so
        // the Parcelable type can be resolved.
        this.mSuggestionPois = in.createTypedArrayList(PoiInfo.CREATOR);
        this.mBounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
