/*
 * Holds the inputs of a POI suggestion request: a keyword, an optional location, a city code with
 * a flag for limiting search to that city, and coordinate systems for input and output. The city
 * code has two pairs of accessors that differ only in capitalization; both read and write the one
 * adCode field. Some setters return the instance for chaining, while others return void.
 */
package com.lk.mapsdk.search.mapapi.suggestionsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * 兴趣点联想请求参数类
 *
 */
public final class SuggestionPoiSearchOption {

    /**
     * 经纬度坐标
     */
    public LatLng location;

    /**
     * 联想搜索关键字
     */
    public String keyword;

    /**
     * 是否以城市为范围搜索
     */
    public boolean regionLimit;

    /**
     * 搜索城市
     */
    public String adCode;
    /**
     * 传入时经纬度类型
     */
    public CoordType locationCoordType;

    /**
     * 返回数据中经纬度类型
     */
    public CoordType retCoordType;

    /**
     * Defaults: no city restriction, and GCJ02 for both input and returned coordinates. Keyword,
     * location and adCode start null.
     */
    public SuggestionPoiSearchOption() {
        regionLimit = false;
        locationCoordType = CoordType.GCJ02;
        retCoordType = CoordType.GCJ02;
    }

    /**
     * 获取搜索城市
     *
     * @return 搜索城市
     */
    public String getAdCode() {
        // Reads the same field as getAdcode below, so the two can be used interchangeably.
        return adCode;
    }

    /**
     * 获取搜索城市
     *
     * @return 搜索城市
     */
    public String getAdcode() {
        return adCode;
    }

    /**
     * 获取联想搜索关键字
     *
     * @return 联想搜索关键字
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 获取经纬度坐标
     *
     * @return 经纬度坐标
     */
    public LatLng getLocation() {
        return location;
    }

    /**
     * 获取传入时候LatLng类型
     *
     * @return 经纬度类型
     */
    public CoordType getLocationCoordType() {
        return locationCoordType;
    }

    /**
     * 获取搜索结果返回的经纬度类型
     *
     * @return 经纬度类型
     */
    public CoordType getRetCoordType() {
        return retCoordType;
    }

    /**
     * 是否以城市为范围搜索
     *
     * @return false(默认)不是以城市为范围搜索, true是以城市为范围搜索
     */
    public boolean isRegionLimit() {
        return regionLimit;
    }

    /**
     * 执行搜索城市
     *
     * @param adCode 搜索城市
     */
    public void setAdCode(String adCode) {
        // Returns void, unlike setAdcode, which sets the same field and returns this for chaining.
        this.adCode = adCode;
    }

    /**
     * 执行搜索城市
     *
     * @param adcode 搜索城市
     * @return 兴趣点联想请求参数类
     */
    public SuggestionPoiSearchOption setAdcode(String adcode) {
        this.adCode = adcode;
        return this;
    }

    /**
     * 执行联想搜索关键字
     *
     * @param keyword 关键字
     * @return 兴趣点联想请求参数类
     */
    public SuggestionPoiSearchOption setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * 设置需要检索的经纬度坐标
     *
     * @param location 经纬度坐标
     * @return 兴趣点联想请求参数类
     */
    public SuggestionPoiSearchOption setLocation(LatLng location) {
        this.location = location;
        return this;
    }

    /**
     * 设置传入时规划经纬度的类型，如果不设置默认为GCJ02类型
     *
     * @param locationCoordType 经纬度类型
     */
    public void setLocationCoordType(CoordType locationCoordType) {
        // Returns void, so it ends a builder chain; setRetCoordType behaves the same way.
        this.locationCoordType = locationCoordType;
    }

    /**
     * 是否以城市为范围搜索
     *
     * @param regionlimit false(默认)不是以城市为范围搜索, true是以城市为范围搜索
     * @return 兴趣点联想请求参数类
     */
    public SuggestionPoiSearchOption setRegionLimit(boolean regionlimit) {
        this.regionLimit = regionlimit;
        return this;
    }

    /**
     * 设置搜索结果返回的经纬度类型
     *
     * @param retCoordType 经纬度类型
     */
    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

    /**
     * Builds a one-line summary of keyword, location, adCode and regionLimit; the coordinate types
     * are not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SuggestionSearchOption : ");
        sb.append("Keyword = ");
        sb.append(keyword);
        sb.append("; location = ");
        // A null location leaves nothing after "location = ", whereas a null keyword or adCode
        // appends the text null, giving for example "Keyword = null".
        if (location != null) {
            sb.append(location.toString());
        }
        sb.append("; adcode = ");
        sb.append(adCode);
        sb.append("; RegionLimit = ");
        sb.append(regionLimit);
        return sb.toString();
    }

}
