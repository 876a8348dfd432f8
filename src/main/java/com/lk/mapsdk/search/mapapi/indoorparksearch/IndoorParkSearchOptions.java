/*
 * Mutable parameters for an indoor/outdoor venue search, handed to
 * IndoorParkSearch.indoorParkSearchRequest. A keyword can be narrowed to a building id and a floor
 * name. Paging is set by page and pageSize, and results use GCJ02 coordinates by default.
 */
package com.lk.mapsdk.search.mapapi.indoorparksearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;

/**
 * 室内外搜索请求参数类。指定搜索并设置搜索条件
 */
public class IndoorParkSearchOptions {

    /**
     * 关键字
     */
    public String keyword;

    /**
     * 页码，用于poi数据分页。默认为0
     */
    public int page = 0;

    /**
     * 一个页面中的poi数量。默认为10
     */
    public int pageSize = 10;

    /**
     * 搜索的结果坐标系
     */
    public CoordType retCoordinateType = CoordType.GCJ02;

    /**
     * 场馆id
     */
    public String buildingId;

    /**
     * 楼层名称
     */
    public String floorName;

    /**
     * 构造函数
     */
    public IndoorParkSearchOptions(){

    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public CoordType getRetCoordinateType() {
        return retCoordinateType;
    }

    /**
     * Every setter returns void, so options are set one statement at a time instead of chained.
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The page default here is 0, whereas the page number in DirectionPoiSearchOption starts at 1.
     * Keep each default in mind when asking for the first page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRetCoordinateType(CoordType retCoordinateType) {
        this.retCoordinateType = retCoordinateType;
    }
}
