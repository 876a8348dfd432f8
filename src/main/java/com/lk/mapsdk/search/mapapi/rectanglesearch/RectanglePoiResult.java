package com.lk.mapsdk.search.mapapi.rectanglesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 矩形搜索结果类
 *
 */
public class RectanglePoiResult extends SearchResult implements Parcelable {

    /**
     * 搜索关键字相关POI
     */
    public List<PoiInfo> mRectanglePois;

    /**
     * 搜索区域
     */
    public LatLngBounds mBounds;

    /**
     * Empty constructor. The list and bounds stay null until the setters or the Parcel constructor
     * fill them.
     */
    public RectanglePoiResult() {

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
    public List<PoiInfo> getRectanglePois() {
        return mRectanglePois;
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
    public void setRectanglePois(List<PoiInfo> mPois) {
        this.mRectanglePois = mPois;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the superclass status code, the list and then the bounds are written. The Parcel
        // constructor reads them back in the same order, so the two must always change together.
        dest.writeTypedList(mRectanglePois);
        // The bounds are written as a Parcelable, which stores their class name. On read that name
        // is resolved with the LatLngBounds class loader.
        dest.writeParcelable(mBounds, flags);
    }

    /**
     * Parcelable requires this creator. Unmarshalling goes through the Parcel constructor below.
     */
    public static final Parcelable.Creator<RectanglePoiResult> CREATOR = new Parcelable.Creator<RectanglePoiResult>() {
        @Override
        public RectanglePoiResult createFromParcel(Parcel source) {
            return new RectanglePoiResult(source);
        }

        @Override
        public RectanglePoiResult[] newArray(int size) {
            return new RectanglePoiResult[size];
        }
    };

    /**
     * Rebuilds a result from a parcel written by writeToParcel. A null list written there comes
     * back as null, not as an empty list.
     */
    public RectanglePoiResult(Parcel in) {
        super(in);
        this.mRectanglePois = in.createTypedArrayList(PoiInfo.CREATOR);
        this.mBounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // The result holds no file descriptors, so no content flags are reported.
        return 0;
    }

}
