package com.lk.mapsdk.search.mapapi.rectanglesearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

/**
 * 矩形搜索参数类
 *
 */
public class RectanglePoiSearchOption {

    /**
     * 地图类型（大类/分类）
     */
    public List<String> categories;
    /**
     * 搜索关键字
     */
    public String keyword;
    /**
     * 所查询区域西北角经纬度
     */
    public LatLng northWest;
    /**
     * 所查询区域东南角经纬度
     */
    public LatLng southEast;
    /**
     * 经纬度类型
     */
    public CoordType locationCoordType;
    /**
     * 返回结果的类型
     */
    public CoordType retCoordType;
    /**
     * 第几页
     */
    public int pageNo;
    /**
     * 每页总数
     */
    public int pageSize;

    /**
     * Defaults: input and output coordinates are GCJ02, paging starts at page 1, and a page holds
     * 10 results. Keyword, categories and both corners stay null until set.
     */
    public RectanglePoiSearchOption() {
        locationCoordType = CoordType.GCJ02;
        retCoordType = CoordType.GCJ02;
        pageNo = 1;
        pageSize = 10;
    }

    /**
     * 获取所要查询的地图类型
     *
     * @return 所要查询的地图类型
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * 获取搜索关键字
     *
     * @return 搜索关键字
     */
    public String getKeyword() {
        return keyword;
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
     * 获取搜索区域的西北角经纬度
     *
     * @return 所查询区域西北角经纬度
     */
    public LatLng getNorthWest() {
        return northWest;
    }

    /**
     * 获取第几页数据
     *
     * @return 数据页数
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * 获取每页总数
     *
     * @return 分页数据的每页总数
     */
    public int getPageSize() {
        return pageSize;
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
     * 获取搜索区域的东南角经纬度
     *
     * @return 所查询区域东南角经纬度
     */
    public LatLng getSouthEast() {
        return southEast;
    }

    /**
     * 设置所要查询的地图类型
     *
     * @param categories  所要查询的地图类型
     */
    public void setCategories(List<String> categories) {
        // The list is stored as given, so later changes by the caller show up in this option.
        this.categories = categories;
    }

    /**
     * 设置所要搜索的关键字
     *
     * @param keyword 搜索关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 设置传入时规划经纬度的类型，如果不设置默认为GCJ02类型
     *
     * @param locationCoordType 经纬度类型
     */
    public void setLocationCoordType(CoordType locationCoordType) {
        // Stored as given. Passing null replaces the GCJ02 default with null.
        this.locationCoordType = locationCoordType;
    }

    /**
     * 设置所要查询区域的西北角经纬度
     *
     * @param northWest  所查询区域西北角经纬度
     */
    public void setNorthWest(LatLng northWest) {
        // Together with the south-east corner this defines the rectangle. Neither corner is
        // checked against the other here.
        this.northWest = northWest;
    }

    /**
     * 设置分页的第几页，默认为1。
     *
     * @param pageNo  页数
     */
    public void setPageNo(int pageNo) {
        // Stored without a range check. Page numbering starts at 1, matching the constructor
        // default.
        this.pageNo = pageNo;
    }

    /**
     * 设置分页的每页总数，一页最多可以显示多少个poi，默认为10。
     *
     * @param pageSize  每页总数
     */
    public void setPageSize(int pageSize) {
        // Stored without a range check. This is the upper limit of POIs per page, 10 by default.
        this.pageSize = pageSize;
    }

    /**
     * 设置搜索结果返回的经纬度类型
     *
     * @param retCoordType 经纬度类型
     */
    public void setRetCoordType(CoordType retCoordType) {
        // Stored as given. Passing null replaces the GCJ02 default with null.
        this.retCoordType = retCoordType;
    }

    /**
     * 设置所要查询区域的东南角经纬度
     *
     * @param southEast  所查询区域东南角经纬度
     */
    public void setSouthEast(LatLng southEast) {
        // The second corner of the rectangle. It is stored as given, like the north-west corner.
        this.southEast = southEast;
    }
}
