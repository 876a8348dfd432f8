/*
 * Mutable request parameters for an along-route POI search, passed to
 * DirectionPoiSearch.directionSearchRequest. The defaults are radius 3, page 1, page size 10, and
 * GCJ02 for both the returned and the line coordinates; keyword, destination name, center point
 * and categories start as null.
 */
package com.lk.mapsdk.search.mapapi.directionsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * 沿路搜索请求参数类
 */
public final class DirectionPoiSearchOption {

    /**
     * 检索关键字
     */
    public String mKeyword;

    /**
     * 检索目的地名称
     */
    public String mDirection;

    /**
     * 检索半径
     */
    public double mRadius = 3;

    /**
     * 指定结果中心点坐标
     */
    public LatLng mCenterCoordinate;

    /**
     * 返回数据的坐标系
     */
    public CoordType mRetCoordType = CoordType.GCJ02;

    /**
     * 线路坐标的坐标系
     */
    public CoordType mLineCoordType = CoordType.GCJ02;

    /**
     * 页码，默认值：1
     */
    public int mPageNo = 1;

    /**
     * 单页最大POI数量
     */
    public int mSize = 10;

    /**
     * 指定POI的类别
     */
    public String mCategories;

    public String getCategories() {
        return this.mCategories;
    }

    public LatLng getCenterCoordinate() {
        return this.mCenterCoordinate;
    }

    public String getDirection() {
        return this.mDirection;
    }

    public String getKeyword() {
        return this.mKeyword;
    }

    public CoordType getLineCoordType() {
        return this.mLineCoordType;
    }

    public int getPageNo() {
        return this.mPageNo;
    }

    public double getRadius() {
        return this.mRadius;
    }

    public CoordType getRetCoordType() {
        return this.mRetCoordType;
    }

    public int getSize() {
        return this.mSize;
    }

    /**
     * Setters that return this can be chained, e.g. new
     * DirectionPoiSearchOption().setKeyword(k).setRadius(5).setSize(20).
     */
    public DirectionPoiSearchOption setCategories(String categories) {
        mCategories = categories;
        return this;
    }

    public DirectionPoiSearchOption setCenterCoordinate(LatLng centerCoordinate) {
        mCenterCoordinate = centerCoordinate;
        return this;
    }

    public DirectionPoiSearchOption setDirection(String direction) {
        mDirection = direction;
        return this;
    }

    public DirectionPoiSearchOption setKeyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }

    /**
     * Unlike the chainable setters, this one, setPageNo and setRetCoordType return void. They must
     * be called as separate statements and cannot sit inside a chain.
     */
    public void setLineCoordType(CoordType coordType) {
        this.mLineCoordType = coordType;
    }

    public void setPageNo(int pageNo) {
        this.mPageNo = pageNo;
    }

    public DirectionPoiSearchOption setRadius(double radius) {
        this.mRadius = radius;
        return this;
    }

    public void setRetCoordType(CoordType coordType) {
        this.mRetCoordType = coordType;
    }

    public DirectionPoiSearchOption setSize(int size) {
        this.mSize = size;
        return this;
    }

    @Override
    public String toString() {
        // Only keyword, radius and size are printed, so two options that differ in page,
        // categories, center or coordinate types produce the same text.
        return "DirectionPoiSearchOption: keyword = " + mKeyword + "; "
                + "radius = " + mRadius + "; "
                + "size = " + mSize;
    }
}
