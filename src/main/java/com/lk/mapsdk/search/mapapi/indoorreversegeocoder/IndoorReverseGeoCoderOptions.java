/*
 * Mutable parameters for indoor reverse geocoding, passed to
 * IndoorReverseGeoCoder.indoorReverseGeoCoderRequest. They hold a location with its input
 * coordinate type, an optional building id and floor name, a search distance (200 by default) and
 * a result count (10 by default).
 */
package com.lk.mapsdk.search.mapapi.indoorreversegeocoder;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * 室内外搜索请求参数类
 * 指定搜索并设置搜索条件
 */
public final class IndoorReverseGeoCoderOptions {

    /**
     * 坐标
     */
    public LatLng location;

    /**
     * 给定搜索范围。默认为200
     */
    public double distance = 200D;

    /**
     * 需要返回的parks数量。默认为10
     */
    public int size = 10;

    /**
     * 返回的坐标系
     */
    public CoordType retCoordType = null;

    /**
     * 场馆id
     */
    public String buildingId;

    /**
     * 楼层名称
     */
    public String floorName;

    /**
     * 入参的坐标系
     */
    public CoordType coordType = null;

    /**
     * 构造函数
     */
    public IndoorReverseGeoCoderOptions(){
    }

    public String getBuildingId() {
        return buildingId;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    public double getDistance() {
        return distance;
    }

    public String getFloorName() {
        return floorName;
    }

    public LatLng getLocation() {
        return location;
    }

    public CoordType getRetCoordType() {
        return retCoordType;
    }

    public int getSize() {
        return size;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Both coordType and retCoordType start as null, not GCJ02 as in the other option classes.
     * Unless these setters are called, both values are still null when the request is forwarded.
     */
    public void setCoordType(CoordType coordType) {
        this.coordType = coordType;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

    /**
     * Setters here return void, so they cannot be chained.
     */
    public void setSize(int size) {
        this.size = size;
    }
}
