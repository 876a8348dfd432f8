package com.lk.mapsdk.search.mapapi.indoorparksearch;

/**
 * Callback interface for the result of IndoorParkSearch.indoorParkSearchRequest.
 */
public interface OnIndoorParkSearchResultListener {

    /**
     * 室内外搜索结果回调
     *
     * @param result 查询结果，结果参考 {@link IndoorParkSearchResult}
     */
    void onGetIndoorParkResult(IndoorParkSearchResult result);

}
