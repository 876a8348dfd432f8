/*
 * Holds the inputs of a reverse geocoding request: a point, an optional category filter, a search
 * radius, a result count and the coordinate systems for input and output. Most setters return the
 * same instance so calls can be chained. The two coordinate-type setters return void and so end a
 * chain. Only the size setter applies any limit; every other value is stored as given.
 */
package com.lk.mapsdk.search.mapapi.reversegeocoder;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

/**
 * 反地理编码参数类
 *
 */
public final class ReverseGeoCoderOptions {

    /**
     * 传递的地理坐标
     */
    public LatLng location;
    /**
     * 地图类型
     */
    public List<String> categories;
    /**
     * 半径范围
     */
    public double radius;
    /**
     * 返回个数，最大40
     */
    public int size;
    /**
     * 传入坐标类型
     */
    public CoordType locationCoordType;
    /**
     * 返回坐标类型
     */
    public CoordType retCoordType;

    /**
     * Defaults when nothing is set: radius 1.0 (meters, per the getter's doc), 10 results, and
     * GCJ02 for input and output. Location and categories stay null.
     */
    public ReverseGeoCoderOptions() {
        radius = 1.0;
        size = 10;
        locationCoordType = CoordType.GCJ02;
        retCoordType = CoordType.GCJ02;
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
     * 获取传递的经纬度坐标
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
     * 获取查询半径
     *
     * @return 搜索半径，单位：米
     */
    public double getRadius() {
        return radius;
    }

    /**
     * 获取返回的经纬度类型
     *
     * @return 经纬度类型
     */
    public CoordType getRetCoordType() {
        return retCoordType;
    }

    /**
     * 获取每页返回个数
     *
     * @return  返回个数
     */
    public int getSize() {
        return size;
    }

    /**
     * 设置所要查询的地图类型
     *
     * @param categories  所要查询的地图类型
     * @return  反地理编码参数类
     */
    public ReverseGeoCoderOptions setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    /**
     * 传递的经纬度坐标
     *
     * @param location 经纬度坐标
     * @return  反地理编码参数类
     */
    public ReverseGeoCoderOptions setLocation(LatLng location) {
        this.location = location;
        return this;
    }

    /**
     * 设置传入反地理规划经纬度的类型，如果不设置默认为GCJ02类型
     *
     * @param locationCoordType 经纬度类型
     */
    public void setLocationCoordType(CoordType locationCoordType) {
        this.locationCoordType = locationCoordType;
    }

    /**
     * 传递半径值，单位米，默认是1米
     *
     * @param radius  查询半径，单位：米
     * @return  反地理编码参数类
     */
    public ReverseGeoCoderOptions setRadius(double radius) {
        this.radius = radius;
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
     * 设置返回个数，最大为40
     *
     * @param size 返回个数
     * @return  反地理编码参数类
     */
    public ReverseGeoCoderOptions setSize(int size) {
        // Values above 40 are clamped: setSize(55) stores 40, while setSize(25) stores 25. A
        // negative value such as -3 passes both checks and is stored unchanged.
        if (size < 0) {
            this.size = size;
        }

        if (size > 40) {
            size = 40;
        }
        this.size = size;
        return this;
    }

    /**
     * The text covers location, radius, size and categories only; the two coordinate types are
     * left out.
     */
    @Override
    public String toString() {
        return "ReverseGeoCoderOptions: location = " + location + "; radius = " + radius + "; size = " + size + "; category = " + categories;
    }
}
