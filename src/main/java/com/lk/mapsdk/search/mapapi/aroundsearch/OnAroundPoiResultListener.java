/*
 * Single-method callback that receives the AroundPoiResult of a nearby-POI search.
 */
package com.lk.mapsdk.search.mapapi.aroundsearch;

public interface OnAroundPoiResultListener {
    void onGetAroundPoiResult(AroundPoiResult aroundPoiResult);
}
