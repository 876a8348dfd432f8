/*
 * Mutable parameter holder for a keyword POI search, filled by the caller and read when passed to
 * KeywordPoiSearch.keywordRequest. Both coordinate types start as GCJ02 and regionLimit starts as
 * false, while keyword, adCode and location start as null. Some setters return this for chaining
 * and others return void, so a chain cannot continue past setAdCode, setLocationCoordType or
 * setRetCoordType. The fields are public, so they can also be set directly.
 */
package com.lk.mapsdk.search.mapapi.keywordsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

public final class KeywordPoiSearchOption {
    public boolean regionLimit = false;
    public String adCode;
    /**
     * Null until setLocation is called. The coordinates are read in locationCoordType.
     */
    public LatLng location;         // Location lat/lng
    public CoordType locationCoordType = CoordType.GCJ02; // Coordinate system of location
    /**
     * Controls which coordinate system the returned POI coordinates are given in. It is separate
     * from locationCoordType, so input and output systems can differ.
     */
    public CoordType retCoordType = CoordType.GCJ02;      // Coordinate system of returned coordinate
    public String keyword;

    public KeywordPoiSearchOption() {

    }

    /**
     * 获取检索地址data
     * @return code
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * 获取检索地址desc
     * @return adcode
     */
    public String getAdcode() {
        // Reads the same field as getAdCode. The two getters differ only in spelling.
        return adCode;
    }
    /**
     * 获取搜索关键字
     * @return 关键字
     */
    public String getKeyword() {
        return keyword;
    }
    /**
     * 获取经纬度
     * @return 经纬度坐标
     */
    public LatLng getLocation() {
        return location;
    }

    /**
     * 获取设置的原始经纬度的坐标系
     * @return coordType
     */
    public CoordType getLocationCoordType() {
        return locationCoordType;
    }
    /**
     * 获取返回结果的坐标类型，默认为CoordType.GCJ02
     * @return 坐标类型
     */
    public CoordType getRetCoordType() {
        return retCoordType;
    }
    /**
     * 返回是否限制在检索范围内，默认为false
     * @return 是否限制
     */
    public boolean isRegionLimit() {
        return regionLimit;
    }

    /**
     * 设置检索关键字对应的参数 "adcode“, “110101”
     */
    public void setAdCode(String adCode) {
        // Has the same effect as setAdcode but returns nothing, so it cannot be chained.
        this.adCode = adCode;
    }

    /**
     * 设置检索关键字对应的参数 "adcode“, “110101”
     * @return KeywordPoiSearchOption
     */
    public KeywordPoiSearchOption setAdcode(String adCode) {
        // Overwrites any value set earlier through setAdCode, because both setters share the
        // adCode field.
        this.adCode = adCode;
        return this;
    }
    /**
     * 根据关键字请求不同种地址数据——如POI，公交站，商铺
     * @return KeywordPoiSearchOption
     */
    public KeywordPoiSearchOption setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public KeywordPoiSearchOption setLocation(LatLng latLng) {
        // Passing null clears the location. toString then prints nothing after "location =".
        this.location = latLng;
        return this;
    }

    /**
     * 设置经纬度参数相应的坐标类型
     */
    public void setLocationCoordType(CoordType locationCoordType) {
        this.locationCoordType = locationCoordType;
    }

    /**
     * 城市内检索结果是否展示周边城市
     * @return KeywordPoiSearchOption
     */
    public KeywordPoiSearchOption setRegionLimit(boolean regionLimit) {
        this.regionLimit = regionLimit;
        return this;
    }

    /**
     * 设置返回坐标系结果，默认为国测局坐标
     */
    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

    @Override
    public String toString() {
        // Builds a one-line debug summary. A null location is skipped, while a null keyword or
        // adCode is appended by StringBuilder as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SuggestionSearchOption : ");
        stringBuilder.append("Keyword = ");
        stringBuilder.append(keyword);
        stringBuilder.append("; location = ");
        if (location != null) {
            stringBuilder.append(location.toString());
        }
        stringBuilder.append("; adcode = ");
        stringBuilder.append(adCode);
        stringBuilder.append("; RegionLimit = ");
        stringBuilder.append(regionLimit);
        return stringBuilder.toString();
    }
}
