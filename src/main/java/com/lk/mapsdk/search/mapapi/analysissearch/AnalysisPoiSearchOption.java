/*
 * Collects the parameters for an analysis POI search: a keyword and a category list, an optional
 * centre point with its coordinate type, an area code, flags for region limiting and user
 * correction, the output coordinate type, and paging. Every setter returns void, so options are
 * set one call at a time and cannot be chained.
 */
package com.lk.mapsdk.search.mapapi.analysissearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

public class AnalysisPoiSearchOption {

    /**
     * Search text. It has no default and stays null until set.
     */
    public String keyword;

    /**
     * 中心点坐标类型，默认gcj
     */
    public CoordType locationCoordType = CoordType.GCJ02;

    /**
     * 数据是否仅返回访问区域内数据
     *  true  限制
     *  false 不限制， 默认是false
     */
    public boolean regionLimit = false;

    /**
     *  是否来自用户修正，默认是false
     */
    public boolean fromCorrection = false;

    /**
     *  用于检索的中心点
     */
    public LatLng location;

    /**
     *  用于区域检索的城市编码
     */
    public String adCode;

    /**
     * 类型
     */
    public List<String> categories;

    /**
     * 返回的数据坐标类型
     */
    public CoordType retCoordType = CoordType.GCJ02;

    /**
     * pageNo and size are passed on as they are. This class does not reject zero or negative
     * values.
     */
    public int pageNo = 1; // 要检索的POI分页信息

    public int size = 10; // 要检索的POI分页记录数

    public AnalysisPoiSearchOption() {
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public List<String> getCategories() {
        return categories;
    }

    /**
     * The category list is kept by reference, so later edits to the caller's list also change this
     * option.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public CoordType getLocationCoordType() {
        return locationCoordType;
    }

    public void setLocationCoordType(CoordType locationCoordType) {
        this.locationCoordType = locationCoordType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public CoordType getRetCoordType() {
        return retCoordType;
    }

    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isFromCorrection() {
        return fromCorrection;
    }

    public void setFromCorrection(boolean fromCorrection) {
        this.fromCorrection = fromCorrection;
    }

    public boolean isRegionLimit() {
        return regionLimit;
    }

    public void setRegionLimit(boolean regionLimit) {
        this.regionLimit = regionLimit;
    }
}
