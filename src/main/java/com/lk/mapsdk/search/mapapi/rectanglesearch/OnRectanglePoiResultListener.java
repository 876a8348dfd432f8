/*
 * Callback through which a rectangle POI search delivers its result object.
 */
package com.lk.mapsdk.search.mapapi.rectanglesearch;

public interface OnRectanglePoiResultListener {
    /**
     * 矩形搜索结果回调接口
     *
     * @param rectanglePoiResult 矩形搜索结果
     */
    void onGetRectanglePoiResult(RectanglePoiResult rectanglePoiResult);
}
