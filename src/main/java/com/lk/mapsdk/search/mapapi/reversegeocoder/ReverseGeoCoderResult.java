package com.lk.mapsdk.search.mapapi.reversegeocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

/**
 * 反地理编码搜索结果类
 *
 */
public class ReverseGeoCoderResult extends SearchResult implements Parcelable {

    /**
     * 搜索区域
     */
    public LatLngBounds bounds;

    /**
     * 搜索关键字相关POI
     */
    public List<PoiInfo> poiInfoList;

    /**
     * Empty constructor. The bounds and POI list stay null until set or read from a parcel.
     */
    public ReverseGeoCoderResult() {

    }

    /**
     * 获取搜索区域经纬度坐标
     *
     * @return 返回搜索区域经纬度坐标
     */
    public LatLngBounds getBounds() {
        return bounds;
    }

    /**
     * 获取搜索关键字相关POI
     *
     * @return 搜索关键字相关POI
     */
    public List<PoiInfo> getPoiInfoList() {
        return poiInfoList;
    }

    /**
     * 设置搜索区域是经纬度范围
     *
     * @param bound 搜索区域
     */
    public void setBounds(LatLngBounds bound) {
        this.bounds = bound;
    }

    /**
     * 设置搜索关键字相关POI
     *
     * @param mPois 搜索关键字相关POI
     */
    public void setPoiInfoList(List<PoiInfo> mPois) {
        this.poiInfoList = mPois;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the superclass status code, the POI list and then the bounds are written. The
        // Parcel constructor reads them in this same order, so both must change together.
        dest.writeTypedList(poiInfoList);
        dest.writeParcelable(bounds, flags);
    }

    /**
     * Parcelable requires this creator. Unmarshalling goes through the Parcel constructor.
     */
    public static final Creator<ReverseGeoCoderResult> CREATOR = new Creator<ReverseGeoCoderResult>() {
        @Override
        public ReverseGeoCoderResult createFromParcel(Parcel source) {
            return new ReverseGeoCoderResult(source);
        }

        @Override
        public ReverseGeoCoderResult[] newArray(int size) {
            return new ReverseGeoCoderResult[size];
        }
    };

    /**
     * Reads the list and then the bounds, mirroring writeToParcel. A list written as null is
     * restored as null.
     */
    public ReverseGeoCoderResult(Parcel in) {
        super(in);
        this.poiInfoList = in.createTypedArrayList(PoiInfo.CREATOR);
        this.bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }
}
