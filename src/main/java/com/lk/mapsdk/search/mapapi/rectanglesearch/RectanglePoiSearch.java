/*
 * Entry point for rectangle POI searches. Each instance builds its own implementation object and
 * hands every checked request to it. The argument checks run before forwarding, so bad input never
 * reaches the implementation.
 */
package com.lk.mapsdk.search.mapapi.rectanglesearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.rectanglesearch.RectanglePoiSearchImpl;

/**
 * 矩形搜索
 *
 */
public class RectanglePoiSearch {

    public RectanglePoiSearchImpl searchImpl;

    /**
     * 实例化矩形搜索
     */
    public RectanglePoiSearch() {
        searchImpl = new RectanglePoiSearchImpl();
    }

    /**
     * 发起矩形检索功能
     *
     * @param mOption   矩形检索参数类
     * @param mListener 矩形检索监听
     */
    public void rectangleRequest(RectanglePoiSearchOption mOption, OnRectanglePoiResultListener mListener) {
        if (mOption == null) {
            throw new IllegalArgumentException("LKMapSDKException: rectangle option is null, please check!");
        }
        // A null listener is not an error here: the request is logged and skipped, and no
        // exception is thrown.
        if (mListener == null) {
            LKMapSDKLog.dforce("RectanglePoiSearch", "rectangle Search listener is null");
            return;
        }
        searchImpl.rectangleRequest(mOption, mListener);
    }
}
