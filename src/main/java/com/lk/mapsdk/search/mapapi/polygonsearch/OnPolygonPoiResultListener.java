/*
 * Callback that receives the PolygonPoiResult of a polygon POI search.
 */
package com.lk.mapsdk.search.mapapi.polygonsearch;

public interface OnPolygonPoiResultListener {
    public void onGetPolygonPoiSearchResult(PolygonPoiResult res);
}
