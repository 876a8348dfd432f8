/*
 * Parameters for looking up POI details by a list of UIDs, with a boundary flag and a return
 * coordinate type that starts as GCJ02. The UID and boundary setters return this for chaining;
 * setRetCoordType returns void. boundary starts false and poiUids starts null until set.
 */
package com.lk.mapsdk.search.mapapi.poidetaildsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;

import java.util.List;

public final class PoiDetailSearchOptions {
    public CoordType retCoordType = CoordType.GCJ02;       // Coordinate system of returned coordinate
    public List<String> poiUids;
    public boolean boundary;

    public PoiDetailSearchOptions() {

    }


    /**
     * 返回结果是否带有边界
     *
     * @return 是否带有边界
     */
    public boolean isBoundary() {
        return boundary;
    }

    /**
     * 获取id集合
     *
     * @return List<String>
     */
    public List<String> getPoiUids() {
        return poiUids;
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
     * 设置返回结果是否带有边界——搜索某地（省、市/县/区/街道）时设置 true ，搜索其他时设置false
     */
    public PoiDetailSearchOptions setBoundary(boolean boundary) {
        this.boundary = boundary;
        return this;
    }

    /**
     * 根据POi的UID获取POi的Detail
     */
    public PoiDetailSearchOptions setPoiUids(List<String> poiUids) {
        // Keeps the caller's list reference as is, so later changes to that list show through this
        // option.
        this.poiUids = poiUids;
        return this;
    }

    /**
     * 设置返回坐标系结果，默认为国测局坐标
     */
    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

}
