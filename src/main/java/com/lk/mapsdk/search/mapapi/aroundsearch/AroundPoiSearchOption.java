/*
 * Mutable request bean for a nearby-POI search, read by AroundPoiSearch before the request is
 * passed on. Both coordinate types default to GCJ02, the radius to 3.0, the page number to 1 and
 * the page size to 10. Categories, center and keyword start null.
 */
package com.lk.mapsdk.search.mapapi.aroundsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

public class AroundPoiSearchOption {
    /**
     * Lists set here are stored by reference, so later changes made by the caller show up in the
     * option.
     */
    public List<String> categories;
    public LatLng center;
    public CoordType centerCoordType = CoordType.GCJ02;
    public String keyword;
    /**
     * No setter here checks its input, so zero, negative or out-of-range radius and paging values
     * pass through unchanged.
     */
    public double radius = 3.0d;
    public CoordType retCoordType = CoordType.GCJ02;

    /**
     * The page number defaults to 1, not 0.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public List<String> getCategories() {
        return this.categories;
    }

    public LatLng getCenter() {
        return this.center;
    }

    public CoordType getCenterCoordType() {
        return this.centerCoordType;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public double getRadius() {
        return this.radius;
    }

    public CoordType getRetCoordType() {
        return this.retCoordType;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setCenterCoordType(CoordType centerCoordType) {
        this.centerCoordType = centerCoordType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }
}
