package com.lk.mapsdk.search.mapapi.directionsearch;

/**
 * Callback interface for the result of DirectionPoiSearch.directionSearchRequest.
 */
public interface OnDirectionPoiResultListener {

    /**
     * 沿路搜索结果回调
     *
     * @param result 查询结果，结果参考 {@link DirectionPoiResult}
     */
    void onGetDirectionPoiResultResult(DirectionPoiResult result);

}
