/*
 * Mutable parameters for a geocoding request: the address to resolve, an area code that goes with
 * it, and the coordinate type for the returned location, which is GCJ02 unless changed.
 */
package com.lk.mapsdk.search.mapapi.geocoder;

import com.lk.mapsdk.base.mapapi.model.CoordType;

/**
 * 地理编码请求参数类
 */
public final class GeoCoderOptions {

    /**
     *  待解析的地址
     */
    public String address;

    /**
     * 地址所在区域编码
     */
    public String adCode;

    /**
     * 返回的坐标系类型
     */
    public CoordType retCoordType = CoordType.GCJ02;

    /**
     * 构造函数
     */
    public GeoCoderOptions() {
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public CoordType getRetCoordType() {
        return retCoordType;
    }

    public GeoCoderOptions setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public GeoCoderOptions setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Returns void, so it cannot be chained after setAddress or setAdCode, which both return this.
     */
    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }
}
