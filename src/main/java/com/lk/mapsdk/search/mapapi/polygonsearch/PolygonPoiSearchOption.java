package com.lk.mapsdk.search.mapapi.polygonsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

/**
 * Polygon POI search parameters. Pages start at 1 with 10 items per page, and both coordinate
 * types default to GCJ02.
 */
public final class PolygonPoiSearchOption {
    public List<LatLng> polygon;
    public List<String> categories;
    /**
     * Each inner list is a hole inside polygon; the holes share polygonCoordType.
     */
    public List<List<LatLng>> polygonHoles;
    public String keyword;
    public CoordType polygonCoordType = CoordType.GCJ02; // Coordinate system of polygon
    public CoordType retCoordType = CoordType.GCJ02; // Coordinate system of return
    /**
     * One-based, so page 2 with pageSize 10 covers items 11 to 20.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public PolygonPoiSearchOption() {
    }

    /**
     * 获取检索的类别
     *
     * @return List<String>
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * 获取检索关键字
     *
     * @return keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 获取翻页页码
     *
     * @return page start from 1
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * 获取页面容量
     *
     * @return pageSize
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取多边形搜索范围
     *
     * @return List<LatLng>
     */
    public List<LatLng> getPolygon() {
        return polygon;
    }

    /**
     * 获取设置的多边形经纬度的坐标系
     *
     * @return CoordType
     */
    public CoordType getPolygonCoordType() {
        return polygonCoordType;
    }

    /**
     * 获取多边形内的挖空多边形的组
     *
     * @return List<List<LatLng>>
     */
    public List<List<LatLng>> getPolygonHoles() {
        return polygonHoles;
    }

    /**
     * 获取返回结果的坐标类型，默认为CoordType.GCJ02
     *
     * @return 坐标类型
     */
    public CoordType getRetCoordType() {
        return retCoordType;
    }

    /**
     * 设置检索的类别
     *
     * @return PolygonPoiSearchOption
     */
    public PolygonPoiSearchOption setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    /**
     * 设置检索关键字
     *
     * @return this
     */
    public PolygonPoiSearchOption setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * 设置翻页页码， page start from 1
     *
     * @param pageNo 默认为1，page start from 1
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * 设置页面容量——每页返回的条目数
     *
     * @param pageSize 默认每页返回10条
     * @return this
     */
    public PolygonPoiSearchOption setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 设置多边形搜索范围
     *
     * @return this
     */
    public PolygonPoiSearchOption setPolygon(List<LatLng> polygon) {
        // The list is stored by reference, not copied, so later caller edits change the searched
        // area.
        this.polygon = polygon;
        return this;
    }

    /**
     * 设置经纬度参数相应的坐标类型，默认国测局坐标
     */
    public void setPolygonCoordType(CoordType polygonCoordType) {
        this.polygonCoordType = polygonCoordType;
    }


    /**
     * 设置多边形内的挖空多边形的组。
     * 该组多边形位于多边形内部，会被视作多边形内的挖空区域。
     */
    public void setPolygonHoles(List<List<LatLng>> polygonHoles) {
        this.polygonHoles = polygonHoles;
    }

    /**
     * 设置返回坐标系结果，默认为国测局坐标
     */
    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }
}
